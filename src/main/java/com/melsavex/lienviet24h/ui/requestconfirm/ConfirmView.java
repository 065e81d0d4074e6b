/*
 * Actions that ConfirmPresenterImpl and ConfirmCallback ask of the confirmation screen.
 */
package com.melsavex.lienviet24h.ui.requestconfirm;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmView extends BaseView {
    void openSuccessScreen(Bundle bundle);

    @Override
    void showMessage(String message);

    void goBack();
}
