/*
 * Subscriber for an EmptyLuckyDrawResponse call that ignores a successful response. On failure it
 * shows the exception message through the main view's message dialog.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.model.response.EmptyLuckyDrawResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ErrorOnlyCallback extends ResultSubscriber<EmptyLuckyDrawResponse> {

    final MainPresenter presenter;

    ErrorOnlyCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(EmptyLuckyDrawResponse response) {
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.showMessageDialog(exception.getMessage());
    }
}
