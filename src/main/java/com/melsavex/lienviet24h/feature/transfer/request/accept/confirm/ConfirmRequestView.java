/*
 * Callbacks that OtpPresenter and its subscribers use to drive the confirm fragment: success
 * navigation, alerts, going back and opening the OTP screen.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmRequestView extends BaseView {
    void navigateToSuccess(Bundle bundle);

    @Override
    void showMessage(String message);

    void navigateBack();

    void openOtpScreen(Bundle bundle);
}
