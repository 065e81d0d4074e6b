/*
 * Drives soft OTP login. It handles PIN and fingerprint login through the native SDK and a lockout
 * built from a failure count and time kept in SharedPrefs. It also runs an optional transaction
 * countdown, loads the user list, computes a user's OTP, and sends token-deletion and
 * transaction-cancel requests to the server. The constructor stores its inputs and then runs init,
 * which fills the bound observable fields, starts timers and sets the lock state. Slow work runs
 * through AsyncTaskRunner or Rx subscriptions. Their callback classes receive this presenter and
 * read its package-private fields, so those fields are shared state.
 */
package com.melsavex.lienviet24h.login;

import android.app.Activity;
import android.content.Context;
import android.os.Build;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.Log;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransactionChallenge;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.dialog.FingerprintDialog;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;

import rx.subscriptions.CompositeSubscription;

import java.util.Calendar;
import java.util.Date;

import vn.mk.server.sdk.SdkConnection;
import vn.mk.token.sdk.SdkNative;

public class LoginPresenter implements LoginContract {

    /**
     * Observable fields bound to the layout. title comes from the transaction info and pinInput
     * holds the typed PIN.
     */
    public ObservableField<String> title, pinInput, subtitle;
    public ObservableField<Integer> failedCountdownText;
    /**
     * locked3 and locked5 block both PIN and fingerprint login. showRetryLink appears after three
     * or more stored failures outside a transaction.
     */
    public ObservableBoolean showFingerprint, showRetryLink, locked3, locked5;
    Context context;
    LoginView view;
    FingerprintDialog fingerprintDialog;
    private ServiceMenuItem transactionInfo;
    private ApiGateway userRepository;
    private ApiGatewayI transactionRepository;
    private CompositeSubscription disposables;
    /**
     * transactionTimer exists only when a transactionId was given. lockoutTimer counts down the
     * remainder of the three-failure lock. stopTimers cancels and clears both.
     */
    private CountDownTimer transactionTimer, lockoutTimer;
    long lastActionTime = 0L;
    /**
     * loginFailedCount is read from the "pref_login_failed" preference. lockoutSeconds holds the
     * whole seconds already elapsed since the stored failure time.
     */
    int loginFailedCount = 0, lockoutSeconds = 0;
    private String username;
    /**
     * challenge starts as the constructor value; loginWithUser may replace it with the one from
     * fresh transaction info.
     */
    String challenge, transactionId;
    /**
     * When true, loadUserList shows the user list without querying the SDK.
     */
    private boolean skipUserList;

    /**
     * item must be non-null because init reads its name and title. The fingerprint button is shown
     * when the hardware is available.
     */
    LoginPresenter(Context context, LoginView view, ServiceMenuItem item,
                   String username, String challenge, String transactionId,
                   boolean skipUserList) {
        this.context = context;
        this.view = view;
        this.transactionInfo = item;
        this.username = username;
        this.challenge = challenge;
        this.transactionId = transactionId;
        this.skipUserList = skipUserList;
        showFingerprint =
                new ObservableBoolean(FingerprintAuthHelper
                        .isFingerprintHardwareAvailable(context));
        showRetryLink = new ObservableBoolean();
        locked3 = new ObservableBoolean();
        locked5 = new ObservableBoolean();
        // init runs last because it reads transactionInfo and transactionId, which must already be
        // assigned.
        init();
    }

    private void init() {
        userRepository = ApiGateway.getInstance();
        transactionRepository = ApiGatewayI.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>();
        // The name is preferred, and the title is used only when the name is null or empty.
        if (TextUtils.isEmpty(transactionInfo.getName())) {
            title.set(transactionInfo.getTitle());
        } else {
            title.set(transactionInfo.getName());
        }
        pinInput = new ObservableField<>();
        failedCountdownText = new ObservableField<>();
        subtitle = new ObservableField<>();
        // Starts the transaction countdown only when transactionId is non-empty; otherwise no
        // timer is created.
        startLockoutCountdown(AppConfig.otpTimeoutMs);
        loginFailedCount =
                AppUtils
                        .parseIntSafe(SharedPrefs
                                .getStringPref("pref_login_failed"));

        // The retry link is offered only outside a transaction, since transactionId must be empty.
        if (loginFailedCount >= 3 && TextUtils.isEmpty(transactionId)) {
            showRetryLink.set(true);
        }

        if (loginFailedCount == 3) {
            // Third failure locks the login for five minutes from the stored failure time.
            long lastLoginTime =
                    AppUtils
                            .parseLongSafe(SharedPrefs
                                    .getStringPref("pref_time_login_failed"));
            long diff =
                    Calendar.getInstance().getTimeInMillis() - lastLoginTime;
            // Example: a failure stored 120000 ms ago gives diff 120000, so the lock is set,
            // lockoutSeconds is 120 and the wait countdown runs 180000 ms. If diff is 300000 or
            // more, or not positive, nothing locks, and fingerprint is not offered on this path
            // either.
            if (diff < 300000 && diff > 0) {
                locked3.set(true);
                lockoutSeconds = (int) (diff / 1000);
                startWaitCountdown(300000 - diff);
            }
        } else if (loginFailedCount == 5) {
            // Five failures lock login with no expiry set here.
            locked5.set(true);
        } else {
            // Any other count, such as 0, 1, 2, 4 or above 5, offers the fingerprint prompt
            // without the not-activated message.
            checkFingerprint(false);
        }
    }

