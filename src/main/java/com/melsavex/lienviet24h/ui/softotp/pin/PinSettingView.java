/*
 * Callbacks PinSettingViewModel uses to focus the PIN field, navigate, show the mismatch alert or
 * cancel prompt, and go back.
 */
package com.melsavex.lienviet24h.ui.softotp.pin;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PinSettingView extends BaseView {

    void focusPinInput();

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void showAlertWithListener(String message);

    void showCancelConfirm(String message);

    void navigateBack();
}
