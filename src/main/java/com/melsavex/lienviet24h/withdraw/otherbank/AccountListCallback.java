/*
 * Handles the reply to the account-list request the presenter sends when it is built, and fills
 * the presenter's two spinner adapters from it. Accounts with payment type "C" become targets and
 * those with "D" become sources. When no target exists, the view's navigateNext runs instead of
 * the form being shown. After filling each adapter, the view is asked to preselect the first entry
 * whose default flag is "Y".
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class AccountListCallback extends ResultSubscriber<SourceAccountResponse> {

    final OtherBankPresenter presenter;

    AccountListCallback(OtherBankPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(SourceAccountResponse data) {
        List<TransferAccount> accounts = data.getSourceAccountList();
        ArrayList<TransferAccount> sourceList = new ArrayList<>();
        ArrayList<TransferAccount> targetList = new ArrayList<>();
        // A null list only hides the loader, so both spinners stay empty and sourceVisible stays
        // unchanged.
        if (accounts != null) {
            for (TransferAccount src : accounts) {
                // Each account is tested against both codes separately, and one that matches
                // neither is dropped.
                if ("C".equals(src.getPaymentType())) {
                    targetList.add(src);
                }
                if ("D".equals(src.getPaymentType())) {
                    sourceList.add(src);
                }
            }
            // Only the target list decides this branch, so an empty source list with a non-empty
            // target list still shows the form.
            if (!targetList.isEmpty()) {
                presenter.view.hideLoading();
                presenter.sourceVisible.set(true);
                presenter.sourceAdapter.setItems(sourceList);
                presenter.sourceAccounts.set(presenter.sourceAdapter);

                // Example: source flags ["N","Y","Y"] select index 1. With no "Y", no selection is
                // requested and the spinner keeps its own default.
                for (int i = 0; i < sourceList.size(); i++) {
                    if ("Y".equals(sourceList.get(i).getSourceDefault())) {
                        presenter.view.selectSourceAt(i);
                        break;
                    }
                }

                presenter.targetAdapter.setItems(targetList);
                presenter.targetAccounts.set(presenter.targetAdapter);

                // Select default account
                for (int j = 0; j < targetList.size(); j++) {
                    if ("Y".equals(targetList.get(j).getSourceDefault())) {
                        presenter.view.selectTargetAt(j);
                        break;
                    }
                }
            } else {
                presenter.view.navigateNext();
            }
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showValidationError(e.code(), e.getMessage());
    }
}
