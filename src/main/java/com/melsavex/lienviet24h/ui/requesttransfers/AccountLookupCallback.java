/*
 * Resolves a request code to the menu item that opens the transfer request form. It hands that
 * item back to the fragment that started the lookup, or sends the fragment back when nothing
 * usable arrives.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AccountLookupCallback extends ResultSubscriber<ProductCategoryDbItem> {

    final RequestTransfersFragment fragment;

    AccountLookupCallback(RequestTransfersFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void onSuccess(ProductCategoryDbItem item) {

        // The stored category is converted to a CategoryItem and then to a ServiceMenuItem. That
        // is the same type the fragment otherwise reads from its "item" argument, so both paths
        // end in showRequest.
        if (item != null) {

            CategoryItem categoryItem = JsonUtils.convert(item, CategoryItem.class);
            ServiceMenuItem request = NavigationHelper.toServiceMenuItem(categoryItem);
            fragment.showRequest(request);

        } else {

            fragment.goBack();

        }

    }

    @Override
    public void onFailure(AppException t) {

        // A failed lookup leaves the screen the same way a null result does, with no message
        // shown.
        fragment.goBack();

    }

}
