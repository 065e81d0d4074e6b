/*
 * Callbacks the confirm-saving presenter uses to drive its screen: going back, listing summary
 * rows, opening the OTP screen and replacing the screen with another fragment.
 */
package com.melsavex.lienviet24h.savingconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface ConfirmSavingView extends BaseView {
    void goBack();

    void showConfirmDetails(List<DisplayItem> result);

    void showOtpScreen(Bundle params);

    void navigateToFragment(BaseFragment openSuccessFragment, Bundle params);
}
