package com.melsavex.lienviet24h.billpay.view;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.MessageResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Step in a chained load: it stores the message as the payment description, then starts
 * loadBalanceCreditInfo.
 */
class PresenterSettingsCallback extends ResultSubscriber<MessageResponse> {
    final PayBillImportPresenter presenter;

    PresenterSettingsCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(MessageResponse response) {
        presenter.description = response.getMessageResponse();

        presenter.loadBalanceCreditInfo();
    }

    /**
     * A failure ends the chain here, so loadBalanceCreditInfo does not run.
     */
    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