    /**
     * Null-guarded because no timer exists outside a transaction.
     */
    private void startTimer() {
        if (transactionTimer != null) {
            transactionTimer.start();
        }
    }

    /**
     * With skipUserList the caller already has a loading indicator, which is hidden before the
     * list is shown. Otherwise the SDK's JSON user list goes to UserListCallback, with a null
     * result becoming "".
     */
    final void loadUserList() {
        if (skipUserList) {
            view.hideLoading();
            view.showUserList();
        } else {
            new AsyncTaskRunner().execute(() -> {
                Log.e("LoginSoftOtpPresenter",
                        "Login getUserList start :"
                                + new Date().getTime());
                byte[] resultBytes =
                        SdkNative.getInstance().getUserListInJson();
                Log.e("LoginSoftOtpPresenter",
                        "Login getUserList end :"
                                + new Date().getTime());
                return resultBytes != null ? new String(resultBytes) : "";
            }, new UserListCallback(this));
        }
    }

    public void onBack() {
        view.goBack();
    }

    public void onFingerprintLogin() {
        // Forced, so the user is told when fingerprint login is not activated.
        checkFingerprint(true);
    }

    public void onLoginClick() {
        String pin = pinInput.get();
        // Only a six-character PIN is acted on; anything else is ignored silently. The lock flags
        // are checked before any SDK call.
        if (pin != null && pin.length() == 6) {
            if (locked3.get()) {
                view.showMessage(context
                        .getString(R.string.soft_otp_login_failed_3));
            } else if (locked5.get()) {
                view.showMessage(context
                        .getString(R.string.soft_otp_login_failed_5));
            } else {
                loginWithPin(pin);
            }
        }
    }

    public void onForgotPassword() {
        view.showForgotMessage(context
                .getString(R.string.soft_otp_login_forget_pass));
    }

    /**
     * Each timer is cancelled and then set to null, so later calls and startTimer do nothing.
     */
    public void stopTimers() {
        if (transactionTimer != null) {
            transactionTimer.cancel();
            transactionTimer = null;
        }
        if (lockoutTimer != null) {
            lockoutTimer.cancel();
            lockoutTimer = null;
        }
    }

    private void startLockoutCountdown(long millis) {
        if (!TextUtils.isEmpty(transactionId)) {
            transactionTimer =
                    new LoginTimeoutTimer(this, millis, 1000L);
            startTimer();
        }
    }

    final void startWaitCountdown(long millis) {
        // Ticks every 1000 ms for the remaining lock time computed in init.
        lockoutTimer = new LockoutTimer(this, millis, 1000L);
        lockoutTimer.start();
    }

