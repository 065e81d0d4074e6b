/*
 * Resolves a bank category code through the local repository query and passes the first match,
 * converted to a menu item, to the fragment to build its presenter. An empty or null result, a
 * null item, or an error makes the fragment go back instead.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class CardLookupCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final OtherBankFragment fragment;

    CardLookupCallback(OtherBankFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> items) {
        ServiceMenuItem item = null;
        // Only the first item is used, and any further matches are ignored.
        if (items != null && items.size() > 0) {
            item = NavigationHelper.toServiceMenuItem(JsonUtils.convert(items.get(0), CategoryItem.class));
        }
        // The item is null here either because the list was empty or because the conversion gave
        // no item.
        if (item != null) {
            fragment.initPresenter(item);
        } else {
            fragment.goBack();
        }
    }

    @Override
    public void onFailure(AppException e) {
        fragment.goBack();
    }
}
