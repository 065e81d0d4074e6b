/*
 * Screen actions that the presenter and its response handlers call: account selection, going home,
 * the OTP screen and the next screen.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmView extends BaseView {
    void selectSourceItem(int index);

    void backToHome();

    void showOtp(Bundle extras);

    void openNextScreen(Bundle extras);
}
