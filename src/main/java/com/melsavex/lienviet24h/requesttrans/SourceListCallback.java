package com.melsavex.lienviet24h.requesttrans;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * Callback handling the retrieval of the list of source accounts.
 * On success the adapter is refreshed and the default account is pre-selected.
 * On failure any application‑level error is surfaced via showError().
 */
class SourceListCallback extends ResultSubscriber<SourceAccountResponse> {

    private final RequestTransPresenterImpl presenter;

    SourceListCallback(RequestTransPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SourceAccountResponse response) {
        List<TransferAccount> accountList = response.getSourceAccountList();

        // A null list leaves the adapter and selection unchanged. An empty list empties the
        // adapter and selects nothing.
        if (null != accountList) {
            presenter.sourceAdapter.setItems(accountList);
            // Published only after setItems, so observers of sourceList receive an already filled
            // adapter.
            presenter.sourceList.set(presenter.sourceAdapter);

            for (int i = 0; i < accountList.size(); i++) {
                // Only the first account flagged "Y" is preselected. If none is flagged, no
                // selection is requested here.
                if ("Y".equals(accountList.get(i).getSourceDefault())) {
                    presenter.view.selectSourceItem(i);
                    break;
                }
            }
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showError(e.code(), e.getMessage());
    }
}
