/*
 * Converts each stored config row to a SystemParameter and sets the result as
 * presenter.parentMenus. A null result keeps the old list, and failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class CategoryListCallback extends ResultSubscriber<List<MobileConfigDbItem>> {

    final HomePresenter presenter;

    CategoryListCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<MobileConfigDbItem> data) {
        if (data != null) {
            // A new list replaces the old one on every non-null result, so an empty result clears
            // the parents.
            presenter.parentMenus = new ArrayList<>();
            for (MobileConfigDbItem e : data) {
                presenter.parentMenus.add(JsonUtils.convert(e, SystemParameter.class));
            }

            // Shared with NavigationHelper
            NavigationHelper.cachedParents = presenter.parentMenus;
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }

}
