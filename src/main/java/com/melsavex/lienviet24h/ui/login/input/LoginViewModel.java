/*
 * Drives the login screen. It holds the bound input fields, validates them, builds secure-login
 * requests off the main thread, and handles fingerprint login, adding a device by OTP, and the
 * steps that follow a successful login. The constructor runs initState, which reads the remembered
 * account, may start fingerprint authentication, loads two remote configs and fills the static
 * RequestContext once per process. Package-private fields are shared with the helper callback
 * classes, and every network subscription is added to subscriptions so that stop can cancel it.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.model.AccountResponse.AccountInfo;
import app.model.AccountResponse.IdentityInfo;
import app.model.AccountResponse.UserInfo;
import app.util.CryptoUtils;
import app.util.DeviceUtils;
import app.util.JsBridge;
import com.melsavex.lienviet24h.util.NetworkUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.AddDeviceRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.BackgroundRunner;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintException;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.fenrerex.fcm.PushTokenManager;

import rx.subscriptions.CompositeSubscription;

import java.util.Calendar;
import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;

public class LoginViewModel implements LoginViewBase {

    /**
     * Observable fields read by the bound layout; username, password and captcha are also read
     * back when a request is built.
     */
    public ObservableField<String> title, profileImagePath, customerName, username, password, captcha, pin;
    public ObservableBoolean rememberAccount, captchaRequired, fingerprintAvailable, fingerprintEnabled;

    String forgotPasswordValue, forgotPasswordOldValue, ekycConfig;
    Context context;
    LoginView view;
    /**
     * Holds the "fenrerex" key pair; the response callbacks use it as well, to commit the key
     * state and to decrypt tokenSecond.
     */
    CipherHelper secureStore;
    ChannelGateway api;
    private ChapterRepository userRepository;
    CompositeSubscription subscriptions;
    /**
     * addDevice dereferences this, so it must be set before an OTP is submitted.
     */
    LoginResponse lastLoginResponse;

    /**
     * fingerprintLogin is set only by resetForm; once true, onFingerprintClick refuses to prompt
     * and onLoginSuccess clears the saved fingerprint credentials. deviceAdded records that
     * performLogin already sent a new public key, so addDevice does not replace it.
     */
    private boolean fingerprintLogin, deviceAdded;
    /**
     * Set by SecureLoginResponseCallback; it makes onLoginSuccess skip the key commit and the
     * saving of the password length once, and is then reset.
     */
    boolean justRegistered;
    /**
     * Sent as the captcha id, and only while captchaRequired is true.
     */
    String captchaToken;

    /**
     * savedPasswordLength is the length of the last password that logged in; onPasswordTyped
     * treats a value of 0 or less as unknown and never auto-submits.
     */
    int savedPasswordLength, failCount = 0;
    /**
     * Sent as the OTP id in addDevice.
     */
    String deviceNote;

    /**
     * Read once in initState; both performLogin and checkFingerprint compare against it.
     */
    private String savedUsername;

    LoginViewModel(Context context, LoginView view) {
        this.context = context;
        this.view = view;

        initState();
    }

    private void loadForgotPassConfig() {
        // The result goes to ForgotPasswordConfigCallback. The subscription is kept so stop can
        // cancel it if the screen closes first.
        rx.Subscription subscription = userRepository.getItems("FORGOT_PASS_VV")
                .subscribe(new ForgotPasswordConfigCallback(this));
        subscriptions.add(subscription);
    }

    private void loadEkycConfig() {
        rx.Subscription subscription = userRepository.getItems("FORGET_BY_EKYC_CONFIG")
                .subscribe(new EkycConfigCallback(this));
        subscriptions.add(subscription);
    }


    /**
     * Hides the loading overlay and resumes the OTP timer
     */
    final void hideLoadingOverlay() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // This pairs with showLoadingBroadcast, which pauses the timer, so the OTP countdown stops
        // only while the overlay is shown.
        resumeOtpTimer();
    }

    private void initState() {
        // The gateway, repository and composite are created first because loadForgotPassConfig and
        // loadEkycConfig, called later in this method, use them.
        api = ChannelGateway.getInstance();
        userRepository = ChapterRepository.getInstance();
        subscriptions = new CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.login_title));
        profileImagePath = new ObservableField<>();
        customerName = new ObservableField<>();
        username = new ObservableField<>();
        password = new ObservableField<>();
        captcha = new ObservableField<>();
        pin = new ObservableField<>();

        rememberAccount = new ObservableBoolean();
        captchaRequired = new ObservableBoolean();
        fingerprintEnabled = new ObservableBoolean();
        // This reflects fingerprint hardware only; whether any finger is enrolled is checked
        // later, in checkFingerprint.
        fingerprintAvailable = new ObservableBoolean(FingerprintAuthHelper.isFingerprintHardwareAvailable(context));

        String savedCustname = SharedPrefs.getStringPref(context, "pref_savedCustname", "");
        savedUsername = SharedPrefs.getStringPref(context, "pref_savedUsername", "");

        // For example, a stored "8" gives 8, which is the length onPasswordTyped waits for.
        savedPasswordLength = AppUtils.parseIntSafe(SharedPrefs.getStringPref(context, "pref_savedLength", ""));

        // A non-empty saved customer name is what marks an account as remembered; the form then
        // shows that user's name, login and avatar.
        if (!TextUtils.isEmpty(savedCustname)) {
            rememberAccount.set(true);
            customerName.set(savedCustname);
            username.set(savedUsername);
            profileImagePath.set(SharedPrefs.getStringPref(context, "profile-img-path", ""));
        }
        // The fingerprint prompt starts by itself only when the hardware exists and the saved
        // username is the fingerprint owner; otherwise the input field gets focus. Passing false
        // keeps this automatic attempt silent.
        if (fingerprintAvailable.get()) {
            if (FingerprintAuthHelper.isCurrentUser(context, savedUsername)) {
                checkFingerprint(false);
            } else {
                view.focusInputField(rememberAccount.get(), false);
            }
        } else {
            view.focusInputField(rememberAccount.get(), false);
        }

        secureStore = new CipherHelper();
        secureStore.init(context);

        loadForgotPassConfig();
        loadEkycConfig();

        // RequestContext fields are static, so the device configuration is filled only while
        // deviceId is still empty, that is, once per process.
        if (TextUtils.isEmpty(RequestContext.RequestPayload.deviceId)) {
            initAppConfig();
        }
    }

    /**
     * Fills the request context with this device's data
     */
    private void initAppConfig() {
        RequestContext.appName = DeviceUtils.getUniqueDeviceId(context);
        RequestContext.environment = StringUtils.hexToString("\\X45\\X5F\\X4D\\X4F\\X42\\X49\\X4C\\X45");

        // Emulators are given a different channel code than physical devices.
        if (CommonUtils.isEmulator(context)) {
            RequestContext.environment = StringUtils.hexToString("\\X56\\X49\\X52\\X54\\X55\\X41\\X4C");
        } else {
            RequestContext.environment = StringUtils.hexToString("\\X45\\X5F\\X4D\\X4F\\X42\\X49\\X4C\\X45");
        }

        // The device id and channel code are copied into the payload, and fillPayload is called
        // only after every field above is set.
        RequestContext.RequestPayload.deviceId = RequestContext.appName;
        RequestContext.RequestPayload.channelCode = RequestContext.environment;

        RequestContext.RequestPayload.ip = NetworkUtils.getIpAddress();
        RequestContext.RequestPayload.appVersion = "1.0.17";
        RequestContext.RequestPayload.fillPayload();
    }

    /**
     * Validates user credentials
     */
    private boolean validateInput() {
        // Checks stop at the first failure, so only one message is shown. For example, "12345"
        // passes the empty checks and fails on length with login_pass_short. The captcha is
        // checked only while it is required.
        if (TextUtils.isEmpty(username.get())) {
            view.showMessage(context.getString(R.string.login_acc_empty));
            return false;
        } else if (TextUtils.isEmpty(password.get())) {
            view.showMessage(context.getString(R.string.login_pass_empty));
            return false;
        } else if (Objects.requireNonNull(password.get()).length() < 6) {
            view.showMessage(context.getString(R.string.login_pass_short));
            return false;
        } else if (captchaRequired.get() && TextUtils.isEmpty(captcha.get())) {
            view.showMessage(context.getString(R.string.login_captcha_empty));
            return false;
        }
        return true;
    }

    final void showFingerprintRemoved() {
        // The saved credentials are cleared before the message is looked up, so a failed lookup
        // still leaves the fingerprint data removed.
        FingerprintAuthHelper.clearCredentials(context);
        try {
            // The string is looked up by name at runtime; if it is missing, getString throws, and
            // the exception is caught and only logged.
            int resId = context.getResources().getIdentifier("fingers_removed_all", "string", context.getPackageName());
            view.showMessage(context.getString(resId));
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Shows the loading overlay and pauses the OTP timer
     */
    private void showLoadingBroadcast() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (subscriptions != null) {
            // clear cancels every pending request but leaves the composite open, so subscriptions
            // added after a later start still work.
            subscriptions.clear();
        }
    }

    public void refreshSavedLength() {
        // Re-reads the stored length so that onPasswordTyped compares against the current value.
        savedPasswordLength = AppUtils.parseIntSafe(SharedPrefs.getStringPref(context, "pref_savedLength", ""));
    }

    /**
     * Closes the OTP screen
     */
    public void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Resets input form
     */
    public void resetForm() {
        // From this point onFingerprintClick shows a message instead of prompting, and a later
        // login clears the saved fingerprint credentials.
        fingerprintLogin = true;
        rememberAccount.set(false);
        username.set("");
        password.set("");
        captchaRequired.set(false);

        view.focusInputField(false, true);
    }


    public void onForgetPassClick() {
        view.openForgotPassword();
    }

    public void onOtherLoginClick() {
        view.openOtherLogin();
    }

    public void performLogin() {
        // Validation runs on the calling thread. The request is then built inside
        // BackgroundRunner, and its return value goes to LoginRequestListener.
        if (!validateInput()) return;
        // The cast requires context to be a BaseActivity.
        NavigationHelper.hideKeyboard((BaseActivity) context);
        view.showLoading();
        BackgroundRunner task = new BackgroundRunner();
        task.execute(() -> {
            // The typed password is turned into secretPass, which is both sent as the password and
            // used in the signature below.
            String secretPass = Lv24hSecurity.getInstance().generatePassword(password.get());
            DeviceRegistrationRequest request = new DeviceRegistrationRequest();
            request.getHeader().setProductCode("SECURE_LOGIN_USER");
            request.getHeader().setUserName(username.get());
            // If no push token is stored, the request goes without a registration id and a token
            // fetch is started so that later requests can carry one.
            String pushToken = SharedPrefs.getStringPref(context, "token");
            if (!StringUtils.isBlankOrNil(pushToken)) {
                request.getHeader().setRegistrationId(pushToken);
            } else {
                PushTokenManager mPushTokenManager = new PushTokenManager(context);
                mPushTokenManager.fetchTokenAndSubscribe();
            }
            request.setDeviceName(request.getHeader().getDeviceName());
            request.setUserPwd(secretPass);

            /*Security data*/
            request.setMobileRootStatus(DeviceUtils.isRooted(context) ? "1" : "0");
            request.setMobileMacAddress(DeviceUtils.getMacAddress(context));
            request.setMobileImei(DeviceUtils.getImei(context));
            request.setMobileSerialNumber(DeviceUtils.getSerialNumber());

            if (captchaRequired.get()) {
                request.setCaptchaId(captchaToken);
                request.setCaptcha(captcha.get());
            }
            // A new public key is sent when the "fenrerex" key is missing, unregistered or invalid,
            // or when a different user than the saved one logs in (the old key is deleted first).
            // Otherwise the request is signed using the existing setup.
            if (!secureStore.containsKey("fenrerex") || !secureStore.isKeyRegistered() || secureStore.isKeyInvalid()) {
                request.setPublicKey(getSecureFenrerexPassword());

                // This tells a later addDevice that the key was just sent, so it does not delete
                // and regenerate it.
                deviceAdded = true;
            } else {
                if (!TextUtils.isEmpty(savedUsername) && !savedUsername.equals(username.get())) {
                    secureStore.deleteKey();
                    request.setPublicKey(getSecureFenrerexPassword());

                    deviceAdded = true;
                } else {
                    // The signature covers the username, client request id, zoned client time,
                    // device id and secretPass.
                    request.getHeader().setSignature(CacheKeyBuilder.getJoinedCacheKey(context, username.get(),
                            request.getHeader().getClientRequestId(),
                            request.getHeader().getZonedClientTime(), request.getHeader().getDeviceId(), secretPass));
                }
            }
            return request;
        }, new LoginRequestListener(this));
    }

    /**
     * Generates the "fenrerex" key only when it is missing or invalid. Returns "" if reading the
     * public key throws.
     */
    private String getSecureFenrerexPassword() {
        if (!secureStore.containsKey("fenrerex") || secureStore.isKeyInvalid()) {
            // A valid existing key is kept, so repeated calls return the same public key.
            secureStore.generateKey("fenrerex");
        }
        try {
            return secureStore.getPublicKey("fenrerex");
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return "";
    }

    public void onFingerprintClick() {
        // After resetForm the fingerprint belongs to another account, so a hint is shown instead
        // of the prompt.
        if (fingerprintLogin) {
            view.showMessage(context.getString(R.string.login_another_accout_by_finger));
        } else {
            checkFingerprint(true);
        }
    }

    public void onSwitchAccountClick() {
        // With a remembered account the user must confirm before switching; otherwise the home
        // screen opens directly.
        if (rememberAccount.get()) {
            view.showConfirmation(context.getString(R.string.login_another_account_confirm));
        } else {
            view.openHome();
        }
    }

    public void onLoginClick() {
        // The button submits only in the plain form: no remembered account, no captcha and a
        // non-empty password. In remembered mode, onPasswordTyped submits instead.
        if (!rememberAccount.get() && !captchaRequired.get() && !TextUtils.isEmpty(password.get())) {
            performLogin();
        }
    }

    public void onRememberToggle() {
        view.focusInputField(rememberAccount.get(), true);
    }

    public void onPasswordTyped(String text) {
        if (!rememberAccount.get()) {
            return;
        }
        // For example, with a saved length of 8 the eighth character starts performLogin and 7
        // does nothing. A length of 0, or a required captcha, disables the automatic submit.
        if (savedPasswordLength > 0 && savedPasswordLength == text.length() &&
                !captchaRequired.get()) {
            performLogin();
        }
    }

    final void handleError(String errorCode, String message) {
        // A non-empty code is first passed to handleBusinessError; if that returns false nothing
        // more is shown. The message is shown when it returns true or when the code is empty.
        if (!TextUtils.isEmpty(errorCode) &&
                !NavigationHelper.handleBusinessError(errorCode, message, context)) {
            return;
        }
        view.showMessage(message);
    }

    /**
     * Handles fingerprint authentication
     */
    public void checkFingerprint(boolean showMessage) {
        if (FingerprintAuthHelper.isCurrentUser(context, savedUsername)) {
            if (FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
                try {
                    MainActivity activity = MainActivity.getInstance();
                    // The prompt starts only when a MainActivity instance exists and the API level
                    // is at least 23 (M); otherwise nothing happens and no message is shown.
                    if (activity != null && Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        // The authentication result is delivered to ApiCallback.
                        FingerprintAuthHelper.create(((BaseActivity) context))
                                .authenticate(context.getString(R.string.UserAuthen_by_password_fingerprint_message),
                                        new ApiCallback(this));
                    }
                } catch (FingerprintException err) {
                    err.printStackTrace();
                }
            } else if (showMessage) {
                view.showMessage(context.getString(R.string.UserAuthen_no_fingerprint_enrolled));
            }
        } else if (showMessage) {
            if (FingerprintAuthHelper.hasEnrolledFingerprint(context)) {
                view.showMessage(context.getString(R.string.UserAuthen_not_enable_fingerprint_in_app));
            } else {
                view.showMessage(context.getString(R.string.UserAuthen_no_fingerprint_enrolled));
            }
        }
    }

    void restoreFromBackup(JSONObject credentials) {
        if (credentials == null) return;
        // The time is taken once, so the encrypted token and the request's clock fields carry the
        // same millisecond value.
        long start = Calendar.getInstance().getTimeInMillis();
        try {
            String username = credentials.getString("username");
            String originalText = credentials.getString("token");
            String stringPart;
            String password;
            // For example, "a|b" passes "a|<start>" and "b" to encryptAes, and "a|b|c" passes
            // "a|<start>" and "b|c". A token without "|", or one like "a|" (split drops trailing
            // empty parts), is used as it is.
            String part[] = originalText.split("\\|");
            // The parts after the first are joined back and encrypted with the first part and the current time
            if (part.length == 2) {
                stringPart = part[0];
                password = CryptoUtils.encryptAes(stringPart + "|" + start, part[1]);
            } else if (part.length > 2) {
                stringPart = part[0];
                StringBuilder builder = new StringBuilder();
                for (int i = 1; i < part.length - 1; i++) {
                    builder.append(part[i]).append("|");
                }
                password = builder.append(part[part.length - 1]).toString();
                password = CryptoUtils.encryptAes(stringPart + "|" + start, password);
            } else {
                password = part[0];
            }

            if (!TextUtils.isEmpty(password)) {
                submitFingerprintLogin(start, username, password);
            }
        } catch (Exception err) {
            err.printStackTrace();
        }
    }

    void showFingerprintChanged(FingerprintException ex) {
        int resId;
        // Only this error code is handled; any other fingerprint error passes without a message.
        if ("FINGERSPRINT_CHANGED".equals(ex.getErrorCode())) {
            try {
                resId = context.getResources().getIdentifier("finger_changed", "string", context.getPackageName());
                view.showMessage(context.getString(resId));
            } catch (Exception err) {
                err.printStackTrace();
            }
        }
    }

    /**
     * Unlike performLogin, the request is built on the calling thread and sent straight away, and
     * its reply goes to SecureLoginResponseCallback together with the username.
     */
    private void submitFingerprintLogin(long start, String username, String password) {
        NavigationHelper.hideKeyboard((BaseActivity) context);
        view.showLoading();

        DeviceRegistrationRequest body = new DeviceRegistrationRequest();
        // Both clock fields come from start, the same value used when the token was encrypted in
        // restoreFromBackup.
        body.getHeader().setClientTime(DateUtils.formatDate(start, "yyyyMMddHHmmss.SSS"));
        body.getHeader().setZonedClientTime(String.valueOf(start));
        body.getHeader().setUserName(username);
        String pushToken = SharedPrefs.getStringPref(context, "token");
        if (!StringUtils.isBlankOrNil(pushToken)) {
            body.getHeader().setRegistrationId(pushToken);
        } else {
            PushTokenManager mPushTokenManager = new PushTokenManager(context);
            mPushTokenManager.fetchTokenAndSubscribe();
        }
        /*Security data*/
        body.setMobileRootStatus(DeviceUtils.isRooted(context) ? "1" : "0");
        body.setMobileMacAddress(DeviceUtils.getMacAddress(context));
        body.setMobileImei(DeviceUtils.getImei(context));
        body.setMobileSerialNumber(DeviceUtils.getSerialNumber());
        // "FG" marks the login as fingerprint-based and is also part of the signature, followed by
        // the token.
        body.setBiologyMethod("FG");
        body.getHeader().setSignature(CacheKeyBuilder.getJoinedCacheKey(context, username, body.getHeader().getClientRequestId(),
                body.getHeader().getZonedClientTime(), body.getHeader().getDeviceId(), "FG", password));
        body.setToken(password);
        RequestEnvelope<DeviceRegistrationRequest> request = new RequestEnvelope<>();
        request.setClientHeaderField("secureLogin");
        request.setBody(body);
        rx.Subscription subscription = api.fetchDeviceRegistration(request)
                .subscribe(new SecureLoginResponseCallback(this, username));
        subscriptions.add(subscription);
    }

    public void addDevice(String otp) {
        // The overlay broadcast also pauses the OTP timer; AddDeviceResponseCallback's
        // hideLoadingOverlay resumes it.
        showLoadingBroadcast();
        BackgroundRunner runner = new BackgroundRunner();
        runner.execute(() -> {
            AddDeviceRequest body = new AddDeviceRequest();
            body.getHeader().setProductCode("SECURE_ADD_DEVICE");
            String pushToken = SharedPrefs.getStringPref(context, "token");
            if (!StringUtils.isBlankOrNil(pushToken)) {
                body.getHeader().setRegistrationId(pushToken);
            } else {
                PushTokenManager mPushTokenManager = new PushTokenManager(context);
                mPushTokenManager.fetchTokenAndSubscribe();
            }
            body.setOtp(otp);
            body.setOtpId(deviceNote);
            // For device state 2, when no new key was sent during this login, the old key is
            // deleted so that getSecureFenrerexPassword generates a fresh pair and its public key
            // goes along with the OTP.
            if (lastLoginResponse.getDeviceState() == 2 && !deviceAdded) {
                secureStore.deleteKey();
                body.setPublicKey(getSecureFenrerexPassword());
            }
            return body;
        }, new AddDeviceTaskListener(this));
    }

    public void onLoginSuccess(LoginResponse response) {
        // After resetForm any saved fingerprint credential belongs to the previous account, so it
        // is dropped.
        if (fingerprintLogin) {
            FingerprintAuthHelper.clearCredentials(context);
        }
        // Fingerprint logins set justRegistered first, so this branch is skipped for them and the
        // password field, which may never have been typed, is not measured.
        if (justRegistered) {
            justRegistered = false;
        } else {
            secureStore.commitKeyState();
            // For example, the password "secret12" stores "8", and onPasswordTyped then
            // auto-submits on the eighth character next time.
            SharedPrefs.putStringPref(context, "pref_savedLength",
                    String.valueOf(Objects.requireNonNull(password.get()).length()));
        }

        // saveLoginData must run before the JS bridge call and the broadcasts so that
        // RequestContext already holds the new session.
        saveLoginData(response, true);

        try {
            JsBridge.callFunction("userLoginPreSuccess",
                    username.get(),
                    password.get(),
                    RequestContext.loginResponseBody
            );
        } catch (JSONException err) {
            err.printStackTrace();
        }

        Intent intent = new Intent("notify-user-logged-in");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // Favourites are refreshed for every device state except 1.
        if (response.getDeviceState() != 1) {
            intent = new Intent("notify-refresh-fav-item");
            intent.putExtra("item", true);
            LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        }

        ((BaseActivity) context).finish();
    }

    void saveLoginData(LoginResponse response, boolean loggedIn) {
        // Each section is applied only when present in the response; a missing user, session or
        // customer leaves the earlier values in place.
        if (response.getUser() != null) {
            UserInfo user = JsonUtils.convert(response.getUser(), UserInfo.class);
            user.setAdviseChangePass(response.getAdviseChangePass());
            MFPApplication.accountResponse.setUserInfo(user);

            RequestContext.RequestPayload.userId = user.getUserId();
            RequestContext.RequestPayload.custId = user.getCustId();
            RequestContext.RequestPayload.custNo = user.getCustNo();

            RequestContext.RequestPayload.userName = user.getUserName();
            RequestContext.RequestPayload.primaryUser = user.getPrimaryUser();

            RequestContext.defaultUserName = user.getUserName();

            // These preferences are what initState reads on the next start to show the remembered
            // account.
            if (loggedIn) {
                SharedPrefs.putStringPref(context, "pref_savedUsername", user.getUserName());
                SharedPrefs.putStringPref(context, "pref_savedCustname", user.getFullName());
                SharedPrefs.putStringPref(context, "profile-img-path", user.getUserAvatar());
            }
        }
        if (response.getSession() != null) {
            AccountInfo info = JsonUtils.convert(response.getSession(), AccountInfo.class);
            MFPApplication.accountResponse.setAccountInfo(info);

            RequestContext.RequestPayload.sessionId = info.getSessionId();
            RequestContext.RequestPayload.encryptionKey = info.getAccountNo();
        }
        if (response.getCustomer() != null) {
            IdentityInfo info = JsonUtils.convert(response.getCustomer(), IdentityInfo.class);
            MFPApplication.accountResponse.setIdentityInfo(info);
        }
        // fillPayload runs after user and session fields are updated, and categoryPackages is
        // replaced even if the response holds none.
        RequestContext.RequestPayload.fillPayload();
        MFPApplication.categoryPackages = response.getCategoryPackages();
    }

    void showOtpMessage(String errorCode, String message) {
        // The code goes in "form-type" and the message in "item"; a second broadcast then clears
        // the entered OTP so the user types it again.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        intent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }
}
