/*
 * Checked exception; the code and string constructors fill package-visible fields and leave
 * Exception's message unset.
 */
package vn.mk.SdkExceptions;

public class ParamInvalidExeption extends Exception {
    int errorCode;
    String errorString;

    public ParamInvalidExeption() {
        super();
    }

    public ParamInvalidExeption(int code) {
        errorCode = code;
    }

    public ParamInvalidExeption(String message) {
        errorString = message;
    }

}
