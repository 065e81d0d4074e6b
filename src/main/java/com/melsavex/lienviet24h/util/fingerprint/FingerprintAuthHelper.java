/*
 * Stores a username and token encrypted with a keystore-backed cipher in shared preferences, and
 * later unlocks them behind a fingerprint prompt. saveCredentials writes the encrypted blob plus a
 * plain currentUser entry. authenticate checks that the blob exists, builds a decrypt cipher and
 * shows an androidx BiometricPrompt on API 28+ or a plugin dialog below that. Success comes back
 * through FingerprintHelperCallback to handleAuthResult, or through onResult for the dialog.
 * Either one decrypts the blob with the unlocked cipher and hands the JSON to the AuthListener
 * kept by authenticate. Several failure paths remove both preference entries, after which
 * isCurrentUser reports false.
 */
package com.melsavex.lienviet24h.util.fingerprint;

import android.annotation.TargetApi;
import android.app.Activity;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Looper;
import android.util.Base64;
import android.util.Log;

import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import app.util.CryptoUtils;
import app.util.KeystoreCipher;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.fenrerex.plugins.FingerprintDialogFragment;
import com.fenrerex.plugins.FingerprintDialogListener;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.InvalidParameterException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.cert.CertificateException;
import java.security.spec.InvalidKeySpecException;
import java.util.concurrent.Executor;

import javax.crypto.BadPaddingException;
import javax.crypto.Cipher;
import javax.crypto.IllegalBlockSizeException;
import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;
import org.json.JSONObject;

public class FingerprintAuthHelper implements FingerprintDialogListener {
    /**
     * Shared by all instances and replaced on each saveCredentials or authenticate call, so the
     * result handlers invalidate the key through whichever instance was created last.
     */
    private static KeystoreCipher cryptoHelper;
    private Activity activity;
    /**
     * Set only on the pre-API-28 dialog path, while prompt is set only on the API-28+ path;
     * dismissPrompt checks both.
     */
    private FingerprintDialogFragment dialog;
    Context context;
    /**
     * Package-visible so FingerprintHelperCallback can reach it; null until authenticate runs, and
     * every method that forwards to it checks for null first.
     */
    AuthListener callback;

    private BiometricPrompt prompt;

    /**
     * Reports true when weak biometrics can be used or when the hardware exists with nothing
     * enrolled, so a device with no enrolled finger still counts; always false below API 23.
     */
    public static boolean isFingerprintHardwareAvailable(Context context) {

        boolean hasFingerprintHardware = false;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            int canAuthenticate = BiometricManager.from(context).canAuthenticate(
                BiometricManager.Authenticators.BIOMETRIC_WEAK
            );

            hasFingerprintHardware = (canAuthenticate == BiometricManager.BIOMETRIC_SUCCESS
                                      || canAuthenticate == BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED);
        }

