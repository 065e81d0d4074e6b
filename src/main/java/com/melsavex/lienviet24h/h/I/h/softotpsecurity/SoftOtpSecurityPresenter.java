/*
 * Drives the soft OTP security screen: the bound title, the change-PIN action and the fingerprint
 * toggle. Each action first asks SdkNative whether biometric login is active. If it is, the
 * presenter asks the view for confirmation, whose callbacks call activatePin; otherwise it opens
 * the change-PIN screen or starts a fingerprint prompt. SDK and prompt callbacks reach back into
 * the package-private context and view fields to report results.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import android.content.Context;
import android.os.Build;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.changepin.ChangePinFragment;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthenticator;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;

import vn.mk.token.sdk.SdkNative;

public class SoftOtpSecurityPresenter implements SecurityContract {

    public ObservableField<String> title;

    Context context;
    SecurityView view;


    SoftOtpSecurityPresenter(Context context, SecurityView view) {
        this.context = context;
        this.view = view;
        initTitle();
    }

    private void initTitle() {
        title = new ObservableField<>(context.getString(R.string.soft_otp_setting_security));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    void showFingersRemoved() {
        try {
            // The message is looked up by resource name at runtime; a missing name yields 0,
            // getString then throws, and the catch logs it.
            int resource = context.getResources().getIdentifier("fingers_removed_all", "string", context.getPackageName());
            view.showMessage(context.getString(resource));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void startFingerprintSetup() {
        // Below Android M nothing happens, so the toggle gives no feedback there.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            // The cast requires the Context passed to the constructor to be a BaseActivity.
            FingerprintAuthenticator fingerprintAuth = FingerprintAuthenticator.create(((BaseActivity)context));
            fingerprintAuth.authenticate(context.getString(R.string.soft_otp_finger_description), new BioFingerprintListener(this));
        }
    }


    public void onChangePinClicked() {
        if (SdkNative.getInstance().checkActivatedBioFingerprint()) {
            view.showChangePinConfirm(context.getString(R.string.soft_otp_confirm_change_pin));
        } else {
            view.navigateTo(new ChangePinFragment(), null);
        }
    }

    public void onFingerprintToggled() {
        if (SdkNative.getInstance().checkActivatedBioFingerprint()) {
            view.showCancelConfirm(context.getString(R.string.soft_otp_finger_setting_cancel_confirm));
        } else {
            startFingerprintSetup();
        }
    }

    public void goBack() {
        view.closeScreen();
    }

    public void activatePin(boolean enabled) {
        // True leads to the change-PIN screen on success, false to the disabled state; see
        // PinCodeActivateListener.
        SdkNative.getInstance().activatePINCODE(new PinCodeActivateListener(this, enabled));
    }

    void showFingerChanged(FingerprintException e) {
        // Other FingerprintException codes are silently ignored.
        if ("FINGERSPRINT_CHANGED".equals(e.getErrorCode())) {
            try {
                int resource = context.getResources().getIdentifier("finger_changed", "string", context.getPackageName());
                view.showMessage(context.getString(resource));
            } catch (Exception e2) {
                e2.printStackTrace();
            }
        }
    }
}
