/*
 * View callbacks the OTP presenter and its resend timer drive on the screen.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmOtpView extends BaseView {
    void showInitialState();

    void enableResend();

    @Override
    void showMessage(String message);
}
