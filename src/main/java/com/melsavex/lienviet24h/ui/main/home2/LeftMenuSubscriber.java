/*
 * Receives the product category list loaded for HomePresenter and converts each entry to a
 * CategoryItem. It broadcasts the list as JSON under action "notify-update-left-menu" with key
 * "item". A failure shows a general error message through the presenter's view.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

class LeftMenuSubscriber extends ResultSubscriber<List<ProductCategoryDbItem>> {
    final HomePresenter presenter;

    LeftMenuSubscriber(HomePresenter h) {
        presenter = h;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> items) {
        List<CategoryItem> menu = new ArrayList<>();
        // An empty result still sends a broadcast, while a null list throws in this loop.
        for (ProductCategoryDbItem item : items) {
            menu.add(JsonUtils.convert(item, CategoryItem.class));
        }
        Intent intent = new Intent("notify-update-left-menu");
        intent.putExtra("item", JsonUtils.toJson(menu));
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
