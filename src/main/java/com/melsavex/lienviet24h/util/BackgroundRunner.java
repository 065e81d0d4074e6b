package com.melsavex.lienviet24h.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Class dùng để thực thi một tác vụ trên background và trả kết quả cho main thread.
 */
public class BackgroundRunner {
    /**
     * A single worker thread runs tasks one at a time, in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface ResultCallback<R> {
        void onFailure();

        void onSuccess(R data);
    }

    /**
     * Thực thi một tác vụ trên background và trả kết quả cho main thread.
     *
     * @param session  Tác vụ cần thực hiện.
     * @param callback Lắng nghe kết quả và báo lại cho caller.
     */
    public <R> void execute(Callable<R> session, ResultCallback<R> callback) {
        executor.execute(() -> {
            try {
                R result = session.call();
                // Both callbacks are always posted to the main thread.
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                // Any Exception from the task becomes onFailure, and the exception itself is not
                // passed on.
                mainHandler.post(callback::onFailure);
            }
        });
    }
}
