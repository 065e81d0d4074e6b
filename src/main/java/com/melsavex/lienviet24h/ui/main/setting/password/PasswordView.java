/*
 * Operations the password screen offers its callbacks: opening the OTP screen, showing success or
 * an error, and stepping back.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PasswordView extends BaseView {

    void openOtpScreen(Bundle bundle);

    void showSuccessScreen(Bundle bundle);

    void showError(String status, String message);

    void handleBack();
}
