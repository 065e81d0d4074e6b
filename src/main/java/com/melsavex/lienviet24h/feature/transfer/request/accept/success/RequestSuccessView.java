/*
 * Callbacks the success presenter uses to reach its fragment: hiding the keyboard, going home,
 * dialing the sender and opening details.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.success;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface RequestSuccessView extends BaseView {
    void hideKeyboard();

    void goHome();

    void callSender(String phone);

    void navigateNext(Bundle bundle);
}
