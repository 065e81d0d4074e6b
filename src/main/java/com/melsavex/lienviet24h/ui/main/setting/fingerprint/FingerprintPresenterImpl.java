/*
 * Presenter behind FingerprintFragment that sends the register and expire token requests through
 * ChapterRepository. Each request shows loading, wraps a BiologyMethodRequest in a RequestEnvelope
 * tagged with a client header value, and subscribes a callback that reports back to the view. All
 * subscriptions are kept in one CompositeSubscription, so stop cancels any request still running.
 * context and view are package-private so those callbacks can reach them.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.BiologyMethodRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class FingerprintPresenterImpl implements FingerprintPresenter {
  public ObservableField<String> title;

  Context context;
  FingerprintView view;

  private ChapterRepository repository;
  private CompositeSubscription disposables;

  FingerprintPresenterImpl(Context context, FingerprintView view) {
    this.context = context;
    this.view = view;
    initialize();
  }

  @Override
  public void start() {

  }

  private void initialize() {
    repository = ChapterRepository.getInstance();
    disposables = new CompositeSubscription();
    // title needs context, so the constructor must assign context before calling initialize.
    title = new ObservableField<>(context.getString(R.string.setting_authentication_nanager));
  }

  public void expireFingerprint() {
    view.showLoading();
    BiologyMethodRequest request = new BiologyMethodRequest();
    RequestEnvelope<BiologyMethodRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    // Unlike registration, no biology method is set on the request body here.
    envelope.setClientHeaderField("expireFingerToken");
    Subscription subscription = repository
      .getToken(envelope)
      .subscribe(new ExpireFingerprintCallback(this));
    disposables.add(subscription);
  }

  @Override
  public void stop() {
    // clear unsubscribes pending requests so their callbacks stop reaching the view. The composite
    // still accepts new subscriptions afterwards.
    disposables.clear();
  }

  public void onBackPressed() {
    view.onBack();
  }

  public void registerFingerprint() {
    view.showLoading();
    BiologyMethodRequest request = new BiologyMethodRequest();
    request.setBiologyMethod("FG");
    RequestEnvelope<BiologyMethodRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("registerFingerToken");
    Subscription subscription = repository
      .getToken(envelope)
      .subscribe(new RegisterFingerprintCallback(this));
    disposables.add(subscription);
  }

  final void showMessageIfNeeded(String code, String message) {
    // With an empty code the message is shown directly. Otherwise it is shown only when
    // NavigationHelper.handleBusinessError returns true.
    if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
      view.showMessage(message);
    }
  }
}
