/*
 * Handles the source-account list response. It fills the presenter's spinner, publishes it through
 * sourceItems and preselects the default account, and it hides loading on every other outcome.
 */
package com.melsavex.lienviet24h.payment.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ConfirmListCallback extends ResultSubscriber<SourceAccountResponse> {
    final PaymentConfirmPresenter presenter;

    ConfirmListCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> list = response.getSourceAccountList();
        if (list != null) {
            this.presenter.sourceSpinner.setItems(list);
            presenter.sourceItems.set(presenter.sourceSpinner);

            // Preselect the account marked as the default source
            boolean selected = false;
            // Only the first account with source default "Y" is chosen, so flags N, Y, Y select
            // index 1. When one is found, this callback leaves loading shown.
            for (int i = 0 ; i < list.size(); i++) {
                if("Y".equals(list.get(i).getSourceDefault())) {
                    presenter.view.selectItem(i);
                    selected = true;
                    break;
                }
            }
            if (!selected) {
                this.presenter.view.hideLoading();
            }

        } else {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException e) {
        // A failure hides loading, then lets the presenter decide whether to show the error.
        presenter.view.hideLoading();
        presenter.showMessageIfNeeded(e.code(), e.getMessage());
    }
}
