/*
 * Fills the presenter's category code and group service name from a category lookup, and leaves
 * both unchanged on a null result. Failures hide loading and show the server message when the code
 * is empty or handleBusinessError returns true; otherwise nothing is shown here.
 */
package com.melsavex.lienviet24h.autopayment;

import android.text.TextUtils;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.CategoryItem;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SourceDataCallback extends ResultSubscriber<CategoryItem> {

    final AddTransListPresenter presenter;

    SourceDataCallback(AddTransListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        // Completion hides loading only if needsCardLoad is set, while a failure hides it
        // regardless.
        if (this.presenter.needsCardLoad) {
            this.presenter.view.hideLoading();
        }
    }

    @Override
    public void onSuccess(CategoryItem categoryItem) {
        if (categoryItem != null) {
            this.presenter.categoryCodeText.set(categoryItem.getCategoryCode());
            this.presenter.groupServiceNameText.set(categoryItem.getCategoryName());
        }
    }

    @Override
    public void onFailure(AppException appException) {
        this.presenter.view.hideLoading();
        if (TextUtils.isEmpty(appException.code()) || NavigationHelper.handleBusinessError(appException.code(), appException.getMessage(), this.presenter.context)) {
            this.presenter.view.showAlert(appException.getMessage(), false);
        }
    }
}
