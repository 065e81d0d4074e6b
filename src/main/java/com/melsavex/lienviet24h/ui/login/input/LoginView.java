/*
 * Contract between LoginViewModel and the login screen. The view model calls these methods to
 * navigate (home, unlock, OTP, forgot password), to move input focus and to show the dialog for
 * each login outcome. LoginActivity implements it and pairs each dialog with its confirm and
 * cancel behaviour.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LoginView extends BaseView {

    void closeScreen();

    void focusInputField(boolean focusPassword, boolean showKeyboard);

    void openHome();

    void openUnlockAccount(Bundle bundle);

    void openConfirmOtp(Bundle bundle);

    void openForgotPassword();

    void openOtherLogin();

    void showInputError(String message);

    void showPasswordError(String message);

    void showUsernameError(String message);

    void showCallHotlineDialog(String message);

    void showConfirmation(String message);

    void showOpenAppDialog(String item, String message);

    void showInstallAppDialog(String message);

    void showTransactionConfirm(String message, LoginResponse response);

    void showUpdateRequired(String message);
}
