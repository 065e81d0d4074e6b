/*
 * Handles the SetupPasswordResponse of a login-time call. It stores the response flag through
 * SessionStore and routes to either the home group or the menu fragment. On error it shows either
 * the change-password prompt or a message dialog, and certain codes also broadcast a logout.
 */
package com.melsavex.lienviet24h.ui.main;

import android.text.TextUtils;

import com.melsavex.lienviet24h.config.ErrorCodes;
import com.melsavex.lienviet24h.config.SessionStore;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class LoginCallback extends ResultSubscriber<SetupPasswordResponse> {

    final MainPresenter presenter;

    LoginCallback(MainPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(SetupPasswordResponse response) {
        // The value passed to setToken is the isSetupPassword flag itself. "N" opens the home
        // group, and any other value, null included, opens the menu fragment.
        SessionStore.setToken(response.getIsSetupPassword());
        if ("N".equals(response.getIsSetupPassword())) {
            presenter.view.openHomeGroup();
        } else {
            presenter.view.openMenuFragment();
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        // ESM-9011 gets the change-password prompt and no message dialog. Every other error shows
        // its message, and a non-empty code listed in ErrorCodes.logoutCodes also broadcasts a
        // logout.
        if ("ESM-9011".equals(exception.code())) {
            presenter.view.showChangePasswordRequired();
        } else {
            presenter.view.showMessageDialog(exception.getMessage());
            if (!TextUtils.isEmpty(exception.code())) {
                if (ErrorCodes.logoutCodes.contains(exception.code())) {
                    NavigationHelper.broadcastLogout(presenter.context);
                }
            }
        }
    }
}
