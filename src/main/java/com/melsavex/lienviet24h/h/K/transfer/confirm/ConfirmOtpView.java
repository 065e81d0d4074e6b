/*
 * Lets the confirm presenter go back, show alerts, and open the OTP or result screen.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmOtpView extends BaseView {
    void goBackToPrevious();
    @Override
    void showMessage(String message);
    void showOtpScreen(Bundle bundle);
    void showResult(Bundle bundle);
}
