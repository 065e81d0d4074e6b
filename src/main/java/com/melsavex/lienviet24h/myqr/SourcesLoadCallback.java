/*
 * Handles the source-account list response. It fills the shared adapter, publishes it to the bound
 * spinner field and selects the first account flagged as default. A null list changes nothing, and
 * failures hide loading and go through the view model's error display.
 */
package com.melsavex.lienviet24h.myqr;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourcesLoadCallback extends ResultSubscriber<SourceAccountResponse> {
    private final MyQrViewModel viewModel;

    SourcesLoadCallback(MyQrViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onSuccess(SourceAccountResponse sourceItem) {
        List<TransferAccount> list = sourceItem.getSourceAccountList();
        if (list != null) {
            viewModel.sourceAdapter.setItems(list);
            viewModel.sourceItems.set(viewModel.sourceAdapter);

            // Only the first entry whose default flag is "Y" is selected, and with none no
            // selection is made here. For flags N, Y, Y, position 1 is chosen.
            for (int i = 0; i < list.size(); i++) {
                if ("Y".equals(list.get(i).getSourceDefault())) {
                    viewModel.view.selectSourceAt(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        viewModel.view.hideLoading();
        viewModel.showQrError(e.code(), e.getMessage());
    }
}
