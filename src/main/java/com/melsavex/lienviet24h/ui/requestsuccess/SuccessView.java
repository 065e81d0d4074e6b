/*
 * Actions that SuccessPresenterImpl and SuccessCallback ask of the success screen fragment.
 */
package com.melsavex.lienviet24h.ui.requestsuccess;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SuccessView extends BaseView {
    void openNextScreen(Bundle bundle);

    void callPhone(String phoneNumber);

    void backToHome();

    void captureScreen();
}
