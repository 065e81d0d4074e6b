package rx.android.a;

import j.h_2;

/**
 * Process-wide hook instance whose default methods change nothing.
 */
public class b_2 {
    private static final b_2 a = new b_2();

    public static b_2 a() {
        return a;
    }

    /**
     * The default hook returns the action unchanged.
     */
    public j.b.a_2 a(j.b.a_2 action) {
        return action;
    }

    /**
     * Null means no scheduler override is supplied.
     */
    public h_2 b() {
        return null;
    }
}
