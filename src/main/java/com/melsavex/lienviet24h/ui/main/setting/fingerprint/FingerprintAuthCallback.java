/*
 * Handles the outcome of the device fingerprint prompt started by
 * FingerprintFragment.saveFingerprintToken. Cancel, error and failure clear the stored
 * credentials, so an unfinished registration does not stay saved. Success switches the fragment to
 * its enabled state. Message texts for the failure paths are looked up by name in the parent
 * navigator's package.
 */
package com.melsavex.lienviet24h.ui.main.setting.fingerprint;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.util.fingerprint.AuthListener;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import org.json.JSONObject;

class FingerprintAuthCallback implements AuthListener {
  final FingerprintFragment fragment;

  FingerprintAuthCallback(FingerprintFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onCancel() {
    FingerprintAuthHelper.clearCredentials(fragment.getContext());
  }

  @Override
  public void onError(int code, String message) {
    FingerprintAuthHelper.clearCredentials(fragment.getContext());
    fragment.showMessage(message);
  }

  @Override
  public void onException(FingerprintException ex) {
    // Only this error code, spelled as it stands, produces a message. Other exceptions are
    // ignored, and on this path the credentials are not cleared.
    if ("FINGERSPRINT_CHANGED".equals(ex.getErrorCode())) {
      int resId = 0;
      try {
        // getIdentifier returns 0 when no such string exists. getString(0) then throws, the catch
        // swallows it, and no message is shown.
        resId = fragment.getResources().getIdentifier("finger_changed", "string", fragment.getParentNavigator().getPackageName());
        fragment.showMessage(fragment.getString(resId));
      } catch (Exception ignored) {
      }
    }
  }

  @Override
  public void onFailed() {
    FingerprintAuthHelper.clearCredentials(fragment.getContext());
    int resId = 0;
    try {
      // Uses the same lookup by name as onException, so a missing resource means no message. The
      // credentials have already been cleared at this point.
      resId = fragment.getResources().getIdentifier("fingers_removed_all", "string", fragment.getParentNavigator().getPackageName());
      fragment.showMessage(fragment.getString(resId));
    } catch (Exception ignored) {
    }
  }

  @Override
  public void onSuccess(JSONObject data) {
    // The success message and the enabled UI are shown only while the fragment is attached.
    if (fragment.getContext() != null) {
      fragment.showMessage(fragment.getString(R.string.authentication_nanager_finger_success));
      // Keeps the flag in step with the icon and button, so the next tap opens the expire dialog
      // instead of registering again.
      fragment.fingerprintEnabled = true;
      fragment.binding.ivIcon.setImageResource(R.mipmap.ic_finger_print_on);
      fragment.binding.tvTitle.setText(fragment.getString(R.string.authentication_nanager_finger_cancel));
      fragment.binding.tvTitle.setBackground(ContextCompat.getDrawable(fragment.getContext(), R.drawable.bg_rounded_blue_button_inactive));
    }
  }
}
