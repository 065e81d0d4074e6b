/*
 * Checked exception holding an optional int code or message string in package-visible fields
 * rather than Exception's message.
 */
package vn.mk.SdkExceptions;

public class UserIdNotExistedException extends Exception {
    int errorCode;
    String errorString;

    public UserIdNotExistedException() {
        super();
    }

    public UserIdNotExistedException(int code) {
        errorCode = code;
    }

    public UserIdNotExistedException(String message) {
        errorString = message;
    }
}
