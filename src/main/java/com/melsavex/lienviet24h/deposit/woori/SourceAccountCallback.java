/*
 * Turns the product category lookup into the screen's service item. The first returned row is
 * converted to a category item and then to a service item for setupPresenter. An empty result or
 * any failure navigates back, so no presenter is built.
 */
package com.melsavex.lienviet24h.deposit.woori;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceAccountCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {
    final DepositWooriFragment fragment;

    SourceAccountCallback(DepositWooriFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> result) {
        if (result != null && result.size() > 0) {
            fragment.setupPresenter(NavigationHelper.toServiceMenuItem(JsonUtils.convert(result.get(0), CategoryItem.class)));
        } else {
            fragment.navigateBack();
        }
    }

    @Override
    public void onFailure(AppException ex) {
        fragment.navigateBack();
    }
}
