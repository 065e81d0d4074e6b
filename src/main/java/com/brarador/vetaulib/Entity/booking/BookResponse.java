/*
 * Gson fills this response to a booking call. The data object holds the session id, phone, tag and
 * the returned booking details, next to whatever fields ApiResult adds.
 */
package com.brarador.vetaulib.Entity.booking;

import com.google.gson.annotations.SerializedName;
import com.brarador.vetaulib.Entity.ApiResult;
import com.brarador.vetaulib.Entity.BookingInfo;

public class BookResponse extends ApiResult {
    @SerializedName("data")
    public BookResponseData data;

    public class BookResponseData{

        @SerializedName("serviceSessionId")
        public String serviceSessionId;

        @SerializedName("phone")
        public String phone;

        /**
         * The JSON key is spelled "tETAG", and the annotation maps it onto eTag.
         */
        @SerializedName("tETAG")
        public String eTag;

        @SerializedName("bookData")
        public BookingInfo bookData;
    }

}
