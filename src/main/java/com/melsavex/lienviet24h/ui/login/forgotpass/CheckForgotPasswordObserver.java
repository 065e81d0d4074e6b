/*
 * Handles the reply to the phone-number forgot-password check and picks one of four outcomes. A
 * status of "Y" hands the reset to another installed app when its version code is high enough.
 * When that version is too low it opens the install dialog with the old link, and when the app is
 * not installed it opens the info dialog with the current link. Any other status opens the call
 * dialog with the server's message.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.content.Intent;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.remote.api.dto.response.CheckForgotPassResponse;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class CheckForgotPasswordObserver
    extends ResultSubscriber<CheckForgotPassResponse> {

  final ForgotPasswordPresenter presenter;

  CheckForgotPasswordObserver(ForgotPasswordPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override public void onSuccess(CheckForgotPassResponse data) {
    if ("Y".equals(data.getStatus())) {
      boolean isViViettInstalled =
          AppUtils.isAppInstalled(presenter.context, "com.product.FenreRex");
      if (isViViettInstalled) {
        long appVersionViViett =
            AppUtils.getAppVersionCode(presenter.context, "com.product.FenreRex");
        // Only newer versions of the wallet app can take over the reset; older ones get the install prompt
        if (appVersionViViett > 888) {
          Intent toViViettIntent = presenter.context.getPackageManager()
              .getLaunchIntentForPackage("com.product.FenreRex");
          // If the package has no launchable activity, the launch intent is null and nothing
          // happens, with no dialog shown.
          if (toViViettIntent != null) {
            toViViettIntent.setAction("com.melsavex.lienviet24h.reset");
            toViViettIntent.putExtra("item", presenter.passwordInput.get());
            presenter.context.startActivity(toViViettIntent);
          }
        } else {
          presenter.view.showInstallDialog(presenter.forgotPassLinkOld);
        }
      } else {
        presenter.view.showInfoDialog(presenter.forgotPassLink);
      }
    } else {
      presenter.view.showCallDialog(data.getMessage());
    }
  }

  @Override
  public void onFailure(AppException error) {
    presenter.view.hideLoading();
    presenter.showErrorIfInvalid(error.code(), error.getMessage());
  }
}
