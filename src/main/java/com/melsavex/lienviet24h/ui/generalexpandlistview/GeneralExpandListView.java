/*
 * Callbacks the view model uses to show filtered items and to close with a chosen item or null.
 */
package com.melsavex.lienviet24h.ui.generalexpandlistview;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.ProviderItem;

import java.util.List;

public interface GeneralExpandListView extends BaseView {
    void showItems(List<ProviderItem> items);

    void returnResult(ProviderItem retItem);
}
