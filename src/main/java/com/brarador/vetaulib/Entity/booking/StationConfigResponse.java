/*
 * Models the station-configuration API reply. The ApiResult subclass wraps a session envelope
 * (session id, phone, tETAG) whose payload lists stations, seat groups, seat types and customer
 * types. Station is static with public constructors, so code outside Gson parsing can also build
 * one or update it through copyFrom.
 */
package com.brarador.vetaulib.Entity.booking;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.Entity.CodeNameItem;
import com.brarador.vetaulib.Entity.PassengerType;
import com.brarador.vetaulib.Entity.SeatTypeInfo;

import java.util.ArrayList;

public class StationConfigResponse extends ApiResult {

    @SerializedName("data")
    public SessionEnvelope data;

    public class SessionEnvelope {
        @SerializedName("serviceSessionId")
        public String sessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String etag;
        @SerializedName("data")
        public StationConfigData data;
    }

    public class StationConfigData {
        @SerializedName("listGaBacNam")
        public ArrayList<Station> stations;
        @SerializedName("listNhomCho")
        public ArrayList<CodeNameItem> groups;
        @SerializedName("listLoaiCho")
        public ArrayList<SeatTypeInfo> seatTypes;
        @SerializedName("listDoiTuongKH")
        public ArrayList<PassengerType> customerTypes;
    }

    public static class Station {
        @SerializedName("id")
        public String id;
        @SerializedName("tenGa")
        public String stationName;
        @SerializedName("maGa")
        public String stationCode;
        @SerializedName("sKeys")
        public String stationKeys;

        public Station(String id, String stationName, String stationCode, String stationKeys) {
            this.id = id;
            this.stationName = stationName;
            this.stationCode = stationCode;
            this.stationKeys = stationKeys;
        }

        /**
         * Overwrites all four fields with the source's values; the source must be non-null because
         * its fields are read directly.
         */
        public void copyFrom(Station data) {
            id = data.id;
            stationName = data.stationName;
            stationCode = data.stationCode;
            stationKeys = data.stationKeys;
        }

        /**
         * Leaves every field null; Gson can use this constructor when it creates a Station from
         * JSON.
         */
        public Station() {

        }
    }

}
