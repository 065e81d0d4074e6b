/*
 * Screen operations the presenter calls: going back, listing detail rows, opening the OTP screen
 * and navigating to another fragment.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface ConfirmView extends BaseView {

    void goBack();

    void showDetails(List<DisplayItem> details);

    void showOtpScreen(Bundle bundle);

    void navigateTo(BaseFragment fragment, Bundle bundle);

}
