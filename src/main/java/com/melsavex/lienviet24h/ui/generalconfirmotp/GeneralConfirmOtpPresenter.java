/*
 * Presenter for the OTP confirmation screen: it exposes observable texts and flags for data
 * binding, runs the OTP countdown, and passes each entered secret on as a local broadcast rather
 * than sending it to the server itself. The constructor picks the description and note from the
 * fingerprint flag, auth type and status, then initOtpMode chooses between an immediate empty
 * broadcast (status "0"), password mode with fingerprint (status "4") and digit-OTP mode. Typed
 * passwords, OTP input of the saved length and fingerprint tokens all end in sendOtpBroadcast.
 * Resend and cancel requests go through ApiGateway, and their Rx subscriptions are collected in
 * disposables, which stop() clears.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.CryptoUtils;
import app.util.JsBridge;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;
import org.json.JSONObject;

public class GeneralConfirmOtpPresenter implements ConfirmOtpViewBase {

    public ObservableField<String> description;
    public ObservableField<String> note;
    public ObservableField<String> password;
    public ObservableField<String> errorMessage;
    public ObservableField<String> title;
    public ObservableField<String> transactionIdField;


    public ObservableBoolean fingerprintEnabled;
    public ObservableBoolean otpEnabled;
    public ObservableBoolean resendEnabled;
    public ObservableBoolean timerVisible;
    public ObservableBoolean passwordVisible;
    public ObservableBoolean otpVisible;

    GeneralConfirmOtpView view;
    Context context;
    String transactionId;

    /**
     * Status from the caller; "0", "4" and every other value select the three modes in
     * initOtpMode.
     */
    private String otpType;
    /**
     * Null for the plain transaction flow; when set, the description comes from eFrontEndList or
     * the tutorial strings, and resendOtp sends blank session, user and registration ids.
     */
    private Integer authType;

    private ApiGateway apiService;
    private CompositeSubscription disposables;

    /**
     * Expected input length from preferences; 0 when the preference is missing or not a number,
     * which turns off auto-submit in onOtpChanged.
     */
    private int savedLength;
    /**
     * Passed to FingerprintAuthHelper.isCurrentUser to decide whether fingerprint applies to this
     * user.
     */
    private String savedUsername;
    /**
     * Appended after a '|' to the first token part in handleTokenResponse before encryption.
     */
    private String tokenSalt;

    /**
     * Null when no countdown exists: stopTimer sets it to null, and resumeTimer only builds a new
     * one while it is null.
     */
    CountDownTimer countDownTimer;
    long remainingMillis = 0;
    /**
     * Checked in onResendOtp, which refuses further resends once it is above 3.
     */
    int resendCount = 0;

    /**
     * Ends by calling initOtpMode, which may already broadcast, start the timer or begin
     * fingerprint auth, so context must be the GeneralConfirmOtpActivity, usable as
     * AppCompatActivity and BaseActivity, and view must be ready to receive calls.
     */
    GeneralConfirmOtpPresenter(Context context, GeneralConfirmOtpView view, String transactionId, String otpStatus, String tokenSalt, boolean fingerprintEnabled, boolean fingerprintPossible, Integer authType, String eFrontEndList) {
        this.context = context;
        this.view = view;
        this.transactionId = transactionId;
        this.otpType = otpStatus;
        this.authType = authType;

        description = new ObservableField<>();
        note = new ObservableField<>();

        // With fingerprint on, the fingerprint-case description and note are used, and status and
        // auth type do not affect the texts.
        if (fingerprintEnabled) {
            description.set(context.getString(R.string.confirm_wrb_third_pay_otp_desc));
            note.set(context.getString(R.string.confirm_wrb_third_pay_note));
        } else {
            if (authType == null) {
                // Status "3" gets the first-time description; any other status, for example "1",
                // gets the general one.
                if ("3".equals(otpStatus)) {
                    description.set(context.getString(R.string.confirm_third_pay_otp_first_desc));
                } else {
                    description.set(context.getString(R.string.confirm_third_pay_otp_desc));
                }
            } else {

                // A non-empty eFrontEndList is shown as the description unchanged; otherwise auth
                // type 4 gets the key tutorial and any other auth type gets the device tutorial.
                if (TextUtils.isEmpty(eFrontEndList)) {
                    if (authType == 4) {
                        description.set(context.getString(R.string.login_add_key_tut));
                    } else {
                        description.set(context.getString(R.string.login_add_device_tut));
                    }
                }else {
                    description.set(eFrontEndList);
                }
            }

            // The general note is set only on this non-fingerprint path.
            note.set(context.getString(R.string.confirm_third_pay_note));
        }

        this.password = new ObservableField<>();
        this.errorMessage = new ObservableField<>();
        this.title = new ObservableField<>();
        this.transactionIdField = new ObservableField<>(transactionId);

        // The fingerprint button flag takes the fingerprintPossible argument, while otpEnabled
        // takes the fingerprintEnabled argument.
        this.fingerprintEnabled = new ObservableBoolean(fingerprintPossible);
        this.otpEnabled = new ObservableBoolean(fingerprintEnabled);
        this.resendEnabled = new ObservableBoolean(true);
        this.timerVisible = new ObservableBoolean();
        this.passwordVisible = new ObservableBoolean();
        this.otpVisible = new ObservableBoolean();

        this.apiService = ApiGateway.getInstance();
        this.disposables = new CompositeSubscription();

        // A null, empty or non-numeric preference throws NumberFormatException, which leaves
        // savedLength at 0.
        try {
            savedLength = Integer.parseInt(SharedPrefs.getStringPref(context, "pref_savedLength"));
        } catch (NumberFormatException e) {
            savedLength = 0;
        }
        savedUsername = SharedPrefs.getStringPref(context, "pref_savedUsername");
        this.tokenSalt = tokenSalt;

        // Runs last because it reads otpType, savedUsername and the observables set above.
        initOtpMode();
    }

    private void initOtpMode() {
        // Status "0" broadcasts an empty item and type straight away, with no timer and no change
        // to input visibility.
        if ("0".equals(otpType)) {
            sendOtpBroadcast("", "");
        } else if ("4".equals(otpType)) {
            passwordVisible.set(true);
            otpVisible.set(false);

            // startTimer only builds the timer and restartTimer starts it, so both calls are
            // needed.
            startTimer(AppConfig.otpTimeoutMs);
            restartTimer();

            // Start fingerprint auth
            if (!startFingerprintAuth((AppCompatActivity) context)) {
                // When the hardware, user or enrollment check fails, the resend control is enabled
                // instead of starting authentication.
                view.setResendEnabled(true);
            }
        } else {
            passwordVisible.set(false);
            otpVisible.set(true);

            startTimer(AppConfig.otpTimeoutMs);
            restartTimer();

            view.showProgress();
        }
    }

    public void onForgotPassword() {
        view.setSubtitle(context.getString(R.string.UserAuthen_forgot_password_guide));
    }

    public void onHelpClicked() {
        view.hideProgress();
    }

    public void submitPassword() {
        String password = this.password.get();
        // Empty passwords and passwords shorter than 6 characters get a message and nothing is
        // broadcast; for example, "abc12" (5 characters) gets the minimum-length message.
        if (TextUtils.isEmpty(password)) {
            view.showMessage(context.getString(R.string.RegOcr_NoPass));
        } else if (password.length() < 6) {
            view.showMessage(context.getString(R.string.RegOcr_MinPass));
        } else {
            // '&' is escaped first so the entities added by the later replacements are not escaped
            // again. For example, "a<b" becomes "a&lt;b" before generatePassword.
            String encodedInput = password.replaceAll("&", "&amp;").replaceAll("\"", "&quot;").replaceAll("'", "&#039;").replaceAll("<", "&lt;").replaceAll(">", "&gt;");
            // Broadcasts the value that generatePassword returns for the escaped text, with type
            // "userPwd".
            sendOtpBroadcast(Lv24hSecurity.getInstance().generatePassword(encodedInput), "userPwd");
        }
    }

    /**
     * Clears stored fingerprint credentials, then shows the "fingers_removed_all" string looked up
     * by name; any lookup failure is only printed.
     */
    final void showFingersRemoved() {
        FingerprintAuthHelper.clearCredentials(this.context);
        String messageAlert = "";
        try {
            int stringId = this.context.getResources().getIdentifier("fingers_removed_all", "string", this.context.getPackageName());
            messageAlert = this.context.getString(stringId);

            this.view.showMessage(messageAlert);

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    public void onResendOtp() {
        // A resendCount of 0 to 3 allows a resend; 4 or more shows the limit message instead.
        if (resendCount > 3) {
            view.showMessage(context.getString(R.string.thong_bao_resend_otp_4));
        } else {
            resendOtp();
        }
    }

    /**
     * Shows loading and sends cancelTransactionByUser for transactionId, with
     * CancelTransactionCallback handling the reply; cancelTransaction sends the same request
     * without loading.
     */
    private void sendCancelTransaction() {
        view.showLoading();

        BaseRequest requestBody = new BlankRequestS();
        requestBody.getHeader().setTransId(this.transactionId);

        RequestEnvelope requestEnvelope = new RequestEnvelope();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("cancelTransactionByUser");
        Subscription subscription = apiService.cancelTransactionByUser(requestEnvelope)
                .subscribe(new CancelTransactionCallback(this));
        // Keeping the subscription in disposables lets stop() unsubscribe it if the screen stops
        // before the reply arrives.
        disposables.add(subscription);
    }

    private void resendOtp() {
        view.showLoading();

        OtpIdRequest otpRequest = new OtpIdRequest();
        // In the auth-type flow, the header's session id, user name and registration id are sent
        // as empty strings.
        if (this.authType != null) {
            otpRequest.getHeader().setSessionId("");
            otpRequest.getHeader().setUserName("");
            otpRequest.getHeader().setRegistrationId("");
        }
        // The OTP id sent is the transaction id.
        otpRequest.setOtpId(transactionId);

        RequestEnvelope<OtpIdRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(otpRequest);
        requestEnvelope.setClientHeaderField("sendOTPManual");

        Subscription subscription = apiService.fetchOtpId(requestEnvelope)
                .subscribe(new ResendOtpCallback(this));
        disposables.add(subscription);
    }

    public void clearError() {
        this.errorMessage.set(null);
    }

    /**
     * Cancels the timer and sets it to null but keeps remainingMillis, so resumeTimer can later
     * rebuild the countdown.
     */
    public void stopTimer() {
        if (this.countDownTimer == null) {
            return;
        }

        this.countDownTimer.cancel();
        this.countDownTimer = null;
    }

    /**
     * Does nothing while a timer exists, so repeated calls don't stack timers; for example, after
     * stopTimer with remainingMillis 45000 it starts a new 45-second countdown, while 0 leaves it
     * stopped.
     */
    public void resumeTimer() {
        if (this.countDownTimer != null) {
            return;
        }

        if (remainingMillis > 0) {
            this.startTimer(this.remainingMillis);
            this.restartTimer();
        }
    }

    /**
     * No loading indicator is shown, and SilentCancelTransactionCallback discards the result.
     */
    public void cancelTransaction() {
        BaseRequest request = new BlankRequestS();
        request.getHeader().setTransId(transactionId);

        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("cancelTransactionByUser");

        Subscription subscription = apiService.cancelTransactionByUser(requestEnvelope).subscribe(new SilentCancelTransactionCallback(this));
        disposables.add(subscription);
    }

    public void handleClose() {
        if (this.countDownTimer != null) {
            this.countDownTimer.cancel();
        }
        // With no transaction id there is no transaction to cancel, so closing returns home
        // locally: MainActivity's fragments are popped, the web layer is told to loadHome, and
        // this activity finishes.
        if (StringUtils.isBlankOrNil(this.transactionId)) {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().onBackAllFragments();
            }
            try {
                JsBridge.callFunction("loadHome");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            finishActivity();
        } else {
            // With an id, this activity is not finished here; only the cancel request is sent.
            sendCancelTransaction();
        }
    }


    /**
     * Requires context to be a BaseActivity; the cast throws otherwise.
     */
    public void finishActivity() {
        ((BaseActivity) this.context).finish();
    }

    /**
     * Returns true whenever the hardware, user and enrollment checks pass, even if authentication
     * did not start because MainActivity has no instance, the API level is below 23 or a
     * FingerprintException was caught.
     */
    private boolean startFingerprintAuth(final Activity activity) {
        String messageAlert = "";
        if (FingerprintAuthHelper.isFingerprintHardwareAvailable(this.context) && FingerprintAuthHelper.isCurrentUser(this.context, this.savedUsername) && FingerprintAuthHelper.hasEnrolledFingerprint(this.context)) {
            try {
                if (MainActivity.getInstance() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    messageAlert = this.context.getString(R.string.UserAuthen_by_password_fingerprint_message);
                    FingerprintAuthHelper.create(activity).authenticate(messageAlert, new OtpSubmitCallback(this));
                }
            } catch (FingerprintException exFinger) {
                exFinger.printStackTrace();
            }
            return true;
        } else {
            return false;
        }
    }

    /**
     * Runs the same three checks as startFingerprintAuth but shows a message for whichever one
     * fails; when the user matches but no fingerprint is enrolled, stored credentials are cleared
     * as well.
     */
    public void onFingerprintClicked(Activity activity) {
        if (FingerprintAuthHelper.isFingerprintHardwareAvailable(this.context)) {
            if (FingerprintAuthHelper.isCurrentUser(this.context, this.savedUsername)) {
                if (FingerprintAuthHelper.hasEnrolledFingerprint(this.context)) {
                    try {
                        if (MainActivity.getInstance() != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            String messageAlert = this.context.getString(R.string.UserAuthen_by_password_fingerprint_message);

                            // Unlike startFingerprintAuth, the outcome here goes to
                            // OtpResendCallback.
                            FingerprintAuthHelper.create(activity).authenticate(messageAlert, new OtpResendCallback(this));
                        }
                    } catch (FingerprintException e) {
                        e.printStackTrace();
                    }
                } else { //kiểm tra hiện tại có finger nào trên máy ko
                    // clear flag fingerprint
                    FingerprintAuthHelper.clearCredentials(this.context);
                    int stringId = this.context.getResources().getIdentifier("finger_changed", "string", this.context.getPackageName());
                    String messageAlert = this.context.getString(stringId);
                    this.view.showMessage(messageAlert);
                }
            } else { //kiểm tra hiện tại có finger nào trên máy ko
                if (FingerprintAuthHelper.hasEnrolledFingerprint(this.context)) { // đã lưu trên máy nhưng chưa true trên app
                    this.view.showMessage(this.context.getString(R.string.UserAuthen_not_enable_fingerprint_in_app));
                } else {
                    this.view.showMessage(this.context.getString(R.string.UserAuthen_no_fingerprint_enrolled));
                }
            }
        } else { // Ko có hỗ trợ sensor fingerprint
            this.view.showMessage(this.context.getString(R.string.UserAuthen_no_fingerprint_support));
        }
    }

    /**
     * Hides the keyboard; then, only when a network is available, broadcasts "notify-otp-entered"
     * with the value as "item" and a kind such as "userPwd" or "token" as "type". When offline,
     * the view's input is cleared and nothing is sent.
     */
    public void sendOtpBroadcast(String item, String formType) {
        NavigationHelper.hideKeyboard((GeneralConfirmOtpActivity) context);

        if (NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            Intent intent = new Intent("notify-otp-entered");
            intent.putExtra("item", item);
            intent.putExtra("type", formType);

            LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        } else {
            view.clearInput();
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear() unsubscribes pending requests but keeps the CompositeSubscription usable for
        // later calls; the countdown timer is not affected.
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    /**
     * Only builds an OtpCountDownTimer that ticks every 1000 ms; it is not started until
     * restartTimer.
     */
    void startTimer(long millis) {
        countDownTimer = new OtpCountDownTimer(this, millis, 1000);
    }

    /**
     * Needs countDownTimer to be non-null; it cancels and starts the timer, so the countdown
     * begins again from the length given to startTimer.
     */
    final void restartTimer() {
        countDownTimer.cancel();
        countDownTimer.start();
    }

    /**
     * Gives "0" plus the minutes, a colon, two-digit seconds and the localized seconds word; for
     * example, 125000 ms gives minute 2 and second 5, so "02:05"; zero or negative gives "00:00".
     */
    String formatTime(long millis) {
        if (millis > 0) {
            long minute = millis / (1000 * 60);
            long second = (millis - minute * 1000 * 60) / 1000;

            StringBuilder builder = new StringBuilder();

            if (second < 10) {
                builder.append("0");
            }
            builder.append("");
            builder.append(second);

            String leftTimeStr = "0" + minute + ":" + builder.toString();

            return leftTimeStr + " " + context.getString(R.string.second);
        }
        return "00:00 " + context.getString(R.string.second);
    }

    /**
     * Submits without a button only when savedLength is set, the input is longer than 5 characters
     * and its length equals savedLength; for example, savedLength 8 submits on the 8th character,
     * while savedLength 5 never submits.
     */
    public void onOtpChanged(String input) {
        if (savedLength > 0 && input.length() > 5 && input.length() == savedLength) {
            // Same escaping as submitPassword, with '&' replaced first so the entities added
            // afterwards are not escaped again.
            String encodedInput = input.replaceAll("&", "&amp;")
                    .replaceAll("\"", "&quot;")
                    .replaceAll("'", "&#039;")
                    .replaceAll("<", "&lt;")
                    .replaceAll(">", "&gt;");
            sendOtpBroadcast(Lv24hSecurity.getInstance().generatePassword(encodedInput), "userPwd");
        }
    }

    /**
     * Shows the message when the code is empty or handleBusinessError returns true; a false return
     * means nothing is shown here.
     */
    final void showMessageIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Splits the "token" field on '|': the first part plus "|" plus tokenSalt becomes encryptAes's
     * first argument, and the remaining parts, joined again with '|', become its second; for
     * example, "a|b|c" gives ("a|" + salt, "b|c"). A missing field or any other failure is only
     * printed.
     */
    void handleTokenResponse(JSONObject data) {
        if (data == null) {
            return;
        }
        try {
            String token = data.getString("token");
            String keyInfoTemp = "";
            String[] arrKeyInfo = token.split("\\|");
            if (arrKeyInfo.length == 2) {
                String keyA = arrKeyInfo[0];
                String keyB = arrKeyInfo[1];

                keyA = keyA + "|" + this.tokenSalt;

                keyInfoTemp = CryptoUtils.encryptAes(keyA, keyB);
            } else if (arrKeyInfo.length > 2) {
                String keyA = arrKeyInfo[0];
                String keyB = "";

                // The middle parts are joined each with a trailing '|', and the last part is
                // appended without one, which restores everything after the first separator.
                for (int i = 1; i < arrKeyInfo.length - 1; i++) {
                    keyB = keyB + arrKeyInfo[i] + "|";
                }

                keyB = keyB + arrKeyInfo[arrKeyInfo.length - 1];

                keyA = keyA + "|" + this.tokenSalt;

                keyInfoTemp = CryptoUtils.encryptAes(keyA, keyB);
            } else {
                // A token with no '|' is used unchanged; String.split drops trailing empty
                // strings, so "a|" also lands here as "a".
                keyInfoTemp = arrKeyInfo[0];
            }

            // Only a non-empty result disables resend and is broadcast, with "|FG" appended and
            // type "token".
            if (!TextUtils.isEmpty(keyInfoTemp)) {
                this.view.setResendEnabled(false);
                String messageAlert = keyInfoTemp + "|FG";
                sendOtpBroadcast(messageAlert, "token");
            }
        } catch (Exception exp) {
            exp.printStackTrace();
        }
    }

    /**
     * Only the FINGERSPRINT_CHANGED code shows a message, the "finger_changed" string; other codes
     * are ignored, and stored credentials are not cleared here as they are in
     * onFingerprintClicked.
     */
    void handleFingerprintError(FingerprintException finEx) {
        String messageAlert = "";
        if ("FINGERSPRINT_CHANGED".equals(finEx.getErrorCode())) {
            try {
                int stringId = this.context.getResources().getIdentifier("finger_changed", "string", this.context.getPackageName());
                messageAlert = this.context.getString(stringId);
                this.view.showMessage(messageAlert);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }
}
