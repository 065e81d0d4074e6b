/*
 * Gson fills this seat map response through nested objects: data holds the session fields,
 * data.seatData holds seatArrived, and seatArrived holds the grid size, up to three seat grids,
 * the carriage plan and mapCheck. Callers reach the seats by walking this whole chain, and any
 * level can be null when its key is absent.
 */
package com.brarador.vetaulib.Entity.booking;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.Entity.CarPlan;
import com.brarador.vetaulib.Entity.SeatTicket;

public class SeatMapResponse extends ApiResult {
    @SerializedName("data")
    public SeatQueryData data;

    public class SeatQueryData {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;

        @SerializedName("phone")
        public String phone;

        @SerializedName("tETAG")
        public String eTag;

        /**
         * The inner key is also named "data", so the path in the JSON is data.data.seatArrived.
         */
        @SerializedName("data")
        public SeatMapData seatData;

    }

    public class SeatMapData{
        @SerializedName("seatArrived")
        public SeatMap seatArrived;
    }

    public class SeatMap{
        @SerializedName("row")
        public int row;

        @SerializedName("col")
        public int column;

        /**
         * Gson builds each grid from a JSON array of arrays. The length of each inner array comes
         * from the payload, so the row and column fields do not limit indexing.
         */
        @SerializedName("chosT1")
        public SeatTicket[][] seatsT1;

        @SerializedName("chosT2")
        public SeatTicket[][] seatsT2;

        @SerializedName("chosT3")
        public SeatTicket[][] seatsT3;

        @SerializedName("toaXe")
        public CarPlan carriage;

        @SerializedName("mapCheck")
        public int mapCheck;
    }

}
