/*
 * Handles the top-up result along one of two paths, chosen by whether an OTP was sent. With an
 * OTP, it ends the broadcast loading, resumes the timer, and then closes the OTP screen or shows
 * the error there. Without one, it hides the view's loading and navigates to the result or shows
 * the error on this screen.
 */
package com.melsavex.lienviet24h.savingconfirm2;

import android.text.TextUtils;

import com.melsavex.lienviet24h.model.response.PeriodUnitConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class TopupResultCallback extends ResultSubscriber<PeriodUnitConfig> {
    final ConfirmPresenter presenter;
    /**
     * The OTP used for the request; only whether it is empty matters here.
     */
    final String otpMessageForm;

    TopupResultCallback(ConfirmPresenter presenter, String otpMessageForm) {
        this.presenter = presenter;
        this.otpMessageForm = otpMessageForm;
    }

    @Override // com.melsavex.lienviet24h.util.api.ResultSubscriber
    public void onSuccess(PeriodUnitConfig config) {
        if (!TextUtils.isEmpty(this.otpMessageForm)) {
            this.presenter.dismissLoadingAndResumeTimer();
            this.presenter.onTopupSuccess(config);
            return;
        }
        this.presenter.view.hideLoading();
        this.presenter.goToResult(config);
    }


    @Override // com.melsavex.lienviet24h.util.api.ResultSubscriber
    public void onFailure(AppException appException) {
        if (!TextUtils.isEmpty(this.otpMessageForm)) {
            this.presenter.dismissLoadingAndResumeTimer();
            // The error code is passed as the form type of the OTP screen message.
            this.presenter.showOtpMessage(appException.code(), appException.getMessage());
            return;
        }
        this.presenter.view.hideLoading();
        this.presenter.showError(appException.code(), appException.getMessage());
    }
}
