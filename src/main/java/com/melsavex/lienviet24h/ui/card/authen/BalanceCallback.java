/*
 * Handles the available-balance response for AuthenViewModel. Success returns the balance to the
 * activity, and failure hides loading and then shows an alert for one error code or hands off to
 * the view model's handleError.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.AvailableBalanceResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class BalanceCallback extends ResultSubscriber<AvailableBalanceResponse> {

    final AuthenViewModel presenter;

    BalanceCallback(AuthenViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // super runs first, so the base subscriber's completion work happens before the loading
        // indicator is hidden.
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(AvailableBalanceResponse result) {
        // Empty values and the text "null" in any letter case both become "", so a response of
        // "NULL" gives the caller "" rather than that text.
        if (!TextUtils.isEmpty(result.getAvailableBalance()) && !"null".equalsIgnoreCase(result.getAvailableBalance())) {
            presenter.view.returnBalance(result.getAvailableBalance());
        } else {
            presenter.view.returnBalance("");
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Only this code shows an alert, whose confirm clears and refocuses the password field;
        // every other code goes to handleError with its message.
        if ("ESM-1004".equals(error.code())) {
            presenter.view.showAlert(error.getMessage());
        } else {
            presenter.handleError(error.code(), error.getMessage());
        }
    }
}
