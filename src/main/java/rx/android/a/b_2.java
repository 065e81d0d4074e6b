package rx.android.a;

import rx.Scheduler;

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
    public rx.functions.Action0 a(rx.functions.Action0 action) {
        return action;
    }

    /**
     * Null means no scheduler override is supplied.
     */
    public Scheduler b() {
        return null;
    }
}
