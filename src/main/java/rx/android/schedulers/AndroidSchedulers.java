package rx.android.schedulers;

import android.os.Looper;

import rx.Scheduler;
import rx.android.plugins.RxAndroidPlugins;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Lazily creates the main-thread {@link Scheduler}, preferring the one supplied by the plugin hook.
 */
public final class AndroidSchedulers {

    private static final AtomicReference<AndroidSchedulers> INSTANCE = new AtomicReference<>();

    private final Scheduler mainThreadScheduler;

    private AndroidSchedulers() {
        // The constructor can run more than once under contention, so this hook lookup may repeat.
        Scheduler hookScheduler = RxAndroidPlugins.getInstance().getSchedulersHook().getMainThreadScheduler();
        if (hookScheduler != null) {
            mainThreadScheduler = hookScheduler;
        } else {
            mainThreadScheduler = new LooperScheduler(Looper.getMainLooper());
        }
    }

    public static Scheduler mainThread() {
        return getInstance().mainThreadScheduler;
    }

    /**
     * Racing threads may each build a holder, but compareAndSet lets only the first one win. Every
     * caller gets the same scheduler, and the losing instances are discarded.
     */
    private static AndroidSchedulers getInstance() {
        for (; ; ) {
            AndroidSchedulers holder = INSTANCE.get();
            if (holder != null) {
                return holder;
            }
            holder = new AndroidSchedulers();
            if (INSTANCE.compareAndSet(null, holder)) {
                return holder;
            }
        }
    }
}
