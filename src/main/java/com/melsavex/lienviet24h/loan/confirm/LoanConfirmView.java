/*
 * Screen operations the loan confirm presenter and its callbacks call: show detail rows, open the
 * OTP screen, move to another fragment and go back.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface LoanConfirmView extends BaseView {
    void showOtp(Bundle data);

    void navigateToFragment(BaseFragment fragment, Bundle data);

    void showDetails(List<DisplayItem> items);

    void navigateBack();
}
