/*
 * Turns stored system rows into SystemInfo entries, sorts them by order number and shows each one
 * as a top-menu icon, then loads the cached config. With a null or empty list it calls
 * loadCategories(true) instead. A failure shows the general error message.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.SystemItem;
import com.melsavex.lienviet24h.model.SystemInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class ShortcutCallback extends ResultSubscriber<List<SystemItem>> {

    final HomePresenter presenter;

    ShortcutCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<SystemItem> data) {
        if (data != null && data.size() != 0) {
            // Each non-empty result replaces topMenuItems with a new list.
            presenter.topMenuItems = new ArrayList<>();
            for (SystemItem e : data) {
                presenter.topMenuItems.add(JsonUtils.convert(e, SystemInfo.class));
            }

            // Sort top menu items by their order number, low first
            Collections.sort(presenter.topMenuItems, (s1, s2) -> Integer.parseInt(s1.getOrderNo()) - Integer.parseInt(s2.getOrderNo()));

            int i = 0;
            for (SystemInfo info : presenter.topMenuItems) {
                // The index is the position after sorting, so 0 goes to the lowest order number.
                presenter.view.showTopMenuIcon(i++, info.getShortName(), info.getIcon(), info.getBgColor());
            }

            presenter.loadCacheConfig();

        } else {
            // Loads categories with fallback enabled when nothing is stored.
            presenter.loadCategories(true); // Nothing stored: load with the local fallback
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }

}
