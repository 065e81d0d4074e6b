/*
 * Handles the server response to a token-deletion request. On success it silently cancels any
 * pending transaction and deletes all local SDK tokens on a background task, whose Boolean result
 * goes to ForgetPassResultCallback. On failure it hides loading and passes the error code and
 * message to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.login;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import vn.mk.token.sdk.SdkNative;

class DeleteTokensCallback extends ResultSubscriber<BaseResponse> {
    final LoginPresenter presenter;

    DeleteTokensCallback(LoginPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BaseResponse data) {
        if (!TextUtils.isEmpty(presenter.transactionId)) {
            // Passing false keeps the cancel silent, so no dialog of its own competes with the
            // token-deletion result.
            presenter.cancelTransaction(false);
        }
        new AsyncTaskRunner().execute(() -> SdkNative.getInstance().deleteAllExistingTokens(), new ForgetPassResultCallback(this));
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }
}
