/*
 * Holds a session read from JSON: phone, tag, service session id, token and a list of trips. Each
 * TripData in that list holds trains, booking data, a booking code and a query id. toString joins
 * the five top-level fields with separator strings from
 * b$DetailHistoryResponse$Data$Data2.getMaGaDi.
 */
package com.brarador.vetaulib.Entity;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SessionData {
    @SerializedName("phone")
    private String phone;

    @SerializedName("tETAG")
    private String eTag;

    @SerializedName("data")
    private ArrayList<TripData> data;

    @SerializedName("serviceSessionId")
    private String serviceSessionId;

    @SerializedName("ottToken")
    private String ottToken;

    public String getPhone() {
        return phone;
    }

    public String getETag() {
        return eTag;
    }

    public ArrayList<TripData> getData() {
        return data;
    }

    public String getServiceSessionId() {
        return serviceSessionId;
    }

    public String getOttToken() {
        return ottToken;
    }

    @Override
    public String toString() {
        // Null fields print as "null". The list prints through ArrayList.toString, which uses
        // TripData's default Object.toString because TripData does not override it.
        return b$DetailHistoryResponse$Data$Data2.getMaGaDi("") +
                phone +
                b$DetailHistoryResponse$Data$Data2.getMaGaDi("") +
                eTag +
                b$DetailHistoryResponse$Data$Data2.getMaGaDi("") +
                data +
                b$DetailHistoryResponse$Data$Data2.getMaGaDi("") +
                serviceSessionId +
                b$DetailHistoryResponse$Data$Data2.getMaGaDi("") +
                ottToken + b$DetailHistoryResponse$Data$Data2.getMaGaDi("");
    }

    /**
     * A non-static inner class, so creating one in code needs an enclosing SessionData, as in
     * session.new TripData().
     */
    public class TripData {
        @SerializedName("listTau")
        private  ArrayList<TrainEntity> trains;

        @SerializedName("bookData")
        private BookData bookData;

        @SerializedName("bookCode")
        private String bookCode;

        @SerializedName("doQueryId")
        private String doQueryId;

        public ArrayList<TrainEntity> getTrains() {
            return trains;
        }

        public String getBookCode() {
            return bookCode;
        }

        public String getDoQueryId() {
            return doQueryId;
        }

        /**
         * bookData has a getter but no setter, so only deserialization fills it.
         */
        public BookData getBookData() {
            return bookData;
        }

        public void setTrains(ArrayList<TrainEntity> trains) {
            this.trains = trains;
        }

        public void setDoQueryId(String doQueryId) {
            this.doQueryId = doQueryId;
        }

        public void setBookCode(String bookCode) {
            this.bookCode = bookCode;
        }
    }

    public void setPhone(String phone){
        this.phone = phone;
    }

    public void setETag(String eTag){
        this.eTag = eTag;
    }

    public void setServiceSessionId(String serviceSessionId){
        this.serviceSessionId = serviceSessionId;
    }

    public void setOttToken(String ottToken){
        this.ottToken = ottToken;
    }

    /**
     * Replaces the whole trip list reference rather than copying its contents.
     */
    public void setData(ArrayList<TripData> data) {
        this.data = data;
    }

}
