package rx.android.plugins;

import rx.Scheduler;

/**
 * Process-wide hook instance whose default methods change nothing.
 */
public class RxAndroidSchedulersHook {
    private static final RxAndroidSchedulersHook DEFAULT_INSTANCE = new RxAndroidSchedulersHook();

    public static RxAndroidSchedulersHook getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    /**
     * The default hook returns the action unchanged.
     */
    public rx.functions.Action0 onSchedule(rx.functions.Action0 action) {
        return action;
    }

    /**
     * Null means no scheduler override is supplied.
     */
    public Scheduler getMainThreadScheduler() {
        return null;
    }
}
