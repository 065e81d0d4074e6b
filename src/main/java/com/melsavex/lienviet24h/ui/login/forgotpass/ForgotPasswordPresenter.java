package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestV;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.ResetPassRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;

import app.util.SharedPrefs;
import j.g.c_2;

import java.util.Objects;

/**
 * Backs the forgot-password screen. It has three mutually exclusive sections (username, phone,
 * email), each with its own request chain. Every subscription goes into compositeDisposable.
 */
public class ForgotPasswordPresenter implements ForgotPasswordPresenterContract {
  /**
   * Filled by ForgotPassConfigObserver and null until that request succeeds. Read only when the
   * phone check needs a dialog.
   */
  String forgotPassLink, forgotPassLinkOld;
  public ObservableField<String> title;
  public ObservableField<String> passwordInput;

  public ObservableField<String> username;
  public ObservableField<String> phoneNumber;

  public ObservableBoolean isUsernameSection;
  public ObservableBoolean isPhoneSection;
  public ObservableBoolean isEmailSection;
  public ObservableBoolean showSubmitSection;

  public ObservableBoolean showHintLabel;
  public ObservableBoolean showEmailHint;
  public ObservableBoolean showUsernameHint;
  public ObservableBoolean showPhoneHint;

  public ObservableBoolean usernameError;
  public ObservableBoolean phoneError;

  ForgotPasswordView view;
  private c_2 compositeDisposable;
  Context context;
  private ChapterRepository sessionManager;
  private ChannelGateway repository;

  ForgotPasswordPresenter(Context context, ForgotPasswordView view) {
    this.context = context;
    this.view = view;
    initState();
  }

  /**
   * The singletons and compositeDisposable must exist before loadForgotPassConfig, which uses the
   * first and adds its subscription to the second. That is why the config load comes last.
   */
  private void initState() {
    this.sessionManager = ChapterRepository.getInstance();
    this.repository = ChannelGateway.getInstance();
    this.compositeDisposable = new c_2();
    this.title = new ObservableField<>(context.getString(R.string.login_forgot_pass));
    this.passwordInput = new ObservableField<>();

    this.username = new ObservableField<>();
    this.phoneNumber = new ObservableField<>();

    this.isUsernameSection = new ObservableBoolean();
    this.isPhoneSection = new ObservableBoolean();
    this.isEmailSection = new ObservableBoolean();

    this.showSubmitSection = new ObservableBoolean();
    this.showHintLabel = new ObservableBoolean();
    this.showEmailHint = new ObservableBoolean();
    this.showUsernameHint = new ObservableBoolean();
    this.showPhoneHint = new ObservableBoolean();

    this.usernameError = new ObservableBoolean();
    this.phoneError = new ObservableBoolean();

    // Start with every section collapsed and all hints and the submit section visible.
    this.isUsernameSection.a(false);
    this.isPhoneSection.a(false);
    this.isEmailSection.a(false);

    this.showSubmitSection.a(true);
    this.showHintLabel.a(true);
    this.showEmailHint.a(true);
    this.showUsernameHint.a(true);
    this.showPhoneHint.a(true);

    loadForgotPassConfig();
  }

  /**
   * Opening this section collapses the other two; closing it collapses only this one. Either way
   * the email hint and the submit section show again.
   */
  public void togglePhoneSection() {
    if (isPhoneSection.b()) {
      isPhoneSection.a(false);
      showHintLabel.a(true);
    } else {
      this.isPhoneSection.a(true);
      this.isUsernameSection.a(false);
      this.isEmailSection.a(false);
      this.showHintLabel.a(false);
    }
    showEmailHint.a(true);
    showSubmitSection.a(true);
  }

  public void close() {
    view.closeScreen();
  }

  public void callHotline() {
    view.dialHotline();
  }

  /**
   * Empty input is ignored silently. Any length other than exactly 10 gets the phone-format
   * message (for example, 9 characters is rejected) and no request is sent.
   */
  public void submitUsername() {
    if (TextUtils.isEmpty(username.b())) {
      return;
    }
    if (Objects.requireNonNull(username.b()).length() != 10) {
      view.showMessage(context.getString(R.string.forgot_password_phone_invalidate));
      return;
    }
    checkResetPassByFace();
  }

  /**
   * Opening the username section hides the submit section. It also overwrites the field with the
   * saved username, or with an empty string if none is saved.
   */
  public void toggleUsernameSection() {
    if (this.isUsernameSection.b()) {
      this.isUsernameSection.a(false);
      showSubmitSection.a(true);
    } else {
      this.isUsernameSection.a(true);
      this.isPhoneSection.a(false);
      this.isEmailSection.a(false);
      showSubmitSection.a(false);
      username.a(SharedPrefs.getStringPref(context, "pref_savedUsername", ""));
    }
    showEmailHint.a(true);
    showHintLabel.a(true);
  }

