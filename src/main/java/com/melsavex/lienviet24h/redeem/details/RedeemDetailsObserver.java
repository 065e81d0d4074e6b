/*
 * Handles the reply to the saving-detail request sent by RedeemDetailsPresenter. It writes
 * straight into the presenter's observable fields and stored details, then asks the presenter to
 * build the display lists. Loading is hidden when the request completes or fails. A failure is
 * passed, with its code, to the presenter's error handling.
 */
package com.melsavex.lienviet24h.redeem.details;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;
import com.melsavex.lienviet24h.model.response.CoreAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Transaction observer to listen response.
 *
 */
class RedeemDetailsObserver extends ResultSubscriber<CoreAccountResponse> {

    final RedeemDetailsPresenter presenter;

    RedeemDetailsObserver(RedeemDetailsPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(final CoreAccountResponse response) {
        // A missing reply or account leaves detailsLoaded false and details null, so openNextPage
        // stays a no-op.
        if (response == null || response.getCoreAccount() == null) {
            return;
        }
        presenter.detailsLoaded.set(true);
        SavingsAccountDetail account = response.getCoreAccount();
        // show message
        if ("ON".equals(account.getFollowType())) {
            if (!TextUtils.isEmpty(account.getEmail())) {
                presenter.emailMessage.set(
                        presenter.context.getString(
                                R.string.confirm_open_saving_tracking_saving_email,
                                account.getEmail()));
            }
            // Only follow type "ON" adds the offline message; in either branch the email message
            // is set whenever an email is present.
            presenter.offlineMessage.set(
                    presenter.context.getString(
                            R.string.confirm_open_saving_tracking_saving_offline));
        } else {
            if (!TextUtils.isEmpty(account.getEmail())) {
                presenter.emailMessage.set(
                        presenter.context.getString(
                                R.string.confirm_open_saving_tracking_saving_email,
                                account.getEmail()));
            }

        }
        // rollover
        if ("N".equals(account.getAutoRollOver())) {
            // Rollover "N" picks text 1, "Y" with type "P" picks text 2, and "Y" with type "I"
            // picks text 3; any other pair leaves rolloverText unchanged, null at first.
            presenter.rolloverText.set(
                    presenter.context.getString(R.string.saving_redeem_auto_roll_over_1));
        } else if ("Y".equals(account.getAutoRollOver()) && "P".equals(account.getRolloverType())) {
            presenter.rolloverText.set(
                    presenter.context.getString(R.string.saving_redeem_auto_roll_over_2));
        } else if ("Y".equals(account.getAutoRollOver()) && "I".equals(account.getRolloverType())) {
            presenter.rolloverText.set(
                    presenter.context.getString(R.string.saving_redeem_auto_roll_over_3));
        }

        // Stored before showDetails runs, so openNextPage can go ahead once the rows are shown.
        presenter.details = response.getCoreAccount();

        presenter.showDetails(response.getCoreAccount());
    }

    @Override
    public void onFailure(final AppException exception) {
        presenter.view.hideLoading();
        // The error code decides whether the message is shown; see showError.
        presenter.showError(exception.code(), exception.getMessage());
    }
}
