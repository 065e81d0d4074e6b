/*
 * Holds the registration form state as observable fields bound to the layout, and drives the
 * server flow behind it. Submitting runs local password and terms checks, then a phone check whose
 * callback creates the customer and opens the OTP screen. The entered OTP comes back through a
 * broadcast and is confirmed, which leads to a secure login; its success saves the profile into
 * shared static state and opens the success page. Loading and OTP-screen updates go out as local
 * broadcasts, and each request subscription is collected so stop can cancel it.
 */
package com.melsavex.lienviet24h.registration;

import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import app.model.AccountResponse.AccountInfo;
import app.model.AccountResponse.IdentityInfo;
import app.model.AccountResponse.UserInfo;
import app.config.RequestContext;
import app.config.RequestContext.RequestPayload;
import app.util.DeviceUtils;
import app.util.JsBridge;
import app.util.MaDocChecker;
import app.util.SharedPrefs;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.DeviceRegistrationRequest;
import com.melsavex.lienviet24h.request.MobilePhoneRequest;
import com.melsavex.lienviet24h.request.OtpRefVerifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.model.response.UserNameResponse;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.CipherHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.Lv24hSecurity;
import com.melsavex.lienviet24h.util.PasswordStrength;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.Objects;

import org.json.JSONException;

public class RegistrationPresenter implements RegistrationContract {

    private Context context;
    /**
     * Public observable state for the layout bound through setViewModel; the submit and check
     * paths read their values from these fields, not from the views.
     */
    public ObservableField<String> title;
    public ObservableField<String> phoneField;
    public ObservableField<String> nameField;
    public ObservableField<String> passwordField;
    public ObservableField<String> confirmField;
    public ObservableBoolean termsChecked;
    public ObservableBoolean submitEnabled;
    ChannelGateway api;
    rx.subscriptions.CompositeSubscription disposables;
    RegistrationView view;
    /**
     * Copies of the form values taken at the latest submit or field check; the request callbacks
     * read phone and fullName from here, and customerCode and refCode too.
     */
    String phone;
    String fullName;
    private String password;
    String customerCode;
    String refCode;
    /**
     * Time of the last accepted submit on the elapsed-realtime clock, used to drop taps that come
     * less than a second apart.
     */
    private long lastClickTime = 0L;

    /**
     * Key helper: getStoredKey and performSecureLogin create or reuse its key under a fixed alias,
     * and CreateCustomerCallback updates its valid state.
     */
    CipherHelper prefs;

    RegistrationPresenter(Context applicationContext, RegistrationView view) {
        this.context = applicationContext;
        this.view = view;
        initialize();
    }

