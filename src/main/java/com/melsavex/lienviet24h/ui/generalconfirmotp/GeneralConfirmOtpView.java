/*
 * Operations a presenter drives on the OTP confirmation screen, covering phone display, subtitle,
 * input reset, progress, expiry, messages and the resend control.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface GeneralConfirmOtpView extends BaseView {
    void showPhoneNumber(String phoneNumber, boolean hasPrefix);

    void setSubtitle(String subtitle);

    void clearInput();

    void showProgress();

    void hideProgress();

    /**
     * Called by the countdown timer once the OTP time runs out.
     */
    void showExpired();

    @Override
    void showMessage(String message);

    void setResendEnabled(boolean enabled);
}
