/*
 * Actions the presenter asks of the confirm screen: going back, showing a message, and opening the
 * OTP or success screen with a bundle.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface TransferConfirmView extends BaseView {
    void navigateBack();

    @Override
    void showMessage(String message);

    void openOtpScreen(Bundle bundle);

    void openSuccessScreen(Bundle bundle);
}
