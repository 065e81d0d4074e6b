/*
 * Loads the payer's source accounts into the presenter's spinner, enables confirm when at least
 * one account exists, and preselects the first account flagged as default; failure disables
 * confirm and shows the error.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListObserver extends ResultSubscriber<SourceAccountResponse> {

    final QrPaymentPresenter presenter;

    SourceListObserver(QrPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> list = response.getSourceAccountList();
        // A null list changes nothing and leaves confirmEnabled as it was.
        if (list != null) {
            // An empty list still replaces the spinner items but does not enable confirm.
            if (list.size() > 0) {
                presenter.confirmEnabled.set(true);
            }

            presenter.spinner.setItems(list);
            presenter.spinnerModel.set(presenter.spinner);
            // check default source
            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.selectSourceAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.confirmEnabled.set(false);
        presenter.validateAndShow(exception.code(), exception.getMessage());
    }
}
