/*
 * Flips presenter.favouriteItem's parameter value after a request and saves it with saveMenuItem.
 * Success turns "Y" into "N" and failure turns "N" back into "Y"; any other value, or a null item,
 * is left alone.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CategoryFlagCallback extends ResultSubscriber<List<String>> {

    final HomePresenter presenter;

    CategoryFlagCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<String> data) {
        if (presenter.favouriteItem != null && "Y".equals(presenter.favouriteItem.getParValue())) {
            presenter.favouriteItem.setParValue("N");
            presenter.saveMenuItem(presenter.favouriteItem);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        if (presenter.favouriteItem != null && "N".equals(presenter.favouriteItem.getParValue())) {
            presenter.favouriteItem.setParValue("Y");
            presenter.saveMenuItem(presenter.favouriteItem);
        }
    }

}
