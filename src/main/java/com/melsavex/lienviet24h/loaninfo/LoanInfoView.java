/*
 * Callbacks the loan detail presenter uses on its screen: one leaves the screen and one receives
 * the rows to display.
 */
package com.melsavex.lienviet24h.loaninfo;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LoanInfoView extends BaseView {

    void goBack();

    void showItems(List<DisplayItem> items);
}
