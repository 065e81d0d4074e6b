/*
 * Operations the soft OTP view model and its callbacks call on the hosting screen to open
 * confirmation, navigate forward and go back.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SoftOtpView extends BaseView {

    void openGeneralConfirmOtp(Bundle bundle);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void navigateBack();

    void goBack();
}
