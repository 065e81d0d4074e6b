/*
 * Answers WalletTransferFragment.lookupWallet. A found category is converted with
 * JsonUtils.convert to a CategoryItem, turned into a ServiceMenuItem and passed to showWalletInfo.
 * A null result or any error sends the user back.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Result callback + error handling
 */
class WalletLookupCallback extends ResultSubscriber<ProductCategoryDbItem> {

    final WalletTransferFragment fragment;

    WalletLookupCallback(WalletTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem item) {
        if (item != null) {
            // showWalletInfo builds and binds the presenter from this menu item.
            ServiceMenuItem result = NavigationHelper.toServiceMenuItem(JsonUtils.convert(item, CategoryItem.class));
            fragment.showWalletInfo(result);
        } else {
            fragment.goBack();
        }
    }

    @Override
    public void onFailure(AppException e) {
        fragment.goBack();
    }

}
