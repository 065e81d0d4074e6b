/*
 * Contract the success presenter uses to leave the screen and to hand over the detail rows it
 * built.
 */
package com.melsavex.lienviet24h.loan.success;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LoanSuccessView extends BaseView {

    /**
     * Phuong thuc quay lai
     */
    void backToHome();

    void showInfo(List<DisplayItem> items);
}
