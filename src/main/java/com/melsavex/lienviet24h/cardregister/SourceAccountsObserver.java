/*
 * Handles the source account list reply. It hides loading, loads the accounts into the presenter's
 * shared adapter, publishes that adapter to the bound spinner, and asks the view to preselect the
 * default account. Errors hide loading and go to showErrorMessage.
 */
package com.melsavex.lienviet24h.cardregister;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountsObserver extends ResultSubscriber<SourceAccountResponse> {
    final CardRegisterPresenterImpl presenter;

    SourceAccountsObserver(CardRegisterPresenterImpl presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse source) {
        List<TransferAccount> sl = source.getSourceAccountList();
        // A null list leaves the adapter and spinner unchanged.
        if (sl != null) {
            presenter.sourceList.setItems(sl);
            presenter.sourceAdapter.set(presenter.sourceList);

            // Preselect the first source marked as default
            for (int i = 0; i < sl.size(); i++) {
                // Only the first account whose default flag is exactly "Y" is selected, so flags
                // N, Y, Y select index 1; with no such account, nothing is preselected.
                String df = sl.get(i).getSourceDefault();
                if ("Y".equals(df)) {
                    presenter.view.selectSourceItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
