/*
 * Callbacks the presenter uses to show messages, go back, open the OTP screen and move on to the
 * result screen.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmView extends BaseView {

    @Override
    void showMessage(String message);

    void navigateBack();

    void showOtpScreen(Bundle data);

    void navigateNext(Bundle data);
}
