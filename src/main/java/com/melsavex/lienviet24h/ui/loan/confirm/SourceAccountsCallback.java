/*
 * Sorts the fetched source accounts into the presenter's disbursement and debt spinner candidates.
 * Accounts with a blank object number are skipped. Payment type "C" goes to disbursement, "D" goes
 * to debt and turns on debtEnabled, and any other type is dropped. Loading is hidden in
 * onBeforeComplete and again on failure, where the error is shown through the presenter.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SourceAccountsCallback extends ResultSubscriber<SourceAccountResponse> {
    final ConfirmOpenLoanPresenter presenter;

    SourceAccountsCallback(final ConfirmOpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        // A null list returns before the adapters are published, so both spinners stay empty.
        if (response.getSourceAccountList() == null) {
            return;
        }

        // Available disbursement and debt source account
        for (TransferAccount account : response.getSourceAccountList()) {
            if (FormatUtils.isBlankString(account.getSourceObjectNumber())) {
                continue;
            }

            if ("C".equals(account.getPaymentType())) {
                presenter.disbursementCandidates.add(account);
            } else if ("D".equals(account.getPaymentType())) {
                presenter.debtEnabled.set(true);
                presenter.debtCandidates.add(account);
            }
        }

        // Display the list of candidates
        presenter.disbursementAdapter.set(presenter.disbursementCandidates);
        presenter.debtAdapter.set(presenter.debtCandidates);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(exception.code(), exception.getMessage());
    }
}
