/*
 * Receives the result of deleting the setting password for SettingPasswordPresenter. On success it
 * broadcasts "notify-close-otp-screen" locally, opens the success screen with the delete message
 * and sets the session token to "N". On failure it hides loading and hands the error code and
 * message to the presenter's sendOtpMessage.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.SessionStore;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.SetupPasswordResponse;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class DeletePasswordCallback extends ResultSubscriber<SetupPasswordResponse> {

    final SettingPasswordPresenter owner;

    DeletePasswordCallback(SettingPasswordPresenter owner) {
        this.owner = owner;
    }

    @Override
    public void onBeforeComplete() {
        owner.hideLoading();
    }

    @Override
    public void onSuccess(SetupPasswordResponse setupPasswordResponse) {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(owner.context).sendBroadcast(intent);
        Bundle bundle = new Bundle();
        bundle.putString("content-notify", owner.context.getString(R.string.setting_password_notify_delete_success));
        owner.view.showSuccessScreen(bundle);
        // Storing "N" makes PasswordFragment start at CONTENT_NEW_PASS next time, because it
        // begins at CONTENT_OLD_PASS only for "Y".
        SessionStore.setToken("N");
    }

    @Override
    public void onFailure(AppException error) {
        owner.hideLoading();
        owner.sendOtpMessage(error.code(), error.getMessage());
    }
}
