/*
 * Screen actions that the change-email presenter and callbacks call on the fragment: showing the
 * success dialog, opening the OTP activity with its extras, and leaving.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChangeEmailNavigator extends BaseView {
    void showSuccess(String message);

    void navigateToConfirmOtp(Bundle bundle);

    void goBack();
}
