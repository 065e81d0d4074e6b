/*
 * Handles the product list request that SourceAccountsCallback chains after the source accounts
 * load, and hides the loading indicator that loadSourceAccounts showed. On success the products go
 * to the view, which appends them and picks one by phone prefix. Failures hide loading and route
 * the error through showError.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import com.melsavex.lienviet24h.model.response.DenominationListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DenominationsCallback extends ResultSubscriber<DenominationListResponse> {

    final MobileCardPresenter presenter;

    DenominationsCallback(MobileCardPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();

        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(DenominationListResponse data) {
       presenter.view.showProducts(data.getListDenominations());
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();

        presenter.showError(exception.code(), exception.getMessage());
    }

}
