/*
 * Result subscriber for a BaseResponse call whose outcome the main presenter does not use. Both
 * onSuccess and onFailure are empty, so neither outcome changes anything.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class EmptyCallback extends ResultSubscriber<BaseResponse> {

    final MainPresenter presenter;

    EmptyCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(BaseResponse response) {
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
