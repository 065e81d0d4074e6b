// Stands in for the soft-OTP token SDK's native core library (device SDK .so): token state in SharedPreferences, OTPs as RFC 6238 TOTP.
package vn.mk.token.sdk;

import android.content.Context;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.CancellationSignal;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import vn.mk.SdkExceptions.ContextNullException;
import vn.mk.SdkExceptions.NotLoginException;
import vn.mk.callback.FingerPrintActivateCallback;
import vn.mk.callback.PinCodeActivateCallback;
import vn.mk.fingerprint.FingerPrintAuthCallback;
import vn.mk.fingerprint.FingerprintNative;
import vn.mk.fingerprint.FingerprintStandIn;
import vn.mk.fingerprint.MkFPAuthenCallback;
import vn.mk.otp.OtpSdk;

public class NativeCoreStandIn {

    private static final String PREFS_NAME = "vn.mk.token.sdk";
    private static final String KEY_PIN = "pin";
    private static final String KEY_USERS = "users";
    private static final String KEY_SELECTED_USER = "selected_user";
    private static final String KEY_TIME_STEP = "time_step";
    private static final String KEY_TIME_OFFSET = "time_offset";
    private static final String KEY_BIO_ACTIVATED = "bio_activated";
    private static final String SUCCESS = "0";
    private static final String FAILED = "1";

    private static boolean loggedIn;

    private static SharedPreferences prefs() {
        Context context = OtpSdk.getAppContext();
        return context != null ? context.getSharedPreferences(PREFS_NAME, Context.MODE_PRIVATE) : null;
    }

    private static JSONArray users() {
        SharedPreferences prefs = prefs();
        try {
            return new JSONArray(prefs != null ? prefs.getString(KEY_USERS, "[]") : "[]");
        } catch (JSONException e) {
            return new JSONArray();
        }
    }

