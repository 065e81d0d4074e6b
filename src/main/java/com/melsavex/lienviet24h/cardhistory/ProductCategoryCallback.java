/*
 * Fills the product category spinner from the category list reply and reports failures through
 * handleError.
 */
package com.melsavex.lienviet24h.cardhistory;

import com.melsavex.lienviet24h.model.response.CategoryListResponse;
import com.melsavex.lienviet24h.model.ProductCategory;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductCategoryCallback extends ResultSubscriber<CategoryListResponse> {
    final CardHistoryViewModel viewModel;
    final boolean showLoading;

    ProductCategoryCallback(CardHistoryViewModel viewModel, boolean showLoading) {
        this.viewModel = viewModel;
        this.showLoading = showLoading;
    }

    @Override
    public void onBeforeComplete() {
        // Hides loading only when loadProductCategories showed it, keeping show and hide paired.
        if (this.showLoading) {
            this.viewModel.view.hideLoading();
        }

    }

    @Override
    public void onSuccess(CategoryListResponse response) {
        // Items are appended to the adapter built in init, which is then published to the binding;
        // a null or empty list leaves productCategoryAdapter unset.
        if (response.getCategoryList() != null && response.getCategoryList().size() > 0) {
            for (ProductCategory item : response.getCategoryList()) {
                this.viewModel.productCategoryItems.add(item);
            }

            this.viewModel.productCategoryAdapter.set(this.viewModel.productCategoryItems);
        }
    }

    @Override
    public void onFailure(AppException error) {
        if (this.showLoading) {
            this.viewModel.view.hideLoading();
        }

        this.viewModel.handleError(error.code(), error.getMessage());
    }
}