    /**
     * Removes the active soft OTP token. MFPApplication.isLoggedIn() decides between the server request and
     * the SDK call.
     */
    public void deleteActiveToken() {
        if (MFPApplication.isLoggedIn()) {
            view.showLoading();
            BaseRequest req = new BaseRequest();
            // The signature is computed from the request itself.
            req.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, req));
            RequestEnvelope<BaseRequest> env = new RequestEnvelope<>();
            env.setBody(req);
            // Names the server operation in the envelope header.
            env.setClientHeaderField("deleteActiveSoftOTP");
            rx.Subscription sub =
                    transactionRepository
                            .deleteActiveSoftOtp(env)
                            .subscribe(
                                    new DeleteTokensCallback(this));
            // The subscription is kept in disposables alongside the others.
            disposables.add(sub);
        } else {
            // When not logged in, every token on the device is removed through the SDK instead,
            // and ClearLoginStateCallback handles the result.
            new AsyncTaskRunner().execute(
                    () -> SdkNative.getInstance().deleteAllExistingTokens(),
                    new ClearLoginStateCallback(this));
        }
    }

    private void loginWithPin(String pin) {
        // context must be an Activity for the keyboard to be hidden.
        NavigationHelper.hideKeyboard((Activity) context);
        view.showLoading();
        new AsyncTaskRunner().execute(() -> {
            Log.e("LoginSoftOtpPresenter",
                    "Login start :" + new Date().getTime());
            byte[] resultBytes = SdkNative.getInstance().loginPin(pin);
            Log.e("LoginSoftOtpPresenter",
                    "Login end :" + new Date().getTime());
            // A null SDK result becomes "", and LoginResultCallback interprets the string.
            return resultBytes != null ? new String(resultBytes) : "";
        }, new LoginResultCallback(this));
    }

    /**
     * Selects the user in the SDK and fetches transaction info to refresh challenge. It then
     * computes a challenge-response OTP when a challenge exists, or a plain OTP for the user
     * otherwise. OtpSubmitCallback receives the OTP string, or "" when nothing could be computed.
     */
    void loginWithUser(AuthChallenge user) {
        new AsyncTaskRunner().execute(() -> {
            byte[] otpResult = null;
            String resultString = "";
            try {
                SdkNative.getInstance().setSelectedUserId(
                        user.getUserID());
                Log.e("LoginSoftOtpPresenter",
                        "Login start getTransactionInfo:"
                                + new Date().getTime());
                byte[] infoBytes =
                        SdkConnection.getInstance()
                                .getTransactionInfo5_exe("", "");
                Log.e("LoginSoftOtpPresenter",
                        "Login end getTransactionInfo:"
                                + new Date().getTime());
                String infoJson =
                        infoBytes != null ? new String(infoBytes) : "";
                TransactionChallenge transInfo =
                        JsonUtils
                                .fromJson(infoJson, TransactionChallenge.class);
                // Unparseable info leaves the previous challenge in place.
                if (transInfo != null) {
                    challenge =
                            transInfo.getChallenge();
                }
                if (TextUtils.isEmpty(challenge)) {
                    otpResult =
                            SdkNative.getInstance().getOTPv2_exe(
                                    user.getUserID());
                } else {
                    otpResult =
                            SdkNative.getInstance()
                                    .getCRotpWithTransactionInfo_exe(
                                            "", challenge);
                }
            } catch (Exception e) {
                // Any failure above falls back to a plain OTP for the user. If that also throws,
                // the result is "".
                try {
                    otpResult = SdkNative.getInstance().getOTPv2_exe(
                            user.getUserID());
                } catch (Exception ex) {
                    otpResult = null;
                }
            }
            if (otpResult != null) {
                resultString = new String(otpResult);
            }
            return resultString;
        }, new OtpSubmitCallback(this, user));
    }

    /**
     * Example: 125000 ms gives mins 2 and secs 5, so the result is "02:05". 75000 ms gives
     * "01:15". The single leading 0 on the minutes fits values under ten minutes.
     */
    String formatTime(long millis) {
        long mins = millis / 60000L;
        long secs = (millis - 60000L * mins) / 1000L;
        if (secs > 9L) {
            return "0" + mins + ":" + secs;
        }
        return "0" + mins + ":0" + secs;
    }

    /**
     * Lock messages take priority. Fingerprint login opens only if the SDK reports it activated
     * and the API is 23 or above; below 23 nothing is shown. forced only adds the not-activated
     * message.
     */
    private void checkFingerprint(boolean forced) {
        if (locked3.get()) {
            view.showMessage(context.getString(R.string.soft_otp_login_failed_3));
        } else if (locked5.get()) {
            view.showMessage(context.getString(R.string.soft_otp_login_failed_5));
        } else if (SdkNative.getInstance().checkActivatedBioFingerprint()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String title = context.getString(R.string.soft_otp_login_finger);
                fingerprintDialog = FingerprintDialog.newInstance(title, new CancelDialogCallback(this));
                // context must be a BaseActivity to reach its fragment manager.
                BaseActivity activity = (BaseActivity) context;
                fingerprintDialog.show(activity.getSupportFragmentManager(), FingerprintDialog.class.getSimpleName());
            }
        } else if (forced) {
            view.showMessage(context.getString(R.string.soft_otp_finger_setting_no_activate));
        }
    }

    /**
     * The showLoading flag is also passed to CancelTransactionCallback along with this presenter.
     */
    public void cancelTransaction(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        BaseRequest req = new BlankRequestS();
        // The blank request carries only the current transactionId in its header.
        req.getHeader().setTransId(transactionId);
        RequestEnvelope<BaseRequest> env =
                new RequestEnvelope<>();
        env.setBody(req);
        env.setClientHeaderField("cancelTransactionByUser");
        rx.Subscription sub =
                userRepository.cancelTransactionByUser(env).subscribe(
                        new CancelTransactionCallback(this, showLoading));
        disposables.add(sub);
    }

    final void showMessageIfNeeded(String code, String msg) {
        // An empty code always shows msg. For a non-empty code, msg is shown only when
        // handleBusinessError returns true.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, msg, context)) {
            view.showMessage(msg);
        }
    }

    @Override
    public void start() {}

    @Override
    public void stop() {}
}
