/*
 * Sets the bill's option flag and its remind and auto-payment flags from a save-status reply, then
 * closes the OTP screen on both success and failure. A payment status of "R" takes precedence: on
 * success it sets all three flags true, and on failure it sets only option, based on
 * ticketBillTypes. For any other payment status, success maps the save-status code to the flags
 * and failure clears all three.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.util.Log;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentOptionCallback extends ResultSubscriber<SaveStatusResponse> {
    final BillPayConfirmPresenter presenter;

    PaymentOptionCallback(BillPayConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoadingAndResumeOtp();
    }

    @Override
    public void onSuccess(SaveStatusResponse status) {
        String saveStatus = status.getSaveStatus();
        if (!"R".equals(presenter.billInfo.getPaymentStatus())) {
            // "C_SO" clears all three flags, "C_RD" sets only auto-payment, and "P_SO" sets remind
            // and auto-payment; option is false in each case. Any other code is only logged and
            // leaves the flags as they were.
            switch (saveStatus) {
                case "C_SO":
                    presenter.billInfo.setOption(false);
                    presenter.billInfo.setUncBoxRemid(false);
                    presenter.billInfo.setUncBoxAutoPayment(false);
                    break;
                case "C_RD":
                    presenter.billInfo.setOption(false);
                    presenter.billInfo.setUncBoxRemid(false);
                    presenter.billInfo.setUncBoxAutoPayment(true);
                    break;
                case "P_SO":
                    presenter.billInfo.setOption(false);
                    presenter.billInfo.setUncBoxRemid(true);
                    presenter.billInfo.setUncBoxAutoPayment(true);
                    break;
                default:
                    Log.d("saveStatus: ", saveStatus);
                    break;
            }
        } else {
            presenter.billInfo.setOption(true);
            presenter.billInfo.setUncBoxRemid(true);
            presenter.billInfo.setUncBoxAutoPayment(true);
        }
        // The OTP screen is closed only after the flags are set, so they are final by the time it
        // closes.
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoadingAndResumeOtp();

        // For a payment status other than "R", failure clears all three flags, as "C_SO" does on
        // success.
        if (!"R".equals(presenter.billInfo.getPaymentStatus())) {
            presenter.billInfo.setOption(false);
            presenter.billInfo.setUncBoxRemid(false);
            presenter.billInfo.setUncBoxAutoPayment(false);

        } else {
            // With "R", only option changes. It is false when the category code is in
            // ticketBillTypes, and true otherwise.
            if (presenter.ticketBillTypes.indexOf(presenter.billInfo.getCategoryCode()) >= 0) {
                presenter.billInfo.setOption(false);
            } else {
                presenter.billInfo.setOption(true);
            }
        }
        presenter.closeOtpScreen();
    }
}
