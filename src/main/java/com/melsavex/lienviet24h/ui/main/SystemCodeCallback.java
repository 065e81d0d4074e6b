/*
 * Turns a product category record into a service menu item and hands it to the main view's
 * handleLoginResult. Failures are ignored.
 */
package com.melsavex.lienviet24h.ui.main;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SystemCodeCallback extends ResultSubscriber<ProductCategoryDbItem> {

    final MainPresenter presenter;

    SystemCodeCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem category) {
        if (category != null) {
            // The category is converted first to a CategoryItem through JsonUtils and then to a
            // ServiceMenuItem. A null category, or a null result from toServiceMenuItem, ends here
            // with nothing passed to the view.
            CategoryItem item = JsonUtils.convert(category, CategoryItem.class);
            ServiceMenuItem serviceMenuItem = NavigationHelper.toServiceMenuItem(item);
            if (serviceMenuItem != null) {
                // The system code is cleared on the item before it reaches handleLoginResult.
                serviceMenuItem.setSystemCode(null);
                presenter.view.handleLoginResult(serviceMenuItem);
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {
    }
}
