package com.melsavex.lienviet24h.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Callable;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * Runs a task on a background thread and delivers its result on the main thread.
 */
public class AsyncTaskRunner<T> {
    /**
     * A single worker thread runs tasks one at a time, in submission order.
     */
    private final Executor executor = Executors.newSingleThreadExecutor();
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public interface Callback<R> {
        void onSuccess(R result);

        void onFailure();
    }

    public interface ResultCallback<R> extends Callback<R> {
    }

    /**
     * An exception from the task becomes onFailure; both callbacks are posted to the main thread.
     */
    public <R> void execute(Callable<R> task, Callback<R> callback) {
        executor.execute(() -> {
            try {
                R result = task.call();
                mainHandler.post(() -> callback.onSuccess(result));
            } catch (Exception e) {
                mainHandler.post(callback::onFailure);
            }
        });
    }
}
