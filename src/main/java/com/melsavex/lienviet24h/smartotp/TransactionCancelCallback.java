/*
 * Handles the server's answer to a user cancel request. Only when the cancel showed a progress
 * indicator does it hide that indicator and show an exit message: the cancelled transaction id on
 * success, or the error message on failure.
 */
package com.melsavex.lienviet24h.smartotp;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransactionCancelCallback extends ResultSubscriber<UnitAckResponse> {

    final SmartOtpPresenter presenter;
    final boolean showProgress;

    TransactionCancelCallback(SmartOtpPresenter presenter, boolean showProgress) {
        super();
        this.presenter = presenter;
        this.showProgress = showProgress;
    }

    @Override
    public void onSuccess(UnitAckResponse response) {
        // Quiet cancels, such as the one after expiry, ignore the result because the timeout
        // dialog already leads out of the screen.
        if (showProgress) {
            presenter.view.hideLoading();
            presenter.view.showMessageThenExit(presenter.context.getString(R.string.common_trans_cancelled_success, presenter.transaction.getTransId()));
        }
    }

    @Override
    public void onFailure(AppException error) {
        if (showProgress) {
            presenter.view.hideLoading();
            presenter.view.showMessageThenExit(error.getMessage());
        }
    }
}
