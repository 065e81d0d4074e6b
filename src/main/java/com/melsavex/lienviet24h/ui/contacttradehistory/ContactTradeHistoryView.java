/*
 * Declares what the trade-history presenter and callback need from a screen: showing bills and
 * closing.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.SavedBill;

import java.util.List;

public interface ContactTradeHistoryView extends BaseView {
    void showTradeHistory(List<SavedBill> savedBills);

    void closeScreen();
}
