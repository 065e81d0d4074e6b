/*
 * Reports the outcome of the favourite upload through the presenter's view. On success it shows
 * the saved message and calls showEmpty, which in FavouriteServicesFragment broadcasts a refresh
 * and closes the screen; the returned strings are not read. On failure it shows the generic
 * save-failed message, not the error text.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SaveFavouriteResultObserver extends ResultSubscriber<List<String>> {
    final FavouriteSelectPresenterImpl presenter;

    SaveFavouriteResultObserver(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> strings) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_save_favourite_success));
        presenter.view.showEmpty();
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_save_favourite_failed));
    }
}
