package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DataSeatEntity {

    @Expose(deserialize = false, serialize = true)
    @SerializedName("seatTempId")
    public String seatTempId;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("toaTempId")
    public String toaTempId;

    @Expose(deserialize = false, serialize = true)
    @SerializedName("personType")
    public String personType;

    public DataSeatEntity(String seatTempId, String toaTempId, String personType) {
        this.seatTempId = seatTempId;
        this.toaTempId = toaTempId;
        this.personType = personType;
    }
}
