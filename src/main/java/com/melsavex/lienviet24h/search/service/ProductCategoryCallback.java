/*
 * Handles the menu-config response requested by SearchServicePresenterImpl.loadProductCategories.
 * It writes the returned category list into the presenter, rebuilds and shows the filtered, sorted
 * service list, and sets the bound empty state. A failure forces the empty state on and shows the
 * error message.
 */
package com.melsavex.lienviet24h.search.service;

import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Xu ly API tong: build display list.
 */
class ProductCategoryCallback extends ResultSubscriber<MenuConfig> {

    final SearchServicePresenterImpl searchServicePresenterImpl;

    ProductCategoryCallback(SearchServicePresenterImpl searchServicePresenterImpl) {
        this.searchServicePresenterImpl = searchServicePresenterImpl;
    }

    @Override
    public void onBeforeComplete() {
        searchServicePresenterImpl.view.hideLoading();
    }

    @Override
    public void onSuccess(MenuConfig menuConfig) {
        // A null category list leaves the presenter's earlier lists, the shown results and the
        // empty state as they were.
        if (menuConfig.getProductCategoryList() != null) {
            searchServicePresenterImpl.categories = menuConfig.getProductCategoryList();
            searchServicePresenterImpl.buildDisplayItems();
            searchServicePresenterImpl.view.showResults(searchServicePresenterImpl.displayItems);
            searchServicePresenterImpl.emptyState.set(searchServicePresenterImpl.displayItems.isEmpty());
        }
    }

    @Override
    public void onFailure(AppException exception) {
        searchServicePresenterImpl.emptyState.set(true);
        searchServicePresenterImpl.view.hideLoading();
        searchServicePresenterImpl.view.showMessage(exception.getMessage());
    }
}
