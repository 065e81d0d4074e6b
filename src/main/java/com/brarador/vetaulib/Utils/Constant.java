package com.brarador.vetaulib.Utils;

public class Constant {

    public static final int PERMISSION_READ_CONTACT = 1;
    // time allowed for a request, in milliseconds
    public static final int TIMEOUT = 60000;
    // time left to hold the chosen seats, in milliseconds
    public static long COUNT_DOWN = 480000L;
    public static boolean isTimeOut = false;

    public enum FontStyle {
        NORMAL(0),
        BOLD(1),
        ITALIC(2),
        BOLD_ITALIC(3);

        private final int value;

        FontStyle(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }

    public static byte[] getIvAsByte() {
        return StringDecrypter.decrypt("").getBytes();
    }

    public static String getLink_ds_diadiem() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_search_journey() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_seat_by_wagon() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_book_seat() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_book_ticket() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_book_detail() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }

    public static String getLink_history_ticket() {
        return SessionConfig.getServiceUrl() + StringDecrypter.decrypt("");
    }
}
