/*
 * Turns the displayed product category found for this device into a service menu item. It opens
 * the bank transfer screen with that item as the JSON "item" argument, the same shape the loan
 * fragments here parse.
 */
package com.melsavex.lienviet24h.openloan;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class ProductLoadObserver extends ResultSubscriber<ProductCategoryDbItem> {
    final OpenLoanPresenter presenter;

    ProductLoadObserver(OpenLoanPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem response) {
        // A null category opens nothing.
        if (response != null) {
            ServiceMenuItem item = new ServiceMenuItem();
            item.setCode(response.getCategoryCode());
            item.setName(response.getCategoryName());
            item.setTitle(response.getCategoryShortName());
            item.setUiType(response.getUiType());
            // The menu item is serialized to JSON so that it can travel as a plain string
            // argument.
            Bundle bundle = new Bundle();
            bundle.putString("item", JsonUtils.toJson(item));

            presenter.view.navigate(new TransferToBankFragment(), bundle);
        }
    }

    /**
     * Failures are dropped without any message, so a failed lookup after the retry dialog leaves
     * the user on the open-loan screen.
     */
    @Override
    public void onFailure(AppException exception) {

    }
}
