// Stands in for the soft-OTP token SDK's server library (device SDK .so and its KeyPass server, not here): every call reports 7, the connection error.
package vn.mk.server.sdk;

public class ServerStandIn {

    private static final int CONNECT_FAILED = 7;

    static byte[] getTransactionInfo5(String transaction_code, String UserID) {
        return null;
    }

    static int doActive6(String activationCode, String password, String userID, String prefixPass, String options) {
        return CONNECT_FAILED;
    }

    static int synchronizeSoftOtp5() {
        return CONNECT_FAILED;
    }

    static int synchronizeTime() {
        return CONNECT_FAILED;
    }
}
