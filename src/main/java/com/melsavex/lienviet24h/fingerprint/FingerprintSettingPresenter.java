/*
 * Presenter for fingerprint activation. startFingerprintSetup opens the fingerprint prompt with
 * FingerprintPromptCallback. That callback calls back into handleChange and showAllRemovedMessage,
 * or into the SDK activation, whose result reaches the view. Two message strings are looked up by
 * resource name at run time instead of through R. A lookup failure is caught and printed rather
 * than shown.
 */
package com.melsavex.lienviet24h.fingerprint;

import android.content.Context;
import android.os.Build;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthenticator;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

public class FingerprintSettingPresenter implements FingerprintContract {

    public ObservableField<String> title;

    private Context context;
    FingerprintView view;

    FingerprintSettingPresenter(Context context, FingerprintView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    private void initTitle() {
        title =
                new ObservableField<>(
                        context.getString(R.string.soft_otp_finger_setting_title));
    }

    /**
     * getIdentifier returns 0 when the name is absent. getString(0) then throws
     * Resources.NotFoundException, which the catch below absorbs, so no message appears.
     */
    final void showAllRemovedMessage() {
        try {
            int resId =
                    context.getResources().getIdentifier(
                            "fingers_removed_all", "string",
                            context.getPackageName());
            view.showMessage(context.getString(resId));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}

    public void goBack() {
        view.closeFlow();
    }

    /**
     * Below API 23 nothing happens. On 23 and above, context must be a BaseActivity or the cast
     * throws ClassCastException.
     */
    public void startFingerprintSetup() {
        int apiLevel = Build.VERSION.SDK_INT;
        if (apiLevel >= Build.VERSION_CODES.M) {
            FingerprintAuthenticator.create((BaseActivity) context)
                    .authenticate(
                            context
                                    .getString(R.string.soft_otp_finger_description),
                            new FingerprintPromptCallback(this));
        }
    }

    /**
     * Only the error code "FINGERSPRINT_CHANGED", compared exactly, shows a message; every other
     * code is ignored.
     */
    final void handleChange(FingerprintException e) {
        if ("FINGERSPRINT_CHANGED".equals(e.getErrorCode())) {
            try {
                int resId =
                        context.getResources().getIdentifier(
                                "finger_changed", "string",
                                context.getPackageName());
                String msg = context.getString(resId);
                view.showMessage(msg);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
}