    private void initialize() {
        api = ChannelGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.RegOcr_title));
        phoneField = new ObservableField<>();
        nameField = new ObservableField<>();
        passwordField = new ObservableField<>();
        confirmField = new ObservableField<>();
        termsChecked = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();
        prefs = new CipherHelper();
        // The helper is initialised with the context here, before any key lookup in getStoredKey
        // or performSecureLogin.
        prefs.init(context);
    }

    /**
     * Sends both a show-loading and a pause-otp-timer broadcast; hideLoading sends the matching
     * hide and resume broadcasts, so the two calls must stay paired.
     */
    private void showLoading() {
        Intent intentLoading = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentLoading);
        pauseOtpTimer();
    }

    private void pauseOtpTimer() {
        Intent timerPauseIntent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(timerPauseIntent);
    }

    final void hideLoading() {
        Intent intentLoading = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentLoading);
        resumeOtpTimer();
    }

    private void resumeOtpTimer() {
        Intent timerResumeIntent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(timerResumeIntent);
    }

    public void onFieldChanged() {
        updateSubmitButton();
    }

    private void updateSubmitButton() {
        // Enables submit only when all four text fields are non-empty; terms acceptance and
        // password rules are checked later in onSubmit. Example: phone "0123456789", name and
        // password filled but confirmation empty gives false.
        if (TextUtils.isEmpty(phoneField.get())
                || TextUtils.isEmpty(nameField.get())
                || TextUtils.isEmpty(passwordField.get())
                || TextUtils.isEmpty(confirmField.get()))
            submitEnabled.set(false);
        else submitEnabled.set(true);
    }

    public void onSubmit() {
        // Prevent continuous click
        if (SystemClock.elapsedRealtime() - this.lastClickTime < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();

        phone = phoneField.get();
        fullName = nameField.get();
        password = passwordField.get();

        String confirmPass = confirmField.get();

        // Checks run in order and stop at the first failure, so the user sees one message per tap;
        // the server phone check starts in create mode only when every check passes.
        if (password.equals(phone)) {
            view.showMessage(context.getString(R.string.RegOcr_PassIsNum));
            return;
        } else if (password.equals(fullName)) {
            view.showMessage(context.getString(R.string.RegOcr_PassIsName));
            return;
        } else if (PasswordStrength.isWeakPassword(password, context)) {
            view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        } else if (PasswordStrength.isWeakPassword(password)) {
            view.showMessage(context.getString(R.string.RegOcr_NoteStrongPass));
            return;
        } else if (MaDocChecker.matchesMaDoc(password, context)) {
            view.showMessage(context.getString(R.string.RegOcr_MadocPass));
            return;
        } else if (TextUtils.isEmpty(confirmPass)) {
            view.showMessage(context.getString(R.string.RegOcr_NoConfirmPass));
            return;
        } else if (!confirmPass.equals(password)) {
            view.showMessage(context.getString(R.string.RegOcr_RePass));
            return;
        } else if (!termsChecked.get()) {
            view.showMessage(context.getString(R.string.RegOcr_DKSD));
            return;
        }
        validatePhoneOnServer(true);
    }

    public void goHome() {
        view.goHome();
    }

    public void showTermsPopup() {
        view.showMessage(context.getString(R.string.thong_bao_popup));
    }

    public void onTermsClicked() {
        view.openTermsPage();
    }

    /**
     * Returns true only when an error dialog was shown, which tells the fragment to clear the
     * name; an empty name returns false with no message. A name is rejected if it is only spaces,
     * contains select or insert in any letter case, has nothing left after special characters are
     * stripped, or matches MaDocChecker.
     */
    public boolean validateFullName() {
        fullName = nameField.get();
        if (TextUtils.isEmpty(fullName)) return false;
        if (fullName.replace(" ", "").equals("")) {
            view.showNameError(context.getString(R.string.RegOcr_InvalidName));
            return true;
        }
        if (fullName.toLowerCase().contains("select") || fullName.toUpperCase().contains("SELECT") ||
                fullName.toLowerCase().contains("insert") || fullName.toUpperCase().contains("INSERT")) {
            view.showNameError(context.getString(R.string.RegOcr_InvalidName));
            return true;
        }
        if (TextUtils.isEmpty(FormatUtils.stripSpecialChars(fullName))) {
            view.showNameError(context.getString(R.string.RegOcr_InvalidName));
            return true;
        }
        if (MaDocChecker.matchesMaDoc(fullName, context)) {
            view.showNameError(context.getString(R.string.RegOcr_InvalidName));
            return true;
        }
        return false;
    }

    /**
     * Returns true when the error comes with a focus dialog (a weak password or one matching
     * MaDocChecker), which makes the fragment clear both password inputs. Length and sameness
     * errors show a plain alert and return false, so the text is kept. Example: "abc" is shorter
     * than 6 characters, so RegOcr_MinPass is shown and false is returned.
     */
    public boolean validatePassword() {
        password = passwordField.get();
        phone = phoneField.get();
        fullName = nameField.get();
        if (TextUtils.isEmpty(password)) return false;
        if (password.length() < 6) {
            view.showPasswordError(context.getString(R.string.RegOcr_MinPass), false);
            return false;
        } else if (password.equals(phone)) {
            view.showPasswordError(context.getString(R.string.RegOcr_PassIsNum), false);
            return false;
        } else if (password.equals(fullName)) {
            view.showPasswordError(context.getString(R.string.RegOcr_PassIsName), false);
            return false;
        } else if (PasswordStrength.isWeakPassword(password, context)) {
            view.showPasswordError(context.getString(R.string.RegOcr_NoteStrongPass), true);
            return true;
        } else if (PasswordStrength.isWeakPassword(password)) {
            view.showPasswordError(context.getString(R.string.RegOcr_NoteStrongPass), true);
            return true;
        } else if (MaDocChecker.matchesMaDoc(password, context)) {
            view.showPasswordError(context.getString(R.string.RegOcr_MadocPass), true);
            return true;
        }
        return false;
    }

    /**
     * Only a 10-character number that starts with 0 goes to the server, in check-only mode; an
     * empty field shows nothing. Example: "0123456789" passes, while "123456789" shows
     * RegOcr_MinPhone.
     */
    public void validatePhone() {
        phone = phoneField.get();
        if (!TextUtils.isEmpty(phone)) {
            if (phone.length() == 10 && phone.startsWith("0"))
                validatePhoneOnServer(false);
            else view.showMessage(context.getString(R.string.RegOcr_MinPhone));
        }
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Cancels each pending request subscription so no callback reaches the view after stop;
        // clear keeps the composite usable for later requests.
        if (disposables != null) disposables.clear();
    }

    /**
     * Generates the key under the fixed alias when none exists or the stored one is marked
     * invalid, then returns its public key; an exception while reading returns an empty string.
     */
    final String getStoredKey() {
        if (!prefs.containsKey("fenrerex") || prefs.isKeyInvalid()) {
            prefs.generateKey("fenrerex");
        }
        try {
            return prefs.getPublicKey("fenrerex");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * Closes the OTP screen and announces the login, then passes phone, password and the stored
     * login body to the web layer; openFragment runs even if that bridge call fails.
     */
    final void onLoginSuccess(String name) {
        // First of all close OTP screen
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(new Intent("notify-close-otp-screen"));

        // Notify user logged in
        LocalBroadcastHelper.getInstance(this.context)
                .sendBroadcast(new Intent("notify-user-logged-in"));
        try {
            JsBridge.callFunction("userLoginPreSuccess", phoneField.get(), passwordField.get(), RequestContext.loginResponseBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        view.openFragment(name);
    }

    /**
     * Sends the OTP together with the customerCode and refCode saved by CreateCustomerCallback; on
     * success, ConfirmCustomerCallback continues to performSecureLogin.
     */
    private void confirmCustomer(String otp) {
        showLoading();
        final RequestEnvelope<OtpRefVerifyRequest> payload = new RequestEnvelope<>();
        final OtpRefVerifyRequest request = new OtpRefVerifyRequest();
        request.setOtp(otp);
        request.setOtpId(customerCode);
        request.setRefId(refCode);
        payload.setBody(request);
        payload.setClientHeaderField("confirmCreateCustomer");
        final rx.Subscription subscription = api.fetchOtpRefVerify(payload)
                .subscribe(new ConfirmCustomerCallback(this));
        disposables.add(subscription);
    }

    public void onOtpEntered(String value) {
        confirmCustomer(value);
    }

    /**
     * createAccount is true when called from onSubmit, which shows the view's loading first; it is
     * false from the focus check, which runs without loading. ValidatePhoneCallback creates the
     * customer only when the flag is true.
     */
    private void validatePhoneOnServer(boolean createAccount) {
        if (createAccount)
            view.showLoading();
        final RequestEnvelope<MobilePhoneRequest> payload = new RequestEnvelope<>();
        final MobilePhoneRequest request = new MobilePhoneRequest();
        request.setMobilePhone(phone);
        payload.setBody(request);
        payload.setClientHeaderField("validateRegMobilePhone");
        final rx.Subscription subscription = api.fetchMobilePhone(payload)
                .subscribe(new ValidatePhoneCallback(this, createAccount));
        disposables.add(subscription);
    }

    /**
     * Stores only the password's length, as a string; requireNonNull throws if the password field
     * is unset.
     */
    final void savePasswordLength() {
        SharedPrefs.putStringPref(this.context, "pref_savedLength",
                String.valueOf(Objects.requireNonNull(passwordField.get()).length()));
    }

    /**
     * Sends the code in the "form-type" extra and the text in "item", then a separate clear
     * broadcast for the OTP screen, in that order.
     */
    final void showOtpMessage(String code, String message) {
        final Intent intentShowMessage = new Intent("notify-otp-show-message");
        intentShowMessage.putExtra("form-type", code);
        intentShowMessage.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentShowMessage);
        final Intent intentClean = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intentClean);
    }

    /**
     * Builds the device registration from the password transformed by Lv24hSecurity and from
     * device identifiers; the rooted state is sent as "1" or "0".
     */
    void performSecureLogin(UserNameResponse response) {
        final String password = passwordField.get();
        final String encrypted = Lv24hSecurity.getInstance().generatePassword(password);
        final DeviceRegistrationRequest request = new DeviceRegistrationRequest();
        request.getHeader().setUserName(response.getUserName());
        request.setUserPwd(encrypted);
        request.setMobileRootStatus(DeviceUtils.isRooted(context) ? "1" : "0");
        request.setMobileMacAddress(DeviceUtils.getMacAddress(context));
        request.setMobileImei(DeviceUtils.getImei(context));
        request.setMobileSerialNumber(DeviceUtils.getSerialNumber());
        // Without a usable stored key, a new public key is generated and sent. Otherwise the
        // header is signed with a cache key joined from the user name, header values and the
        // transformed password.
        if (!prefs.containsKey("fenrerex") || prefs.isKeyInvalid()) {
            request.setPublicKey(getStoredKey());
        } else {
            request.getHeader()
                    .setSignature(CacheKeyBuilder.getJoinedCacheKey(context, response.getUserName(),
                            request.getHeader().getChannelCode(), request.getHeader().getAppVersion(),
                            request.getHeader().getCustId(), encrypted));
        }
        final RequestEnvelope<DeviceRegistrationRequest> payload = new RequestEnvelope<>();
        payload.setBody(request);
        payload.setClientHeaderField("secureLogin");
        final rx.Subscription subscription = api.fetchDeviceRegistration(payload)
                .subscribe(new SecureLoginCallback(this));
        disposables.add(subscription);
    }

    void saveProfile(LoginResponse response) {
        // The profile image path is reset to empty before the new user's data is stored.
        SharedPrefs.putStringPref(this.context, "profile-img-path", "");
        // Each section is copied only when present, and user and session values go into static
        // RequestPayload and RequestContext fields; fillPayload runs only after all sections are
        // copied.
        if (response.getUser() != null) {
            UserInfo userInfo = JsonUtils.convert(response.getUser(), UserInfo.class);
            MFPApplication.accountResponse.setUserInfo(userInfo);
            RequestPayload.userId = userInfo.getUserId();
            RequestPayload.custId = userInfo.getCustId();
            RequestPayload.custNo = userInfo.getCustNo();
            RequestPayload.userName = userInfo.getUserName();
            RequestContext.defaultUserName = userInfo.getUserName();
            SharedPrefs.putStringPref(this.context, "pref_savedUsername", userInfo.getUserName());
            SharedPrefs.putStringPref(this.context, "pref_savedCustname", userInfo.getFullName());

        }
        if (response.getSession() != null) {
            AccountInfo sessionInfo = JsonUtils.convert(response.getSession(), AccountInfo.class);
            MFPApplication.accountResponse.setAccountInfo(sessionInfo);
            RequestPayload.sessionId = sessionInfo.getSessionId();
            RequestPayload.encryptionKey = sessionInfo.getAccountNo();
        }
        if (response.getCustomer() != null) {
            IdentityInfo identityInfo = JsonUtils.convert(response.getCustomer(), IdentityInfo.class);
            MFPApplication.accountResponse.setIdentityInfo(identityInfo);
        }
        RequestPayload.fillPayload();
        MFPApplication.categoryPackages = response.getCategoryPackages();
    }
}
