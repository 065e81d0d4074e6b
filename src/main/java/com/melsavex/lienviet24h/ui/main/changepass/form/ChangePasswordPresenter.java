/*
 * Presenter and data-binding model for the change-password form. Setters receive the typed
 * passwords and store both the raw and the encrypted form. validateField drives per-field error
 * flags as the user types. validateAndSubmit runs the full rule chain, showing the first failure
 * as a message, and then sends the encrypted old and new passwords through ApiGateway. The
 * response goes to ChangePassCallback, which reads newPassword, context and view from this object.
 * The subscription is kept in a composite that stop clears.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.util.MaDocChecker;
import app.util.SharedPrefs;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.PasswordStrength;
import com.melsavex.lienviet24h.util.TextNormalizer;

public class ChangePasswordPresenter implements ChangePassScreen {
  public ObservableField<String> title;
  public ObservableField<String> newPass;
  public ObservableField<String> rePass;
  public ObservableBoolean formTypeObservable;
  public ObservableBoolean oldPassError;
  public ObservableBoolean newPassError;
  public ObservableBoolean rePassError;
  /**
   * Package-visible because ChangePassCallback reads its length after success.
   */
  String newPassword;
  Context context;
  ChangePassView view;
  private rx.subscriptions.CompositeSubscription disposables;
  private String oldPassword;
  private String rePassword;
  private boolean formType;
  private ApiGateway accountRepository;
  /**
   * Both encrypted values are computed in the setters, so submitPassword sends whatever was last
   * set.
   */
  private String encryptedOldPassword;
  private String encryptedNewPassword;
  /**
   * Elapsed-realtime timestamp of the last accepted submit, used to debounce taps.
   */
  private long lastClickTime = 0;

  ChangePasswordPresenter(Context context, ChangePassView view, boolean formType) {
    this.context = context;
    this.view = view;
    this.formType = formType;
    initObservables();
  }

  /**
   * Returns without a request if the network check fails. Otherwise it shows loading, which the
   * callback later hides, and subscribes.
   */
  private void submitPassword() {
    if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
      return;
    }

    view.showLoading();
    ChangePasswordRequest changePasswordRequest = new ChangePasswordRequest();
    RequestEnvelope<ChangePasswordRequest> changePasswordRequestRequestEnvelope = new RequestEnvelope<>();
    changePasswordRequestRequestEnvelope.setBody(changePasswordRequest);
    changePasswordRequestRequestEnvelope.getBody().setNewPassword(this.encryptedNewPassword);
    changePasswordRequestRequestEnvelope.getBody().setOldPassword(this.encryptedOldPassword);
    changePasswordRequestRequestEnvelope.setClientHeaderField("changePassword");
    rx.Subscription subscription = accountRepository.changePassword(changePasswordRequestRequestEnvelope)
        .subscribe(new ChangePassCallback(this));
    // Tracked so that stop can cancel an in-flight request.
    disposables.add(subscription);
  }

  /**
   * Checks run in a fixed order and stop at the first failure. Order: old and new fields set, new
   * password at least 6 characters, not the user name, not weak by either strength check, not
   * matching the MaDoc rule, not the saved customer name, confirmation present and equal.
   */
  public void validateAndSubmit() {
    long now = SystemClock.elapsedRealtime();
    // Ignore repeated clicks within one second
    if ((now - lastClickTime) < 1000L) {
      return;
    }
    lastClickTime = now;

    // These two checks use the values pushed in through the setters.
    if (FormatUtils.isBlankString(oldPassword)) {
      view.showMessage(context.getString(R.string.authentication_nanager_change_pass_old_pass_err));
      return;
    }
    if (FormatUtils.isBlankString(newPassword)) {
      view.showMessage(context.getString(R.string.authentication_nanager_change_pass_new_pass_err));
      return;
    }

    // This local shadows the field, so the remaining checks use the bound newPass observable
    // instead.
    String newPassword = newPass.get();

    if (TextUtils.isEmpty(newPassword)) {
      view.showMessage(context.getString(R.string.RegOcr_NoPass));
      return;
    }

    if (newPassword.length() < 6) {
      view.showMessage(context.getString(R.string.RegOcr_MinPass));
      return;
    }

    if (newPassword.equals(RequestContext.RequestPayload.userName)) {
      view.showMessage(context.getString(R.string.RegOcr_PassIsNum));
      return;
    }

    if (PasswordStrength.isWeakPassword(newPassword, context)) {
      view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
      return;
    }

    if (PasswordStrength.isWeakPassword(newPassword)) {
      view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
      return;
    }

    if (MaDocChecker.matchesMaDoc(newPassword, context)) {
      view.showMessage(context.getString(R.string.RegOcr_MadocPass));
      return;
    }

    // The name and the password are both stripped of spaces and accents and lowercased, so the
    // comparison ignores those differences.
    String savedName = SharedPrefs.getStringPref(context, "pref_savedCustname");
    savedName = savedName.replace(" ", "");
    savedName = TextNormalizer.removeAccents(savedName).toLowerCase();

    String inputPassword = newPassword.replace(" ", "");
    inputPassword = TextNormalizer.removeAccents(inputPassword).toLowerCase();

    if (inputPassword.equals(savedName)) {
      view.showMessage(context.getString(R.string.RegOcr_PassIsName));
      return;
    }

    String rePass = this.rePass.get();

    if (TextUtils.isEmpty(rePass)) {
      view.showMessage(context.getString(R.string.RegOcr_NoConfirmPass));
      return;
    }

    if (!rePass.equals(newPassword)) {
      view.showMessage(context.getString(R.string.authentication_nanager_change_pass_err));
      return;
    }

    // Runs only after every check above has passed and the click has cleared the one-second
    // debounce.
    submitPassword();
  }

  /**
   * Shows the message when the code is empty, or when handleBusinessError returns true; otherwise
   * nothing is shown here.
   */
  void showError(String code, String message) {
    if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
      view.showMessage(message);
    }
  }

  /**
   * An unknown field name matches no case and changes nothing.
   */
  private void setFieldError(String field, boolean visible) {
    switch (field) {
      case "oldPass":
        oldPassError.set(visible);
        break;
      case "newPass":
        newPassError.set(visible);
        break;
      case "rePass":
        rePassError.set(visible);
        break;
    }
  }

  @Override
  public void stop() {
    disposables.clear();
  }

  public void onBackClick() {
    view.goBack();
  }

  @Override
  public void start() {

  }

  /**
   * Encrypts on every update, so the encrypted value always matches the latest raw text.
   */
  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
    this.encryptedNewPassword = Lv24hSecurity.getInstance().generatePassword(newPassword);
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
    this.encryptedOldPassword = Lv24hSecurity.getInstance().generatePassword(oldPassword);
  }

  public void setRePassword(String rePassword) {
    this.rePassword = rePassword;
  }

  /**
   * Applies the same rules to whichever field is named, including the old password. An unknown
   * name yields "", which counts as blank. Here the saved name is compared as stored, without the
   * space, accent and case stripping used in validateAndSubmit.
   */
  public void validateField(String fieldName) {
    String value = "";
    switch (fieldName) {
      case "oldPass":
        value = oldPassword;
        break;
      case "newPass":
        value = newPassword;
        break;
      case "rePass":
        value = rePassword;
        break;
    }

    if (FormatUtils.isBlankString(value)) {
      setFieldError(fieldName, true);
      return;
    }

    String savedusername = SharedPrefs.getStringPref(context, "pref_savedCustname");

    if (TextUtils.isEmpty(value)) {
      setFieldError(fieldName, true);
      return;
    }

    if (value.length() < 6) {
      setFieldError(fieldName, true);
      return;
    }

    if (value.equals(RequestContext.RequestPayload.userName)) {
      setFieldError(fieldName, true);
      return;
    }

    if (value.equals(savedusername)) {
      setFieldError(fieldName, true);
      return;
    }

    if (PasswordStrength.isWeakPassword(value, context)) {
      setFieldError(fieldName, true);
      return;
    }

    if (PasswordStrength.isWeakPassword(value)) {
      setFieldError(fieldName, true);
      return;
    }

    if (MaDocChecker.matchesMaDoc(value, context)) {
      setFieldError(fieldName, true);
      return;
    }

    setFieldError(fieldName, false);

    // Once new or confirm passes, the pair is checked for a match. For example, new "Abc@123x"
    // with confirm "Abc@123y" sets the rePass error, and making them equal clears it.
    if ((fieldName.equals("rePass") || fieldName.equals("newPass")) && !FormatUtils.isBlankString(rePassword) && !FormatUtils.isBlankString(newPassword)) {
      if (!rePassword.equals(newPassword)) {
        setFieldError("rePass", true);
      } else {
        setFieldError("rePass", false);
      }
    }
  }

  /**
   * Runs from the constructor, so every observable exists before the fragment binds it. The old
   * and confirm errors start set, while the new-password error starts clear.
   */
  private void initObservables() {
    disposables = new rx.subscriptions.CompositeSubscription();
    accountRepository = ApiGateway.getInstance();
    title = new ObservableField<>(context.getString(R.string.authentication_nanager_change_pass_title));
    formTypeObservable = new ObservableBoolean();
    formTypeObservable.set(formType);
    oldPassError = new ObservableBoolean(true);
    newPassError = new ObservableBoolean(false);
    rePassError = new ObservableBoolean(true);
    newPass = new ObservableField<>();
    rePass = new ObservableField<>();
  }
}
