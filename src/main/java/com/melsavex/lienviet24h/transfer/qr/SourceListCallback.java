/*
 * Fills the source-account spinner from the server response and asks the view to select the
 * account flagged as default. Failures go to the presenter's validation error handling.
 */
package com.melsavex.lienviet24h.transfer.qr;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * Loads the source accounts into the spinner
 */
class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {

    final TransferToWalletPresenter presenter;

    SourceListCallback(TransferToWalletPresenter presenter) {
        this.presenter = presenter;
    }

    // build view from item
    @Override
    public void onSuccess(SourceAccountResponse dto) {
        List<TransferAccount> sources = dto.getSourceAccountList();
        // A null list leaves the spinner as it was. An empty list is still set, and then nothing
        // is selected.
        if (sources != null) {
            presenter.spinnerItem.setItems(sources);
            presenter.sourceItems.set(presenter.spinnerItem);

            // select default source
            for (int i = 0; i < sources.size(); i++) {
                // Only the first account whose flag equals "Y" is selected. If no account is
                // flagged, no selection is made here.
                if ("Y".equals(sources.get(i).getSourceDefault())) {
                    presenter.view.selectItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.showValidationError(e.code(), e.getMessage());
    }

}
