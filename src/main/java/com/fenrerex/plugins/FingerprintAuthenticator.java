package com.fenrerex.plugins;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;

/**
 * Runs one fingerprint scan through `FingerprintManager` and shows its progress on an icon and a
 * status text view. Final outcomes go to an `AuthCallback` after a delay. Callers get instances
 * from `AuthenticatorFactory`, call `startListening` to begin a scan and `cancel` to stop it.
 * Failed reads and help messages only update the views; `ResetHintRunnable` restores the hint
 * after `errorResetDelayMillis`. Success reaches the callback after 1.2 s and errors after the
 * error delay. Drawables, colors and strings are all looked up by resource name at run time.
 */
@TargetApi(Build.VERSION_CODES.M)
public class FingerprintAuthenticator extends FingerprintManager.AuthenticationCallback {
    private final FingerprintManager fingerprintManager;
    /**
     * Static, so one value is shared by every instance. Only `onAuthenticationError` writes it:
     * 1600 ms by default, 30000 ms for a temporary lockout, and `AppConfig.lockoutDelayMillis` for
     * a permanent one. `showError` in any instance uses the latest value.
     */
    private static long errorResetDelayMillis = 1_600L;

    final ImageView iconView;
    final TextView statusView;
    final Context context;
    private final AuthCallback callback;

    /**
     * Non-null only from `startListening` until `cancel`. `cancel` uses it to decide whether a
     * scan is running.
     */
    private CancellationSignal cancellationSignal;
    /**
     * Set by `cancel` so that `onAuthenticationError` ignores the error the framework delivers for
     * a cancelled scan. `startListening` clears it again.
     */
    private boolean cancelled;

    final Activity activity;

    private FingerprintAuthenticator(Activity activity, FingerprintManager fingerprintManager, ImageView iconView,
                                     TextView statusView, AuthCallback callback) {

        this.fingerprintManager = fingerprintManager;
        this.iconView = iconView;
        this.statusView = statusView;
        this.callback = callback;
        this.context = activity.getApplicationContext();
        this.activity = activity;
    }

    public boolean isAvailable() {
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public void cancel() {
        if (cancellationSignal != null) {
            cancelled = true;
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        // With no hardware or no enrolled fingerprints, nothing starts and the icon is left
        // unchanged.
        if (!isAvailable())
            return;
        cancellationSignal = new CancellationSignal();
        cancelled = false;
        // Flags are 0 and the handler is null, so callbacks arrive on the framework's default
        // handler.
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);

        String id = "ic_finger_print_on";
        int resId = context.getResources().getIdentifier(id, "mipmap", activity.getPackageName());
        iconView.setImageResource(resId);
    }

    @Override
    public void onAuthenticationError(int errMsgId, final CharSequence errString) {
        // After `cancel`, errors update neither the views nor the callback.
        if (!cancelled) {
            CharSequence error = errString;

            //bi lock
            if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT) {
                // Example: on a temporary lockout the status shows the lockout text, the hint
                // comes back after 30 s, and `callback.onError` fires 30 s after the error.
                errorResetDelayMillis = 30_000L;
                error = context.getString(R.string.fingerprint_not_lockout);
            } else if (errMsgId == FingerprintManager.FINGERPRINT_ERROR_LOCKOUT_PERMANENT) {
                errorResetDelayMillis = AppConfig.lockoutDelayMillis;
                error = context.getString(R.string.fingerprint_error_lockout_permanent);
            } else
                errorResetDelayMillis = 1_600L;

            // `showError` reads `errorResetDelayMillis`, so the delay must be set above before
            // this call.
            showError(error);

            final CharSequence err = error;
            // The callback gets the possibly replaced message together with the original error id.
            iconView.postDelayed(() -> {
                callback.onError(errMsgId, err);
            }, errorResetDelayMillis);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        String id = "fingerprint_not_recognized";
        int resId = context.getResources().getIdentifier(id, "string", activity.getPackageName());

        String msg = iconView.getResources().getString(resId);
        showError(msg);
    }

    @Override
    public void onAuthenticationHelp(int helpMsgId, CharSequence helpString) {
        showError(helpString);
    }

    @Override
    public void onAuthenticationSucceeded(final FingerprintManager.AuthenticationResult authenticationResult) {
        // Drops any pending hint reset so it cannot overwrite the success text.
        statusView.removeCallbacks(resetHintTask);

        String id = "ic_fingerprint_success";
        int resId = context.getResources().getIdentifier(id, "mipmap", activity.getPackageName());
        iconView.setImageResource(resId);

        id = "success_color";
        resId = context.getResources().getIdentifier(id, "color", activity.getPackageName());
        int green = statusView.getResources().getColor(resId, null);
        statusView.setTextColor(green);

        id = "fingerprint_success";
        resId = context.getResources().getIdentifier(id, "string", activity.getPackageName());
        String success = statusView.getResources().getString(resId);
        statusView.setText(success);

        // The 1.2 s wait leaves the success icon and text visible before the callback runs.
        iconView.postDelayed(() -> callback.onSuccess(authenticationResult), 1_200L);
    }

    private void showError(CharSequence error) {
        String id = "ic_fingerprint_error";
        int resId = context.getResources().getIdentifier(id, "mipmap", activity.getPackageName());
        iconView.setImageResource(resId);
        statusView.setText(error);

        id = "warning_color";
        resId = context.getResources().getIdentifier(id, "color", activity.getPackageName());
        int warning = statusView.getResources().getColor(resId, null);
        statusView.setTextColor(warning);

        // Removing before posting keeps at most one reset pending, so repeated errors restart the
        // timer instead of stacking resets.
        statusView.removeCallbacks(resetHintTask);
        statusView.postDelayed(resetHintTask, errorResetDelayMillis);
    }

    /**
     * The runnable holds this instance and reads its context, activity and views only when it
     * runs.
     */
    private Runnable resetHintTask = new ResetHintRunnable(this);

    public interface AuthCallback {
        void onSuccess(FingerprintManager.AuthenticationResult result);

        void onError(int errMsgId, CharSequence errString);
    }

    /**
     * Captures the activity and manager once, so each `create` call needs only the two views and a
     * callback.
     */
    public static class AuthenticatorFactory {
        private final FingerprintManager fingerprintManager;
        private final Activity activity;

        public AuthenticatorFactory(Activity activity, FingerprintManager fingerprintManager) {
            this.fingerprintManager = fingerprintManager;
            this.activity = activity;
        }

        public FingerprintAuthenticator create(ImageView iconView, TextView statusView, AuthCallback callback) {
            return new FingerprintAuthenticator(activity, fingerprintManager, iconView, statusView, callback);
        }
    }
}
