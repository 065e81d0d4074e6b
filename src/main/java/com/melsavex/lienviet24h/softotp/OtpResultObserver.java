/*
 * Receives the result of a soft-OTP request for SoftOtpHomePresenter, with isCancel choosing the
 * success path. For a cancel, the cancel-success text is shown, the status is reset and tokens are
 * deleted with false. Otherwise showSuccess opens the rule screen and tokens are deleted with
 * true. A failure hides loading and passes the error code and message to showMessageIfNeeded.
 */
package com.melsavex.lienviet24h.softotp;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.BaseResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class OtpResultObserver extends ResultSubscriber<BaseResponse> {

    final SoftOtpHomePresenter presenter;

    final boolean isCancel;

    OtpResultObserver(SoftOtpHomePresenter presenter, boolean isCancel) {
        super();

        this.presenter = presenter;
        this.isCancel = isCancel;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(BaseResponse response) {
        if (this.isCancel) {
            // showFailure carries this success text because it also resets otpType and the primary
            // button style.
            presenter.view.showFailure(presenter.context.getString(R.string.soft_otp_cancel_success));
            presenter.updateStatus("");

            presenter.deleteTokens(false);

        }
        else {
            presenter.view.showSuccess();

            presenter.deleteTokens(true);
        }
    }

    @Override
    public void onFailure(AppException error) {
        // Hide loading
        presenter.view.hideLoading();

        // Show message
        presenter.showMessageIfNeeded(error.code(),
                error.getMessage());
    }
}
