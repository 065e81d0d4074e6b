/*
 * Receives product categories read from the database and converts each one to a CategoryItem
 * through JsonUtils. The converted list is stored on the presenter and replaces any earlier list.
 * On failure the view shows the general error string.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class ConvertedItemsCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final HomePresenter presenter;

    ConvertedItemsCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> cateItems) {
        // An empty input produces an empty list rather than null, so the presenter's categories
        // are still replaced.
        List<CategoryItem> categories = new ArrayList<>();
        for (ProductCategoryDbItem pc : cateItems) {
            categories.add(JsonUtils.convert(pc, CategoryItem.class));
        }
        this.presenter.categories = categories;
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.showMessage(this.presenter.context.getString(R.string.common_error_general));
    }
}
