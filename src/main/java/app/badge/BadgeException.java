package app.badge;

/**
 * No launcher on the device accepts the badge update.
 */
public class BadgeException extends Exception {

    public BadgeException(String message) {
        super(message);
    }
}
