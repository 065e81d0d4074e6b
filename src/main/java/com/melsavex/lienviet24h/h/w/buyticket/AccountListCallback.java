/*
 * Receives the source-account list requested when the buy-ticket screen starts, fills the view
 * model's spinner adapter and preselects the default account. On failure it hides loading and
 * passes the error to the view model.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class AccountListCallback extends ResultSubscriber<SourceAccountResponse> {

    final BuyTicketViewModel viewModel;

    AccountListCallback(BuyTicketViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse result) {
        List<TransferAccount> response = result.getSourceAccountList();
        if (response != null) {
            viewModel.moneyAdapter.setItems(response);
            // Setting the observable field hands the filled adapter to the bound spinner.
            viewModel.adapter.set(viewModel.moneyAdapter);
            for (int i = 0; i < response.size(); i++) {
                // Only the first account flagged "Y" is selected; if none is flagged, nothing is
                // selected here.
                if ("Y".equals(response.get(i).getSourceDefault())) {
                    viewModel.view.selectItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showError(e.code(), e.getMessage());
    }
}