    private static JSONObject user(String userId) {
        JSONArray users = users();
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && user.optString("userID").equals(userId)) {
                return user;
            }
        }
        return null;
    }

    private static String selectedUserId() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getString(KEY_SELECTED_USER, "") : "";
    }

    private static boolean saveUsers(JSONArray users) {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.edit().putString(KEY_USERS, users.toString()).commit();
    }

    private static boolean fingerprintReady(Context context) {
        if (context == null || Build.VERSION.SDK_INT < 23) {
            return false;
        }
        FingerprintManager manager = context.getSystemService(FingerprintManager.class);
        return manager != null && manager.isHardwareDetected() && manager.hasEnrolledFingerprints();
    }

    static void setPin(String pin) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_PIN, pin).apply();
        }
    }

    static byte[] loginPin(String pin) {
        SharedPreferences prefs = prefs();
        String stored = prefs != null ? prefs.getString(KEY_PIN, "") : "";
        loggedIn = !stored.isEmpty() && stored.equals(pin);
        return (loggedIn ? SUCCESS : FAILED).getBytes(StandardCharsets.UTF_8);
    }

    static byte[] changePin(String oldPin, String newPin) throws ContextNullException, NotLoginException {
        SharedPreferences prefs = prefs();
        if (prefs == null) {
            throw new ContextNullException();
        }
        if (!loggedIn) {
            throw new NotLoginException();
        }
        if (!prefs.getString(KEY_PIN, "").equals(oldPin)) {
            return FAILED.getBytes(StandardCharsets.UTF_8);
        }
        prefs.edit().putString(KEY_PIN, newPin).apply();
        return SUCCESS.getBytes(StandardCharsets.UTF_8);
    }

    static boolean checkAppActivated() throws ContextNullException {
        if (prefs() == null) {
            throw new ContextNullException();
        }
        return users().length() > 0;
    }

    static byte[] getUserListInJson() {
        return users().toString().getBytes(StandardCharsets.UTF_8);
    }

    static void setSelectedUserId(String userId) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putString(KEY_SELECTED_USER, userId).apply();
        }
    }

    static boolean changeUserNameWithUserId(String userID, String userName) {
        JSONArray users = users();
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && user.optString("userID").equals(userID)) {
                try {
                    user.put("userName", userName);
                } catch (JSONException e) {
                    return false;
                }
                return saveUsers(users);
            }
        }
        return false;
    }

    static boolean deleteUserByUserId(String userId) {
        JSONArray users = users();
        JSONArray kept = new JSONArray();
        for (int i = 0; i < users.length(); i++) {
            JSONObject user = users.optJSONObject(i);
            if (user != null && !user.optString("userID").equals(userId)) {
                kept.put(user);
            }
        }
        return kept.length() != users.length() && saveUsers(kept);
    }

    static boolean deleteAllExistingTokens() {
        SharedPreferences prefs = prefs();
        loggedIn = false;
        return prefs != null && prefs.edit().remove(KEY_USERS).remove(KEY_PIN).remove(KEY_SELECTED_USER)
                .remove(KEY_BIO_ACTIVATED).commit();
    }

    static int getTimeStep() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt(KEY_TIME_STEP, 30) : 30;
    }

    static void setTimeStep(int step) {
        SharedPreferences prefs = prefs();
        if (prefs != null) {
            prefs.edit().putInt(KEY_TIME_STEP, step).apply();
        }
    }

    static int getTimeOffset() {
        SharedPreferences prefs = prefs();
        return prefs != null ? prefs.getInt(KEY_TIME_OFFSET, 0) : 0;
    }

    private static byte[] hotp(String hexKey, byte[] message) {
        try {
            byte[] key = new byte[hexKey.length() / 2];
            for (int i = 0; i < key.length; i++) {
                key[i] = (byte) Integer.parseInt(hexKey.substring(2 * i, 2 * i + 2), 16);
            }
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(new SecretKeySpec(key, "HmacSHA1"));
            byte[] hash = mac.doFinal(message);
            int offset = hash[hash.length - 1] & 0x0f;
            int binary = ((hash[offset] & 0x7f) << 24) | ((hash[offset + 1] & 0xff) << 16)
                    | ((hash[offset + 2] & 0xff) << 8) | (hash[offset + 3] & 0xff);
            return String.format("%06d", binary % 1000000).getBytes(StandardCharsets.UTF_8);
        } catch (Exception e) {
            return null;
        }
    }

    static byte[] getOTPv2(String userId) {
        JSONObject user = user(userId);
        if (user == null || user.optString("key").isEmpty()) {
            return null;
        }
        long seconds = System.currentTimeMillis() / 1000L + getTimeOffset();
        long counter = seconds / getTimeStep();
        return hotp(user.optString("key"), ByteBuffer.allocate(8).putLong(counter).array());
    }

    static byte[] getOTPv2() {
        return getOTPv2(selectedUserId());
    }

    static byte[] getCRotpWithTransactionInfo(String tranInfo, String input) {
        JSONObject user = user(selectedUserId());
        if (user == null || user.optString("key").isEmpty() || input == null) {
            return null;
        }
        return hotp(user.optString("key"), (tranInfo + input).getBytes(StandardCharsets.UTF_8));
    }

    static boolean checkActivatedBioFingerprint() {
        SharedPreferences prefs = prefs();
        return prefs != null && prefs.getBoolean(KEY_BIO_ACTIVATED, false);
    }

    static void activateBioFingerprint(FingerPrintActivateCallback callback) {
        SharedPreferences prefs = prefs();
        if (checkActivatedBioFingerprint()) {
            callback.onAlreadyActivatedFP();
        } else if (prefs == null || !fingerprintReady(OtpSdk.getAppContext())) {
            callback.onActivateFPFailed(1, "Fingerprint is not available");
        } else {
            prefs.edit().putBoolean(KEY_BIO_ACTIVATED, true).apply();
            callback.onActivateFPSuccess();
        }
    }

    static void activatePINCODE(PinCodeActivateCallback pinCodeActivateCallback) {
        SharedPreferences prefs = prefs();
        if (!checkActivatedBioFingerprint()) {
            pinCodeActivateCallback.onAlreadyActivatedPinCode();
        } else {
            prefs.edit().putBoolean(KEY_BIO_ACTIVATED, false).apply();
            pinCodeActivateCallback.onActivatePinCodeSuccess();
        }
    }

    static void startAuthBioFingerprint(FingerPrintAuthCallback callbackObj) {
        FingerprintStandIn.listen(callbackObj);
        FingerprintNative fingerprintNative = FingerprintNative.getInstance();
        Context context = OtpSdk.getAppContext();
        if (Build.VERSION.SDK_INT < 23) {
            fingerprintNative.fpAuthenBelowMarshmallow();
            return;
        }
        FingerprintManager manager = context != null ? context.getSystemService(FingerprintManager.class) : null;
        if (manager == null || !manager.isHardwareDetected()) {
            fingerprintNative.fpAuthenNoFingerPrintHardwareFound();
        } else if (!manager.hasEnrolledFingerprints()) {
            fingerprintNative.fpAuthenNoFingerPrintRegistered();
        } else {
            manager.authenticate(null, new CancellationSignal(), 0, new MkFPAuthenCallback(), null);
        }
    }

    static void tempIn(boolean flag) {
        loggedIn = flag;
    }
}
