/*
 * Receives the full setting category list requested with ALL_SETTING_SYSTEM and converts each
 * database item to a CategoryItem through JSON. The result is stored as the presenter's menuItems
 * without redrawing anything. filterChildren looks up sub-items in that list, so until this reply
 * succeeds a tapped category is opened as if it had no children. On failure the general error
 * message is shown.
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

class AllSettingsSubscriber extends ResultSubscriber<List<ProductCategoryDbItem>> {

    final SettingPresenterImpl presenter;

    AllSettingsSubscriber(SettingPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> response) {
        List<CategoryItem> items = new ArrayList<>();
        for (ProductCategoryDbItem item : response) {
            CategoryItem categoryItem = JsonUtils.convert(item, CategoryItem.class);
            items.add(categoryItem);
        }
        presenter.menuItems = items;
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }
}
