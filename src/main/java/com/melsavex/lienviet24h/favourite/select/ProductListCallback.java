/*
 * Receives the stored favourite products and hands a non-empty list to
 * presenter.onFavouritesLoaded; for a null or empty list it calls presenter.loadFavourites
 * instead. A failure shows the general error text.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ProductListCallback extends ResultSubscriber<List<ProductDbItem>> {
    final FavouriteSelectPresenterImpl presenter;

    ProductListCallback(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductDbItem> data) {
        // Null and empty results take the same path: the favourites are loaded again through the
        // presenter.
        if (data != null && data.size() > 0) {
            presenter.onFavouritesLoaded(data);
        } else {
            presenter.loadFavourites();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