  /**
   * Opening email collapses the other two sections and hides the email hint. The general hint and
   * the submit section always show.
   */
  public void toggleEmailSection() {
    if (this.isEmailSection.b()) {
      this.isEmailSection.a(false);
      showEmailHint.a(true);
    } else {
      this.isEmailSection.a(true);
      this.isUsernameSection.a(false);
      this.isPhoneSection.a(false);
      this.showEmailHint.a(false);
    }
    showHintLabel.a(true);
    showSubmitSection.a(true);
  }

  /**
   * Non-empty text hides the hint and passes false, which the view paints in the active style.
   * Empty text does the reverse.
   */
  public void updateUsernameState() {
    if (!TextUtils.isEmpty(username.b())) {
      showUsernameHint.a(false);
      usernameError.a(true);
      view.setUsernameBackground(false);
    } else {
      showUsernameHint.a(true);
      usernameError.a(false);
      view.setUsernameBackground(true);
    }
  }

  public void updatePhoneState() {
    if (!TextUtils.isEmpty(phoneNumber.b())) {
      showPhoneHint.a(false);
      phoneError.a(true);
      view.setPhoneBackground(false);
    } else {
      showPhoneHint.a(true);
      phoneError.a(false);
      view.setPhoneBackground(true);
    }
  }

  @Override public void onAttach() {

  }

  @Override public void onDetach() {
    if (compositeDisposable != null) compositeDisposable.c();
  }

  /**
   * The action type is the only thing that separates this call from the phone check, which uses
   * the same endpoint and client header without it.
   */
  private void checkResetPassByFace() {
    view.showLoading();
    BaseRequest reqBody = new BlankRequestV();
    reqBody.getHeader().setUserName(username.b());
    reqBody.getHeader().setActionType("CHECK_RESET_PASS_BY_FACE");
    RequestEnvelope checkRequest = new RequestEnvelope();
    checkRequest.setClientHeaderField("checkForgetPassword");
    checkRequest.setBody(reqBody);
    j.l subscription = repository.checkForgetPassword(checkRequest)
        .a(new CheckResetPassObserver(this));
    compositeDisposable.a(subscription);
  }

  /**
   * Called only by CheckResetPassObserver. There is no showLoading here because the indicator from
   * step one is still showing.
   */
  final void initResetPassByFace(String nextAction) {
    ResetPassRequest reqBody = new ResetPassRequest();
    reqBody.getHeader().setUserName(username.b());
    reqBody.setActionResetPass(nextAction);
    RequestEnvelope<ResetPassRequest> request = new RequestEnvelope<>();
    request.setClientHeaderField("resetPassByFace_Init");
    request.setBody(reqBody);
    j.l subscription = repository.resetPassByFaceInit(request)
        .a(new ResetPassByFaceObserver(this, nextAction));
    compositeDisposable.a(subscription);
  }

  public void submitPhone() {
    if (TextUtils.isEmpty(phoneNumber.b())) {
      return;
    }
    // Same rule as the username: exactly 10 characters, otherwise a message and no request.
    if (Objects.requireNonNull(phoneNumber.b()).length() != 10) {
      view.showMessage(context.getString(R.string.forgot_password_phone_invalidate));
      return;
    }
    checkPhoneForgotPassword();
  }

  private void checkPhoneForgotPassword() {
    view.showLoading();
    BaseRequest reqBody = new BlankRequestV();
    // The phone number travels in the header's user name field, and no action type is set.
    reqBody.getHeader().setUserName(phoneNumber.b());
    RequestEnvelope checkRequest = new RequestEnvelope();
    checkRequest.setClientHeaderField("checkForgetPassword");
    checkRequest.setBody(reqBody);
    j.l subscription = repository.checkForgetPassword(checkRequest)
        .a(new CheckForgotPasswordObserver(this));
    compositeDisposable.a(subscription);
  }

  /**
   * Started from the constructor, so the links may still be null if the user submits quickly.
   */
  private void loadForgotPassConfig() {
    j.l subscription =
        sessionManager.getMobileConfigs("FORGOT_PASS_VV")
            .a(new ForgotPassConfigObserver(this));
    compositeDisposable.a(subscription);
  }

  /**
   * An empty code always shows the message. Otherwise the message shows only when
   * handleBusinessError returns true.
   */
  final void showErrorIfInvalid(String errorCode, String message) {
    if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message,
        context)) {
      view.showMessage(message);
    }
  }
}
