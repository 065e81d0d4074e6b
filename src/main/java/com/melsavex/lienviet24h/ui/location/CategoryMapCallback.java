/*
 * Handles the server's category list for LocationPresenter.loadCategories and writes the result
 * into the presenter's fields. If the fetched list differs from the JSON read from preferences, it
 * replaces the categories, saves them, resolves the selected category again and reruns the
 * merchant search. An identical list leaves the screen as the cached pass drew it.
 */
package com.melsavex.lienviet24h.ui.location;

import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.model.response.CategoryMapResponse;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CategoryMapCallback extends ResultSubscriber<CategoryMapResponse> {
    final LocationPresenter presenter;
    /**
     * JSON read from preferences before the request. A serialized response equal to it means
     * nothing changed.
     */
    final String cachedCategories;
    final String siteCategoryCode;

    CategoryMapCallback(LocationPresenter presenter, String cachedCategories, String siteCategoryCode) {
        this.presenter = presenter;
        this.cachedCategories = cachedCategories;
        this.siteCategoryCode = siteCategoryCode;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(CategoryMapResponse response) {
        if (response.getCategoryMap() != null) {
            // Update cache
            if (!JsonUtils.toJson(response.getCategoryMap()).equals(cachedCategories)) {
                presenter.categories.clear();
                presenter.categories.addAll(response.getCategoryMap());
                // loadCategories reads this same key, so the next load starts from this list.
                SharedPrefsManager.getInstance().putString("category_maps", JsonUtils.toJson(presenter.categories));

                if (siteCategoryCode != null) {
                    // There is no break, so if several categories share the code, the last one
                    // wins.
                    for (SiteCategory category : presenter.categories) {
                        if (siteCategoryCode.equals(category.getSiteCategoryCode()))
                            presenter.categoryId = category.getSiteCategoryId();
                    }
                }
                presenter.view.showCategories(presenter.categories);
                // flag is false, so merchants fetched earlier are only filtered locally by the new
                // categoryId and no request is sent.
                presenter.searchMerchants("", presenter.keyword, presenter.categoryId, presenter.radius, "", false);
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();
        presenter.showError(error.code(), error.getMessage());
    }
}
