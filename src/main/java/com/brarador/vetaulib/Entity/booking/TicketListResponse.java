/*
 * Gson fills this response listing booked tickets. Under data are the session fields, two string
 * lists and a list of BookedTicket entries, one per booked ticket. Each BookedTicket holds its
 * fields as strings exactly as received, including amounts, dates, times and flags, so callers
 * parse them before doing arithmetic or comparing.
 */
package com.brarador.vetaulib.Entity.booking;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;

import java.util.ArrayList;

public class TicketListResponse extends ApiResult {
    @SerializedName("data")
    public TicketListData data;

    public class TicketListData {
        @SerializedName("serviceSessionId")
        public String serviceSessionId;

        @SerializedName("phone")
        public String phone;

        @SerializedName("tETAG")
        public String eTag;

        /**
         * Gson fills companyNames and departureDates from their own JSON arrays. Nothing in this
         * class ties their order or length to bookedTickets.
         */
        @SerializedName("compNames")
        public ArrayList<String> companyNames;

        @SerializedName("departureDates")
        public ArrayList<String> departureDates;

        /**
         * When the bookedData key is missing, this list stays null rather than empty, so callers
         * check for null before iterating.
         */
        @SerializedName("bookedData")
        public ArrayList<BookedTicket> bookedTickets;
    }

    public class BookedTicket{
        @SerializedName("bookId")
        public String bookId;

        @SerializedName("bookCode")
        public String bookCode;

        @SerializedName("ticketCode")
        public String ticketCode;

        @SerializedName("status")
        public String status;

        @SerializedName("seatCode")
        public String seatCode;

        @SerializedName("fromPoint")
        public String fromPoint;

        @SerializedName("toPoint")
        public String toPoint;

        @SerializedName("departureDate")
        public String departureDate;

        /**
         * amount is kept as a String, so a number must be parsed before any sum or comparison.
         */
        @SerializedName("amount")
        public String amount;

        @SerializedName("companyName")
        public String companyName;

        @SerializedName("paySource")
        public String paySource;

        /**
         * The serialized key is spelled "paySatus" and has to match the payload exactly. Changing
         * it to the correct spelling would leave payStatus unfilled.
         */
        @SerializedName("paySatus")
        public String payStatus;

        @SerializedName("pgTrandate")
        public String pgTransDate;

        @SerializedName("name")
        public String passengerName;

        @SerializedName("email")
        public String email;

        @SerializedName("note")
        public String note;

        @SerializedName("phone")
        public String phone;

        @SerializedName("tripName")
        public String tripName;

        @SerializedName("pickupTime")
        public String pickupTime;

        @SerializedName("dropOffTime")
        public String dropOffTime;

        @SerializedName("payCode")
        public String payCode;

        @SerializedName("pickupName")
        public String pickupName;

        @SerializedName("pickupAddress")
        public String pickupAddress;

        @SerializedName("dropOffName")
        public String dropOffName;

        @SerializedName("dropOffAddress")
        public String dropOffAddress;

        /**
         * allowCancel is a String flag rather than a boolean, so callers compare its text value.
         */
        @SerializedName("allowCancel")
        public String allowCancel;

        /**
         * The key starts with a capital S, unlike the other keys. An object made with new starts
         * with an empty string here, and Gson replaces it when StatusType is present.
         */
        @SerializedName("StatusType")
        public String statusType = "";
    }
}
