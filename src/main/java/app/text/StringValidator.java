package app.text;

public final class StringValidator {
    /**
     * trim String and check length to be != 0
     */
    public static boolean isBlank(String s) {
        return !(s != null && s.trim().length() != 0);
    }

    public static boolean isBlankOrNil(String s) {
        return s == null || s.trim().length() == 0 || s.trim().equals("nil");
    }
}
