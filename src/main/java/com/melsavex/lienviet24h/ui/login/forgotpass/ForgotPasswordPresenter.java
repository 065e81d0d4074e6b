/*
 * Holds the forgot-password screen state as observables bound in the layout, and runs its two
 * server checks. Opening one of the three sections closes the other two. A username goes through
 * CHECK_RESET_PASS_BY_FACE, whose next action feeds a second request that ResetPassByFaceObserver
 * turns into the face or document check screen. A phone number goes to the plain check handled by
 * CheckForgotPasswordObserver. The links are loaded from config at construction, and every
 * subscription sits in one CompositeSubscription that stop clears.
 */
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
import rx.subscriptions.CompositeSubscription;

import java.util.Objects;

public class ForgotPasswordPresenter implements ForgotPasswordPresenterContract {
  /**
   * Set by ForgotPassConfigObserver and null until that load succeeds; read for the install and
   * info dialogs.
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

  /**
   * view and context are package-private because the observer classes reach into them directly.
   */
  ForgotPasswordView view;
  private CompositeSubscription compositeDisposable;
  Context context;
  private ChapterRepository sessionManager;
  private ChannelGateway repository;

  ForgotPasswordPresenter(Context context, ForgotPasswordView view) {
    this.context = context;
    this.view = view;
    initState();
  }

  private void initState() {
    this.sessionManager = ChapterRepository.getInstance();
    this.repository = ChannelGateway.getInstance();
    // Must exist before loadForgotPassConfig runs at the end of this method, because that call
    // adds its subscription here.
    this.compositeDisposable = new CompositeSubscription();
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

    this.isUsernameSection.set(false);
    this.isPhoneSection.set(false);
    this.isEmailSection.set(false);

    this.showSubmitSection.set(true);
    this.showHintLabel.set(true);
    this.showEmailHint.set(true);
    this.showUsernameHint.set(true);
    this.showPhoneHint.set(true);

    loadForgotPassConfig();
  }

  public void togglePhoneSection() {
    // Closing an open phone section only restores the hint label, while opening it closes the
    // other two sections and hides the label. Both paths restore the email hint and the submit
    // section.
    if (isPhoneSection.get()) {
      isPhoneSection.set(false);
      showHintLabel.set(true);
    } else {
      this.isPhoneSection.set(true);
      this.isUsernameSection.set(false);
      this.isEmailSection.set(false);
      this.showHintLabel.set(false);
    }
    showEmailHint.set(true);
    showSubmitSection.set(true);
  }

  public void close() {
    view.closeScreen();
  }

  public void callHotline() {
    view.dialHotline();
  }

  public void submitUsername() {
    // Empty input is ignored silently, and only an exact length of 10 passes, so a 9-character
    // entry shows the invalid-number message. requireNonNull cannot throw here because the empty
    // check has already ruled out null.
    if (TextUtils.isEmpty(username.get())) {
      return;
    }
    if (Objects.requireNonNull(username.get()).length() != 10) {
      view.showMessage(context.getString(R.string.forgot_password_phone_invalidate));
      return;
    }
    checkResetPassByFace();
  }

  public void toggleUsernameSection() {
    // Opening this section hides the submit section and fills the field from the saved username
    // preference, or "" when none is stored. Closing it brings the submit section back.
    if (this.isUsernameSection.get()) {
      this.isUsernameSection.set(false);
      showSubmitSection.set(true);
    } else {
      this.isUsernameSection.set(true);
      this.isPhoneSection.set(false);
      this.isEmailSection.set(false);
      showSubmitSection.set(false);
      username.set(SharedPrefs.getStringPref(context, "pref_savedUsername", ""));
    }
    showEmailHint.set(true);
    showHintLabel.set(true);
  }

  public void toggleEmailSection() {
    // Mirrors togglePhoneSection, except that the email hint, not the hint label, is hidden while
    // this section is open.
    if (this.isEmailSection.get()) {
      this.isEmailSection.set(false);
      showEmailHint.set(true);
    } else {
      this.isEmailSection.set(true);
      this.isUsernameSection.set(false);
      this.isPhoneSection.set(false);
      this.showEmailHint.set(false);
    }
    showHintLabel.set(true);
    showSubmitSection.set(true);
  }

