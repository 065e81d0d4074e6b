/*
 * Checked exception keeping an int code or a string in fields; the string never reaches
 * Exception's message.
 */
package vn.mk.SdkExceptions;

public class SeedEmptyException extends Exception{

    int errorCode;
    String errorString;

    public SeedEmptyException() {
        super();
    }

    public SeedEmptyException(int code) {
        errorCode = code;
    }

    public SeedEmptyException(String message) {
        errorString = message;
    }
}
