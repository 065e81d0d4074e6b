/*
 * Screen callbacks the presenter needs beyond those inherited from BaseView, such as showLoading
 * and showMessage.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmEmailView extends BaseView {

    void onVerifySuccess();

    void showSuccessDialog(String message);

    void showError(String message, boolean isClose);

    void showCancelDialog();
}