        return  hasFingerprintHardware;
    }

    /**
     * Keeps the activity for showing UI, and the application context for preferences and string
     * lookups.
     */
    private FingerprintAuthHelper(Activity ctx) {
        this.activity = ctx;
        this.context = ctx.getApplicationContext();
    }

    @Override
    public void onCancel() {
        if(callback != null)
            callback.onCancel();
    }

    /**
     * Stricter than isFingerprintHardwareAvailable: only BIOMETRIC_SUCCESS counts, so a device
     * with nothing enrolled gives false.
     */
    public static boolean hasEnrolledFingerprint(Context context) {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
               && BiometricManager
                      .from(context)
                      .canAuthenticate(
                          BiometricManager.Authenticators.BIOMETRIC_WEAK
                      ) == BiometricManager.BIOMETRIC_SUCCESS;
    }

    public static FingerprintAuthHelper create(Activity ctx) {
        FingerprintAuthHelper fingerprintAuthHelper = new FingerprintAuthHelper(ctx);
        return  fingerprintAuthHelper;
    }

    /**
     * Returns the same string on every call, so the encrypt cipher in saveCredentials and the
     * decrypt cipher in authenticate come from the same KeystoreCipher key.
     */
    private static String getKey() {
        return CryptoUtils.sha1Hex(new String(new char[]{}));
    }

    /**
     * True only when the hardware check passes, the stored blob is non-blank and decodes to at
     * least one byte, and username matches the saved currentUser ignoring case; e.g. saved "Admin"
     * with username "admin" gives true, a blank username gives false.
     */
    public static boolean isCurrentUser(Context context, String username) {
        boolean hardwareAvailable = isFingerprintHardwareAvailable(context);

        if(!hardwareAvailable) {
            return false;
        }

        String stringPref = SharedPrefs.getStringPref(context, CryptoUtils.sha1Hex("userInfo2"));

        if (StringUtils.isBlankOrNil(stringPref))
        {
            return false;
        }

        byte[] encryptedData = Base64.decode(stringPref, Base64.DEFAULT);

        if (encryptedData == null || encryptedData.length <= 0)
        {
            return false;
        }

        String currentUser = SharedPrefs.getStringPref(context, "currentUser");

        if(!StringUtils.isBlankOrNil(username) && username.equalsIgnoreCase(currentUser)) {
            return true;
        }

        return false;
    }

    /**
     * Closes whichever prompt is showing; any exception from dismissing or cancelling is
     * swallowed, so it can be called when nothing is shown.
     */
    public void dismissPrompt() {
        try {
            if(dialog != null && dialog.isVisible()) {
                dialog.dismissAllowingStateLoss();
            }

            if(prompt != null) {
                prompt.cancelAuthentication();
            }
        } catch (Exception e) {}
    }

    /**
     * A blank username or token raises the unchecked InvalidParameterException. Below API 23
     * nothing is stored and no error is reported. Otherwise a JSON object with username and token
     * is Base64-encoded, encrypted, Base64-encoded again and stored under the hashed userInfo2
     * key, with the plain username beside it under currentUser; the result handlers undo these
     * layers in reverse order.
     */
    public static void saveCredentials(Context context, String username, String token) throws IOException, InvalidAlgorithmParameterException, InvalidKeyException, KeyStoreException, NoSuchAlgorithmException, NoSuchProviderException, CertificateException, InvalidKeySpecException, BadPaddingException, IllegalBlockSizeException, NoSuchPaddingException {
        if (StringUtils.isBlankOrNil(username)
            || StringUtils.isBlankOrNil(token)
        ) {
            throw new InvalidParameterException(context.getString(R.string.fingerprint_auth_InvalidParameter));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            JSONObject data = new JSONObject();

            try {
                data.put("username", username);
                data.put("token", token);
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // A fresh KeystoreCipher replaces the shared one, so a later invalidateKey acts on
            // this key.
            cryptoHelper = new KeystoreCipher(getKey());

            // Encode as Base64 before encrypting.
            byte[] b = cryptoHelper
                    .getEncryptCipher()
                    .doFinal(
                            Base64.encode(data.toString().getBytes(StandardCharsets.UTF_8), Base64.DEFAULT)
                    );

            String base64 = Base64.encodeToString(b, Base64.DEFAULT);

            SharedPrefs.putStringPref(context, CryptoUtils.sha1Hex("userInfo2"), base64);
            // Kept unencrypted so isCurrentUser can compare usernames without a fingerprint.
            SharedPrefs.putStringPref(context, "currentUser", username);
        }
    }

    /**
     * Removes both entries that saveCredentials writes; FingerprintHelperCallback also calls it on
     * a permanent lockout.
     */
    public static void clearCredentials(Context context) {
        SharedPrefs.removePref(context, CryptoUtils.sha1Hex("userInfo2"));
        SharedPrefs.removePref(context, "currentUser");
    }

    /**
     * The hardware check comes first: it clears stored credentials and throws with code
     * NO_FINGERSPRINT before the listener is kept. The blob is then only checked for presence, not
     * decrypted, because decryption needs the cipher the prompt unlocks. A blank or empty blob
     * throws with the default code "-1" and leaves the stored data as it is.
     */
    public void authenticate(String subtitle, AuthListener callback) throws FingerprintException {
        if(!isFingerprintHardwareAvailable(context)) {
            SharedPrefs.removePref(context, CryptoUtils.sha1Hex("userInfo2"));
            SharedPrefs.removePref(context, "currentUser");

            throw new FingerprintException(
                "NO_FINGERSPRINT",
                context.getString(R.string.fingerprint_auth_no_fingersprint));
        }

        this.callback = callback;

        String stringPref = SharedPrefs.getStringPref(context, CryptoUtils.sha1Hex("userInfo2"));

        if (StringUtils.isBlankOrNil(stringPref))
        {
            throw new FingerprintException(context.getString(R.string.fingerprint_auth_not_info_preference));
        }

        byte[] encryptedData = Base64.decode(stringPref, Base64.DEFAULT);

        if (encryptedData == null || encryptedData.length == 0)
        {
            throw new FingerprintException("encrypted data is invalid");
        }

        // Any failure building the decrypt cipher or showing the prompt wipes both stored entries
        // and rethrows the message as a FingerprintException with code "-1".
        try {
            cryptoHelper = new KeystoreCipher(getKey());

            showPrompt(
                cryptoHelper.getDecryptCipher(),
                subtitle
            );
        } catch (Exception e) {
            e.printStackTrace();
            SharedPrefs.removePref(context, CryptoUtils.sha1Hex("userInfo2"));
            SharedPrefs.removePref(context, "currentUser");
            throw  new FingerprintException(e.getMessage());
        }
    }

    /**
     * Called only from authenticate, whose hardware check already fails below API 23. The second
     * parameter receives the caller's subtitle and becomes the prompt description or the dialog
     * argument.
     */
    @TargetApi(23)
    private void showPrompt(Cipher cipher, String username) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            // Callbacks run on the main thread. The activity must be a FragmentActivity, otherwise
            // the cast throws and authenticate turns it into a FingerprintException.
            Executor executor = ContextCompat.getMainExecutor(context);
            prompt = new BiometricPrompt(
                (FragmentActivity) activity,
                executor,
                new FingerprintHelperCallback(this)
            );
            final BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
            builder.setTitle(context.getString(R.string.fingerprint_auth_dialog_title));

            builder.setDescription(username);
            builder.setNegativeButtonText(context.getString(R.string.common_cancel));
            final BiometricPrompt.PromptInfo promptInfo = builder.build();

            // Authentication is posted to the main looper, so it starts on the UI thread whatever
            // thread called authenticate.
            new android.os.Handler(Looper.getMainLooper())
                    .post(() -> {
                        prompt.authenticate(promptInfo, new BiometricPrompt.CryptoObject(cipher));
                    });
        } else {

            try {
                // Path for API 23 to 27: the activity must be a BaseActivity to supply its
                // fragment manager. Failures here are only logged, so no AuthListener method is
                // called for them.
                dialog = FingerprintDialogFragment.newInstance(username);
                Bundle bundle = new Bundle();
                bundle.putBoolean("disableBackup", true);
                dialog.setArguments(bundle);
                dialog.setCancelable(false);
                dialog.show(((BaseActivity) activity).getSupportFragmentManager(), "FpAuthHelperDialog");
                dialog.setListener(this);
                dialog.setCryptoObject(
                    new FingerprintManager.CryptoObject(cipher)
                );
            } catch (Exception e) {
                Log.e("FingerprintDialog", String.format("Error at: showFingerprintDialog, detail: %s", e.getMessage()));
            }
        }
    }

    /**
     * Dialog errors reach the listener with the message converted to a String.
     */
    @Override
    public void onError(int errCode, CharSequence errString) {
        if(callback != null)
            callback.onError(errCode, errString.toString());
    }

    /**
     * Handles the pre-API-28 dialog result and mirrors handleAuthResult: the stored blob is read
     * again, checked, decrypted with the cipher the fingerprint unlocked, and parsed as JSON.
     */
    @TargetApi(23)
    @Override
    public void onResult(boolean success, FingerprintManager.AuthenticationResult authentication) {
        Cipher cipher = authentication.getCryptoObject().getCipher();

        try
        {
            String stringPref = SharedPrefs.getStringPref(context, CryptoUtils.sha1Hex("userInfo2"));

            if (StringUtils.isBlankOrNil(stringPref))
            {
                if(callback != null)
                    callback.onException(new FingerprintException(
                        context.getString(R.string.fingerprint_auth_not_info_preference))
                    );

                return;
            }

            byte[] encryptedData = Base64.decode(stringPref, Base64.DEFAULT);

            if (encryptedData == null || encryptedData.length == 0)
            {
                if(callback != null)
                    callback.onException(new FingerprintException(
                        context.getString(R.string.fingerprint_auth_encrypted_invalid))
                    );

                return;

            }

            // Reverses saveCredentials: the preference-level Base64 was removed above, doFinal
            // removes the encryption, and the next step removes the inner Base64 layer.
            byte[] finalData = cipher.doFinal(encryptedData);

            byte[] decoded = Base64.decode(finalData, Base64.DEFAULT);

            JSONObject jsonObject;
            // If the inner Base64 layer does not yield JSON, the decrypted bytes are parsed
            // directly; a JSONException there falls to the last catch and reaches onException.
            try {
                jsonObject = new JSONObject(
                    new String(decoded)
                );
            } catch (JSONException e) {
                jsonObject = new JSONObject(
                    new String(finalData)
                );
            }

            if(callback != null) {
                callback.onSuccess(jsonObject);
            }

        } catch (IllegalBlockSizeException e) {
            // An IllegalBlockSizeException from doFinal is treated as the key being unusable: both
            // entries are cleared, the shared key is invalidated, and the listener gets code
            // FINGERSPRINT_CHANGED.
            e.printStackTrace();
            SharedPrefs.removePref(context, CryptoUtils.sha1Hex("userInfo2"));
            SharedPrefs.removePref(context, "currentUser");

            if (cryptoHelper != null)
            {
                cryptoHelper.invalidateKey();
            }

            if(callback != null)
                callback.onException(new FingerprintException(
                    "FINGERSPRINT_CHANGED",
                    context.getString(R.string.fingerprint_auth_fingerprint_changed))
                );

        } catch (Exception e) {
            // Any other failure reaches the listener with code "-1" and leaves the stored data in
            // place.
            e.printStackTrace();
            if(callback != null)
                callback.onException(new FingerprintException(e.getMessage()));
        }
    }

    /**
     * Success path for the API-28+ prompt, called by FingerprintHelperCallback. It follows the
     * same steps and outcomes as onResult, except that the cipher is read inside the try, so a
     * missing crypto object ends in onException.
     */
    void handleAuthResult(BiometricPrompt.AuthenticationResult result) {
        try
        {
            Cipher cipher = result.getCryptoObject().getCipher();

            String stringPref = SharedPrefs.getStringPref(context, CryptoUtils.sha1Hex("userInfo2"));

            if (StringUtils.isBlankOrNil(stringPref))
            {
                if(callback != null)
                    callback.onException(new FingerprintException(
                        context.getString(R.string.fingerprint_auth_not_info_preference))
                    );

                return;
            }

            byte[] encryptedData = Base64.decode(stringPref, Base64.DEFAULT);

            if (encryptedData == null || encryptedData.length == 0)
            {
                if(callback != null)
                    callback.onException(new FingerprintException(
                        context.getString(R.string.fingerprint_auth_encrypted_invalid))
                    );

                return;

            }

            // Same reversal as in onResult: decryption first, then the inner Base64 layer.
            byte[] finalData = cipher.doFinal(encryptedData);

            byte[] decoded = Base64.decode(finalData, Base64.DEFAULT);

            JSONObject jsonObject;
            try {
                jsonObject = new JSONObject(
                    new String(decoded)
                );
            } catch (JSONException e) {
                jsonObject = new JSONObject(
                    new String(finalData)
                );
            }

            if(callback != null) {
                callback.onSuccess(jsonObject);
            }

        } catch (IllegalBlockSizeException e) {
            // As in onResult, a block-size failure wipes the stored credentials and invalidates
            // the key, so authenticate throws until saveCredentials runs again.
            e.printStackTrace();
            SharedPrefs.removePref(context, CryptoUtils.sha1Hex("userInfo2"));
            SharedPrefs.removePref(context, "currentUser");

            if (cryptoHelper != null)
            {
                cryptoHelper.invalidateKey();
            }

            if(callback != null)
                callback.onException(new FingerprintException(
                    "FINGERSPRINT_CHANGED",
                    context.getString(R.string.fingerprint_auth_fingerprint_changed))
                );

        } catch (Exception e) {
            e.printStackTrace();
            if(callback != null)
                callback.onException(new FingerprintException(e.getMessage()));
        }
    }

    /**
     * The dialog closing without a result is reported as onFailed, not onCancel.
     */
    @Override
    public void onDismiss() {
        if(callback != null) {
            callback.onFailed();
        }
    }
}
