/*
 * Checked exception that keeps an int code or a string in package-visible fields, not in
 * Exception's message.
 */
package vn.mk.SdkExceptions;

public class ConnectFailException extends Exception {
    int errorCode;
    String errorString;

    public ConnectFailException() {
        super();
    }

    public ConnectFailException(int code) {
        errorCode = code;
    }

    public ConnectFailException(String message) {
        errorString = message;
    }

}
