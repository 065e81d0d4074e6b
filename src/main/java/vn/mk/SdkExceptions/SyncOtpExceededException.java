/*
 * Checked exception whose constructors each store at most one of an int code and a string, outside
 * Exception's message.
 */
package vn.mk.SdkExceptions;

public class SyncOtpExceededException extends Exception {
    int errorCode;
    String errorString;

    public SyncOtpExceededException() {
        super();
    }

    public SyncOtpExceededException(int code) {
        errorCode = code;
    }

    public SyncOtpExceededException(String message) {
        errorString = message;
    }
}
