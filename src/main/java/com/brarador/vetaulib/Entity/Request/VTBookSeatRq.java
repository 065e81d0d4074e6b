/*
 * Gson maps this request for booking seats to JSON. It carries the query id, the two data ids and
 * a seat list for each of the two legs. Each field is marked for serialization only, so a Gson
 * built to honour @Expose writes these fields but never fills them when reading.
 */
package com.brarador.vetaulib.Entity.Request;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.DataSeatEntity;

import java.util.ArrayList;

/**
 * Fields are public and set only by the constructor, so callers may also change them directly
 * before the request is serialized.
 */
public class VTBookSeatRq extends BaseRq {

    @Expose(deserialize = false, serialize = true)
    @SerializedName("doQueryId")
    public String doQueryId;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("dataIdChieuDi")
    public String dataIdChieuDi;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("dataIdChieuVe")
    public String dataIdChieuVe;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("listSeatDi")
    public ArrayList<DataSeatEntity> listSeatDi;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("listSeatVe")
    public ArrayList<DataSeatEntity> listSeatVe;

    /**
     * @param listSeatDi    Chỗ của hành trình Đi
     * @param listSeatVe    Chỗ của hành trình Về
     */
    public VTBookSeatRq(String doQueryId,
                        String dataIdChieuDi,
                        String dataIdChieuVe,
                        ArrayList<DataSeatEntity> listSeatDi,
                        ArrayList<DataSeatEntity> listSeatVe){
        // Both lists are stored as the references passed in, so changes the caller makes to them
        // later still appear in the JSON when the request is serialized.
        this.doQueryId = doQueryId;
        this.dataIdChieuDi = dataIdChieuDi;
        this.dataIdChieuVe = dataIdChieuVe;
        // A null list is kept as null, and a default Gson then leaves the listSeatDi or listSeatVe
        // key out of the output.
        this.listSeatDi = listSeatDi;
        this.listSeatVe = listSeatVe;

    }
}
