/*
 * One ticketed seat with price parts and payment state read from JSON. It also holds local
 * selected and booked flags and a transient image view for display.
 */
package com.brarador.vetaulib.Entity;

import androidx.appcompat.widget.AppCompatImageView;

import com.google.gson.annotations.SerializedName;

public class SeatTicket {
    @SerializedName("seatTempID")
    public String seatTempId;

    @SerializedName("toaTempId")
    public String toaTempId;

    @SerializedName("loaiCho")
    public String seatType;

    @SerializedName("choSo")
    public int seatNumber;

    @SerializedName("giaVe")
    public String price;

    @SerializedName("baoHiem")
    public String insurance;

    @SerializedName("tienThu")
    public String collectedAmount;

    @SerializedName("giamGiaTG")
    public String discount;

    @SerializedName("ticketId")
    public String ticketId;

    @SerializedName("vnpayType")
    public int vnpayType;

    @SerializedName("vnpayStatus")
    public int vnpayStatus;

    /**
     * Starts true for instances built with the implicit no-argument constructor; booked starts
     * false.
     */
    private boolean selected = true;

    private boolean booked;

    /**
     * Transient, so Gson skips it and the view reference never enters JSON.
     */
    public transient AppCompatImageView imageView;

    public boolean getSelected() {
        return selected;
    }

    public boolean getBooked() {
        return booked;
    }

    /**
     * True only when vnpayType is 1 and vnpayStatus is 3; for example, type 1 with status 2 gives
     * false.
     */
    public boolean isIssued() {
        return (vnpayType == 1 && vnpayStatus == 3);
    }

    public void setSelected(boolean s) {
        this.selected = s;
    }

    public void setBooked(boolean b) {
        booked = b;
    }
}
