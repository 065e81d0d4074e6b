/*
 * Handles the reply to the presenter's cancel-transaction request, reading the view, context and
 * transaction id straight from the presenter's fields. Success and failure both end in a notify
 * dialog with the finish flag set to true.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CancelTransactionCallback extends ResultSubscriber<UnitAckResponse> {
    final GeneralConfirmOtpPresenter presenter;

    CancelTransactionCallback(GeneralConfirmOtpPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UnitAckResponse data) {
        // The transaction id is read when the reply arrives, so an id stored on the presenter by a
        // resend is the one shown.
        String message = presenter.context.getString(R.string.common_trans_cancelled_success, presenter.transactionId);
        presenter.view.showPhoneNumber(message, true);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.view.showPhoneNumber(error.getMessage(), true);
    }
}
