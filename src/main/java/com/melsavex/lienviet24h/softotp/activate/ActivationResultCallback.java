/*
 * Turns the string result of the SDK activation call into screen feedback. Result "0" shows the
 * add-user or activation success dialog. For a logged-in account whose serial number equals the
 * registration code, it also confirms the activation with the server. Other results map to
 * specific alert messages. Loading is hidden first on both the success and failure paths.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.text.TextUtils;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ActivationResultCallback implements AsyncTaskRunner.Callback<String> {
    final ActivateSoftOtpPresenter presenter;
    /**
     * Holds the string given at construction; activate() passes the typed PIN input here. It is
     * used only to format the code 90 message.
     */
    final String registrationCode;

    ActivationResultCallback(ActivateSoftOtpPresenter presenter, String registrationCode) {
        this.presenter = presenter;
        this.registrationCode = registrationCode;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.hideLoading();
        if ("0".equals(result)) {
            if (presenter.isAddUser) {
                presenter.view.showAddUserSuccess(presenter.context.getString(R.string.soft_otp_activate_add_user_success));
            } else {
                // The PIN is set only for a first activation, not when adding a user.
                presenter.setPinInSdk();
                // When userName from the config item is non-empty, it replaces the default success
                // text.
                presenter.view.showActivateSuccess(TextUtils.isEmpty(presenter.userName) ? presenter.context.getString(R.string.soft_otp_activate_success) : presenter.userName);
            }
            // nếu đã đăng nhập tài khoản thì confirmActivation
            if (MFPApplication.isLoggedIn()) {
                AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();
                // This local variable shadows the field; it repeats activate()'s choice of the
                // passed-in code over the typed one.
                String registrationCode = TextUtils.isEmpty(presenter.registrationCodeArg) ? presenter.registrationCode.get() : presenter.registrationCodeArg;
                // nếu đã đăng nhập tài khoản của registrationCode thì confirmActivation
                if (registrationCode != null && accountInfo != null
                        && registrationCode.equals(accountInfo.getSerialNumber())) {
                    presenter.confirmActivation();
                }
            }
        } else {
            // Only code 89 passes true, so confirming that alert pops every fragment. Code 91 uses
            // the retry dialog, which clears the input. Every other code clears the input on
            // confirm.
            switch (result) {
                case "90":
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.soft_otp_activate_expired, registrationCode), false);
                    break;
                case "89":
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.soft_otp_activate_block_device), true);
                    break;
                case "97":
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.soft_otp_activate_already_used), false);
                    break;
                case "91":
                    presenter.view.showRetryDialog(presenter.context.getString(R.string.soft_otp_activate_incorrect));
                    break;
                case "7":
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.loiketnoidichvu), false);
                    break;
                case "28":
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.loihethong), false);
                    break;
                default:
                    presenter.view.showAlertWithListener(presenter.context.getString(R.string.soft_otp_activate_failed), false);
                    break;
            }
        }
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
        presenter.view.showAlertWithListener(presenter.context.getString(R.string.soft_otp_activate_failed), false);
    }
}
