/*
 * Checked exception; each constructor sets at most one of errorCode and errorString, never the
 * superclass message.
 */
package vn.mk.SdkExceptions;

public class DecryptFailedException extends Exception {
    int errorCode;
    String errorString;

    public DecryptFailedException() {
        super();
    }

    public DecryptFailedException(int code) {
        errorCode = code;
    }

    public DecryptFailedException(String message) {
        errorString = message;
    }

}
