/*
 * Adapts an RxJava 1 Subscriber to a pair of success and failure callbacks. Errors arrive as
 * AppException, with any other Throwable wrapped by AppException.unexpected. On completion,
 * onBeforeComplete runs first, then onSuccess gets the last item, or null if nothing was emitted.
 */
package com.melsavex.lienviet24h.util.api;

import com.melsavex.lienviet24h.error.AppException;

import rx.Subscriber;

/**
 * Subscriber that keeps the last emitted item and delivers it once the Observable completes.
 */
public abstract class ResultSubscriber<T> extends Subscriber<T> {
    private T latestItem;

    @Override
    public void onCompleted() {
        onBeforeComplete();
        onSuccess(latestItem);
    }

    @Override
    public void onError(Throwable e) {
        onFailure(e instanceof AppException ? (AppException) e : AppException.unexpected(e));
    }

    @Override
    public void onNext(T item) {
        latestItem = item;
    }

    public void onBeforeComplete() {
    }

    public abstract void onFailure(AppException e);

    public abstract void onSuccess(T item);
}
