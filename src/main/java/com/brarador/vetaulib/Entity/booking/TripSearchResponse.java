/*
 * Models the train-search API reply. The ApiResult subclass wraps a session envelope (session id,
 * phone, tETAG) around a payload holding a query id, a booking code and the outbound and return
 * Trip lists. Each Trip carries station codes, names and Km values, departure and arrival dates
 * and times as preformatted strings, seat counts and its CarPlan list of cars.
 */
package com.brarador.vetaulib.Entity.booking;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.Entity.CarPlan;

import java.util.ArrayList;

public class TripSearchResponse extends ApiResult {

    @SerializedName("data")
    public TripSessionEnvelope data;

    public class TripSessionEnvelope {
        @SerializedName("serviceSessionId")
        public String sessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String etag;
        @SerializedName("data")
        public TripSearchData data;
    }

    public class TripSearchData {
        /**
         * The same JSON key doQueryId also appears on each Trip and on SeatMapResponse2.Car.
         */
        @SerializedName("doQueryId")
        public String queryId;

        @SerializedName("bookCode")
        public String bookingCode;
        @SerializedName("dsTauDi")
        public ArrayList<Trip> departureTrips;

        @SerializedName("dsTauVe")
        public ArrayList<Trip> returnTrips;
    }

    public class Trip {

        @SerializedName("doQueryId")
        public String queryId;
        @SerializedName("doQueryDataId")
        public String queryDataId;
        @SerializedName("")
        public String unnamedValue;

        @SerializedName("dmtauVatLyId")
        public String vehicleTypeId;
        @SerializedName("gaDiKM")
        public String departureStationKm;
        @SerializedName("macTau")
        public String vehicleMac;
        @SerializedName("ngayDiFomat")
        public String departureDateFormatted;
        @SerializedName("ngayDenFomat")
        public String arrivalDateFormatted;
        @SerializedName("ngayXP")
        public String issueDate;
        /**
         * Seat counts stay as strings here, so any arithmetic on them needs parsing first, and
         * empty or non-numeric text would then fail.
         */
        @SerializedName("tongChoCon")
        public String availableSeatCount;
        @SerializedName("bookCode")
        public String bookingCode;
        @SerializedName("gaDenKM")
        public String arrivalStationKm;
        @SerializedName("maGaDi")
        public String departureStationCode;
        @SerializedName("tenGaDi")
        public String departureStationName;
        @SerializedName("ngayGioDen")
        public String arrivalDateTime;
        @SerializedName("id")
        public String tripId;
        /**
         * The only numeric duration field; a missing key leaves it 0, while duration below keeps
         * the reply's text form.
         */
        @SerializedName("durationMinute")
        public int durationMinutes;
        @SerializedName("tongChoLock")
        public String lockedSeatCount;
        /**
         * Without an annotation, Gson binds this field to the JSON key "active". An absent key
         * leaves it false, and since the field is not transient it is also written when the object
         * is serialized.
         */
        public boolean active;
        @SerializedName("gioDen")
        public String arrivalTime;
        @SerializedName("ngayDi")
        public String departureDate;
        @SerializedName("tenGaDen")
        public String arrivalStationName;
        /**
         * Per-car plans for this trip; null when the reply has no toaXes key.
         */
        @SerializedName("toaXes")
        public ArrayList<CarPlan> cars;

        @SerializedName("ngayDen")
        public String arrivalDate;
        @SerializedName("duration")
        public String duration;
        @SerializedName("maGaDen")
        public String arrivalStationCode;
        /**
         * Date and time arrive both combined and split into separate fields, all as unparsed
         * strings, so nothing here keeps them consistent with one another.
         */
        @SerializedName("ngayGioDi")
        public String departureDateTime;
        @SerializedName("gioDi")
        public String departureTime;
        @SerializedName("ngay")
        public String date;
        @SerializedName("hanhTrinh")
        public String route;
    }
}
