/*
 * Handles the server reply to the fingerprint secure-login request built in
 * submitFingerprintLogin. A new fingerprint credential from tokenSecond is saved first, and then
 * the response code is checked: "0" finishes login only for device states 1 or 4, "ESM-1240" asks
 * for transaction confirmation, "NEED-UPGRADE-APP" requires an update, "ESM-2036" opens account
 * unlock, and other codes show the message. justRegistered is set on the "0" and "ESM-1240" paths
 * so that the view model skips its password-length bookkeeping.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.os.Bundle;
import android.text.TextUtils;

import app.util.StringUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.ErrorCodes;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;

class SecureLoginResponseCallback extends ResultSubscriber<LoginResponse> {

    /**
     * The username this login was sent for; it is the owner the decrypted credential is saved
     * under.
     */
    final String username;
    final LoginViewModel viewModel;

    SecureLoginResponseCallback(LoginViewModel viewModel, String username) {
        this.viewModel = viewModel;
        this.username = username;
    }

    @Override
    public void onBeforeComplete() {
        viewModel.view.hideLoading();
    }

    @Override
    public void onSuccess(LoginResponse response) {
        // A null response ends handling without showing anything.
        if (response == null) {
            return;
        }
        // A non-empty tokenSecond is decrypted with the "fenrerex" key and stored as the fingerprint
        // credential before the response code is checked. A failed save is only logged.
        if (!TextUtils.isEmpty(response.getTokenSecond())) {
            String password = viewModel.secureStore.decrypt("fenrerex", response.getTokenSecond());
            if (!StringUtils.isBlankOrNil(password)) {
                try {
                    FingerprintAuthHelper.saveCredentials(viewModel.context, username, password);
                } catch (Exception err) {
                    err.printStackTrace();
                }
            }
        }
        if ("0".equals(response.getCode())) {
            if (response.getDeviceState() == 1 || response.getDeviceState() == 4) {
                viewModel.justRegistered = true;
                viewModel.onLoginSuccess(response);
            } else {
                FingerprintAuthHelper.clearCredentials(viewModel.context);
                viewModel.view.showMessage(viewModel.context.getString(R.string.login_finger_device_state_invalid));
            }
        } else if ("ESM-1240".equals(response.getCode())) {
            viewModel.justRegistered = true;
            viewModel.view.showTransactionConfirm(response.getMessage(), response);
        } else if ("NEED-UPGRADE-APP".equals(response.getCode())) {
            // displayMessage is preferred, and message is used when it is empty.
            String message = TextUtils.isEmpty(response.getDisplayMessage()) ? response.getMessage() : response.getDisplayMessage();
            viewModel.view.showUpdateRequired(message);
        } else {
            // Validation error codes also drop the saved fingerprint credential before the message
            // or unlock screen is shown.
            if (!TextUtils.isEmpty(response.getCode()) && ErrorCodes.validationCodes.contains(response.getCode())) {
                FingerprintAuthHelper.clearCredentials(viewModel.context);
            }
            if ("ESM-2036".equals(response.getCode())) {
                Bundle bundle = new Bundle();
                // The lock verify key is passed to the unlock screen under "item".
                bundle.putString("item", response.getCustLockVerifyKey());
                viewModel.view.openUnlockAccount(bundle);
            } else {
                viewModel.view.showMessage(response.getMessage());
            }

        }
    }

    @Override
    public void onFailure(AppException ex) {
        // On a transport failure only the message is shown; the saved fingerprint credential is
        // kept.
        viewModel.view.hideLoading();
        viewModel.view.showMessage(ex.getMessage());
    }
}
