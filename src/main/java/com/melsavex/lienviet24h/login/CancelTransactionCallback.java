/*
 * Receives the result of a transaction-cancel request for LoginPresenter and, only when showResult
 * is set, hides loading and shows an error dialog with either a success message naming the
 * transaction id or the failure message.
 */
package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CancelTransactionCallback extends ResultSubscriber<UnitAckResponse> {
    final LoginPresenter presenter;
    /**
     * When false, both success and failure are ignored, so the cancel happens with no visible
     * change.
     */
    final boolean showResult;

    CancelTransactionCallback(LoginPresenter presenter, boolean showResult) {
        this.presenter = presenter;
        this.showResult = showResult;
    }

    @Override
    public void onSuccess(UnitAckResponse data) {
        if (showResult) {
            presenter.view.hideLoading();
            presenter.view.showErrorDialog(presenter.context.getString(R.string.common_trans_cancelled_success, presenter.transactionId));
        }
    }

    @Override
    public void onFailure(AppException e) {
        if (showResult) {
            presenter.view.hideLoading();
            presenter.view.showErrorDialog(e.getMessage());
        }
    }
}
