/*
 * Backs the soft OTP user screen. Construction runs initialize, which sets up the gateway, a
 * subscription set and the title, then reads the user list from the native SDK and pushes it to
 * the view before the constructor returns. deleteActiveSoftOtp sends a signed request to the
 * server and keeps its subscription so stop can cancel it. addUser and goBack only delegate
 * navigation to the view.
 */
package com.melsavex.lienviet24h.softotp.user;

import android.content.Context;
import android.os.Bundle;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpFragment;

import java.util.ArrayList;
import java.util.List;

import vn.mk.token.sdk.SdkNative;

public class UserSoftOtpPresenterImpl implements UserSoftOtpPresenter {
    private ApiGatewayI repository;
    private Context context;
    private UserSoftOtpView view;

    private rx.subscriptions.CompositeSubscription subscriptions;
    /**
     * Bound to the layout through binding.setViewModel; set once from a string resource.
     */
    public ObservableField<String> title;

    UserSoftOtpPresenterImpl(Context context, UserSoftOtpView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes every pending server call and empties the set, which stays usable
        // afterwards.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    private void initialize() {
        repository = ApiGatewayI.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.soft_otp_user_title));

        // Runs last, after the fields it needs exist, and calls view.showUsers synchronously
        // during construction.
        loadUserList();
    }

    public void deleteActiveSoftOtp(){
        BaseRequest request = new BaseRequest();
        // The signature is computed from the request itself, so it is set before the request is
        // wrapped in the envelope.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context,request));

        RequestEnvelope<BaseRequest> requestBody = new RequestEnvelope<>();
        requestBody.setBody(request);
        requestBody.setClientHeaderField("deleteActiveSoftOTP");

        rx.Subscription subscription = repository.deleteActiveSoftOtp(requestBody).subscribe(new DeleteSoftOtpObserver(this));
        // Adding the subscription lets stop cancel a request still in flight.
        subscriptions.add(subscription);
    }

    public void loadUserList() {
        byte[] result = SdkNative.getInstance().getUserListInJson();
        // Null bytes from the SDK become an empty string before parsing.
        String resultJson = (result == null) ? "" : new String(result);

        try {
            List<AuthChallenge> resultResponse = JsonUtils.fromJsonArray(resultJson, AuthChallenge[].class);
            view.showUsers(resultResponse);
        } catch (Exception e) {
            e.printStackTrace();

            // Any parse failure shows an empty list rather than leaving the previous one.
            view.showUsers(new ArrayList<>());
        }
    }

    public void addUser() {
        Bundle bundle = new Bundle();
        // The "type" flag is set to true for ActivateSoftOtpFragment.
        bundle.putBoolean("type", true);
        view.openFragment(new ActivateSoftOtpFragment(), bundle);
    }

    public void goBack() {
        view.closeScreen();
    }
}
