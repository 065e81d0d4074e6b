/*
 * Fills the presenter's source account spinner from the response and preselects the account the
 * server marks as default.
 */
package com.melsavex.lienviet24h.h.savings;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {

    final SavingsOpenPresenter presenter;

    SourceListCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse data) {
        presenter.view.hideLoading();

        if (data != null) {
            // These flags are switched for any non-null response, even one whose account list is
            // null.
            presenter.partialFlag.set(false);
            presenter.pendingFlag.set(true);

            final List<TransferAccount> fromAccount = data.getSourceAccountList();
            if (fromAccount != null) {
                presenter.spinnerHelper.setItems(fromAccount);
                presenter.sourceAccounts.set(presenter.spinnerHelper);
                // auto selected default source account
                for (int index = 0; index < fromAccount.size(); index++) {
                    if ("Y".equals(fromAccount.get(index).getSourceDefault())) {
                        presenter.view.selectAmountType(index);
                        break;
                    }
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        // Failures hide loading and go through the presenter's shared message handling.
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
