/*
 * Callbacks that the view model and its response handlers use to drive the screen;
 * ResetPinFragment implements them.
 */
package com.melsavex.lienviet24h.resetpin;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ResetPinView extends BaseView {

    void openSuccessScreen(Bundle transaction);

    void openOtpScreen(Bundle extras);

    void setSpinnerSelection(int position);

    void goBack();

    @Override
    void showMessage(String message);
}
