package com.melsavex.lienviet24h.ui.loan.success;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

/**
 * Calls the success presenter makes: close the screen, show the summary rows, and show the opened
 * loans as LoanDetail entries.
 */
public interface SuccessOpenLoanView extends BaseView {
    void closeScreen();
    void showInfoItems(List<DisplayItem> items);
    void showPayments(List<LoanDetail> payments);
}
