/*
 * Dialog fragment that shows a fingerprint prompt and reports the outcome to a
 * `FingerprintDialogListener`, with the device screen-lock confirmation as a backup path.
 * `onCreate` builds the authenticator factory. `onCreateView` inflates a layout found by name and
 * creates the authenticator with this fragment as its callback. `onResume` starts scanning with
 * the crypto object given through `setCryptoObject`, and `onPause` cancels the scan. The mode
 * field decides whether the fingerprint view is shown or the screen-lock confirmation is launched;
 * each finishing path calls the listener and then dismisses.
 */
package com.fenrerex.plugins;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.KeyguardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Resources;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import androidx.fragment.app.DialogFragment;

import app.util.StringUtils;

import com.melsavex.lienviet24h.R;

public class FingerprintDialogFragment extends DialogFragment implements FingerprintAuthenticator.AuthCallback {
    private Button secondaryButton;
    private Button cancelButton;
    private View fingerprintContainer;
    private FingerprintAuthenticator authenticator;
    private FingerprintDialogListener listener;
    private String description;
    private FingerprintManager.CryptoObject cryptoObject;

    /**
     * Assigned in `onCreate` and used in `onCreateView`, so it is available only after `onCreate`.
     */
    FingerprintAuthenticator.AuthenticatorFactory authenticatorFactory;

    private FingerprintMode mode = FingerprintMode.FINGERPRINT;
    private KeyguardManager keyguardManager;

    public static FingerprintDialogFragment newInstance(String description) {
        FingerprintDialogFragment fragment = new FingerprintDialogFragment();
        // Held in a field rather than in fragment arguments. The `setRetainInstance(true)` call in
        // `onCreate` keeps the instance, and so this field, across configuration changes.
        fragment.description = description;
        return fragment;
    }

    /**
     * Switches to backup mode
     */
    private void switchToBackup() {
        // `updateButtonState` in BACKUP mode checks for a secure lock screen and then launches the
        // credential confirmation at once.
        mode = FingerprintMode.BACKUP;
        updateButtonState();
    }

