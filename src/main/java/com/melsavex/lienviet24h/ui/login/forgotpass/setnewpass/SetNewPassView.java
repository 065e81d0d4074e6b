/*
 * Callbacks the presenter uses for messages, OTP activity launch, leaving the flow and success
 * navigation.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SetNewPassView extends BaseView {
    void showNextFragment();

    void openConfirmOtp(Bundle bundle);

    @Override
    void showMessage(String message);

    void closeFlow();
}