  public void updateUsernameState() {
    // A non-empty name hides the hint, sets usernameError and asks for the blue background; an
    // empty one reverses all three.
    if (!TextUtils.isEmpty(username.get())) {
      showUsernameHint.set(false);
      usernameError.set(true);
      view.setUsernameBackground(false);
    } else {
      showUsernameHint.set(true);
      usernameError.set(false);
      view.setUsernameBackground(true);
    }
  }

  public void updatePhoneState() {
    // Same mapping as updateUsernameState, applied to the phone field.
    if (!TextUtils.isEmpty(phoneNumber.get())) {
      showPhoneHint.set(false);
      phoneError.set(true);
      view.setPhoneBackground(false);
    } else {
      showPhoneHint.set(true);
      phoneError.set(false);
      view.setPhoneBackground(true);
    }
  }

  @Override public void start() {

  }

  @Override public void stop() {
    // clear unsubscribes every pending request, so no observer calls back into a stopped view, and
    // it leaves the container usable.
    if (compositeDisposable != null) compositeDisposable.clear();
  }

  private void checkResetPassByFace() {
    // Loading is hidden by CheckResetPassObserver on failure, or by ResetPassByFaceObserver once
    // the second request ends.
    view.showLoading();
    BaseRequest reqBody = new BlankRequestV();
    reqBody.getHeader().setUserName(username.get());
    reqBody.getHeader().setActionCode("CHECK_RESET_PASS_BY_FACE");
    RequestEnvelope checkRequest = new RequestEnvelope();
    checkRequest.setClientHeaderField("checkForgetPassword");
    checkRequest.setBody(reqBody);
    rx.Subscription subscription = repository.checkForgetPassword(checkRequest)
        .subscribe(new CheckResetPassObserver(this));
    compositeDisposable.add(subscription);
  }

  final void initResetPassByFace(String nextAction) {
    ResetPassRequest reqBody = new ResetPassRequest();
    reqBody.getHeader().setUserName(username.get());
    // nextAction goes both into the request and into the observer, which needs it to pick the next
    // screen.
    reqBody.setActionResetPass(nextAction);
    RequestEnvelope<ResetPassRequest> request = new RequestEnvelope<>();
    request.setClientHeaderField("resetPassByFace_Init");
    request.setBody(reqBody);
    rx.Subscription subscription = repository.fetchResetPass(request)
        .subscribe(new ResetPassByFaceObserver(this, nextAction));
    compositeDisposable.add(subscription);
  }

  public void submitPhone() {
    if (TextUtils.isEmpty(phoneNumber.get())) {
      return;
    }
    if (Objects.requireNonNull(phoneNumber.get()).length() != 10) {
      view.showMessage(context.getString(R.string.forgot_password_phone_invalidate));
      return;
    }
    checkPhoneForgotPassword();
  }

  private void checkPhoneForgotPassword() {
    view.showLoading();
    BaseRequest reqBody = new BlankRequestV();
    // Unlike the username check, no action code is set here, and the phone number travels as the
    // header user name.
    reqBody.getHeader().setUserName(phoneNumber.get());
    RequestEnvelope checkRequest = new RequestEnvelope();
    checkRequest.setClientHeaderField("checkForgetPassword");
    checkRequest.setBody(reqBody);
    rx.Subscription subscription = repository.checkForgetPassword(checkRequest)
        .subscribe(new CheckForgotPasswordObserver(this));
    compositeDisposable.add(subscription);
  }

  private void loadForgotPassConfig() {
    rx.Subscription subscription =
        sessionManager.getItems("FORGOT_PASS_VV")
            .subscribe(new ForgotPassConfigObserver(this));
    compositeDisposable.add(subscription);
  }

  final void showErrorIfInvalid(String errorCode, String message) {
    // A message is shown when there is no error code, or when handleBusinessError returns true for
    // the code; otherwise nothing is shown here.
    if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message,
        context)) {
      view.showMessage(message);
    }
  }
}
