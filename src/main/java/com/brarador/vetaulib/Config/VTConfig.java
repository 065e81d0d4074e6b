package com.brarador.vetaulib.Config;

import android.content.Context;

// Input the host app gives the library; the library works only with a licence key in it
public class VTConfig {

    private static VTTicketInputBuilder config = new VTTicketInputBuilder();

    public static VTTicketInputBuilder getConfig(Context context) {
        return config;
    }

    public enum LANGUAGE {
        VI,
        EN;

        public String getValue() {
            return VTFontConfig$VTConfig$LANGUAGE.getValue("");
        }
    }

    public static class VTTicketInputBuilder {
        private String keyLicense;
        private String phone;
        private String email;
        private String userName;
        private String parnerId;
        private String ottToken;
        private String bankToken;
        private String serviceSessionId;
        private String conditionLink;
        private LANGUAGE language;
        private int template;
        private boolean receiverBookDataBookingInActivityResult;

        public String getKeyLicense() {
            return keyLicense;
        }

        public String getPhone() {
            return phone;
        }

        public String getEmail() {
            return email;
        }

        public String getUserName() {
            return userName;
        }

        public String getParnerId() {
            return parnerId;
        }

        public String getOttToken() {
            return ottToken;
        }

        public String getBankToken() {
            return bankToken;
        }

        public String getServiceSessionId() {
            return serviceSessionId;
        }

        public String getConditionLink() {
            return conditionLink;
        }

        public LANGUAGE getLanguage() {
            return language;
        }

        public int getTemplate() {
            return template;
        }

        public boolean isReceiverBookDataBookingInActivityResult() {
            return receiverBookDataBookingInActivityResult;
        }

        public VTTicketInputBuilder setPhone(String phone) {
            this.phone = phone;
            return this;
        }

        public VTTicketInputBuilder setEmail(String email) {
            this.email = email;
            return this;
        }

        public VTTicketInputBuilder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public VTTicketInputBuilder setParnerId(String parnerId) {
            this.parnerId = parnerId;
            return this;
        }

        public VTTicketInputBuilder setOttToken(String ottToken) {
            this.ottToken = ottToken;
            return this;
        }

        public VTTicketInputBuilder setBankToken(String bankToken) {
            this.bankToken = bankToken;
            return this;
        }

        public VTTicketInputBuilder setLanguage(LANGUAGE language) {
            this.language = language;
            return this;
        }

        public VTTicketInputBuilder setReceiverBookDataBookingInActivityResult(boolean receiverBookDataBookingInActivityResult) {
            this.receiverBookDataBookingInActivityResult = receiverBookDataBookingInActivityResult;
            return this;
        }
    }
}
