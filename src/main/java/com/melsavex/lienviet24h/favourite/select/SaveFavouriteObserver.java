/*
 * Handles the response of a favourite save request for the presenter, using its view and context
 * fields. The loading indicator is hidden before completion and again on failure, which also shows
 * the error text. A response with a product list passes that list to presenter.uploadFavourites
 * under the default user name; a missing list shows the save-failed message instead.
 */
package com.melsavex.lienviet24h.favourite.select;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.FavouriteProductListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SaveFavouriteObserver extends ResultSubscriber<FavouriteProductListResponse> {
    final FavouriteSelectPresenterImpl presenter;

    SaveFavouriteObserver(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(FavouriteProductListResponse favouriteProductListResponse) {
        if (favouriteProductListResponse.getFavouriteProductList() != null) {
            presenter.uploadFavourites(RequestContext.defaultUserName, favouriteProductListResponse.getFavouriteProductList());
        } else {
            presenter.view.showMessage(presenter.context.getString(R.string.common_save_favourite_failed));
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.view.showMessage(exception.getMessage());
    }
}
