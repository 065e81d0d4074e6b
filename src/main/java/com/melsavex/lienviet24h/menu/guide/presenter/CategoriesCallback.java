/*
 * Receives the category rows loaded for the guide screen and turns them into the presenter's item
 * list. It then shows the children of the item that matches the screen's category. A failed load
 * shows a general error message.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class CategoriesCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final GuidePresenterImpl presenter;

    CategoriesCallback(GuidePresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> productCategoryDbItems) {
        List<CategoryItem> items = new ArrayList<>();
        for (ProductCategoryDbItem dbItem: productCategoryDbItems) {
            items.add(JsonUtils.convert(dbItem, CategoryItem.class));
        }

        // The full list replaces the presenter's items before the lookup, because findMatchingItem
        // and showSubItems both search presenter.items.
        presenter.items = items;
        CategoryItem item = presenter.findMatchingItem();
        presenter.showSubItems(item);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
