/*
 * Sets the standing-order option flags on the shared transaction info from the save-status reply,
 * then closes the OTP screen on both success and failure. The stored payment status picks the
 * path. For "R", a success turns all three flags on. For any other status, the save status is
 * mapped to flags. On failure the flags are cleared unless the status is "R". In that case only
 * the option flag changes, depending on whether the category code is in hiddenCategories.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.util.Log;

import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class PaymentOptionCallback extends ResultSubscriber<SaveStatusResponse> {

    final PaymentConfirmPresenter presenter;

    PaymentOptionCallback(PaymentConfirmPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.hideLoading();
    }

    @Override
    public void onSuccess(SaveStatusResponse response) {
        String saveStatus = response.getSaveStatus();
        if(!"R".equals(presenter.transactionInfo.getPaymentStatus())){
            // "P_SO" leaves reminder and auto-payment on, "C_RD" only auto-payment, and "C_SO"
            // neither. Option is false in all three. Any other code is only logged and leaves the
            // flags as they were.
            switch (saveStatus) {
                case "P_SO":
                    presenter.transactionInfo.setOption(false);
                    presenter.transactionInfo.setUncBoxRemid(true);
                    presenter.transactionInfo.setUncBoxAutoPayment(true);
                    break;
                case "C_RD":
                    presenter.transactionInfo.setOption(false);
                    presenter.transactionInfo.setUncBoxRemid(false);
                    presenter.transactionInfo.setUncBoxAutoPayment(true);
                    break;
                case "C_SO":
                    presenter.transactionInfo.setOption(false);
                    presenter.transactionInfo.setUncBoxRemid(false);
                    presenter.transactionInfo.setUncBoxAutoPayment(false);
                    break;
                default:
                    Log.d("saveStatus: ", saveStatus);
                    break;
            }
        } else {
            presenter.transactionInfo.setOption(true);
            presenter.transactionInfo.setUncBoxRemid(true);
            presenter.transactionInfo.setUncBoxAutoPayment(true);
        }
        presenter.closeOtpScreen();
    }

    @Override
    public void onFailure(AppException e) {
        presenter.hideLoading();
        if(!"R".equals(presenter.transactionInfo.getPaymentStatus())){
            presenter.transactionInfo.setOption(false);
            presenter.transactionInfo.setUncBoxRemid(false);
            presenter.transactionInfo.setUncBoxAutoPayment(false);
        } else {
            // indexOf gives -1 for an absent category. A listed category therefore sets option
            // false and an unlisted one sets it true, with reminder and auto-payment left
            // untouched.
            int existCategory = presenter.hiddenCategories.indexOf(presenter.transactionInfo.getCategoryCode());
            if(existCategory >= 0){
                presenter.transactionInfo.setOption(false);
            } else {
                presenter.transactionInfo.setOption(true);
            }
        }
        presenter.closeOtpScreen();
    }

}
