/*
 * Receives the result of saving a password for SettingPasswordPresenter. Success shows the success
 * screen with the change message when the token is already "Y" and the setup message otherwise,
 * then sets the token to "Y". Failure hides loading and passes the code and message to the view's
 * showError, which maps them to a stage.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.config.SessionStore;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SavePasswordCallback extends ResultSubscriber<SetupPasswordResponse> {

    final SettingPasswordPresenter owner;

    SavePasswordCallback(SettingPasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeComplete() {
        owner.view.hideLoading();
    }

    @Override
    public void onSuccess(SetupPasswordResponse setupPasswordResponse) {
        Bundle bundle = new Bundle();
        if (SessionStore.getToken().equals("Y")) {
            bundle.putString("content-notify", owner.context.getString(R.string.setting_password_notify_change_success));
        } else {
            bundle.putString("content-notify", owner.context.getString(R.string.setting_password_notify_setup_success));
        }
        owner.view.showSuccessScreen(bundle);
        // Set only after the message is chosen, because the choice reads the old token; storing
        // "Y" first would always pick the change message.
        SessionStore.setToken("Y");
    }

    @Override
    public void onFailure(AppException error) {
        owner.view.hideLoading();
        owner.view.showError(error.code(), error.getMessage());
    }
}
