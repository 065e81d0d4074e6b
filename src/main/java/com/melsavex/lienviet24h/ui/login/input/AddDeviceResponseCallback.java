/*
 * Handles the server reply to an add-device request sent by AddDeviceTaskListener, and reaches the
 * login view model through that listener's viewModel field. Code "0" closes the OTP screen and
 * completes login, "ESM-1240" asks the user to confirm a transaction, and any other code or a
 * failure is shown on the OTP screen.
 */
package com.melsavex.lienviet24h.ui.login.input;

import com.melsavex.lienviet24h.model.response.ExtendedResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AddDeviceResponseCallback extends ResultSubscriber<ExtendedResponse> {

    final AddDeviceTaskListener listener;

    AddDeviceResponseCallback(AddDeviceTaskListener listener) {
        this.listener = listener;
    }

    @Override
    public void onBeforeComplete() {
        // hideLoadingOverlay also broadcasts a resume of the OTP timer that addDevice paused while
        // the request ran.
        listener.viewModel.hideLoadingOverlay();
    }

    @Override
    public void onSuccess(ExtendedResponse response) {
        if ("0".equals(response.getCode())) {
            listener.viewModel.closeOtpScreen();
            listener.viewModel.onLoginSuccess(response);
            // The key state is committed only after an accepted OTP ("0" or "ESM-1240"); a
            // rejected OTP leaves it uncommitted.
            listener.viewModel.secureStore.commitKeyState();
        } else if ("ESM-1240".equals(response.getCode())) {
            listener.viewModel.view.showTransactionConfirm(response.getMessage(),
                    response);
            listener.viewModel.secureStore.commitKeyState();
        } else {
            listener.viewModel.showOtpMessage(response.getCode(), response.getMessage());
        }
    }

    @Override
    public void onFailure(AppException ex) {
        listener.viewModel.hideLoadingOverlay();
        // The exception's code goes with its message, so the OTP screen receives the same pair as
        // for a server-side rejection.
        listener.viewModel.showOtpMessage(ex.code(), ex.getMessage());
    }
}
