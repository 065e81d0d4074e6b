/*
 * Receives the denomination list for the recharge screen and hands it to the view, which rebuilds
 * the network list and picks a network. On failure it shows the error through the presenter.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import com.melsavex.lienviet24h.model.Denomination;
import com.melsavex.lienviet24h.model.response.DenominationListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ProductListCallback extends ResultSubscriber<DenominationListResponse> {
    final MobileTopupPresenter presenter;

    ProductListCallback(MobileTopupPresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden before the superclass completion logic runs.
        presenter.view.hideLoading();
        super.onBeforeComplete();
    }

    @Override
    public void onSuccess(DenominationListResponse response) {
        // The list may be null; showProducts treats null as an empty list.
        List<Denomination> products = response.getListDenominations();
        presenter.view.showProducts(products);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(error.code(), error.getMessage());
    }
}
