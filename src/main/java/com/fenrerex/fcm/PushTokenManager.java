/*
 * Registers this device's push token with Firebase topics and the server. fetchTokenAndSubscribe
 * asks Firebase for the current token, stores a non-empty one under the "token" preference and
 * subscribes to topics without contacting the server. subscribeToTopics joins Push.ALL,
 * Push_Android.ALL and a per-version topic, only logging each outcome, and sendTokenToServer posts
 * the token through ChannelGateway with TokenUpdateCallback receiving the reply. The "token" key
 * is the one updateToken compares against, which calls these methods only when a new token differs
 * from the stored one.
 */
package com.fenrerex.fcm;

import android.content.Context;
import android.text.TextUtils;

import app.common.util.AppUtils;
import app.util.SharedPrefs;

import com.google.firebase.messaging.FirebaseMessaging;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ReservedRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

import rx.subscriptions.CompositeSubscription;

public class PushTokenManager {

    private Context context;

    public PushTokenManager(Context context) {
        this.context = context;
    }

    public void fetchTokenAndSubscribe() {
        FirebaseMessaging.getInstance().getToken().addOnSuccessListener(token -> {
            // An empty or null token is ignored, leaving the stored value and subscriptions
            // unchanged.
            if (!TextUtils.isEmpty(token)) {
                SharedPrefs.putStringPref(context, "token", token);
                subscribeToTopics();
            }
        });
    }

    public void subscribeToTopics() {
        FirebaseMessaging.getInstance().subscribeToTopic("Push.ALL").addOnCompleteListener(task -> {
            String msg = "Thành công Push.ALL";
            if (!task.isSuccessful()) {
                msg = "Không thành công Push.ALL";
            }
            AppUtils.log("LoginOTPActivity", msg);
        });
        FirebaseMessaging.getInstance().subscribeToTopic("Push_Android.ALL").addOnCompleteListener(task -> {
            String msg = "Thành công Push_Android.ALL";
            if (!task.isSuccessful()) {
                msg = "Không thành công Push_Android.ALL";
            }
            AppUtils.log("LoginOTPActivity", msg);
        });
        // The topic is Push_Android.v followed by the app version string, so each app version has
        // its own topic.
        FirebaseMessaging.getInstance().subscribeToTopic("Push_Android." + "v" + AppUtils.getAppVersion(context)).addOnCompleteListener(task -> {
            String msg = "Thành công " + "Push_Android." + "v" + AppUtils.getAppVersion(context);
            if (!task.isSuccessful()) {
                msg = "Không thành công " + "Push_Android." + "v" + AppUtils.getAppVersion(context);
            }
            AppUtils.log("LoginOTPActivity", msg);
        });
    }

    void sendTokenToServer(String token) {
        BaseRequest request = new ReservedRequest();
        // The token travels in the request header as its registration id, inside an envelope whose
        // client header field names the updateRegistrationId operation.
        request.getHeader().setRegistrationId(token);

        RequestEnvelope envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("updateRegistrationId");

        rx.Subscription subscription = ChannelGateway.getInstance()
                .updateRegistrationId(envelope)
                .subscribe(new TokenUpdateCallback(this));

        CompositeSubscription mCompositeDisposable = new CompositeSubscription();
        mCompositeDisposable.add(subscription);
    }
}
