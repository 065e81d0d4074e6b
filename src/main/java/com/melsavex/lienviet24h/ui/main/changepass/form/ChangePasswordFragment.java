/*
 * Hosts the change-password form: it builds the presenter from the "form-type" argument, binds it
 * to the layout, and attaches text watchers to the three password fields. The new-password field
 * carries two watchers, one of which feeds passwordStrength into updateStrengthView to redraw the
 * strength icon and label. While formType is true, the screen swallows the back key.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import android.os.Bundle;
import android.view.KeyEvent;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PasswordInputBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ChangePasswordFragment
    extends BindingFragment<PasswordInputBinding, ChangePasswordPresenter> implements ChangePassView {

  /**
   * Stays false unless the arguments carry "form-type"; it is passed to the presenter and also
   * decides whether back is blocked.
   */
  private boolean formType = false;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_change_pass;
  }

  @Override
  protected void initViews() {
    Bundle args = getArguments();
    if (args != null) {
      if (args.containsKey("form-type")) {
        formType = args.getBoolean("form-type");
      }
    }
    // The presenter must exist before setViewModel, and initData attaches the watchers only after
    // initViews has run.
    viewModel = new ChangePasswordPresenter(getContext(), this, formType);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initData() {
    binding.confirmPasswordInput.addTextChangedListener(new ConfirmPasswordWatcher(this));
    binding.passwordInput.addTextChangedListener(new PasswordWatcher(this));
    binding.newPasswordInput.addTextChangedListener(new NewPasswordWatcher(this));
    // The new-password field gets a second watcher so strength is redrawn on every edit, alongside
    // its own watcher.
    binding.newPasswordInput.addTextChangedListener(new StrengthWatcher(this));
  }

  @Override
  public void onResume() {
    super.onResume();
    if (getView() != null) {
      getView().setFocusableInTouchMode(true);
      getView().requestFocus();
      // The back key is consumed while formType is set
      getView().setOnKeyListener((v, keyCode, event) -> event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK && formType);
    }
  }

  @Override
  public void showMessage(String message) {
    showAlert(message);
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  // Returns 1 if any character of str matches the pattern, otherwise 0
  private static int countMatches(String str, String regex) {
    Pattern pattern = Pattern.compile(regex);
    int count = 0;
    for (int i = 0; i < str.length(); i++) {
      Matcher m = pattern.matcher("" + str.charAt(i));
      if (m.matches()) {
        count++;
        break;
      }
    }

    return count;
  }

  /**
   * Scores 0 to 4. Empty gives 0, and one to five characters give 1. Longer input scores one point
   * per character class present: digit, lowercase, uppercase, other. For example "Abc123" scores 3
   * and "Ab1$xy" scores 4. A six-letter lowercase word scores only 1, the same as a short
   * password.
   */
  static int passwordStrength(final CharSequence password) {
    if (password.toString().length() <= 0) {
      return 0;
    }
    // Reaching here means the length is at least 1, so this branch covers lengths 1 to 5.
    if (password.toString().length() < 6 && password.toString().length() > 0) {
      return 1;
    }
    int count = 0;
    count += countMatches(password.toString(), "[0-9]");
    count += countMatches(password.toString(), "[a-z]");
    count += countMatches(password.toString(), "[A-Z]");
    count += countMatches(password.toString(), "[^a-zA-Z0-9]");
    return count;
  }

  @Override
  public void showConfirmDialog(String message, boolean isSuccess) {
    this.showAlertDialog(
        getString(R.string.common_notify),
        message,
        false,
        new PasswordDialogListener(this, isSuccess));
  }

  /**
   * Handles levels 0 to 4 only; any other value leaves the views unchanged. Level 0 clears the
   * text but keeps the previous color.
   */
  void updateStrengthView(int strengthLevel) {
    switch (strengthLevel) {
      case 0:
        binding.iconView.setImageResource(R.drawable.ic_blank_pass);
        binding.titleText.setText("");
        break;
      case 1:
        binding.iconView.setImageResource(R.drawable.ic_weak_pass);
        binding.titleText.setText(getString(R.string.pass_strong_yeu));
        binding
            .titleText
            .setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.pass_strong_yeu));
        break;
      case 2:
        binding.iconView.setImageResource(R.drawable.ic_medium_pass);
        binding.titleText.setText(getString(R.string.pass_strong_trungbinh));
        binding
            .titleText
            .setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.pass_strong_trungbinh2));
        break;
      case 3:
        binding.iconView.setImageResource(R.drawable.ic_strong_pass);
        binding.titleText.setText(getString(R.string.pass_strong_manh));
        binding
            .titleText
            .setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.pass_strong_manh));
        break;
      case 4:
        binding.iconView.setImageResource(R.drawable.ic_very_strong_pass);
        binding.titleText.setText(getString(R.string.pass_strong_ratmanh));
        binding
            .titleText
            .setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.pass_strong_ratmanh));
        break;
    }
  }
}
