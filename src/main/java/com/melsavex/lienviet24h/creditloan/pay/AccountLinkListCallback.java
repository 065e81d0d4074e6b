/*
 * Receives the list of linked source accounts for the payment screen and fills the adapter shared
 * with the view model. It then asks the view to preselect the account flagged as default. On
 * failure it hides the loading indicator and passes the error to the view model's error display.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountLinkListCallback extends ResultSubscriber<SourceAccountResponse> {

    final PayLoanViewModel viewModel;

    AccountLinkListCallback(PayLoanViewModel vm) {
        this.viewModel = vm;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator when the account-list request completes.
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse bodyData) {
        List<TransferAccount> sources = bodyData.getSourceAccountList();
        if (sources != null) {
            viewModel.sourceListAdapter.setItems(sources);
            // Publishes the filled adapter through the observable field the layout binds to.
            viewModel.sourceItems.set(viewModel.sourceListAdapter); // update binding

            // Only the first account whose default flag is "Y" is selected, because the return
            // ends the scan. If no account is flagged, no selection is requested.
            for (int i = 0; i < sources.size(); i++) {
                if ("Y".equals(sources.get(i).getSourceDefault())) {
                    viewModel.view.selectSourcePosition(i);
                    return;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException ex) {
        viewModel.view.hideLoading();
        viewModel.showError(ex.code(), ex.getMessage());
    }
}
