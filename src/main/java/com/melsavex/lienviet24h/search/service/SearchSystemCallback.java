/*
 * Handles the local category read started by SearchServicePresenterImpl.loadSearchSystemList. It
 * replaces the presenter's categories with the rows converted to CategoryItem and shows the
 * rebuilt service list. When no rows came back or the read failed, it falls back to the
 * menu-config API.
 */
package com.melsavex.lienviet24h.search.service;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

/**
 * Xu ly buoc doc danh muc he thong ban dau.
 * Neu rong thi chuyen sang buoc API tong.
 */
class SearchSystemCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final SearchServicePresenterImpl searchServicePresenterImpl;

    SearchSystemCallback(SearchServicePresenterImpl searchServicePresenterImpl) {
        this.searchServicePresenterImpl = searchServicePresenterImpl;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> list) {
        // Cleared first so that a repeated load replaces the categories instead of appending to
        // them.
        searchServicePresenterImpl.categories.clear();
        for (ProductCategoryDbItem dbItem : list) {
            searchServicePresenterImpl.categories.add(JsonUtils.convert(dbItem, CategoryItem.class));
            searchServicePresenterImpl.buildDisplayItems();
            searchServicePresenterImpl.view.showResults(searchServicePresenterImpl.displayItems);
            searchServicePresenterImpl.emptyState.set(searchServicePresenterImpl.displayItems.isEmpty());
        }
        // With zero rows the loading indicator stays on for the API request, and either its
        // callback or the network check hides it; otherwise loading ends here.
        if (searchServicePresenterImpl.categories.size() == 0) {
            searchServicePresenterImpl.loadProductCategories();
        } else {
            searchServicePresenterImpl.view.hideLoading();
        }
    }

    @Override
    public void onFailure(AppException exception) {
        searchServicePresenterImpl.loadProductCategories();
    }
}
