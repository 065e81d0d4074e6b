/*
 * Loads the source accounts into the presenter's spinner model, stores that model in
 * selectedAccount, and asks the screen to select the account flagged as default.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {
    private final TrainTicketPaymentPresenter presenter;

    SourceListCallback(TrainTicketPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> sourceAccountList = response.getSourceAccountList();
        // A null list leaves the spinner untouched; an empty list is still set but selects
        // nothing.
        if (sourceAccountList != null) {
            presenter.accountSpinner.setItems(sourceAccountList);
            presenter.selectedAccount.set(presenter.accountSpinner);

            // Only the first account whose getSourceDefault is "Y" is selected, and if none match
            // no selection is made here. For example, flags N, Y, Y select index 1.
            for (int i = 0; i < sourceAccountList.size(); i++) {
                if ("Y".equals(sourceAccountList.get(i).getSourceDefault())) {
                    presenter.view.selectItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(error.code(), error.getMessage());
    }
}
