/*
 * Turns the source-account reply into the spinner's list. It keeps only accounts with a non-blank
 * number whose payment type is not "C", and preselects the first account flagged as default. When
 * no account remains, it switches the screen to link-card mode. Loading is hidden on completion
 * and on failure.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {
    final LpbDepositPresenter presenter;
    SourceListCallback(LpbDepositPresenter presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }
    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> sourceAccountList = new ArrayList<>();
        // A null list in the reply leaves the spinner and the layout untouched.
        if (response.getSourceAccountList() != null) {
            for (TransferAccount sourceAccount : response.getSourceAccountList()) {
                // Example: an account with payment type "C", or one with a blank number, is
                // skipped; the rest keep their reply order.
                if (!FormatUtils.isBlankString(sourceAccount.getSourceObjectNumber()) && !"C".equals(sourceAccount.getPaymentType())) {
                    sourceAccountList.add(sourceAccount);
                }
            }
            presenter.sourceAdapter.setItems(sourceAccountList);
            presenter.sourceItems.set(presenter.sourceAdapter);
            if (sourceAccountList.size() != 0) {
                for (int i = 0; i < sourceAccountList.size(); i++) {
                    // Only the first default is selected; if none is flagged, this code pushes no
                    // selection.
                    if ("Y".equals(sourceAccountList.get(i).getSourceDefault())) {
                        presenter.view.selectSource(i);
                        break;
                    }
                }
            } else {
                //Goto link new card bank
                presenter.fetchLocations();
                presenter.view.showLinkCardMode();
            }
        }
    }
    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(ex.code(), ex.getMessage());
    }
}
