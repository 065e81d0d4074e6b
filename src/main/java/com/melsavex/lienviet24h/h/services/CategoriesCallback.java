/*
 * Turns the product-category rows loaded by ServicesPresenter into sorted groups of service items,
 * and stores the groups and the child categories on the presenter. Each row becomes one of four
 * things: a group header, a child, a level-1 entry that forms its own group, or nothing. Each
 * header's children then become its item list, and the result goes to the view and to the tab
 * strip.
 */
package com.melsavex.lienviet24h.h.services;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

class CategoriesCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final ServicesPresenter presenter;

    CategoriesCallback(ServicesPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> result) {
        List<CategoryItem> categories = new ArrayList<>();
        for (ProductCategoryDbItem dbItem : result) {
            categories.add(JsonUtils.convert(dbItem, CategoryItem.class));
        }
        List<CategoryItem> finalCategories = new ArrayList<>();
        // Rebuilt on each successful load. Example with three rows: A (id 1, no parent, shown), B
        // (id 2, parent 1, shown) and C (id 3, level 1, no parent or children). A has a shown
        // child, so it is a header only. B has a shown parent, so it is a child. C gets parentId 3
        // and goes into both lists.
        presenter.allCategories = new ArrayList<>();
        for (CategoryItem cateItem : categories) {
            if (presenter.hasNoVisibleChildren(cateItem, categories)
                    && !presenter.hasVisibleChildren(cateItem, categories)) {
                if ("1".equals(cateItem.getCategoryLevel())) {
                    cateItem.setParentId(cateItem.getCategoryId());
                    finalCategories.add(cateItem);
                    presenter.allCategories.add(cateItem);
                }
            } else if (presenter.hasNoVisibleChildren(cateItem, categories)
                    && presenter.hasVisibleChildren(cateItem, categories))
                finalCategories.add(cateItem);
            else
                presenter.allCategories.add(cateItem);
        }
        Collections.sort(finalCategories, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());
        List<CategoryGroup> groups = new ArrayList<>();
        for (CategoryItem categoryItem : finalCategories) {
            CategoryGroup group = new CategoryGroup();
            group.setCategoryId(categoryItem.getCategoryId());
            group.setCategoryCode(categoryItem.getCategoryCode());
            if (TextUtils.isEmpty(categoryItem.getCategoryShortName()))
                group.setCategoryName(categoryItem.getCategoryName());
            else
                group.setCategoryName(categoryItem.getCategoryShortName());
            // The items are the allCategories entries whose parentId equals this id, so in the
            // example C lists itself and A lists B. Groups that end up empty are left out.
            group.setLstItems(presenter.getItemsByParent(categoryItem.getCategoryId(), presenter.allCategories));
            if (!group.getLstItems().isEmpty())
                groups.add(group);
        }
        // sections is assigned after the view update and is the list that filterServices searches.
        presenter.view.showSearchResults(groups);
        presenter.publishFilters(groups);
        presenter.sections = groups;
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
