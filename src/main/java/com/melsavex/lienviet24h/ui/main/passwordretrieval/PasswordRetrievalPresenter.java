/*
 * Runs the password-reset flow. Fields are validated as the user types, and the confirm button
 * repeats the checks with messages and then asks for a fingerprint. The fingerprint token is
 * repackaged and sent with the encrypted new password to obtain a transaction id, and the OTP
 * entered on the confirmation activity is sent back with that id. Requests are rx subscriptions
 * held in one CompositeSubscription that stop clears. The OTP activity is driven only by local
 * broadcasts, and results return through TokenRequestObserver, FingerprintAuthCallback and
 * ConfirmChangeObserver, which call this class's package-private members.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import org.json.JSONObject;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BiometricPasswordRequest;
import com.melsavex.lienviet24h.request.OtpRefRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.PasswordStrength;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.config.RequestContext.RequestPayload;
import app.util.CryptoUtils;
import app.util.MaDocChecker;
import app.util.SharedPrefs;

public class PasswordRetrievalPresenter implements PasswordRetrievalContract {

    /**
     * The new password as last passed to setNewPassword; validateField reads this, while
     * onConfirmClicked mostly reads the bound newPassword field.
     */
    private String newPassValue;

    private String rePassValue;

    /**
     * Output of Lv24hSecurity.generatePassword for the new password; it is recomputed on every
     * setNewPassword call and sent in the init-change request.
     */
    private String encryptedPassword;

    private Context context;

    /**
     * Package-private so the observers and callbacks in this package can call the view directly.
     */
    PasswordRetrievalView view;

    public ObservableField<String> title;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private ApiGateway repository;

    /**
     * Time of the last accepted confirm tap on the elapsedRealtime clock, used to drop taps less
     * than a second apart.
     */
    private long lastClickTime = 0;
    public ObservableField<String> newPassword;
    public ObservableField<String> rePassword;
    /**
     * A true lock flag marks a field as failing validation; the confirmation field starts locked
     * because it starts empty.
     */
    public ObservableBoolean newPassLocked, rePassLocked, formTypeObservable;

    /**
     * Set by TokenRequestObserver on success and sent as refId with the OTP; it stays null until
     * the init-change request succeeds.
     */
    String transactionId;

    private boolean formType;


    PasswordRetrievalPresenter(Context context, PasswordRetrievalView view, boolean formType) {

        this.context = context;
        this.view = view;
        this.formType = formType;
        initFields();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes pending requests so their observers stop calling into the view,
        // and the composite stays usable for new requests.
        subscriptions.clear();
    }

    public void submitConfirmation(String otp) {
        confirmChangePassword(otp);
    }

    /**
     * Called from processToken with the repackaged fingerprint token.
     */
    private void requestInitChange(String token) {
        view.showLoading();

        BiometricPasswordRequest request = new BiometricPasswordRequest();
        RequestEnvelope<BiometricPasswordRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.getBody().setNewPassword(encryptedPassword);
        envelope.getBody().setToken(token);
        envelope.getBody().setBiologyMethod("FG");
        // The token, the createHeader output and the encrypted password are joined by "|" in that
        // order and passed to CacheKeyBuilder, whose result becomes the body's header field.
        String requestString = envelope.getBody().getToken()
                + "|" + envelope.getBody().createHeader()
                + "|" + envelope.getBody().getNewPassword();
        envelope.getBody().setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, requestString));
        envelope.setClientHeaderField("initChangePasswordWithToken");

        // Adding the subscription to the composite lets stop cancel it.
        rx.Subscription subscription = repository.fetchBiometricPassword(envelope)
                .subscribe(new TokenRequestObserver(this));
        subscriptions.add(subscription);
    }


    private void initFields() {
        subscriptions = new rx.subscriptions.CompositeSubscription();

        repository = ApiGateway.getInstance();

        title = new ObservableField<>(context.getString(R.string.pass_retrieval_success_title));

        formTypeObservable = new ObservableBoolean();
        formTypeObservable.set(formType);

        newPassLocked = new ObservableBoolean(false);
        rePassLocked = new ObservableBoolean(true);
        newPassword = new ObservableField<>();
        rePassword = new ObservableField<>();
    }

    /**
     * Expects "newPass" or "rePass". Any other key reads an empty string, and setFieldLocked
     * ignores unknown names, so no flag changes.
     */
    public void validateField(String object) {
        String item = "";
        switch (object) {
            case "newPass":
                item = newPassValue;
                break;
            case "rePass":
                item = rePassValue;
                break;
        }
        // Each failed check locks the field and stops. The order is blank, empty, shorter than 6,
        // equal to the stored user name, equal to the saved customer name, weak by either strength
        // check, then a MaDoc match. For example, "abc" locks at the length check.
        if (FormatUtils.isBlankString(item)) {
            setFieldLocked(object, true);
            return;
        }
        // Compared exactly here, whereas onConfirmClicked removes spaces, strips accents and
        // lowercases both sides before comparing.
        String customerName = SharedPrefs.getStringPref(context, "pref_savedCustname");

        if (TextUtils.isEmpty(item)) {
            setFieldLocked(object, true);
            return;
        }
        if (item.length() < 6) {
            setFieldLocked(object, true);
            return;
        }

        if (item.equals(RequestPayload.userName)) {
            setFieldLocked(object, true);
            return;
        }


        if (item.equals(customerName)) {
            setFieldLocked(object, true);
            return;
        }

        if (PasswordStrength.isWeakPassword(item, context)) {
            setFieldLocked(object, true);
            return;
        };

        if (PasswordStrength.isWeakPassword(item)) {
            setFieldLocked(object, true);
            return;
        };

        if (MaDocChecker.matchesMaDoc(item, context)) {
            setFieldLocked(object, true);
            return;
        }
        // A field that passes every check is unlocked; the match check below may lock the
        // confirmation field again.
        setFieldLocked(object, false);

        // Once both values are non-blank, the confirmation field is locked unless they are equal.
        // For example, new "Abc123!" with confirmation "Abc123" locks rePass, so editing either
        // field can lock or unlock the confirmation.
        if (object.equals("rePass") || object.equals("newPass")) {

            if (!FormatUtils.isBlankString(rePassValue) && !FormatUtils.isBlankString(newPassValue)) {
                if (!rePassValue.equals(newPassValue)) {
                    setFieldLocked("rePass", true);
                } else {
                    setFieldLocked("rePass", false);
                }
            }
        }
    }

    /**
     * Unknown field names are ignored.
     */
    private void setFieldLocked(String field, boolean locked) {
        switch (field) {
            case "newPass":
                newPassLocked.set(locked);
                break;
            case "rePass":
                rePassLocked.set(locked);
                break;
        }
    }

    /**
     * Broadcasts show-loading and pause-timer first, then posts the OTP with the transaction id;
     * ConfirmChangeObserver hides loading and resumes the timer afterwards.
     */
    private void confirmChangePassword(String otpText) {
        sendShowLoading();
        OtpRefRequest requestData = new OtpRefRequest();
        requestData.setOtp(otpText);
        requestData.setRefId(transactionId);
        RequestEnvelope<OtpRefRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestData);
        envelope.setClientHeaderField("confirmChangePasswordWithToken");

        rx.Subscription subscription = repository.fetchOtpRef(envelope)
                .subscribe(new ConfirmChangeObserver(this));

        subscriptions.add(subscription);
    }

    public void goBack() {
        view.navigateBack();
    }

    public void onConfirmClicked() {
        // Taps within 1000 ms of the last accepted one are ignored. If the last accepted tap was
        // at 5000 ms, a tap at 5800 returns and one at 6000 proceeds. The time is updated before
        // validation, so a rejected form still starts a new window.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // This first check uses newPassValue from setNewPassword; the checks after it use the
        // bound newPassword field.
        if (FormatUtils.isBlankString(newPassValue)) {
            view.showMessage(context.getString(R.string.authentication_nanager_change_pass_new_pass_err));
            return;
        }

        String newPass = newPassword.get();
        if (TextUtils.isEmpty(newPass)) {
            view.showMessage(context.getString(R.string.RegOcr_NoPass));
            return;
        }
        if (newPass.length() < 6) {
            view.showMessage(context.getString(R.string.RegOcr_MinPass));
            return;
        }

        if (newPass.equals(RequestPayload.userName)) {
            view.showMessage(context.getString(R.string.RegOcr_PassIsNum));
            return;
        }

        if (PasswordStrength.isWeakPassword(newPass, context)) {
            view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        };

        if (PasswordStrength.isWeakPassword(newPass)) {
            view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        };

        if (MaDocChecker.matchesMaDoc(newPass, context)) {
            view.showMessage(context.getString(R.string.RegOcr_MadocPass));
            return;
        }

        // Both sides are normalised the same way: spaces removed, accents stripped, lowercased. A
        // saved name "Ab Cd" becomes "abcd", so a password "abCD" is rejected as the name.
        String key = SharedPrefs.getStringPref(context, "pref_savedCustname");

        key = key.replace(" ", "");

        key = TextNormalizer.removeAccents(key).toLowerCase();

        String data = newPass;

        data = data.replace(" ", "");

        data = TextNormalizer.removeAccents(data);

        data = data.toLowerCase();

        boolean check = data.equals(key);

        if (check) {
            view.showMessage(context.getString(R.string.RegOcr_PassIsName));
            return;
        }

        // The confirmation must be non-empty and exactly equal to the new password, case included;
        // only then does the fingerprint prompt start.
        String RePass = rePassword.get();
        if (TextUtils.isEmpty(RePass)) {
            view.showMessage(context.getString(R.string.RegOcr_NoConfirmPass));
            return;
        }

        if (!RePass.equals(newPass)) {
            view.showMessage(context.getString(R.string.authentication_nanager_change_pass_err));
            return;
        }

        // The presenter's context must be an AppCompatActivity here, or the cast throws
        // ClassCastException; the returned flag is not used.
        tryFingerprintAuth((AppCompatActivity) context);

    }


    public void setRePassword(String value) {
        this.rePassValue = value;
    }

    /**
     * Each call re-encrypts, so encryptedPassword always matches the latest newPassValue.
     */
    public void setNewPassword(String password) {
        Lv24hSecurity os = Lv24hSecurity.getInstance();
        this.newPassValue = password;
        this.encryptedPassword = os.generatePassword(password);
    }

    /**
     * Returns true once fingerprint hardware is present and a fingerprint is enrolled. The prompt
     * itself also needs a MainActivity instance and API 23 or later. A FingerprintException from
     * create or authenticate is printed and swallowed.
     */
    private boolean tryFingerprintAuth(Activity activity) {
        if (FingerprintAuthHelper.isFingerprintHardwareAvailable(context)) {
            if (FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
                try {
                    if (MainActivity.getInstance() != null) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

                            FingerprintAuthHelper.create(activity)
                                    .authenticate(context.getString(R.string.UserAuthen_by_password_fingerprint_message),
                                            new FingerprintAuthCallback(this));
                        }
                    }
                } catch (FingerprintException e) {
                    e.printStackTrace();
                }
                return true;
            }
        }
        return false;
    }

    /**
     * Clears stored fingerprint credentials, then looks up the message by resource name at
     * runtime; a missing resource makes getString throw, and the exception is printed instead of a
     * message being shown.
     */
    final void handleFingersRemoved() {
        FingerprintAuthHelper.clearCredentials(context);
        try {
            int id = context.getResources().getIdentifier("fingers_removed_all", "string", context.getPackageName());
            String message = context.getString(id);
            view.showMessage(message);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    void handleFingerprintError(FingerprintException e) {
        // Only this error code shows a message; every other code is ignored.
        if ("FINGERSPRINT_CHANGED".equals(e.getErrorCode())) {
            String message;
            try {
                int id = context.getResources().getIdentifier("finger_changed", "string", context.getPackageName());
                message = context.getString(id);
                view.showMessage(message);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    /**
     * The "token" string is split on "|". The first part plus the current millisecond timestamp
     * becomes the payload, which is AES-encrypted with the remaining parts as the key. "p|k" gives
     * payload "p|<now>" with key "k", and "p|k1|k2" uses key "k1|k2". A string without "|" is sent
     * unchanged, and because split drops trailing empties, "p|" also sends "p".
     */
    void processToken(JSONObject token) {
        if (token == null) return;
        try {
            String tokenString = token.getString("token");
            String[] tokens = tokenString.split("\\|");
            String timestamp = String.valueOf(System.currentTimeMillis());
            if (tokens.length == 2) {
                String payload = tokens[0] + "|" + timestamp;
                String key = tokens[1];
                String encryptedToken = CryptoUtils.encryptAes(payload, key);
                tokenString = encryptedToken;
            } else if (tokens.length > 2) {
                String payload = tokens[0] + "|" + timestamp;
                // every part after the first is joined back into the key
                StringBuilder keyBuilder = new StringBuilder();
                for (int i = 1; i < tokens.length - 1; i++) {
                    keyBuilder.append(tokens[i]).append("|");
                }
                keyBuilder.append(tokens[tokens.length - 1]);
                String encryptedToken = CryptoUtils.encryptAes(payload, keyBuilder.toString());
                tokenString = encryptedToken;
            } else {
                tokenString = tokens[0];
            }
            // An empty result, such as from an empty token string, sends no request; a missing
            // "token" key throws and is printed above.
            if (!TextUtils.isEmpty(tokenString)) {
                requestInitChange(tokenString);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void openResultScreen() {
        Bundle bundle = new Bundle();
        view.openResult(bundle);
    }

    /**
     * With no code the message is always shown; otherwise it is shown only when
     * NavigationHelper.handleBusinessError returns true.
     */
    final void showMessageIfNeeded(String code, String message) {
        if (TextUtils.isEmpty(code)) {
            view.showMessage(message);
            return;
        }
        boolean handled = NavigationHelper.handleBusinessError(code, message, context);
        if (handled) {
            view.showMessage(message);
        }
    }

    /**
     * Tells the OTP activity to close, then opens the result screen with an empty bundle.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        openResultScreen();
    }

    /**
     * The error code travels in the "form-type" extra and the message in "item"; a second
     * broadcast then asks the OTP screen to clear.
     */
    final void broadcastMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);


        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Mirrors sendShowLoading: that method shows loading and pauses the timer, and this one hides
     * loading and resumes it.
     */
    final void hideLoadingBroadcast() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        sendResumeOtpTimer();
    }

    private void sendPauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void sendResumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void sendShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        sendPauseOtpTimer();
    }

}
