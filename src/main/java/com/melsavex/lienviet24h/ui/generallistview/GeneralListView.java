/*
 * Callbacks the flat-list view model uses to show filtered items and finish with a chosen one.
 */
package com.melsavex.lienviet24h.ui.generallistview;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.ListItem;

import java.util.List;

public interface GeneralListView extends BaseView {
    void returnResult(ListItem retItem);

    void showItems(List<ListItem> items);
}
