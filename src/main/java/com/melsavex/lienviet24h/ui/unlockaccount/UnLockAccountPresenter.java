/*
 * Drives the unlock screen: it keeps the customer id given by the activity, sends the typed code
 * with it as an unlock request, and on success copies the returned user, session and customer data
 * into application-wide static state. Requests go through the shared repository, and their
 * subscriptions are collected in one CompositeSubscription. The subscriber calls
 * handleUnlockResponse and then makes the activity finish with RESULT_OK.
 */
package com.melsavex.lienviet24h.ui.unlockaccount;

import android.content.Context;
import android.content.Intent;

import androidx.databinding.ObservableField;

import app.model.AccountResponse;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.request.PasswordVerifyRequest;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.config.RequestContext;
import app.util.JsBridge;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import org.json.JSONException;

public class UnLockAccountPresenter implements UnLockAccountPresenterContract {

    private Context context;

    /**
     * Public so that UnLockAccountSubscriber can hide loading and report results through it.
     */
    public UnLockAccountViewContract view;

    private StoryRepository repository;

    /**
     * Each unlock request's subscription is added here.
     */
    private CompositeSubscription subscriptions;

    /**
     * Bound into the layout through binding.setViewModel and filled from a string resource.
     */
    public ObservableField<String> title;

    /**
     * Sent as the verify key of every unlock request. It comes from the activity's "item" extra.
     */
    private String customerId;

    UnLockAccountPresenter(Context context, UnLockAccountViewContract view, String customerId) {
        this.context = context;
        this.view = view;
        this.customerId = customerId;
        initialize();
    }

    private void initialize() {
        this.repository = StoryRepository.getInstance();
        this.subscriptions = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.unlock_account_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    public void close() {
        this.view.close();
    }

    public void openForgotPassword() {
        view.openForgotPassword();
    }

    /**
     * Loading is shown first. The code goes in as the password and the customer id as the verify
     * key, with "unlockCustomerByEndUser" as the client header field. The result arrives in
     * UnLockAccountSubscriber.
     */
    public void unlockAccount(String code) {
        this.view.showLoading();
        PasswordVerifyRequest body = new PasswordVerifyRequest();
        body.setPassword(code);
        body.setVerifyKey(customerId);
        RequestEnvelope<PasswordVerifyRequest> payload = new RequestEnvelope<>();
        payload.setBody(body);
        payload.setClientHeaderField("unlockCustomerByEndUser");
        Subscription subscription = repository.unlockCustomer(payload)
                .subscribe(new UnLockAccountSubscriber(this));
        this.subscriptions.add(subscription);
    }

    //region login internal response
    void handleUnlockResponse(LoginResponse loginResponse) {
        // Each of the three sections is applied only when present, so a response without a user or
        // session leaves the earlier values in RequestContext and in the account response as they
        // were.
        if (loginResponse.getUser() != null) {
            AccountResponse.UserInfo user = JsonUtils.convert(loginResponse.getUser(), AccountResponse.UserInfo.class);
            // The advise-change-password flag is at the top level of the response, so it is copied
            // onto the converted user by hand.
            user.setAdviseChangePass(loginResponse.getAdviseChangePass());
            MFPApplication.accountResponse.setUserInfo(user);

            RequestContext.RequestPayload.userId = user.getUserId();
            RequestContext.RequestPayload.custId = user.getCustId();
            RequestContext.RequestPayload.custNo = user.getCustNo();
            RequestContext.RequestPayload.userName = user.getUserName();
            RequestContext.RequestPayload.primaryUser = user.getPrimaryUser();
            // Setting defaultUserName here means the JS bridge call below passes the new user
            // name.
            RequestContext.defaultUserName = user.getUserName();
        }
        if (loginResponse.getSession() != null) {
            AccountResponse.AccountInfo accountInfo = JsonUtils.convert(loginResponse.getSession(), AccountResponse.AccountInfo.class);
            MFPApplication.accountResponse.setAccountInfo(accountInfo);

            RequestContext.RequestPayload.sessionId = accountInfo.getSessionId();
            RequestContext.RequestPayload.encryptionKey = accountInfo.getAccountNo();
        }
        if (loginResponse.getCustomer() != null) {
            AccountResponse.IdentityInfo identityInfo = JsonUtils.convert(loginResponse.getCustomer(), AccountResponse.IdentityInfo.class);
            MFPApplication.accountResponse.setIdentityInfo(identityInfo);
        }

        // fillPayload runs after every field above is assigned, whichever sections were present.
        RequestContext.RequestPayload.fillPayload();
        MFPApplication.categoryPackages = loginResponse.getCategoryPackages();

        try {
            // A JSONException is only printed, so the broadcast below is still sent.
            JsBridge.callFunction("userLoginPreSuccess", RequestContext.defaultUserName, "", RequestContext.loginResponseBody);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        // A local broadcast tells receivers inside the app that a user is now logged in.
        Intent intent = new Intent("notify-user-logged-in");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }
    //endregion
}
