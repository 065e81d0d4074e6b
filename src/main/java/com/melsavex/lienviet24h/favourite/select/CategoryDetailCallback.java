/*
 * Receives the provider list for the favourite select presenter. It shows the providers that have
 * not yet been added, using presenter.filterOutAdded, or an empty list when there are none. On
 * failure it hides the loading indicator and shows the error's message.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.model.response.FavouriteProviderListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;

class CategoryDetailCallback extends ResultSubscriber<FavouriteProviderListResponse> {
    final FavouriteSelectPresenterImpl presenter;

    CategoryDetailCallback(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // Hides the loading indicator before the success or failure handling.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(FavouriteProviderListResponse data) {
        // A null provider list is shown as an empty list, so the view is still refreshed.
        if (data.getProviders() != null) {
            presenter.view.showProviders(presenter.filterOutAdded(data.getProviders()));
        } else {
            presenter.view.showProviders(new ArrayList<>());
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.view.showMessage(error.getMessage());
    }
}
