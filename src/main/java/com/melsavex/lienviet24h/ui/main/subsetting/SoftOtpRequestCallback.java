/*
 * Subscriber for the soft OTP status request. It hides loading. On success it opens the soft OTP
 * screen with the tapped menu item as JSON and the returned status as "type"; on failure it passes
 * the error code and message to the presenter's handleError.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.os.Bundle;

import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.response.SoftOtpStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class SoftOtpRequestCallback extends ResultSubscriber<SoftOtpStatusResponse> {
  final SubSettingPresenterImpl presenter;
  /**
   * The tapped menu item, kept only to be forwarded on success.
   */
  final ServiceMenuItem request;

  SoftOtpRequestCallback(SubSettingPresenterImpl presenter, ServiceMenuItem request) {
    this.presenter = presenter;
    this.request = request;
  }

  @Override
  public void onBeforeComplete() {
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(SoftOtpStatusResponse response) {
    Bundle args = new Bundle();
    args.putString("item", JsonUtils.toJson(request));
    args.putString("type", response.getSoftOtpStatus());
    presenter.view.navigateTo(new SoftOtpFragment(), args);
  }

  @Override
  public void onFailure(AppException e) {
    presenter.view.hideLoading();
    presenter.handleError(e.code(), e.getMessage());
  }
}
