/*
 * Checked exception that stores a code or a message in its own fields, leaving Exception's message
 * unset.
 */
package vn.mk.SdkExceptions;

public class NotLoginException extends Exception {
    int errorCode;
    String errorString;

    public NotLoginException() {
        super();
    }

    public NotLoginException(int code) {
        errorCode = code;
    }

    public NotLoginException(String message) {
        errorString = message;
    }

}
