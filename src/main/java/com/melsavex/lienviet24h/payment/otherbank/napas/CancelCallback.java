/*
 * Handles the reply to the cancel request sent by NapasPresenterImpl. On success it shows a notice
 * naming the transaction ID and asks for a go-back on confirm. The wording depends on whether a
 * checked result had already reported a cancel. On failure it passes the error code and message to
 * notifyResult.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.UnitAckResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CancelCallback extends ResultSubscriber<UnitAckResponse> {

    final NapasPresenterImpl presenter;

    CancelCallback(NapasPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UnitAckResponse item) {
        // Only CheckResultCallback sets canceled, on a CANCEL cause. A cancel started from the
        // back key leaves it false.
        if (presenter.canceled) {
            presenter.view.showMessage(
                    presenter.context.getString(R.string.common_trans_has_been_canceled_success,
                            presenter.transaction.getTransId()), true);
        } else {
            presenter.view.showMessage(
                    presenter.context.getString(R.string.common_trans_cancelled_success,
                            presenter.transaction.getTransId()), true);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.notifyResult(e.code(), e.getMessage());
    }
}
