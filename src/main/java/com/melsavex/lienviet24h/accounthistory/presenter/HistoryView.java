/*
 * The calls the presenter makes back into the history screen.
 */
package com.melsavex.lienviet24h.accounthistory.presenter;

import com.melsavex.lienviet24h.model.TransactionResult;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface HistoryView extends BaseView {
    /**
     * In AccountHistoryFragment this selects a position in the period spinner (spinnerFour), and
     * selectSecondSpinnerItem does the same for the account spinner (spinnerThree).
     */
    void selectFirstSpinnerItem(int position);

    void selectSecondSpinnerItem(int position);

    void showTransactions(List<TransactionResult> history);

    void goBack();
}
