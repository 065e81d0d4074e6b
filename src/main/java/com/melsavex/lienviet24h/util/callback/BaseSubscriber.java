package com.melsavex.lienviet24h.util.callback;

import com.melsavex.lienviet24h.error.AppException;

import rx.Subscriber;

/**
 * Subscriber that hands each item to onSuccess, any error, as an AppException, to onFailure, and
 * calls onFinished once the stream completes.
 */
public abstract class BaseSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
        onFinished();
    }

    @Override
    public void onNext(T item) {
        onSuccess(item);
    }

    @Override
    public void onError(Throwable e) {
        // Any error other than AppException is wrapped as unexpected.
        onFailure(e instanceof AppException ? (AppException) e : AppException.unexpected(e));
    }

    public void onFinished() {
    }

    public abstract void onSuccess(T item);

    public abstract void onFailure(AppException e);
}
