/*
 * Fingerprint prompt dialog. startAuthentication uses the Spass SDK on devices that pass the
 * vendor check below Android P, and SdkNative with FingerprintAuthCallbackAdapter elsewhere. Both
 * paths call back into showSuccess or an error method. Each of these updates the icon and text,
 * disables cancel, and posts one delayed runnable through resetHandler. cancelResetCallback keeps
 * only the newest runnable pending, and onDestroy cancels it along with any Spass identify. The
 * listener finally receives onSuccess or onCancel.
 */
package com.melsavex.lienviet24h.dialog;

import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.DialogFragment;

import com.melsavex.lienviet24h.R;
import com.samsung.android.sdk.SsdkUnsupportedException;
import com.samsung.android.sdk.SsdkVendorCheck;
import com.samsung.android.sdk.pass.Spass;
import com.samsung.android.sdk.pass.SpassFingerprint;

import vn.mk.token.sdk.SdkNative;

public class FingerprintDialog extends DialogFragment {
    public interface FingerprintDialogListener {
        void onSuccess();

        void onCancel();
    }

    private SpassFingerprint spassFingerprint;
    private Button cancelButton;
    private TextView statusView;
    private String description;
    private ImageView iconView;
    /**
     * resetHandler and resetRunnable hold the single pending delayed UI step, and are replaced on
     * every result.
     */
    private Handler resetHandler;
    private Runnable resetRunnable;
    /**
     * Package-private because FingerprintAuthCallbackAdapter reads it directly.
     */
    FingerprintDialogListener listener;

