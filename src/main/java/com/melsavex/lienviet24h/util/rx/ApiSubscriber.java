package com.melsavex.lienviet24h.util.rx;

import com.melsavex.lienviet24h.error.AppException;

import rx.Subscriber;

/**
 * Subscriber that hands each item to onSuccess and any error, as an AppException, to onError.
 */
public abstract class ApiSubscriber<T> extends Subscriber<T> {

    @Override
    public void onCompleted() {
    }

    @Override
    public void onNext(T item) {
        onSuccess(item);
    }

    @Override
    public void onError(Throwable e) {
        // Any error other than AppException is wrapped as unexpected.
        onError(e instanceof AppException ? (AppException) e : AppException.unexpected(e));
    }

    public abstract void onSuccess(T item);

    public abstract void onError(AppException e);
}
