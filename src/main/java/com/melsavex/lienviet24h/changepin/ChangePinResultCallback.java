/*
 * Receives the string result of the change-PIN SDK call. It always hides the loading indicator
 * first, then shows a success or failure alert through the presenter's view.
 */
package com.melsavex.lienviet24h.changepin;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;

class ChangePinResultCallback implements AsyncTaskRunner.ResultCallback<String> {
    final ChangePinPresenter presenter;

    ChangePinResultCallback(ChangePinPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(String result) {
        presenter.view.hideLoading();
        // Only the exact string "0" counts as success. Any other value, including the "" produced
        // for errors, shows the failure text.
        if ("0".equals(result)) {
            presenter.view.showResultAlert(
                    presenter.context.getString(R.string.soft_otp_change_pin_success));
        } else {
            presenter.view.showResultAlert(
                    presenter.context.getString(R.string.soft_otp_change_pin_failed));
        }
    }

    @Override
    public void onFailure() {
        presenter.view.hideLoading();
        presenter.view.showResultAlert(
                presenter.context.getString(R.string.soft_otp_change_pin_failed));
    }
}