    /**
     * Returns early when the fragment has no context, so views are not touched after detach.
     */
    final void showAuthError(int errCode) {
        if (getContext() == null)
            return;
        String text = getString(R.string.soft_otp_finger_failed);
        long dl = 1600L;
        // Code 7 shows the over-limit message for 3000 ms and then closes with onCancel. Other
        // codes show the failure text for 1600 ms and only restore the prompt.
        if (errCode == 7) {
            text = getString(R.string.soft_otp_finger_over_failed);
            dl = 3000L;
        }
        iconView.setImageResource(R.mipmap.ic_fingerprint_error);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.warning_color));
        statusView.setText(text);
        cancelButton.setEnabled(false);
        // The previous pending runnable is removed before a new one is posted, so two resets
        // cannot race.
        cancelResetCallback();
        resetHandler = new Handler(Looper.getMainLooper());
        int finalErrCode = errCode;
        resetRunnable = () -> {
            iconView.setImageResource(R.mipmap.ic_finger_print_on);
            statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            statusView.setText(R.string.fingerprint_hint);
            cancelButton.setEnabled(true);
            if (finalErrCode == 7) {
                dismissDialog();
                if (listener != null) {
                    listener.onCancel();
                }
            }
        };
        resetHandler.postDelayed(resetRunnable, dl);
    }

    /**
     * Code 51 closes the dialog after the delay without calling the listener. Any other code
     * restarts Spass identify once the prompt is restored.
     */
    final void showSpassAuthError(int errCode) {
        if (getContext() == null)
            return;
        String text = getString(R.string.soft_otp_finger_failed);
        long dl = 1600L;
        if (errCode == 51) {
            text = getString(R.string.soft_otp_finger_over_failed);
            dl = 3000L;
        }
        iconView.setImageResource(R.mipmap.ic_fingerprint_error);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.warning_color));
        statusView.setText(text);
        cancelButton.setEnabled(false);
        cancelResetCallback();
        resetHandler = new Handler(Looper.getMainLooper());
        int finalErrCode = errCode;
        resetRunnable = () -> {
            iconView.setImageResource(R.mipmap.ic_finger_print_on);
            statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.text_gray));
            statusView.setText(R.string.fingerprint_hint);
            cancelButton.setEnabled(true);
            if (finalErrCode == 51) {
                dismissDialog();
            } else {
                startSpassIdentify();
            }
        };
        resetHandler.postDelayed(resetRunnable, dl);
    }

    private void startAuthentication() {
        // The Spass path is taken only on devices that pass the vendor check and run below Android
        // P. Other devices use the SDK callback.
        if (SsdkVendorCheck.isSamsungDevice() && Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
            if (getActivity() != null) {
                try {
                    Spass spass = new Spass();
                    spass.initialize(getActivity());
                    // 0: fingerprint feature
                    if (spass.isFeatureEnabled(0)) {
                        spassFingerprint = new SpassFingerprint(getActivity());
                        startSpassIdentify();
                    }
                } catch (SsdkUnsupportedException e) {
                    e.printStackTrace();
                    if (spassFingerprint != null)
                        spassFingerprint.cancelIdentify();
                }
            }
        } else {
            SdkNative.getInstance().startAuthBioFingerprint(new FingerprintAuthCallbackAdapter(this));
        }
    }

    /**
     * An IllegalStateException from startIdentify is handled by cancelling the identify session.
     * Errors from that cancel are only logged.
     */
    private void startSpassIdentify() {
        try {
            if (spassFingerprint != null)
                spassFingerprint.startIdentify(new SpassIdentifyListener(this));
        } catch (IllegalStateException e) {

            if (spassFingerprint != null) {
                try {
                    spassFingerprint.cancelIdentify();
                } catch (Exception e2) {
                    e2.printStackTrace();
                }
            }
        }
    }

    /**
     * Both references are cleared only when both are set.
     */
    private void cancelResetCallback() {
        if (resetHandler != null) {
            if (resetRunnable != null) {
                resetHandler.removeCallbacks(resetRunnable);
                resetHandler = null;
                resetRunnable = null;
            }
        }
    }

    /**
     * After 1200 ms onSuccess runs and the dialog closes. If no listener is set, the dialog stays
     * open.
     */
    final void showSuccess() {
        if (getContext() == null)
            return;
        iconView.setImageResource(R.mipmap.ic_fingerprint_success);
        statusView.setTextColor(ContextCompat.getColor(getContext(), R.color.success_color));
        statusView.setText(R.string.fingerprint_success);
        cancelButton.setEnabled(false);
        cancelResetCallback();
        resetHandler = new Handler(Looper.getMainLooper());
        resetRunnable = () -> {
            if (listener != null) {
                listener.onSuccess();
                dismissDialog();
            }
        };
        resetHandler.postDelayed(resetRunnable, 1200L);
    }

    public void dismissDialog() {
        try {
            dismissAllowingStateLoss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Not cancelable, so back presses and outside touches are ignored. Only the cancel button or a
     * result closes the dialog.
     */
    public static FingerprintDialog newInstance(String description, FingerprintDialogListener listener) {
        FingerprintDialog dialog = new FingerprintDialog();
        dialog.setCancelable(false);
        // 1: no-title dialog style
        dialog.setStyle(
                1,
                R.style.TransparentDialog
        );
        dialog.description = description;
        dialog.listener = listener;
        return dialog;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        return inflater.inflate(
                R.layout.fingerprint_dialog_container,
                container
        );
    }

    @Override
    public void onDestroy() {
        // The pending UI runnable is removed first so it cannot touch views while the fragment is
        // torn down.
        cancelResetCallback();
        if (spassFingerprint != null) {
            try {
                spassFingerprint.cancelIdentify();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        TextView descriptionView = view.findViewById(R.id.fingerprint_description);
        // The view fields must be assigned before startAuthentication, because the result
        // callbacks write to them.
        statusView = view.findViewById(R.id.fingerprint_status);
        iconView = view.findViewById(R.id.fingerprint_icon);
        cancelButton = view.findViewById(R.id.cancel_button);
        Button secondButton = view.findViewById(R.id.second_dialog_button);

        secondButton.setVisibility(View.GONE);

        if (!TextUtils.isEmpty(description)) {
            descriptionView.setText(description);
        }

        cancelButton.setText(getText(R.string.common_cancel));
        // The cancel button does nothing when no listener is set.
        cancelButton.setOnClickListener(v -> {
            if (listener != null) {
                listener.onCancel();
                dismissDialog();
            }
        });

        startAuthentication();

    }
}
