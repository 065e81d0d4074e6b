/*
 * Copies the two forgot-password links from the loaded config items into the presenter, matching
 * each by parameter name. If a name repeats, the last matching item wins. A null list or a failed
 * load leaves both links as they were.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class ForgotPassConfigObserver extends ResultSubscriber<List<MobileConfigDbItem>> {

  final ForgotPasswordPresenter presenter;

  ForgotPassConfigObserver(ForgotPasswordPresenter presenter) {
    super();
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(List<MobileConfigDbItem> items) {
    if (items != null) {
      for (MobileConfigDbItem item : items) {
        if ("forgotpassword".equals(item.getParName())) {
          presenter.forgotPassLink = item.getParValue();
        } else if ("forgotpassword_old".equals(item.getParName())) {
          presenter.forgotPassLinkOld = item.getParValue();
        }
      }
    }
  }

  @Override
  public void onFailure(AppException error) {
  }
}
