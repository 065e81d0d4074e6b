/*
 * Checked exception carrying an optional int code or string in fields; the string is not passed to
 * super.
 */
package vn.mk.SdkExceptions;

public class GenericErrorExeption extends Exception {
    int errorCode;
    String errorString;

    public GenericErrorExeption() {
        super();
    }

    public GenericErrorExeption(int code) {
        errorCode = code;
    }

    public GenericErrorExeption(String message) {
        errorString = message;
    }

}
