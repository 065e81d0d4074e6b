/*
 * Callbacks the success presenter uses to leave the flow and to put its detail rows on screen.
 */
package com.melsavex.lienviet24h.h.u.loansuccess;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface PaymentView extends BaseView {
    void backToHome();

    void showDetails(List<DisplayItem> itemList);
}
