/*
 * Models a seat-map API reply as a Gson-bound tree. The ApiResult subclass holds an envelope with
 * a session id, phone and tETAG value around the payload, and the payload carries a booking code
 * and per-car seat lists for the outbound and return legs. Each CarSeatData pairs one Car with its
 * Seat entries, and Seat.describeSeat turns a seat's passenger-type code into a localized summary
 * line. SeatQuery is a separate Gson-mapped shape with station endpoints, per-type passenger
 * counts, date, trip type, seat type and app identity.
 */
package com.brarador.vetaulib.Entity.booking;

import android.content.Context;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.R;
import com.brarador.vetaulib.Utils.StringUtils;

import java.util.ArrayList;

public class SeatMapResponse2 extends ApiResult {

    /**
     * Gson leaves this null when the key is absent, so callers reach the seat lists through
     * data.data and must check each level.
     */
    @SerializedName("data")
    public SeatMapEnvelope data;

    public class SeatMapEnvelope {
        @SerializedName("serviceSessionId")
        public String sessionId;
        @SerializedName("phone")
        public String phone;
        @SerializedName("tETAG")
        public String etag;
        @SerializedName("data")
        public SeatMapData data;
    }

    public class SeatMapData {
        @SerializedName("bookCode")
        public String bookingCode;

        /**
         * One CarSeatData per car for the outbound leg; returnSeats has the same shape for the
         * return leg, and either list is null when its key is missing.
         */
        @SerializedName("choChieuDi")
        public ArrayList<CarSeatData> departureSeats;

        @SerializedName("choChieuVe")
        public ArrayList<CarSeatData> returnSeats;
    }

    public class CarSeatData {
        @SerializedName("toaXe")
        public Car car;
        @SerializedName("chos")
        public ArrayList<Seat> seats;

    }

    public class Car {
        @SerializedName("doQueryDataId")
        public String queryDataId;
        @SerializedName("doQueryId")
        public String queryId;
        @SerializedName("toaTempId")
        public String carTempId;
        @SerializedName("toaSo")
        public String carSerial;
        @SerializedName("toaNo")
        public String carNumber;
        @SerializedName("toaXeLayout")
        public String carLayout;
        @SerializedName("toaXeDienGiai")
        public String carDescription;
    }

    public class Seat {
        @SerializedName("maPT")
        public String passengerTypeCode;
        @SerializedName("baoHiem")
        public String insurance;
        /**
         * Parsed as a number, unlike price and discount, which stay as text; a missing key leaves
         * it 0.
         */
        @SerializedName("tienThu")
        public long fareAmount;
        @SerializedName("giamGiaTG")
        public String discount;
        @SerializedName("choSo")
        public String seatNumber;
        @SerializedName("loaiCho")
        public String seatKind;
        @SerializedName("giaVe")
        public String price;
        @SerializedName("ticketId")
        public String ticketId;
        @SerializedName("displayName")
        public String displayName;
        @SerializedName("seatTempID")
        public String seatTempId;
        /**
         * Uses the same JSON key as Car.carTempId.
         */
        @SerializedName("toaTempId")
        public String carTempId;
        @SerializedName("vnpayType")
        public String vnpayType;
        @SerializedName("vnpayStatus")
        public String vnpayStatus;

        /* Dùng để check loại khách cho chỗ đã chọn như hành khách 1 người lớn , hành khách 2 là trẻ em*/
        public String describeSeat(String carNumber, int passengerNumber, Context context) {
            // An empty code goes straight to the empty-string return; otherwise the text must
            // parse as an int, or Integer.valueOf throws NumberFormatException, which this method
            // does not catch.
            if (!StringUtils.isEmpty(passengerTypeCode)) {
                // The local shadows the field, so the field is read through this.
                int passengerTypeCode = Integer.valueOf(this.passengerTypeCode);
                // Only codes 1, 2, 12 and 13 build a line; any other code falls out of the switch
                // to the final empty return.
                switch (passengerTypeCode) {
                    case 1:
                    case 2:
                    case 12:
                    case 13:
                        String seatName;
                        // Picks the localized label for the admitted code.
                        switch (passengerTypeCode) {
                            case 1:
                                seatName = context.getString(R.string.vt_nguoi_lon);
                                break;
                            case 2:
                                seatName = context.getString(R.string.vt_label_Tre_em);
                                break;
                            case 12:
                                seatName = context.getString(R.string.vt_Sinh_vien);
                                break;
                            case 13:
                                seatName = context.getString(R.string.vt_Nguoi_cao_tuoi);
                                break;
                            default:
                                return "";
                        }

                        // For code "2", passengerNumber 2, seatNumber "15" and carNumber "3" the
                        // result is the child label, separator, 2, separator, seat label,
                        // separator, 15, separator, car label, separator, 3. The separators come
                        // from StringCipher.decrypt, and carNumber comes from the caller, not from
                        // this Seat.
                        return seatName
                                + StringCipher.decrypt("")
                                + passengerNumber
                                + StringCipher.decrypt("")
                                + context.getString(R.string.vt_ghe)
                                + StringCipher.decrypt("") + seatNumber
                                + StringCipher.decrypt("")
                                + context.getString(R.string.vt_toa)
                                + StringCipher.decrypt("")
                                + carNumber;

                }
            }
            return "";
        }
    }

    public class SeatQuery {
        @SerializedName("frompoint")
        public String fromStation;
        @SerializedName("topoint")
        public String toStation;

        /**
         * All four counts are ints, so a key missing from the JSON leaves its count 0.
         */
        @SerializedName("adt")
        public int adultCount;
        @SerializedName("chd")
        public int childCount;
        @SerializedName("std")
        public int studentCount;
        @SerializedName("old")
        public int seniorCount;
        @SerializedName("ngaydi")
        public String departureDate;
        @SerializedName("triptype")
        public int tripType;
        @SerializedName("seatType")
        public String seatType;
        @SerializedName("appId")
        public String appId;
        @SerializedName("appName")
        public String appName;

    }
}
