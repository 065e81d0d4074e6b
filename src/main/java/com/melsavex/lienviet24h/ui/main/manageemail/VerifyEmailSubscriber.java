/*
 * Handles the response to a new verification request. On success it opens the confirm screen for
 * "VERIFY_EMAIL" with the returned OTP id and validity dates. On failure it hides loading and
 * shows the raw message.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import com.melsavex.lienviet24h.model.response.OtpDateRange;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class VerifyEmailSubscriber extends ResultSubscriber<OtpDateRange> {

    final EmailListPresenter presenter;
    final String email;

    VerifyEmailSubscriber(EmailListPresenter presenter, String email) {
        this.presenter = presenter;
        this.email = email;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(OtpDateRange result) {
        ConfirmEmailFragment fragment = ConfirmEmailFragment.newInstance("VERIFY_EMAIL", email, result.getOtpId());
        fragment.setExtraInfo(result.getStartDate(), result.getEndDate());
        this.presenter.view.navigateTo(fragment, null);
    }

    @Override
    public void onFailure(AppException error) {
        this.presenter.view.hideLoading();
        // The message is shown directly, without showErrorMessage's code handling.
        this.presenter.view.showMessage(error.getMessage());
    }
}
