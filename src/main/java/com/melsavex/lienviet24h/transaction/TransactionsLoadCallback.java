/*
 * Applies the result of loadRecent to the presenter's state and to the view.
 */
package com.melsavex.lienviet24h.transaction;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.model.response.RecentProductsResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TransactionsLoadCallback extends ResultSubscriber<RecentProductsResponse> {
    final TransactionPresenter presenter;

    TransactionsLoadCallback(TransactionPresenter presenter){
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(RecentProductsResponse data) {
        // Only a non-empty list changes anything. Otherwise the rows that loadRecent cleared stay
        // empty and loadingState stays true.
        if (data !=null && data.getRecentProducts() != null &&
                data.getRecentProducts().size() != 0){
            presenter.loadingState.set(false);

            for (AutoPaymentInfo info : data.getRecentProducts()){
                // Each entry gets uiType 0 when the current type is TT in any letter case, and 1
                // for any other type; for example, type "tt" gives 0.
                info.setUiType(!"TT".equalsIgnoreCase(presenter.typeText.get()) ? 1
                        : 0);
            }
            presenter.view.showTransactions(data.getRecentProducts());
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();

        // After loading is hidden, failures with code ESM-5010 end here with no message shown.
        if ("ESM-5010".equalsIgnoreCase(ex.code()))
            return;

        presenter.showError(ex.code(), ex.getMessage());
    }
}
