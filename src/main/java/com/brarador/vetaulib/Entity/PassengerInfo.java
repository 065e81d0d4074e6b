/*
 * Holds one passenger for a booking, plus local selection state and seat data. The three
 * constructors fill different subsets of fields, and anything left unset keeps its Java default.
 * The one exception is enabled, which starts true in every case.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class PassengerInfo {
    /**
     * Sets selected but leaves birthDate null; the last argument becomes seatCount.
     */
    public PassengerInfo(String name, int pt, String card, boolean selected, String seat, int type) {
        fullName = name;
        personType = pt;
        idNumber = card;
        this.selected = selected;
        seatCode = seat;
        seatCount = type;
    }

    public boolean getSelected() {
        return selected;
    }

    public void setSelected(boolean s) {
        selected = s;
    }

    /**
     * With Expose serialize true and deserialize false, a Gson built to honour Expose writes the
     * four exposed fields but never reads them from JSON.
     */
    @Expose(serialize = true, deserialize = false)
    @SerializedName("hoTen")
    public String fullName;

    @Expose(serialize = true, deserialize = false)
    @SerializedName("soGiayTo")
    public String idNumber;

    @Expose(serialize = true, deserialize = false)
    @SerializedName("maPT")
    public int personType;

    /**
     * Has no Expose annotation, so it is left out by a Gson that requires Expose.
     */
    private boolean selected;

    public String seatCode;
    public int seatCount;

    @Expose(serialize = true, deserialize = false)
    @SerializedName("ngaySinh")
    public String birthDate;

    /**
     * The field initializer runs for every constructor, so every new instance starts enabled.
     */
    public boolean enabled = true;

    /**
     * Differs from the first constructor by taking a birth-date string in place of the boolean, so
     * selected stays false.
     */
    public PassengerInfo(String name, int personType, String idNumber, String bd, String seatCode, int st) {
        fullName = name;
        this.personType = personType;
        this.idNumber = idNumber;
        this.seatCode = seatCode;
        this.seatCount = st;
        birthDate = bd;
    }

    /**
     * Leaves fullName, idNumber and birthDate null; only type, selection and seat data are filled.
     */
    public PassengerInfo(int pt, boolean selected, String code, int st) {
        this.personType = pt;
        this.selected = selected;
        this.seatCode = code;
        this.seatCount = st;
    }
}
