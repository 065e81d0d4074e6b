/*
 * Operations the presenter and its callbacks ask of the screen: timeout and exit dialogs, the
 * challenge scanner, opening another fragment and cancelling.
 */
package com.melsavex.lienviet24h.smartotp;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface SmartOtpView extends BaseView {

    void showTimeoutDialog();
    void openItemPicker();
    void openFragment(BaseFragment fragment, Bundle data);
    void showMessageThenExit(String message);
    void cancelTransaction();
}
