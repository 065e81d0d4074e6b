/*
 * Callbacks the presenter and its request callbacks use to navigate: going back, opening OTP
 * confirmation and opening the link success screen.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LinkCardOtpView extends BaseView {

    void navigateBack();

    void showConfirmOtp( Bundle bundle);

    void showLinkSuccess( Bundle bundle);
}
