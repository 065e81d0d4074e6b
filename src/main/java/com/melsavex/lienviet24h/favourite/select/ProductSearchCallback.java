/*
 * Passes a product search result straight to presenter.onFavouritesLoaded, with no null or empty
 * check, so an empty result is handed on as it is. A failure shows the general error text rather
 * than the error's message.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ProductSearchCallback extends ResultSubscriber<List<ProductDbItem>> {
    final FavouriteSelectPresenterImpl presenter;

    ProductSearchCallback(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductDbItem> data) {
        presenter.onFavouritesLoaded(data);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
