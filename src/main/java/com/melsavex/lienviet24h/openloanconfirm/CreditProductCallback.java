/*
 * Turns the category found by loadTransferAccounts into a menu item and opens the transfer-to-bank
 * screen with it, serialized as JSON under "item". A null category or a failure leaves the screen
 * unchanged.
 */
package com.melsavex.lienviet24h.openloanconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CreditProductCallback extends ResultSubscriber<ProductCategoryDbItem> {
    final OpenLoanConfirmPresenterImpl presenter;

    CreditProductCallback(OpenLoanConfirmPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onFailure(AppException error) {
    }

    @Override
    public void onSuccess(ProductCategoryDbItem category) {
        if (category != null) {
            // Code, name, short name as title and UI type are the only category fields carried
            // into the menu item.
            ServiceMenuItem menuItem = new ServiceMenuItem();
            menuItem.setCode(category.getCategoryCode());
            menuItem.setName(category.getCategoryName());
            menuItem.setTitle(category.getCategoryShortName());
            menuItem.setUiType(category.getUiType());
            Bundle bundle = new Bundle();
            bundle.putString("item", JsonUtils.toJson(menuItem));
            // The transfer screen is opened in the same container as other screens, through the
            // view's navigateTo.
            presenter.view.navigateTo(new TransferToBankFragment(), bundle);
        }
    }
}
