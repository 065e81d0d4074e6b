/*
 * Screen actions the confirm flow needs: open the OTP step with a bundle, go back, or show
 * success.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardConfirmView extends BaseView {
    void showOtp(Bundle bundle);

    void navigateBack();

    void showSuccess(Bundle bundle);
}
