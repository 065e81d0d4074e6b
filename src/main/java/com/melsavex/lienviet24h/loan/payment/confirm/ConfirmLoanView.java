/*
 * Lists the screen operations the presenter calls: show the detail rows, go back, open the OTP
 * screen with its extras and open another fragment. The loading and message calls the presenter
 * also makes come from BaseView.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface ConfirmLoanView extends BaseView {

    void showLoanDetails(List<DisplayItem> list);

    void goBack();

    void openFragment(BaseFragment fragment, Bundle bundle);

    void showOtpScreen(Bundle extras);

}
