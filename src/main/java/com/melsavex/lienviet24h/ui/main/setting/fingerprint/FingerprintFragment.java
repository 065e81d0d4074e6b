/*
 * Settings screen for turning fingerprint login on and off. initData reads the saved username and
 * shows the enabled state when the stored credentials belong to that user. Clicks on the icon or
 * title go through throttled listeners to the presenter. Registration fetches a token, then
 * saveFingerprintToken stores it and prompts for a fingerprint. Expiring the token resets the UI
 * and clears the credentials. Both listeners read fingerprintEnabled to choose between registering
 * and expiring.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import android.os.Build;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.HomeItemBinding;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;

import app.util.SharedPrefs;

public class FingerprintFragment extends BindingFragment<HomeItemBinding, FingerprintPresenterImpl> implements FingerprintView {
  private String username;
  /**
   * Package-private so the listeners and FingerprintAuthCallback can read and set it. It must
   * match the icon and button currently drawn.
   */
  boolean fingerprintEnabled;

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_finger_authen;
  }

  @Override
  protected void initViews() {
    // The presenter is created before binding.setViewModel, so the layout can bind its title.
    viewModel = new FingerprintPresenterImpl(getContext(), this);
    binding.setViewModel(viewModel);
  }

  @Override
  protected void initData() {
    if (!FingerprintAuthHelper.isFingerprintHardwareAvailable(getContext())) {
      // Passing true makes confirming this notice close the screen, through
      // FingerprintDialogCallback.
      showNotify(getString(R.string.authentication_nanager_not_support), true);
    }
    username = SharedPrefs.getStringPref(getContext(), "pref_savedUsername");
    // Credentials saved for a different username count as not enabled, so the screen stays in its
    // off state.
    final boolean saved = FingerprintAuthHelper.isCurrentUser(getContext(), username);
    if (saved) {
      fingerprintEnabled = true;
      if (getContext() != null) {
        binding.ivIcon.setImageResource(R.mipmap.ic_finger_print_on);
        binding.tvTitle.setText(getString(R.string.authentication_nanager_finger_cancel));
        binding.tvTitle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_rounded_blue_button_inactive));
      }
    }
    binding.ivIcon.setOnClickListener(new FingerprintToggleListener(this));
    binding.tvTitle.setOnClickListener(new FingerprintButtonListener(this));
  }

  @Override
  public void saveFingerprintToken(String token) {
    try {
      // Credentials are saved before the prompt appears, and a cancel, error or failure in
      // FingerprintAuthCallback clears them again. Below API level M no prompt is shown and the
      // saved credentials remain.
      FingerprintAuthHelper.saveCredentials(getContext(), username, token);
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        FingerprintAuthHelper
          .create(MainActivity.getInstance())
          .authenticate(getString(R.string.authentication_nanager_finger_for_next),
            new FingerprintAuthCallback(this));
      }
    } catch (Exception ignored) {
      // Exceptions are only printed. RegisterFingerprintCallback still goes on to hide the loading
      // indicator afterwards.
      ignored.printStackTrace();
    }
  }

  @Override
  public void showMessage(String message) {
    showAlert(message);
  }

  @Override
  public void resetFingerprintUi() {
    // Skipped while the fragment is detached. In that case the flag, the drawables and the stored
    // credentials all stay as they were.
    if (getContext() != null) {
      fingerprintEnabled = false;
      binding.ivIcon.setImageResource(R.mipmap.ic_finger_print_off);
      binding.tvTitle.setText(getString(R.string.authentication_nanager_finger));
      binding.tvTitle.setBackground(ContextCompat.getDrawable(getContext(), R.drawable.bg_rounded_blue_button_disabled));
      FingerprintAuthHelper.clearCredentials(getContext());
    }
  }

  @Override
  public void onBack() {
    finishWithResult();
  }

  public void showNotify(String message, boolean finishAfterConfirmed) {
    showAlertDialog(getString(R.string.common_notify), message,
      false, new FingerprintDialogCallback(this, finishAfterConfirmed));
  }

  final void showExpireDialog() {
    showConfirmDialog("", getString(R.string.authentication_nanager_confirm_expire_finger),
      getString(R.string.common_yes), getString(R.string.common_no), true, new FingerprintDisableCallback(this));
  }
}
