package com.melsavex.lienviet24h.h.loan;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface LoanListView extends BaseView {

    /**
     * Show loans list to UI
     *
     * @param loanList List of loans
     */
    void showLoanList(List<LoanDetail> loanList);

    /**
     * Navigates to a target fragment. A null bundle is allowed.
     */
    void goToNextScreen(BaseFragment target, Bundle bundle);

    /**
     * Leaves the loan list screen. This is also used when the screen was opened without a usable
     * "item" argument.
     */
    void goBack();
}
