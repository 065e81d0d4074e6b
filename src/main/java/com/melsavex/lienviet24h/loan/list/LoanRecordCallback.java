/*
 * Turns a product category record into a service menu item and replaces the loan list with the
 * open-loan screen for it. A null record or a failure does nothing.
 */
package com.melsavex.lienviet24h.loan.list;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.openloan.OpenLoanFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoanRecordCallback extends ResultSubscriber<ProductCategoryDbItem> {

    final LoanPresenter presenter;

    LoanRecordCallback(LoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem item) {
        if (item != null) {
            // Only the four fields set below are carried over; other ServiceMenuItem fields keep
            // their defaults.
            ServiceMenuItem service = new ServiceMenuItem();
            service.setCode(item.getCategoryCode());
            service.setName(item.getCategoryName());
            service.setTitle(item.getCategoryShortName());
            service.setUiType(item.getUiType());

            Bundle args = new Bundle();
            args.putString("item", JsonUtils.toJson(service));
            // Leaves the list first, so the open-loan screen is pushed from the previous screen
            // rather than on top of the list.
            presenter.view.navigateBack();
            presenter.view.navigateTo(new OpenLoanFragment(), args);
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
