/*
 * Callbacks the list dialog's view model uses to push filtered items, report a pick and ask to
 * close.
 */
package com.melsavex.lienviet24h.h.listdialog;

import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ListDialogView extends BaseView {

    void closeDialog();

    void onItemSelected(ListItem item);

    void showItems(List<ListItem> item);
}
