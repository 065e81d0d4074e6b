/*
 * Presenter behind the main screen: it reads shared config values, tracks login state, and turns
 * taps into view calls, JavaScript bridge calls or backend requests. When no device id is set yet,
 * the constructor fills the static request context, and it always starts eight config lookups.
 * Every remote call is an Rx subscription whose result is handled by its own callback class, and
 * most of these subscriptions are collected in disposables. Login state lives in MFPApplication
 * and RequestContext: refreshLoginState copies it into sessionState and the view header, and
 * clearData wipes it. Gated taps fall back to a login prompt carrying a request code, which
 * handleCodeResult later maps back to its destination.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.DeviceUtils;
import app.util.JsBridge;
import com.melsavex.lienviet24h.util.NetworkUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.google.firebase.crashlytics.internal.common.CommonUtils;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.ui.appnotify.AppNotifyActivity;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ChangePasswordRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RefreshRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.AsyncTaskRunner;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;

import vn.mk.token.sdk.SdkNative;

public class MainPresenter implements MainPresenterContract {
    Context context;
    MainView view;
    /**
     * True while a session is considered active. In this class it is set only by
     * refreshLoginState, and onDrawerClick and onCheckLogin read it to choose between login and
     * logout.
     */
    public ObservableBoolean sessionState;
    public ObservableField<String> imagePath;
    public ObservableField<String> title;
    /**
     * Passed to the notification screen as JSON. It starts empty, and none of this class's own
     * methods add to it.
     */
    List<NotificationMessage> notifications = new ArrayList<>();
    private StoryRepository storyRepository;
    private ApiGatewayI apiGateway;
    /**
     * Holds the request subscriptions so they can be unsubscribed together.
     */
    CompositeSubscription disposables;
    /**
     * Request codes carried by a login prompt; handleCodeResult maps each one back to the screen
     * or page that was asked for.
     */
    private final int codeLogin = 101;
    private final int codeHome = 102;
    private final int codeOrder = 103;
    private final int codeOpinion = 104;

    MainPresenter(Context context, MainView view) {
        this.context = context;
        this.view = view;
        imagePath = new ObservableField<>();
        title = new ObservableField<>();
        sessionState = new ObservableBoolean();
        storyRepository = StoryRepository.getInstance();
        apiGateway = ApiGatewayI.getInstance();
        disposables = new CompositeSubscription();
        // RequestContext is static, so it is filled only while the device id is empty, and later
        // presenters reuse the values already there.
        if (TextUtils.isEmpty(RequestContext.RequestPayload.deviceId)) {
            initRequestContext();
        }

        // Each loader starts one lookup by category and key, and each result is handled by its own
        // callback class rather than in this constructor.
        loadOtpTimeout();
        loadSessionTimeout();
        loadBlackListPassword();
        loadDocConfig();
        loadMaxSizeImage();
        loadMaxImageCount();
        loadSmsConfig();
        loadTimeStepConfig();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void loadMaxImageCount() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("FEED_BACK_CONFIG", "MAX_NUMBER_IMAGE")
                .subscribe(new FirstIntConfigCallback(this));
        disposables.add(subscription);
    }

    private void loadNotifications() {
        ClientSessionRequest request = new ClientSessionRequest();
        RequestEnvelope<ClientSessionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // The client header field names the server operation for the envelope; every request in
        // this class is built the same way.
        envelope.setClientHeaderField("getNotificationUnViewSticky");
        rx.Subscription subscription = storyRepository.getNotifications(envelope)
                .subscribe(new AccessTokenCallback(this));
        disposables.add(subscription);

    }

    private void loadOtpTimeout() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("OTP_OUT", "otpTimeout")
                .subscribe(new SessionTimeoutCallback(this));
        disposables.add(subscription);
    }

    private void loadPmUnview() {
        PromotionRequest request = new PromotionRequest();
        RequestEnvelope<PromotionRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getTotalPmUnview");
        rx.Subscription subscription = storyRepository.getPromotionNews(envelope)
                .subscribe(new RateCallback(this));
        disposables.add(subscription);
    }

    private void loadSessionTimeout() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("SS_OUT", "sessionTimeout")
                .subscribe(new IdleTimeoutCallback(this));
        disposables.add(subscription);
    }

    private List<AuthChallenge> getUserList() {
        // The token SDK returns its stored users as JSON bytes.
        byte[] bytes = SdkNative.getInstance().getUserListInJson();
        String userListJson = "";
        // A null result is replaced with an empty string so it never reaches the String
        // constructor, which throws on a null array.
        if (bytes != null) {
            userListJson = new String(bytes);
        }
        return JsonUtils.fromJsonArray(userListJson, AuthChallenge[].class);
    }

    private void initRequestContext() {
        // The device's unique id serves as both the app name and the payload's device id.
        RequestContext.appName = DeviceUtils.getUniqueDeviceId(context);
        RequestContext.environment = StringUtils.hexToString("\\X45\\X5F\\X4D\\X4F\\X42\\X49\\X4C\\X45");
        // The channel code depends on whether the device is detected as an emulator.
        RequestContext.environment = CommonUtils.isEmulator(context) ? StringUtils.hexToString("\\X56\\X49\\X52\\X54\\X55\\X41\\X4C") :
                StringUtils.hexToString("\\X45\\X5F\\X4D\\X4F\\X42\\X49\\X4C\\X45");
        RequestContext.RequestPayload.deviceId = RequestContext.appName;
        RequestContext.RequestPayload.channelCode = RequestContext.environment;
        RequestContext.RequestPayload.ip = NetworkUtils.getIpAddress();
        RequestContext.RequestPayload.appVersion = "1.0.17";
        // fillPayload runs last, after every field it may read has been assigned.
        RequestContext.RequestPayload.fillPayload();
    }

    private void requestLogout() {
        BaseRequest request = new BaseRequest();
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("logoutUser");
        rx.Subscription subscription = storyRepository.logoutUser(envelope)
                .subscribe(new EmptyCallback(this));
        disposables.add(subscription);
    }

    private void openTransaction() {
        view.openTransactionFragment();
    }

    private void clearSession() {
        // Nulls every user and session field of the request context, then calls fillPayload so the
        // payload reflects the cleared values.
        RequestContext.defaultUserName = null;
        RequestContext.RequestPayload.userId = null;
        RequestContext.RequestPayload.userName = null;
        RequestContext.RequestPayload.sessionId = null;
        RequestContext.RequestPayload.custId = null;
        RequestContext.RequestPayload.custNo = null;
        RequestContext.RequestPayload.fillPayload();

        // The account and user info are cleared on the existing response object before the static
        // reference is dropped, so any code still holding that object also sees null fields.
        MFPApplication.getAccountResponse().setAccountInfo(null);
        MFPApplication.getAccountResponse().setUserInfo(null);
        MFPApplication.accountResponse = null;
    }

    // Keeps the server's soft OTP state in line with the token users stored on this device.
    private void checkActivatedUser() {
        AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();
        // For status A or I, the server activation is deleted unless the SDK is activated and
        // holds a user whose id equals the account's serial number.
        if (("A".equals(accountInfo.getSoftOtpStatus()) || "I".equals(accountInfo.getSoftOtpStatus()))) {
            try {
                SdkNative sdkNative = SdkNative.getInstance();
                boolean checkAppActivated_exe = sdkNative.checkAppActivated_exe();
                if (!checkAppActivated_exe) {
                    deleteActiveSoftOtp(accountInfo);
                } else {
                    List<AuthChallenge> challenges = getUserList();
                    // An empty user list counts as a mismatch and is handled by the else branch
                    // below.
                    if (challenges.size() != 0) {
                        boolean mismatch = true;
                        // For example, with users [X, Y] and serial Y, mismatch becomes false on
                        // the second pass; with serial Z it stays true and the activation is
                        // deleted.
                        for (AuthChallenge challenge : challenges) {
                            if (challenge.getUserID().equals(accountInfo.getSerialNumber())) {
                                mismatch = false;
                                break;
                            }
                        }
                        if (mismatch) {
                            deleteActiveSoftOtp(accountInfo);
                        }
                    } else {
                        deleteActiveSoftOtp(accountInfo);
                    }
                }
            } catch (Exception e) {
                // An exception from the SDK or from parsing is only printed; if it is thrown
                // before a request is built, nothing is sent.
                e.printStackTrace();
            }
        } else if ("W".equals(accountInfo.getSoftOtpStatus()) || "E".equals(accountInfo.getSoftOtpStatus())) {
            try {
                SdkNative sdkNative = SdkNative.getInstance();
                boolean checkAppActivated_exe = sdkNative.checkAppActivated_exe();
                if (checkAppActivated_exe) {
                    List<AuthChallenge> challenges = getUserList();
                    if (challenges.size() > 0) {
                        boolean match = false;
                        for (AuthChallenge challenge : challenges) {
                            if (challenge.getUserID().equals(accountInfo.getSerialNumber())) {
                                match = true;
                                break;
                            }
                        }
                        if (match) {
                            confirmActiveSoftOtp(accountInfo);
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private void loadBlackListPassword() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("BLACK_LIST_PASSWORD", "BLACK_LIST_PASSWORD")
                .subscribe(new PasswordCallback(this));
        disposables.add(subscription);
    }

    private void loadSmsConfig() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("LPB_SMS", "LPB_SMS")
                .subscribe(new StringConfigCallback(this));
        disposables.add(subscription);
    }

    private void loadTimeStepConfig() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("LPB_SMART_OTP_TIME_STEP", "LPB_SMART_OTP_TIME_STEP")
                .subscribe(new TimeStepCallback(this));
        disposables.add(subscription);
    }

    private void loadDocConfig() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("Ma_doc", "Ma_doc")
                .subscribe(new DocCallback(this));
        disposables.add(subscription);
    }

    private void loadMaxSizeImage() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItem("FEED_BACK_CONFIG", "MAX_SIZE_IMAGE")
                .subscribe(new SecondIntConfigCallback(this));
        disposables.add(subscription);
    }

    public void checkSettingPassword() {
        // The loading indicator is shown before the request is even built.
        view.showLoading();
        ChangePasswordRequest request = new ChangePasswordRequest();
        request.setActionCode("CHECK_SETTING_PASS");
        // The current user name is sent as the value to check, and it is null after clearSession.
        request.setInputValue(RequestContext.RequestPayload.userName);
        RequestEnvelope<ChangePasswordRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("updateSettingPassword");
        rx.Subscription subscription = storyRepository.changePassword(envelope)
                .subscribe(new LoginCallback(this));
        disposables.add(subscription);
    }

    public String getProfileImagePath() {
        return SharedPrefs.getStringPref(context, "profile-img-path");
    }

    public void clearData() {
        // Without a logged-in user there is nothing to clear, so no request or script runs.
        if (!MFPApplication.isLoggedIn()) {
            return;
        }
        // The logout envelope is built before clearSession nulls the user and session fields.
        requestLogout();
        JsBridge.evalScript("clearDataApp()");
        clearSession();
        // After the session is cleared, the badge is reset to zero, notifications are reloaded,
        // and sessionState and the header are re-derived from the cleared state.
        updateBadgeCount(0);
        loadNotifications();
        refreshLoginState();
    }

    public void onBackPressed() {
        view.handleBack();
    }

    public void onHomeTabClick() {
        if (MFPApplication.isLoggedIn()) {
            // Logged-in users open page -4 at once. Others get a login prompt with codeHome, which
            // handleCodeResult turns into the same page afterwards.
            view.openFragmentByCode("-4");
        } else {
            view.showLoginRequired(codeHome);
        }
    }

    // Taps within one second of the previous one are ignored.
    private long lastClickTime = 0;

    /**
     * The throttle timestamp is shared with onLogoutClick, onNotificationClick, onTransactionClick
     * and onSearchTabClick. For example, a login tap at 5000 ms followed by a logout tap at 5600
     * ms gives 600 < 1000, so the logout tap is dropped.
     */
    public void onLoginClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        view.startLogin();
    }

    public void onLogoutClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        view.showLogoutConfirm();
    }

    public void onDrawerClick() {
        // Both branches pass through the shared one-second throttle.
        if (sessionState.get()) {
            onLogoutClick();
        } else {
            onLoginClick();
        }
    }

    public void onCheckLogin() {
        if (!sessionState.get()) {
            onLoginClick();
        }
    }

    public void onNotificationClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        Intent intent = new Intent(context, AppNotifyActivity.class);
        // The whole notification list is sent as a single JSON string in the item extra.
        intent.putExtra("item", JsonUtils.toJson(notifications));
        context.startActivity(intent);
    }

    public void onRingClick() {
        try {
            JsBridge.callFunction("RouteHelper.openRingPage", JsonUtils.toJson(""));
        } catch (JSONException e) {
        }
    }

    public void onPromotionTabClick() {
        view.openFragmentByCode("-6");
    }

    public void onTransactionClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        if (!MFPApplication.isLoggedIn()) {
            // With codeLogin, handleCodeResult opens the transaction screen once a session exists.
            view.showLoginRequired(codeLogin);
        } else {
            openTransaction();
        }
    }

    public void onSearchTabClick() {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000){
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        view.openFragmentByCode("-2");
    }

    public void onSettingTabClick() {
        if (MFPApplication.isLoggedIn()) {
            view.openFragmentByCode("-5");
        }else {
            // codeOrder is mapped back to page -5 by handleCodeResult.
            view.showLoginRequired(codeOrder);
        }
    }

    public void refreshLoginState() {
        AccountResponse data = MFPApplication.getAccountResponse();
        // A session counts as active only when user info, account info and a non-blank session id
        // are all present; if any is missing, the logged-out branch runs.
        if (data.getUserInfo() != null
                && data.getAccountInfo() != null
                && !StringUtils.isBlankOrNil(data.getAccountInfo().getSessionId())) {
            sessionState.set(true);
            view.updateUserHeader(true, data.getUserInfo().getFullName(), data.getUserInfo().getUserId());
            MFPApplication.onLoggedIn();
            // checkActivatedUser reads account info without a null check, which the condition
            // above guarantees.
            checkActivatedUser();
        } else {
            sessionState.set(false);
            view.updateUserHeader(false, null, null);
            MFPApplication.onLoggedOut();
        }
    }

    public void refreshBadges() {
        loadNotifications();
        loadPmUnview();
    }

    public void updateNextPasswordChangeOn() {
        BaseRequest request = new RefreshRequest();
        // The header field is computed from the request itself, before the request is wrapped in
        // the envelope.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope envelope = new RequestEnvelope();
        envelope.setBody(request);
        envelope.setClientHeaderField("updateNextPasswordChangeOn");
        rx.Subscription subscription = storyRepository.updateNextPasswordChangeOn(envelope)
                .subscribe(new ErrorOnlyCallback(this));
        disposables.add(subscription);
    }

    void updateBadgeCount(int badgeCount) {
        // The count is stored globally, then the notify-refresh-app-noti-ui action is broadcast
        // locally so its receivers can read the new value.
        MFPApplication.setNotificationCount(badgeCount);
        Intent intent = new Intent("notify-refresh-app-noti-ui");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    public void checkHomeGuide() {
        // Nothing happens until the main screen is flagged as ready.
        if (MFPApplication.mainScreenReady) {
            AccountResponse account = MFPApplication.accountResponse;
            if (account != null) {
                AccountResponse.UserInfo userInfo = account.getUserInfo();
                AccountResponse.AccountInfo accountInfo = account.getAccountInfo();
                if (userInfo != null) {
                    // A forced password change takes priority and ends the check. Advice is shown
                    // only when account info is missing or needIdentifier is not Y.
                    if ("Y".equals(userInfo.getNeedChangePass())) {
                        view.showChangePasswordRequired();
                        return;
                    }
                    if ("ADVISE_CHANGE".equals(userInfo.getAdviseChangePass())) {
                        if (accountInfo == null || !"Y".equals(accountInfo.getNeedIdentifier())) {
                            view.showChangePasswordAdvice();
                            return;
                        }
                    }
                }
            }
            // Reaching this point means no password prompt was shown; the version check also
            // requires the pref_home_guide flag to be true.
            boolean firstRunInstall = SharedPrefs.getBooleanPref(context, "pref_home_guide");
            if (!firstRunInstall) {
                return;
            }
            if (MFPApplication.checkVersionPending) {
                // The pending flag is cleared before fetching, so the store check runs once until
                // something sets the flag again.
                MFPApplication.checkVersionPending = false;
                fetchStoreVersion(false);
            }
        }
    }

    public void openSettingPage() {
        checkSettingPassword();
    }

    public void handleCodeResult(int code) {
        // Without a logged-in session, no code resumes anything.
        if (!MFPApplication.isLoggedIn()) {
            return;
        }

        // The codes map as follows: 101 opens the transaction screen, 102 page -4, 103 page -5,
        // and 104 the opinion page through the bridge. Any other code is ignored.
        if (code == codeLogin) {
            openTransaction();
        } else if (code == codeHome) {
            view.openFragmentByCode("-4");
        } else if (code == codeOrder) {
            view.openFragmentByCode("-5");
        } else if (code == codeOpinion) {
            try {
                JsBridge.callFunction("RouteHelper.gotoSendOpinionPage");
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    private void deleteActiveSoftOtp(AccountResponse.AccountInfo info) {
        BaseRequest request = new BaseRequest();
        // The signature is computed from the request and stored in its header before the request
        // is wrapped.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("deleteActiveSoftOTP");
        rx.Subscription subscription = apiGateway.deleteActiveSoftOtp(envelope)
                .subscribe(new FirstMessageCallback(this, info));
        disposables.add(subscription);
    }

    public void fetchStoreVersion(boolean isTypePassword) {
        // Only a password-flow caller gets a loading indicator. The same flag is passed to
        // VersionCheckCallback, and checkHomeGuide passes false.
        if (isTypePassword) {
            view.showLoading();
        }
        // The page fetch runs through AsyncTaskRunner, and the returned string is handed to
        // VersionCheckCallback.
        new AsyncTaskRunner<String>().execute(() -> {
            String result = "";
            try {
                org.jsoup.Connection connection = org.jsoup.Jsoup.connect("https://play.google.com/store/apps/details?id=vn.com.lpb.lienviet24h");
                // The jsoup timeout is 30000 ms, a 30-second limit for connecting and reading.
                connection.timeout(30000);
                connection.userAgent("Mozilla/5.0 (Windows; U; WindowsNT 5.1; en-US; rv1.8.1.6) Gecko/20070725 Firefox/2.0.0.6");
                connection.referrer("http://www.google.com");
                org.jsoup.nodes.Element document = connection.get();
                if (document != null) {
                    // For each element whose own text contains Current Version, the siblings' text
                    // is read and the last one visited wins; for example, siblings [label, value]
                    // give value.
                    for (org.jsoup.nodes.Element versionElement : document.getElementsContainingOwnText("Current Version")) {
                        if (versionElement.siblingElements() == null) continue;
                        for (org.jsoup.nodes.Element element : versionElement.siblingElements()) {
                            result = element.text();
                        }
                    }
                }
            } catch (Exception e) {
            }
            // A network or parse failure, or a page without that label, returns the empty initial
            // result.
            return result;
        }, new VersionCheckCallback(this, isTypePassword));
    }

    public void handleIntent(Intent intent) {
        if (intent != null) {
            Uri data = intent.getData();
            // This deep link only stores a UI type filter and then returns, so extras on the same
            // intent are not processed.
            if (data != null && "lv24h://jupviec/tiet-kiem".equals(data.toString())) {
                String filter = "UIBank_SavingsRegular";
                saveUiTypeFilter(filter);
                return;
            }

            Bundle bundle = intent.getExtras();
            if (bundle != null && bundle.containsKey("item")) {
                String item = bundle.getString("item");
                // The push notification's own call: its arguments are read as data and written
                // back as JSON, so only pushNotification.pushAction runs; any other script is dropped.
                String call = "pushNotification.pushAction(";
                if (!TextUtils.isEmpty(item) && item.startsWith(call) && item.endsWith(")")) {
                    try {
                        // For example, the item pushNotification.pushAction("a", 1) has inner text
                        // "a", 1, which parses to ["a",1]. With the brackets stripped, the script
                        // run is pushNotification.pushAction("a",1). Inner text that is not valid
                        // JSON throws, and nothing runs.
                        String args = new JSONArray("[" + item.substring(call.length(), item.length() - 1) + "]").toString();
                        JsBridge.evalScript(call + args.substring(1, args.length() - 1) + ")");
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }
        }
    }

    private void saveUiTypeFilter(String uiType) {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        filter.setSystemCode(MFPApplication.getSystemCode());
        filter.setUiType(uiType);
        // Looks up the displayed category for the current system code and this UI type, and
        // SystemCodeCallback handles the result.
        rx.Subscription subscription = StoryRepository.getInstance().findDisplayedCategory(filter)
                .subscribe(new SystemCodeCallback(this));
        new CompositeSubscription().add(subscription);
    }

    private void confirmActiveSoftOtp(AccountResponse.AccountInfo info) {
        BaseRequest request = new BaseRequest();
        // As in deleteActiveSoftOtp, the header signature is computed from the request before it
        // is wrapped.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("confirmActiveSoftOTP");
        rx.Subscription subscription = apiGateway.confirmActiveSoftOtp(envelope)
                .subscribe(new SecondMessageCallback(this, info));
        disposables.add(subscription);
    }
}
