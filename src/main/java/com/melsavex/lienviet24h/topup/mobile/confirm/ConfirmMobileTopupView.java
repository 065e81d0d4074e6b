/*
 * Navigation and display actions that the confirmation presenter and its observers ask of the
 * screen.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmMobileTopupView extends BaseView {
    void showOtpScreen(Bundle bundle);

    void goToResultScreen(Bundle bundle);

    void goBack();
}
