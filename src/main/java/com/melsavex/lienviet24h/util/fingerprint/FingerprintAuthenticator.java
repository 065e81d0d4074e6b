/*
 * Shows a fingerprint prompt only to confirm the user, without reading any stored credentials.
 * authenticate keeps the listener, and showPrompt builds an androidx BiometricPrompt whose events
 * FingerprintAuthenticatorCallback forwards to that listener. The decrypt cipher comes from the
 * same fixed-key KeystoreCipher as in FingerprintAuthHelper, which ties the prompt to that key,
 * but the unlocked cipher is never used afterward.
 */
package com.melsavex.lienviet24h.util.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.os.Looper;

import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.CryptoUtils;
import app.util.KeystoreCipher;

import com.melsavex.lienviet24h.R;

import java.util.concurrent.Executor;

import javax.crypto.Cipher;

public class FingerprintAuthenticator {
    private Activity activity;
    Context context;
    AuthListener listener;

    private BiometricPrompt prompt;

    private FingerprintAuthenticator(Activity ctx) {
        this.activity = ctx;
        this.context  = ctx.getApplicationContext();
    }

    public static FingerprintAuthenticator create(Activity ctx) {
        FingerprintAuthenticator fingerprintAuthenticator = new FingerprintAuthenticator(ctx);
        return  fingerprintAuthenticator;
    }

    /**
     * The activity given to create must be a FragmentActivity, because showPrompt casts it. No
     * API-level or hardware check is done here.
     */
    public void authenticate(String subtitle, AuthListener callback) {
        this.listener = callback;
        showPrompt(subtitle);
    }

    @TargetApi(23)
    private void showPrompt(String subtitle) {

        Executor executor = ContextCompat.getMainExecutor(context);
        prompt = new BiometricPrompt(
            (FragmentActivity) activity,
            executor,
            new FingerprintAuthenticatorCallback(this)
        );
        final BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(context.getString(R.string.fingerprint_auth_dialog_title));

        builder.setDescription(subtitle);
        builder.setNegativeButtonText(context.getString(R.string.common_cancel));
        final BiometricPrompt.PromptInfo promptInfo = builder.build();

        // Cipher creation happens inside the posted task, so a failure there is only printed and
        // no listener method is called.
        new android.os.Handler(Looper.getMainLooper())
            .post(() -> {
                try {
                    final KeystoreCipher cryptoHelper = new KeystoreCipher(getKey());
                    Cipher cipher = cryptoHelper.getDecryptCipher();

                    prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                } catch (Exception e) {
                    e.printStackTrace();
                }
            });

    }

    private static String getKey() {
        return CryptoUtils.sha1Hex(new String(new char[]{}));
    }
}
