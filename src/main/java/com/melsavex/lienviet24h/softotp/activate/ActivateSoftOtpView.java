/*
 * Lists the screen callbacks that the activation presenter, its result callback and its dialogs
 * invoke; ActivateSoftOtpFragment implements them, and BaseView supplies the loading calls.
 */
package com.melsavex.lienviet24h.softotp.activate;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ActivateSoftOtpView extends BaseView {
    void reload();

    void clearPinInput();

    void showRetryDialog(String message);

    void showAlertWithListener(String message, boolean needLogout);

    void showCancelConfirm(String message);

    void showActivateSuccess(String message);

    void showAddUserSuccess(String message);
}
