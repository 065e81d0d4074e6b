/*
 * Declares what the presenter needs from its screen: messages, stepping back, and opening the OTP
 * and result screens with a bundle.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface PasswordRetrievalView extends BaseView {

    @Override
    void showMessage(String message);
    void navigateBack();
    void openConfirmOtp(Bundle bundle);
    void openResult(Bundle bundle);

}
