/*
 * Handles the outcome of the change-password request on the presenter's behalf, reading the
 * presenter's view, context and newPassword directly. On success it clears the flags on the shared
 * account info that force or advise a password change, stores the new password's length, and shows
 * a success dialog. On failure it hides loading and passes the error code and message to the
 * presenter's error handling.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.data.remote.api.response.ChangePasswordResponse;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import app.model.AccountResponse;
import app.util.SharedPrefs;

class ChangePassCallback extends ResultSubscriber<ChangePasswordResponse> {
  final ChangePasswordPresenter presenter;

  ChangePassCallback(ChangePasswordPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(ChangePasswordResponse response) {
    // The global account response may be absent, so each level is null-checked before its flags
    // are reset.
    if (MFPApplication.accountResponse != null) {
      AccountResponse.UserInfo account = MFPApplication.accountResponse.getUserInfo();
      if (account != null) {
        account.setNeedChangePass("N");
        account.setAdviseChangePass("");
      }
    }
    // Only the length is stored, as a string, never the password itself.
    SharedPrefs.putStringPref(presenter.context, "pref_savedLength", String.valueOf(presenter.newPassword.length()));
    // The true flag makes confirming this dialog finish the screen with a result.
    presenter.view.showConfirmDialog(presenter.context.getString(R.string.authentication_nanager_change_pass_success), true);
  }

  @Override
  public void onFailure(AppException e) {
    presenter.view.hideLoading();
    presenter.showError(e.code(), e.getMessage());
  }
}
