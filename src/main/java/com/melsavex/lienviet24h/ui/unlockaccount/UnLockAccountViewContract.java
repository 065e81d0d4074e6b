/*
 * Actions that the unlock presenter, subscriber and alert listener call on the screen, beyond
 * BaseView's loading calls.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface UnLockAccountViewContract extends BaseView {
    void close();

    void openForgotPassword();

    void showError(String message, String errorCode);

    void finishWithSuccess();
}
