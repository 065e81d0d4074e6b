/*
 * Receives the stored product categories for the lucky draw presenter and routes the user to the
 * requested category. On success it converts every database row to a CategoryItem and stores the
 * result in the presenter's shared categories list. It then uses the presenter's lookup helpers
 * either to open the category as a service item or to show a product list of its displayed
 * children. A null list leaves everything unchanged.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class CategoryCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final String categoryCode;

    final LuckyDrawPresenterImpl presenter;

    CategoryCallback(LuckyDrawPresenterImpl presenter, String categoryCode) {
        this.categoryCode = categoryCode;
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> items) {
        if (items != null) {
            List<CategoryItem> list = new ArrayList<>();
            for (ProductCategoryDbItem item : items) {
                list.add(JsonUtils.convert(item, CategoryItem.class));
            }
            // This must be assigned before findCategory and findChildCategories run, because both
            // iterate this list.
            presenter.categories = list;

            CategoryItem category = presenter.findCategory(categoryCode);
            if (category != null) {
                List<CategoryItem> subitems = presenter.findChildCategories(categoryCode);
                // a category without displayed children opens directly, otherwise its list is shown
                if (subitems.isEmpty()) {
                    ServiceMenuItem svItem = JsonUtils.convert(category, ServiceMenuItem.class);
                    NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), svItem);
                } else {
                    // The product list receives the parent category, its displayed children and
                    // the full category list, each as JSON.
                    Bundle args = new Bundle();
                    args.putString("form-type", JsonUtils.toJson(category));
                    args.putString("item", JsonUtils.toJson(subitems));
                    args.putString("result", JsonUtils.toJson(presenter.categories));
                    presenter.view.openForm(new ProductListFragment(), args);
                }
            } else {
                // No category has the requested code, so a fixed message is shown instead.
                presenter.view.showMessage("D\u1ecbch v\u1ee5 ch\u01b0a \u0111\u01b0\u1ee3c khai b\u00e1o.");
            }
        }
    }

    @Override
    public void onFailure(AppException error) {

    }
}