    /**
     * Shows the built-in backup screen lock confirmation dialog
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    private void launchDeviceCredentialConfirm() {
        // The null title and description leave the system's default texts. The intent is null when
        // no secure lock is set, and then nothing is launched.
        Intent intent = keyguardManager.createConfirmDeviceCredentialIntent(null, null);
        if (intent != null) {
            // Request code 1 is the value `onActivityResult` checks for.
            startActivityForResult(intent, 1);
        }
    }

    @SuppressLint("NewApi")
    private void updateButtonState() {
        int resId;
        final String PACKAGE_NAME = getActivity().getPackageName();
        final Resources resources = getResources();

        //cancel
        String id = "cancel";
        int cancel = resources.getIdentifier(id, "string", PACKAGE_NAME);

        // FINGERPRINT mode only sets labels and shows the container; the secondary button hidden
        // in `onCreateView` stays hidden. The other two modes share the screen-lock path.
        switch (mode) {
            case FINGERPRINT:
                cancelButton.setText(cancel);

                id = "use_backup";
                int user_backup = resources.getIdentifier(id, "string", PACKAGE_NAME);
                secondaryButton.setText(user_backup);
                fingerprintContainer.setVisibility(View.VISIBLE);
                break;

            case NEW_FINGERPRINT_ENROLLED:
            case BACKUP:
                FingerprintMode oldMode = mode;
                FingerprintMode newMode = FingerprintMode.NEW_FINGERPRINT_ENROLLED;
                // Without a secure lock screen, only a toast appears. The dialog stays open and
                // the listener is not called.
                if (!keyguardManager.isKeyguardSecure()) {
                    // Show a message that the user hasn't set up a lock screen.
                    id = "secure_lock_screen_required";
                    resId = resources.getIdentifier(id, "string", PACKAGE_NAME);
                    Toast.makeText(getContext(), getString(resId), Toast.LENGTH_LONG).show();
                    return;
                }
                launchDeviceCredentialConfirm();
                break;

            default:
                break;
        }
    }

    public void setCryptoObject(FingerprintManager.CryptoObject cryptoObject) {
        this.cryptoObject = cryptoObject;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == 1) {
            // A confirmed screen lock reports `onResult` with false and no fingerprint result; any
            // other result code reports a cancel.
            if (resultCode == Activity.RESULT_OK) {
                if (listener != null)
                    listener.onResult(false, null);
            } else {
                if (listener != null)
                    listener.onCancel();
            }

            // Exceptions from `dismiss` are printed and swallowed so the listener call above still
            // stands; the same pattern repeats below.
            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Runs when the dialog itself is cancelled, in addition to the explicit cancel button.
        super.onCancel(dialog);
        if (listener != null)
            listener.onCancel();
    }

    @SuppressLint("NewApi")
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Keeps the listener, crypto object and mode across configuration changes.
        setRetainInstance(true);

        final int style = DialogFragment.STYLE_NO_TITLE;
        final int theme = R.style.TransparentDialog;
        setStyle(style, theme);
        // Must be set here, because `updateButtonState`, called from `onCreateView`, reads
        // `keyguardManager` in the backup modes.
        keyguardManager = (KeyguardManager) getContext().getSystemService(Context.KEYGUARD_SERVICE);
        authenticatorFactory = new FingerprintAuthenticator.AuthenticatorFactory(
                getActivity(),
                (FingerprintManager) getContext().getSystemService(FingerprintManager.class)
        );
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final String PACKAGE_NAME = getActivity().getPackageName();
        View view = null;

        // Any failure during lookup or inflation is printed. The view is returned as far as it was
        // built, possibly null.
        try {
            int layout = getResources().getIdentifier("fingerprint_dialog_container", "layout", getActivity().getPackageName());
            view = inflater.inflate(layout, container, false);

            //cancelButton
            String id = "cancel_button";
            int resId = getResources().getIdentifier(id, "id", PACKAGE_NAME);
            cancelButton = view.findViewById(resId);
            cancelButton.setOnClickListener(v -> {
                if (listener != null)
                    listener.onCancel();

                try {
                    dismiss();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

            TextView tvDescription = view.findViewById(R.id.fingerprint_description);
            // The layout's own text stays when the description is blank.
            if (!StringUtils.isBlankOrNil(description))
                tvDescription.setText(description);

            //secondaryButton
            id = "second_dialog_button";
            int secondaryButtonId = getResources().getIdentifier(id, "id", PACKAGE_NAME);
            secondaryButton = view.findViewById(secondaryButtonId);
            // Hidden from the start; `updateButtonState` only changes its label.
            secondaryButton.setVisibility(View.GONE);

            //fingerprintContainer
            id = "fingerprint_container";
            int fingerprintContainerId = getResources().getIdentifier(id, "id", PACKAGE_NAME);
            fingerprintContainer = view.findViewById(fingerprintContainerId);

            //Authenticator
            id = "fingerprint_icon";
            int fingerprintIconId = getResources().getIdentifier(id, "id", PACKAGE_NAME);

            id = "fingerprint_status";
            int fingerprintStatusId = getResources().getIdentifier(id, "id", PACKAGE_NAME);

            authenticator = authenticatorFactory.create(
                    view.findViewById(fingerprintIconId),
                    view.findViewById(fingerprintStatusId), this
            );
            // In the initial FINGERPRINT mode this only sets labels. The availability check below
            // then switches to backup when there is no hardware or no enrolled fingerprint.
            updateButtonState();

            //switch to backup screen
            if (!authenticator.isAvailable())
                switchToBackup();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return view;
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops the scan while the fragment is paused; `onResume` starts a new one.
        authenticator.cancel();
    }

    @Override
    public void onResume() {
        super.onResume();
        // `FingerprintManager` does not exist below API 23.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M)
            return;

        FingerprintManager fingerprintManager = getActivity().getSystemService(FingerprintManager.class);
        if (fingerprintManager == null)
            return;

        // If enrolled fingerprints are gone, for example after removing them while away, the
        // dialog closes with `onDismiss`.
        if (!fingerprintManager.hasEnrolledFingerprints()) {
            authenticator.cancel();
            listener.onDismiss();

            try {
                dismiss();
            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if (mode == FingerprintMode.FINGERPRINT)
            if (cryptoObject == null)
                dismiss();
            else
                authenticator.startListening(cryptoObject);
    }

    @Override
    public void onSuccess(FingerprintManager.AuthenticationResult result) {
        if (listener != null)
            listener.onResult(true, result);

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onError(int errMsgId, CharSequence errString) {
        Log.e("FingerprintAuthDialog", "Fingerprint scan error: " + errString.toString());

        if (listener != null)
            listener.onError(errMsgId, errString);

        try {
            dismiss();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setListener(FingerprintDialogListener listener) {
        this.listener = listener;
    }

    /**
     * NEW_FINGERPRINT_ENROLLED takes the same screen-lock path as BACKUP in `updateButtonState`.
     */
    public enum FingerprintMode {
        FINGERPRINT,
        NEW_FINGERPRINT_ENROLLED,
        BACKUP
    }
}
