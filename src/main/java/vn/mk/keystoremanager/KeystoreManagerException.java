/*
 * Checked exception that carries only a message, plus a package-visible message for empty-input
 * encryption.
 */
package vn.mk.keystoremanager;

public class KeystoreManagerException extends Exception{

    static final String EXCEPTION_EMPTY_TEXT = "Error attempting to encrypt an empty String";

    public KeystoreManagerException(String errorMessage) {
        super(errorMessage);
    }
}
