/*
 * Loads product categories into the presenter: each one is appended to categoryAdapter, and that
 * adapter is then published through productCategories so the bound view can pick it up.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class HistoryListCallback extends ResultSubscriber<CategoryListResponse> {
    final AccountHistoryPresenter presenter;

    HistoryListCallback(AccountHistoryPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Hides the loading indicator before the success or failure handler runs.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CategoryListResponse result) {
        // A null or empty list leaves productCategories unset, so the view keeps whatever it
        // showed before.
        if (result.getCategoryList() != null && result.getCategoryList().size() > 0) {
            for (ProductCategory category : result.getCategoryList()) {
                // Items are appended to the existing adapter, so a second successful response adds
                // its categories after the first set.
                presenter.categoryAdapter.add(category);
            }
            presenter.productCategories.set(presenter.categoryAdapter);
        }
    }

    @Override
    public void onFailure(AppException error) {
        // Hides loading here as well, then lets the presenter decide, from the code and message,
        // whether to show an error.
        presenter.view.hideLoading();
        presenter.showErrorIfInvalid(error.code(), error.getMessage());
    }
}
