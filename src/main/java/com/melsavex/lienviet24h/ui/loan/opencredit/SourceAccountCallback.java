/*
 * Handles the linked-account response for the open credit form. It splits the accounts into the
 * presenter's source and target spinner adapters and ends the loading indicator that checkLimit
 * started.
 */
package com.melsavex.lienviet24h.ui.loan.opencredit;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SourceAccountCallback extends ResultSubscriber<SourceAccountResponse> {
    final OpenCreditPresenterImpl presenter;
    SourceAccountCallback(OpenCreditPresenterImpl presenter) {
        this.presenter = presenter;
    }
    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator that checkLimit turned on; onFailure hides it as well.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        // Expects a non-null response; a null account list leaves both adapters empty and the
        // bound fields unset.
        List<TransferAccount> list = response.getSourceAccountList();
        if (list != null) {
            // Split the accounts by payment type
            List<TransferAccount> sourceList = new ArrayList<>();
            List<TransferAccount> targetList = new ArrayList<>();
            for (TransferAccount item: list) {
                // Payment type "C" goes to the source list and "D" to the target list; any other
                // type, or null, is dropped.
                if ("C".equals(item.getPaymentType())) {
                    sourceList.add(item);
                }
                if ("D".equals(item.getPaymentType())) {
                    targetList.add(item);
                }
            }

            // addAll appends to whatever the adapters already hold before they are published to
            // the bound fields.
            presenter.sourceAccounts.addAll(sourceList);
            presenter.sourceAdapter.set(presenter.sourceAccounts);

            presenter.targetAccounts.addAll(targetList);
            presenter.targetAdapter.set(presenter.targetAccounts);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.handleError(e.code(), e.getMessage());

    }
}
