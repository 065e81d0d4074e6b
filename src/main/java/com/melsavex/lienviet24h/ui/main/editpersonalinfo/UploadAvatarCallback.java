/*
 * Handles the avatar upload result. The loading indicator is hidden and the server message is
 * shown. A returned avatar path is stored in shared preferences under profile-img-path, and then
 * the view is updated and its save action triggered.
 */
package com.melsavex.lienviet24h.ui.main.editpersonalinfo;

import app.util.SharedPrefs;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.response.UserAvatarResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class UploadAvatarCallback extends ResultSubscriber<UserAvatarResponse> {

    final EditPersonalInfoViewModel presenter;

    UploadAvatarCallback(EditPersonalInfoViewModel presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(UserAvatarResponse response) {
        presenter.view.showMessage(response.getMessage());
        // When no avatar path comes back, only the message is shown; nothing is stored or saved.
        if (response.getUserAvatar() != null) {
            SharedPrefs.putStringPref(presenter.context, "profile-img-path", response.getUserAvatar());
            presenter.view.setFullName(response.getUserAvatar());
            presenter.view.onSaveClick();
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.view.hideLoading();
        presenter.checkLocation(exception.code(), exception.getMessage());
    }
}
