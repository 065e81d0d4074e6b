/*
 * Receives the SETTING_SYSTEM categories and converts each one to a CategoryItem through JSON. It
 * stores them on the presenter and passes them to the view at once as the top-level rows. Their
 * children come from the separately loaded full list. On failure the general error message is
 * shown and no rows are set.
 */
package com.melsavex.lienviet24h.ui.main.setting;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SettingSystemSubscriber extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final SettingPresenterImpl presenter;

    SettingSystemSubscriber(SettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> settingItemsResponse) {

        List<CategoryItem> list = new ArrayList<>();
        for (ProductCategoryDbItem item : settingItemsResponse) {
            CategoryItem categoryItem = JsonUtils.convert(item, CategoryItem.class);
            list.add(categoryItem);
        }
        presenter.settingItems = list;
        // The view receives the same list object that the presenter stores.
        presenter.view.showSettingItems(presenter.settingItems);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
