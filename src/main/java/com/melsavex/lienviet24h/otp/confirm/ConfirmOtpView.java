/*
 * Navigation and messaging operations that the OTP confirmation presenter and its callbacks ask of
 * the screen.
 */
package com.melsavex.lienviet24h.otp.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmOtpView extends BaseView {
    void openOtpScreen(Bundle extras);

    void openNextScreen(Bundle extras);

    @Override
    void showMessage(String message);

    void closeConfirmScreen();
}
