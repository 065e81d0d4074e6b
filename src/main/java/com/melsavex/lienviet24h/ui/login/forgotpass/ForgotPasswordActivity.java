/*
 * Hosts the forgot-password screen: it builds the presenter, wires the three collapsible sections
 * and their input fields to it, and carries out the presenter's requests through
 * ForgotPasswordView, such as dialogs, dialing and swapping in the face or document check screens.
 * A local broadcast on "notify_length_pass" ends the screen with RESULT_OK. For that reason the
 * receiver is registered in initViews and removed in onDestroy. Back presses go through
 * closeScreen, which simply finishes.
 */
package com.melsavex.lienviet24h.ui.login.forgotpass;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ForgotPassActivityBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide.OcrGuideFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ForgotPasswordActivity
    extends BindingActivity<ForgotPassActivityBinding, ForgotPasswordPresenter>
    implements ForgotPasswordView {

  private FlaggedReceiver lengthReceiver = null;

  /**
   * After a rotation or process restore the saved state is not handed on: the reset screens added
   * here keep the reset data they were given only in fields, so the system would rebuild them
   * without it. The screen starts over from its sections instead.
   */
  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(null);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.activity_forgot_password;
  }

  @Override
  protected void initData() {
    // The activity is passed as both context and view, so the presenter's view calls and context
    // lookups both land on this screen.
    viewModel = new ForgotPasswordPresenter(this, this);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initViews() {
    registerLengthReceiver();
    binding.relativeLayout1.setOnClickListener(view -> viewModel.toggleUsernameSection());
    binding.edtEmail.addTextChangedListener(new EmailTextWatcher(this));
    // Runs on every focus change, whether focus is gained or lost, and asks the scroll container
    // to keep the field visible.
    binding.edtEmail.setOnFocusChangeListener(
        (view, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollContent, binding.edtEmail));
    binding.relativeLayout2.setOnClickListener(view -> viewModel.togglePhoneSection());
    binding.edtPhone.addTextChangedListener(new PhoneTextWatcher(this));
    binding.edtPhone.setOnFocusChangeListener(
        (view, hasFocus) -> NavigationHelper.keepEditTextVisible(binding.scrollContent, binding.edtPhone));
    binding.relativeLayout3.setOnClickListener(view -> viewModel.toggleEmailSection());
  }

  @Override public void showEkycFragment(EkycResponse ekycResponse) {
    goToFragment(R.id.fl_forgot_pass, OcrGuideFragment.newInstance(ekycResponse), null);
  }

  @Override public void showFaceVerifyFragment(EkycResponse ekycResponse) {
    goToFragment(R.id.fl_forgot_pass, FaceGuideFragment.newInstance(false, ekycResponse), null);
  }

  private void registerLengthReceiver() {
    // The receiver is kept in a field so that onDestroy can unregister the same instance.
    lengthReceiver = new NotifyLengthReceiver(this);
    LocalBroadcastHelper.getInstance(getBaseContext())
        .registerReceiver(lengthReceiver, new IntentFilter("notify_length_pass"));
  }

  private void unregisterLengthReceiver() {
    // The field is null when registration never ran. Errors from unregistering are ignored so
    // teardown still reaches super.onDestroy.
    if (lengthReceiver == null) return;
    try {
      LocalBroadcastHelper.getInstance(getBaseContext()).unregisterReceiver(lengthReceiver);
    } catch (Exception e) {
    }
  }

  final void finishWithSuccess() {
    setResult(Activity.RESULT_OK);
    finish();
  }

  @Override public void onDestroy() {
    // The receiver is unregistered before super so it does not outlive the activity it holds.
    unregisterLengthReceiver();
    super.onDestroy();
  }

  @Override public void setPhoneBackground(Boolean error) {
    // false gives the blue, active look and true gives the gray one; the presenter passes false
    // once the phone field has text.
    if (!error) {
      binding.btnCancel.setBackground(getDrawable(R.drawable.bg_pass_ekyc_blue));
      binding.linearLayout4.setBackground(getDrawable(R.drawable.bg_border_blue));
    } else {
      binding.btnCancel.setBackground(getDrawable(R.drawable.bg_pass_ekyc_gray));
      binding.linearLayout4.setBackground(getDrawable(R.drawable.bg_border_gray_pale));
    }
  }

  @Override public void setUsernameBackground(Boolean error) {
    // Same mapping as setPhoneBackground, applied to the username field and the submit button.
    if (!error) {
      binding.btnSubmit.setBackground(getDrawable(R.drawable.bg_pass_ekyc_blue));
      binding.linearLayout1.setBackground(getDrawable(R.drawable.bg_border_blue));
    } else {
      binding.btnSubmit.setBackground(getDrawable(R.drawable.bg_pass_ekyc_gray));
      binding.linearLayout1.setBackground(getDrawable(R.drawable.bg_border_gray_pale));
    }
  }

  @Override public void showCallDialog(String msg) {
    // The confirm button dials the hotline and the ignore button closes the screen, through
    // DialHotlineCallback.
    showAlertDialog(
        getString(R.string.common_notify), msg, getString(R.string.common_call),
        getString(R.string.common_ignore), false, new DialHotlineCallback(this));
  }

  @Override public void showInstallDialog(String msg) {
    showAlertDialog(
        getString(R.string.common_notify), msg, getString(R.string.common_install_now),
        getString(R.string.common_ignore), false, new InstallDialogCallback(this));
  }

  @Override public void dialHotline() {
    try {
      // ACTION_DIAL only opens the dialer with the number filled in, and the user still places the
      // call. Failures, such as no app handling the intent, are ignored.
      Intent intent = new Intent("android.intent.action.DIAL", Uri.parse("tel:18000000"));
      startActivity(intent);
    } catch (Exception e) {
    }
  }

  @Override
  public void onBackPressed() {
    closeScreen();
  }

  @Override public void showInfoDialog(String msg) {
    // Confirming closes the screen; this is the dialog shown when the other app is not installed.
    showAlertDialog(msg, new FinishDialogCallback(this));
  }

  @Override public void closeScreen() {
    finish();
  }
}
