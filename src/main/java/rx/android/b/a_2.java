package rx.android.b;

import android.os.Looper;

import rx.Scheduler;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lazily creates the main-thread {@link Scheduler}, preferring the one supplied by the plugin hook.
 */
public final class a_2 {

    private static final AtomicReference<a_2> a = new AtomicReference<>();

    private final Scheduler b;

    private a_2() {
        // The constructor can run more than once under contention, so this hook lookup may repeat.
        Scheduler hookScheduler = rx.android.a.a_2.a().b().b();
        if (hookScheduler != null) {
            b = hookScheduler;
        } else {
            b = new b_2(Looper.getMainLooper());
        }
    }

    public static Scheduler a() {
        return b().b;
    }

    /**
     * Racing threads may each build a holder, but compareAndSet lets only the first one win. Every
     * caller gets the same scheduler, and the losing instances are discarded.
     */
    private static a_2 b() {
        for (; ; ) {
            a_2 holder = a.get();
            if (holder != null) {
                return holder;
            }
            holder = new a_2();
            if (a.compareAndSet(null, holder)) {
                return holder;
            }
        }
    }
}
