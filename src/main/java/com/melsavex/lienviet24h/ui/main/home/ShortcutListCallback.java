/*
 * Passes the loaded product list straight to the presenter's buildMenu. Unlike
 * ShortcutFallbackCallback it does not fall back on an empty list. On failure the view shows the
 * general error string.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ShortcutListCallback extends ResultSubscriber<List<ProductDbItem>> {

    final HomePresenter presenter;

    ShortcutListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductDbItem> items) {
        this.presenter.buildMenu(items);
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.showMessage(this.presenter.context.getString(R.string.common_error_general));
    }
}
