/*
 * Checked exception holding an optional int code or string in its own fields; Exception's message
 * stays unset.
 */
package vn.mk.SdkExceptions;

public class ContextNullException extends Exception {
    int errorCode;
    String errorString;

    public ContextNullException() {
        super();
    }

    public ContextNullException(int code) {
        errorCode = code;
    }

    public ContextNullException(String message) {
        errorString = message;
    }

}
