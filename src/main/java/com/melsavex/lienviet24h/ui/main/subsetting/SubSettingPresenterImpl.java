/*
 * Presents one level of the settings category tree and runs the soft OTP requests behind it. The
 * full list and this level's items come from the fragment, and taps resolve children by matching
 * category id to parent id. Requesting a code calls getActivationCode and stores the returned OTP
 * id in transId. The code typed on the OTP screen comes back through confirmOtp, which signs the
 * request with that id. The OTP activity is driven only by local broadcasts: show or hide loading,
 * pause or resume its timer, show a message and clear input.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

public class SubSettingPresenterImpl implements SubSettingPresenter {
  private long startTime = 0L;
  /**
   * context, view and transId are package-private so that the callback classes in this package
   * read and update them.
   */
  Context context;
  SubSettingView view;

  public ObservableField<String> title;
  private ApiGateway repository;
  private ApiGatewayI service;
  private List<CategoryItem> allItems;
  private List<CategoryItem> resultItems;
  private rx.subscriptions.CompositeSubscription disposables;

  /**
   * OTP id from the last successful code request; confirmOtp does nothing while it is null or
   * empty.
   */
  String transId;

  SubSettingPresenterImpl(Context context, SubSettingView view, List<CategoryItem> allItems, List<CategoryItem> resultItems) {
    this.context = context;
    this.view = view;
    this.allItems = allItems;
    this.resultItems = resultItems;

    initialize();
  }

  /**
   * Used while the OTP activity is open: hiding its loading always resumes its timer, mirroring
   * showOtpLoading, which pauses it.
   */
  final void hideLoading() {
    Intent intent = new Intent("notify-hide-loading");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    resumeOtpTimer();
  }

  private void initialize() {
    repository = ApiGateway.getInstance();
    service = ApiGatewayI.getInstance();
    disposables = new rx.subscriptions.CompositeSubscription();
    title = new ObservableField<>(context.getString(R.string.setting));
    // The level's items are pushed to the view during construction.
    view.showItems(resultItems);
  }

  private void pauseOtpTimer() {
    Intent intent = new Intent("notify-pause-otp-timer");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
  }

  private void resumeOtpTimer() {
    Intent intent = new Intent("notify-resume-otp-timer");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
  }

  private void showOtpLoading() {
    Intent intent = new Intent("notify-show-loading");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    pauseOtpTimer();
  }

  /**
   * Requests a new code; ThirdPartyOtpCallback handles the reply, stores the OTP id and opens the
   * OTP screen.
   */
  public void resendSoftOtp() {
    view.showLoading();

    BaseRequest body = new BaseRequest();
    body.getHeader().setActionCode("RESEND_SOFT_OTP");
    body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));

    RequestEnvelope<BaseRequest> request = new RequestEnvelope<>();
    request.setBody(body);
    request.setClientHeaderField("getActivationCode");

    rx.Subscription subscription = service.getActivationCode(request)
        .subscribe(new ThirdPartyOtpCallback(this));
    disposables.add(subscription);
  }

  @Override
  public void start() {

  }

  public void onBack() {
    view.goBack();
  }

  @Override
  public void stop() {
    // Clearing unsubscribes pending requests, so their callbacks stop receiving results after
    // stop.
    if (disposables != null) {
      disposables.clear();
    }
  }

  public void onItemClicked(CategoryItem item) {
    // Only statuses "1" and "4" go on; any other status, including null, shows the item's own
    // message and stops.
    if (!"1".equals(item.getStatus())
    && !"4".equals(item.getStatus())) {
      view.showMessage(item.getMessage());
      return;
    }

    List<CategoryItem> childItems = getChildItems(item.getCategoryCode());
    // An item with no children opens its own screen. Otherwise a new SubSettingFragment is
    // pushed with the full list plus these children.
    if (childItems.isEmpty()) {
      NavigationHelper.openServiceMenuItem(view.getParentNavigator(), NavigationHelper.toServiceMenuItem(item));
    } else {
      Bundle args = new Bundle();
      // The full list is passed down again so that the nested screen can resolve its own children.
      args.putString("item", JsonUtils.toJson(allItems));
      args.putString("result", JsonUtils.toJson(childItems));
      view.navigateTo(new SubSettingFragment(), args);
    }
  }

  // Children of the first item whose category code matches
  private List<CategoryItem> getChildItems(String categoryCode) {
    List<CategoryItem> childItems = new ArrayList<>();
    for (CategoryItem item : allItems) {
      // For example, given A (id 10, code X), B (parent 10) and C (parent 10), code X yields [B,
      // C] in list order, and an unknown code yields an empty list.
      if (item.getCategoryCode().equals(categoryCode)) {
        for (CategoryItem result : allItems) {
          if (item.getCategoryId().equals(result.getParentId())) {
            childItems.add(result);
          }
        }
        break;
      }
    }
    return childItems;
  }

  final void handleError(String errCode, String errMsg) {
    // An empty code shows the message directly; otherwise the message is shown only when
    // handleBusinessError returns true.
    if (TextUtils.isEmpty(errCode) || NavigationHelper.handleBusinessError(errCode, errMsg, context)) {
      view.showMessage(errMsg);
    }
  }

  /**
   * Fetches the soft OTP status; SoftOtpRequestCallback then opens the soft OTP screen for this
   * item.
   */
  public void checkSoftOtpStatus(ServiceMenuItem item) {
    view.showLoading();

    BaseRequest body = new BaseRequest();
    body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));

    RequestEnvelope<BaseRequest> request = new RequestEnvelope<>();
    request.setBody(body);
    request.setClientHeaderField("getSoftOtpStatus");

    rx.Subscription subscription = service.requestSoftOtpStatus(request)
        .subscribe(new SoftOtpRequestCallback(this, item));
    disposables.add(subscription);
  }

  public void confirmOtp(String otp) {
    // Skips a code that arrives before any code request succeeded or after a confirmed one cleared
    // transId.
    if (TextUtils.isEmpty(transId)) {
      return;
    }

    // Loading and timer broadcasts target the OTP activity that is still open.
    showOtpLoading();

    OtpConfirmRequest body = new OtpConfirmRequest();
    body.setOtpId(transId);
    body.setOtp(otp);
    // The OTP id and the typed code are both fed into the signature along with the body.
    body.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, body, transId, otp));

    RequestEnvelope<OtpConfirmRequest> request = new RequestEnvelope<>();
    request.setBody(body);
    request.setClientHeaderField("confirmGetActivationCode");

    rx.Subscription subscription = service.confirmGetActivationCode(request)
        .subscribe(new SoftOtpResendCallback(this));
    disposables.add(subscription);
  }

  /**
   * Sends the error code as "form-type" and the message under "item" to the OTP activity, then
   * asks it to clear the entered code.
   */
  final void showMessageAndClear(String type, String message) {
    Intent intent = new Intent("notify-otp-show-message");
    intent.putExtra("form-type", type);
    intent.putExtra("item", message);
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    Intent clearIntent = new Intent("notify-clear-otp");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
  }
}
