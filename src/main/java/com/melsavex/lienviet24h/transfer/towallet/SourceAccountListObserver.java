/*
 * Handles the source-account list reply. It loads the accounts into the presenter's adapter,
 * publishes that adapter through sourceItems for the spinner, and asks the view to select the
 * first account whose default flag is "Y".
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountListObserver extends ResultSubscriber<SourceAccountResponse> {

    final TransferAmountPresenter presenter;

    SourceAccountListObserver(TransferAmountPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse result) {
        List<TransferAccount> sources = result.getSourceAccountList();
        // A null list leaves the adapter and selection untouched; an empty list is set but selects
        // nothing.
        if (sources != null) {
            presenter.sourceAdapter.setItems(sources);
            presenter.sourceItems.set(presenter.sourceAdapter);

            //Select default source account
            for (int i = 0; i < sources.size(); i++) {
                TransferAccount source = sources.get(i);
                if ("Y".equals(source.getSourceDefault())) {
                    // Only the first flagged account is selected; if none is flagged, no source is
                    // chosen, and canSubmit stays false until the user picks one.
                    presenter.view.selectSource(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(error.code(), error.getMessage());
    }
}
