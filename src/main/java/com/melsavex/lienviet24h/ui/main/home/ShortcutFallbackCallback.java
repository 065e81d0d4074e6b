/*
 * Handles the saved shortcut product list. If the list is null or empty, the presenter loads the
 * user's products instead; otherwise it builds the menu from the list. On failure the view shows
 * the general error string.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ShortcutFallbackCallback extends ResultSubscriber<List<ProductDbItem>> {

    final HomePresenter presenter;

    ShortcutFallbackCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductDbItem> items) {
        if (items == null || items.size() <= 0) {
            this.presenter.loadUserProducts();
        } else {
            this.presenter.buildMenu(items);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.showMessage(this.presenter.context.getString(R.string.common_error_general));
    }
}
