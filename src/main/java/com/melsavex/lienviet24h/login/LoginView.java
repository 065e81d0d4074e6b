/*
 * View operations the login presenter and its callbacks drive: fingerprint prompt, PIN field
 * control, dialogs and messages, opening a transaction screen, leaving, and showing the user list.
 */
package com.melsavex.lienviet24h.login;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface LoginView extends BaseView {

    void showFingerprintPrompt();

    void clearPinInput();

    void openTransaction(BaseFragment fragment, Bundle bundle);

    void showErrorDialog(String message);

    void setFieldValue(String value, boolean forceClear);

    void showMessageText(String message);

    void showForgotMessage(String message);

    void goBack();

    void showUserList();
}
