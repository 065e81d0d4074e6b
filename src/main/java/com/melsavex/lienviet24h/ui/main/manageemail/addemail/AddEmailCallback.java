/*
 * Handles the reply to the add-email request. On success it opens the confirmation screen for the
 * address captured when this callback was built, passing along the returned OTP id and validity
 * dates. On failure it hides loading and reports the error through the presenter.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.addemail;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.OtpStatusResponse;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailFragment;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class AddEmailCallback extends ResultSubscriber<OtpStatusResponse> {
    final AddEmailPresenter presenter;
    final String email;

    AddEmailCallback(AddEmailPresenter presenter) {
        super();

        this.presenter = presenter;
        // Read only once, here; the presenter builds this callback inside submit(), right after
        // validation has passed.
        this.email = presenter.email.get();
    }

    @Override
    public void onSuccess(OtpStatusResponse response) {
        // The address is taken from the field at submit time, so an edit made while loading does
        // not change what confirmation shows.
        ConfirmEmailFragment fragment = ConfirmEmailFragment.newInstance("ADD_EMAIL", email, response.getOtpId());
        fragment.setExtraInfo(response.getStartDate(), response.getEndDate());

        presenter.view.navigateTo(fragment);
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.showError(exception.code(), exception.getMessage());
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }
}
