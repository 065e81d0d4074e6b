/*
 * Handles the secure login reply and turns its code into the next step. Code "0" marks the key
 * valid and either completes login when the device state is 1 or keeps the response and opens the
 * OTP screen. An expired key marks the key invalid and retries performLogin up to three times. Any
 * other code marks the key valid, may switch on captcha, and maps known ESM codes to a specific
 * dialog or screen, showing the server message for the rest.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SecureLoginCallback extends ResultSubscriber<LoginResponse> {

    final LoginRequestListener parent;

    SecureLoginCallback(LoginRequestListener parent) {
        this.parent = parent;
    }

    @Override
    public void onSuccess(LoginResponse data) {
        if ("0".equals(data.getCode())) {
            parent.presenter.secureStore.markKeyValid();
            if (data.getDeviceState() == 1) {
                // Device state 1 completes login directly; any other state keeps the response and
                // OTP id on the view model for use after the OTP screen.
                parent.presenter.onLoginSuccess(data);
            } else {
                parent.presenter.lastLoginResponse = data;
                parent.presenter.deviceNote = data.getOtpId();
                parent.presenter.saveLoginData(data, false);

                // Any other device state is confirmed with an OTP
                Bundle bundle = new Bundle();
                // The OTP screen receives the OTP id as trans_id with hidden_transId true, the
                // fixed status "3", the device state and the server's OTP message.
                bundle.putString("trans_id", parent.presenter.deviceNote);
                bundle.putString("otp_status", "3");
                bundle.putBoolean("hidden_transId", true);
                bundle.putInt("device_state", data.getDeviceState());
                bundle.putString("otp_message", data.getOtpMessage());
                parent.presenter.view.openConfirmOtp(bundle);
            }
            // Loading is hidden in both success branches, after the next step has been started.
            parent.presenter.view.hideLoading();
        } else if (data.isKeyExpired()) {
            // This callback never resets failCount, so from 0 there are three retries (0→1, 1→2,
            // 2→3), and the next expired reply, seeing 3, hides loading and reports the error;
            // loading stays shown during retries.
            parent.presenter.secureStore.markKeyInvalid();
            // Retry the login at most three times
            if (parent.presenter.failCount < 3) {
                parent.presenter.failCount++;
                parent.presenter.performLogin();
            } else {
                parent.presenter.view.hideLoading();
                parent.presenter.handleError(data.getCode(), data.getMessage());
            }
        } else {
            parent.presenter.view.hideLoading();
            // The key is marked valid for every error reply that is not an expired key, as on
            // success.
            parent.presenter.secureStore.markKeyValid();
            if ("ESM-1240".equals(data.getCode())) {
                parent.presenter.view.showTransactionConfirm(data.getMessage(), data);
            } else {
                // Captcha fields are filled before the code checks, so every dialog below appears
                // with the captcha image already set; an empty image leaves the captcha state
                // untouched.
                if (!TextUtils.isEmpty(data.getCaptchaImage())) {
                    parent.presenter.captchaRequired.set(true);
                    parent.presenter.pin.set(data.getCaptchaImage());
                    parent.presenter.captchaToken = data.getCaptchaId();
                }
                if ("ESM-1003".equals(data.getCode())) {
                    parent.presenter.view.showUsernameError(data.getMessage());
                } else if ("ESM-1004".equals(data.getCode())) {
                    // Resets savedPasswordLength to 0, clears the field and shows the local
                    // input-failed string instead of the server message.
                    parent.presenter.savedPasswordLength = 0;
                    parent.presenter.password.set("");
                    parent.presenter.view.showPasswordError(parent.presenter.context.getString(R.string.login_input_failed));
                } else if ("ESM-1055".equals(data.getCode())) {
                    parent.presenter.password.set("");
                    // ESM-1055 and ESM-2036 both clear the password and turn captcha off before
                    // their dialog or screen.
                    parent.presenter.captchaRequired.set(false);
                    parent.presenter.view.showCallHotlineDialog(data.getMessage());
                } else if ("ESM-2036".equals(data.getCode())) {
                    parent.presenter.password.set("");
                    parent.presenter.captchaRequired.set(false);
                    Bundle bundle = new Bundle();
                    // The unlock screen gets the customer lock verify key under item; its result
                    // returns to LoginActivity under request code 100.
                    bundle.putString("item", data.getCustLockVerifyKey());
                    parent.presenter.view.openUnlockAccount(bundle);
                } else if ("ESM-1064".equals(data.getCode())) {
                    parent.presenter.password.set("");
                    // Three outcomes: the app is installed with a version code above 2810, so the
                    // open dialog gets the username; it is installed but older, so the install
                    // dialog shows forgotpassword_old; or it is missing, so forgotpassword appears
                    // as an input error.
                    if (AppUtils.isAppInstalled(parent.presenter.context, "com.product.FenreRex")) {
                        if (AppUtils.getAppVersionCode(parent.presenter.context, "com.product.FenreRex") > 2810L) {
                            parent.presenter.view.showOpenAppDialog(parent.presenter.username.get(), data.getMessage());
                        } else {
                            parent.presenter.view.showInstallAppDialog(parent.presenter.forgotPasswordOldValue);
                        }
                    } else {
                        parent.presenter.view.showInputError(parent.presenter.forgotPasswordValue);
                    }
                } else if ("NEED-UPGRADE-APP".equals(data.getCode())) {
                    // Uses displayMessage and falls back to message when it is null or empty.
                    String message = TextUtils.isEmpty(data.getDisplayMessage()) ? data.getMessage() : data.getDisplayMessage();
                    parent.presenter.view.showUpdateRequired(message);
                } else {
                    parent.presenter.view.showMessage(data.getMessage());
                }
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        // Transport failures only hide loading and show the error, leaving key validity and
        // failCount untouched.
        parent.presenter.view.hideLoading();
        parent.presenter.view.showMessage(error.getMessage());
    }

}
