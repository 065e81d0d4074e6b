package com.melsavex.lienviet24h.ui.loan.confirm2;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

/**
 * Calls ConfirmLoanInfoPresenterImpl makes to close the screen or to show the rows it built.
 */
public interface ConfirmLoanInfoView extends BaseView {
    void closeScreen();
    void showInfoItems(List<DisplayItem> items);
}
