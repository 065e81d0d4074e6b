/*
 * Fills the source-account picker from the response and selects the account the server marks as
 * default. It stores the list in presenter.bankPicker and publishes it through bankSpinnerItem,
 * then asks the view to select a row by index.
 */
package com.melsavex.lienviet24h.transfer.domestic;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class LoadSourceAccountsObserver extends ResultSubscriber<SourceAccountResponse> {

    private final DomesticTransferPresenter presenter;

    LoadSourceAccountsObserver(DomesticTransferPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading stays on while pendingAutoFill is set; onFailure hides it regardless.
        if (!presenter.pendingAutoFill)
            presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse result) {
        List<TransferAccount> sourceAccountListFiltered = result.getSourceAccountList();
        if (sourceAccountListFiltered != null) {
            presenter.bankPicker.setItems(sourceAccountListFiltered);
            presenter.bankSpinnerItem.set(presenter.bankPicker);
            // Picks the first account whose flag is exactly "Y": flags N, Y, Y select index 1. If
            // no account has the flag, selectSourceAccount is not called.
            for (int i = 0; i < sourceAccountListFiltered.size(); i++) {
                if ("Y".equals(sourceAccountListFiltered.get(i).getSourceDefault())) {
                    presenter.view.selectSourceAccount(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(e.code(), e.getMessage());
    }
}
