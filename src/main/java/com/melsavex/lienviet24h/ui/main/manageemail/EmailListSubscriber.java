/*
 * Applies the result of the email list request to the presenter. A non-empty list goes to the
 * view, while no list, an empty list or a "404" error switch on the empty state.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import com.melsavex.lienviet24h.model.response.UserEmailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class EmailListSubscriber extends ResultSubscriber<UserEmailResponse> {

    final EmailListPresenter presenter;

    EmailListSubscriber(EmailListPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UserEmailResponse result) {
        if (result.getUserEmail() != null) {
            // An empty result does not call showEmails, so the view keeps whatever rows it last
            // showed.
            if (result.getUserEmail().size() == 0) {
                this.presenter.emptyState.set(true);
            } else {
                this.presenter.emptyState.set(false);
                this.presenter.view.showEmails(result.getUserEmail());
            }
        } else {
            this.presenter.emptyState.set(true);
        }
    }

    @Override
    public void onFailure(AppException error) {
        this.presenter.view.hideLoading();
        if ("404".equals(error.code())) {
            this.presenter.emptyState.set(true);
        } else {
            // Any error other than "404" goes through the presenter's code handling.
            this.presenter.showErrorMessage(error.code(), error.getMessage());
        }
    }

}
