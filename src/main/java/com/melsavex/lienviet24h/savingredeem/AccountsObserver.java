/*
 * Receives the account-summary response for the redeem screen and writes the outcome into the view
 * model's observable fields. Before completion it hides the loading indicator. On success it sets
 * the empty or list state, groups the accounts and shows the total. On failure it hides the
 * content and shows the error.
 */
package com.melsavex.lienviet24h.savingredeem;

import com.melsavex.lienviet24h.model.response.CoreAccountSummaryResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountsObserver extends ResultSubscriber<CoreAccountSummaryResponse> {

    final SavingRedeemViewModelImpl viewModel;

    AccountsObserver(SavingRedeemViewModelImpl viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();

        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(CoreAccountSummaryResponse response) {
        if (response != null) {

            // With no accounts the empty placeholder shows, but the content area still becomes
            // visible with the balance.
            if (response.getCoreAccounts() != null && response.getCoreAccounts().size() > 0) {
                viewModel.emptyVisible.set(false);
                viewModel.groupAccounts(response.getCoreAccounts());
            }
            else {
                viewModel.emptyVisible.set(true);
            }

            viewModel.balance.set(FormatUtils.emptyIfNull(response.getFormattedTotalAmount()));

            viewModel.contentVisible.set(true);
        }
        else {
            // A null response hides the content without showing any error.
            viewModel.contentVisible.set(false);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        viewModel.contentVisible.set(false);

        // Loading is hidden here as well, so the indicator also goes away on the failure path.
        viewModel.view.hideLoading();

        viewModel.showError(exception.code(), exception.getMessage());
    }
}
