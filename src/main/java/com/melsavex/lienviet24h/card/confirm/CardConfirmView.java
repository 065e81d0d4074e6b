/*
 * Screen operations the presenter and its callbacks call: OTP entry, result screen and back
 * navigation.
 */
package com.melsavex.lienviet24h.card.confirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardConfirmView extends BaseView {

    void showOtpScreen(Bundle bundle);

    void openResultScreen(Bundle bundle);

    void navigateBack();
}
