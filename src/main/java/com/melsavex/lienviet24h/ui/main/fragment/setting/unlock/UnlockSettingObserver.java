package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * This is the handler which will deal with the responses from "change PIN" API and the
 * callback handling from those responses.
 */
class UnlockSettingObserver extends ResultSubscriber<SetupPasswordResponse> {
    /**
     * Handles the reply to the PIN verification request for its presenter.
     */
    final UnlockSettingPresenter presenter;
    UnlockSettingObserver(UnlockSettingPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        // Loading is hidden here, and onFailure hides it again.
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SetupPasswordResponse response) {
        // Only code "0" leaves the screen. Any other success code keeps it open with the PIN still
        // entered.
        if ("0".equals(response.getCode())) {
            presenter.view.navigateHome();
        }
    }

    @Override
    public void onFailure(AppException error) {
        presenter.view.hideLoading();

        // Passes the error code and message on so the presenter can pick the dialog.
        presenter.checkPassword(error.code(), error.getMessage());
    }
}
