package com.brarador.vetaulib.Utils;

public class Constants {

    public enum TripType {
        MotChieu,
        KhuHoi
    }

    public enum DateType {
        NgayDi,
        NgayVe
    }

    public enum PlaceType {
        DiemDi,
        DiemDen
    }

    public enum PlaceField {
        DIEMDI,
        DIEMDEN
    }

    public enum InputType {
        TEXT_ONLY,
        DATE_OF_BIRDTH,
        EMAIL,
        EMAIL2,
        TEXT_PROVINCE,
        INTERGER,
        Interger_NguoiLon,
        Interger_EmBe,
        Interger_TreEm,
        MONEY_PATTERN,
        NONE_SPACE,
        NON_NUMBER,
        TEXT_FULL_NAME,
        TEXT_SPACE,
        NUMBER,
        NON_SPECIAL_CHARACTER
    }

    // Request codes of the screens started for a result; Empty starts without one
    public enum RequestCode {
        Empty(-1),
        getParamenterPlace(1),
        OPENTIME(2),
        TripList(3),
        EditTrip(4),
        ChonChoNgoi(5),
        ChoDangDat(6),
        CustomnerInfor(7),
        ticketInfo(8),
        BookSeat(9),
        PaymentTicket(10);

        private final int value;

        RequestCode(int value) {
            this.value = value;
        }

        public int getValue() {
            return value;
        }
    }
}
