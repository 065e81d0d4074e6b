/*
 * Result handler for the email confirmation request. It hides the loading indicator, picks a
 * success message from the presenter's type for the success dialog, and on failure passes the
 * error code and message to the presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.response.EmptyLoanResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/** Callback for the confirm/verify email API call. */
class ConfirmEmailCallback extends ResultSubscriber<EmptyLoanResponse> {

    final ConfirmEmailPresenterImpl presenter;

    ConfirmEmailCallback(ConfirmEmailPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(EmptyLoanResponse response) {
        final String message;
        // ADD_EMAIL, DELETE_EMAIL and CHANGE_EMAIL use local strings, and CHANGE_EMAIL fills its
        // string with presenter.email. Any other type, VERIFY_EMAIL included, shows the message
        // returned in the response.
        switch (presenter.type) {
            case "ADD_EMAIL":
                message = presenter.context.getString(R.string.manage_email_add_email_success);
                break;
            case "DELETE_EMAIL":
                message = presenter.context.getString(R.string.manage_email_remove_email_success);
                break;
            case "CHANGE_EMAIL":
                message = presenter.context.getString(R.string.manage_email_change_email_success,
                        presenter.email);
                break;
            default:
                message = response.getMessage();
                break;
        }
        presenter.view.showSuccessDialog(message);
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        // handleError decides between a retry dialog, a screen-closing dialog and a plain message,
        // based on the code.
        presenter.handleError(e.code(), e.getMessage());
    }
}
