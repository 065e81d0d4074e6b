/*
 * Result subscriber that takes the first product category in the list, converts it to a
 * CategoryItem and then to a ServiceMenuItem, and hands the result to MainActivity's
 * handleLoginResult.
 */
package com.melsavex.lienviet24h.util;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

final class ItemListCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    @Override
    public void onSuccess(List<ProductCategoryDbItem> list) {
        // A null or empty list, or a conversion that yields null, ends without any call; items
        // after the first are ignored.
        if (list != null && list.size() > 0) {
            ProductCategoryDbItem item = list.get(0);
            CategoryItem category = JsonUtils.convert(item, CategoryItem.class);
            ServiceMenuItem rootItem = NavigationHelper.toServiceMenuItem(category);
            if (rootItem != null) {
                MainActivity.getInstance().handleLoginResult(rootItem);
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
    }
}
