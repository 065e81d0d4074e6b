/*
 * Lists the calls the loan payment presenter side makes into the fragment: close, show info rows,
 * navigate to a fragment with a Bundle, and select a spinner position.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface PayLoanView extends BaseView {
    void closeScreen();
    void showInfoItems(List<DisplayItem> items);
    void navigateTo(BaseFragment fragment, Bundle bundle);
    void selectItem(int position);
}
