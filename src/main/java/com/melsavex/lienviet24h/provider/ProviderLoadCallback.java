/*
 * Handles the result of the request started by ProviderPresenter.loadProviders and writes straight
 * into the presenter's view, emptyState and allProviders. The serviceType given at construction
 * picks which list of the response is read.
 */
package com.melsavex.lienviet24h.provider;

import com.melsavex.lienviet24h.model.response.ProductCatalogResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProviderLoadCallback extends ResultSubscriber<ProductCatalogResponse> {
    final ProviderPresenter presenter;
    final int serviceType;

    ProviderLoadCallback(ProviderPresenter owner, int serviceType) {
        super();
        this.presenter = owner;
        this.serviceType = serviceType;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(ProductCatalogResponse data) {
        // A null response, or a null or empty list for the chosen mode, only sets emptyState to
        // true. The adapter keeps whatever it showed before, and allProviders is left unchanged.
        if (data != null) {
            if (serviceType == 0) {
                if (data.getProductCategoryList() != null && data.getProductCategoryList().size() != 0) {
                    presenter.emptyState.set(false);
                    presenter.view.showProviders(data.getProductCategoryList());
                    // Stored as the base list that filterProviders searches, and that it restores
                    // when the keyword is blank.
                    presenter.allProviders = data.getProductCategoryList();
                } else presenter.emptyState.set(true);
            } else {
                if (data.getProviderList() != null && data.getProviderList().size() != 0) {
                    presenter.emptyState.set(false);
                    presenter.view.showProviders(data.getProviderList());
                    presenter.allProviders = data.getProviderList();
                } else presenter.emptyState.set(true);
            }
        } else presenter.emptyState.set(true);
    }

    @Override
    public void onFailure(AppException ex) {
        // On failure this hides loading and marks the list empty, after showError decides whether
        // to show the message.
        presenter.view.hideLoading();
        presenter.showError(ex.code(), ex.getMessage());
        presenter.emptyState.set(true);
    }
}
