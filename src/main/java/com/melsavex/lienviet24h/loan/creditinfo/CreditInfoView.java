/*
 * Callbacks the credit info presenter uses to hand over display rows and to request back
 * navigation.
 */
package com.melsavex.lienviet24h.loan.creditinfo;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface CreditInfoView extends BaseView {
    void navigateBack();
    void showInfo(List<DisplayItem> itemList);
}
