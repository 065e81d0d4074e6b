/*
 * Drives soft OTP activation in two server calls. requestActivationCode asks for a code, and
 * ActivationCallback stores the returned OTP id in transId and opens the confirmation screen.
 * confirmActivation then sends that id with the entered OTP, and ConfirmCallback moves on to the
 * next screen. transId, context, view and formType are package-visible so those callbacks can read
 * and update them. Loading and timer state on the OTP screen are driven by local broadcasts.
 */
package com.melsavex.lienviet24h.ui.softotp.otp;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGatewayI;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.OtpConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SoftOtpViewModel implements SoftOtpPresenter {

    String transId;
    Context context;
    SoftOtpView view;
    boolean formType;

    private ApiGatewayI otpService;
    /**
     * Collects the subscriptions from both server requests.
     */
    private rx.subscriptions.CompositeSubscription disposables;

    private String ruleTitle;

    public ObservableField<String> title;

    SoftOtpViewModel(Context context, SoftOtpView view, boolean formType, String ruleTitle) {
        this.context = context;
        this.view = view;
        this.ruleTitle = ruleTitle;
        this.formType = formType;

        initViewModel();
    }

    private void initViewModel() {
        otpService = ApiGatewayI.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();

        // Example: an empty rule title keeps the default soft OTP rule title, while a non-empty
        // one such as "Terms" replaces it.
        title = new ObservableField<>(context.getString(R.string.soft_otp_rule_title));
        if (!TextUtils.isEmpty(ruleTitle)) {
            title.set(ruleTitle);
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
     * Showing loading also pauses the OTP timer, and hideLoadingBroadcast resumes it, so the two
     * calls are meant to be paired around the confirm request.
     */
    private void showLoadingBroadcast() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    final void hideLoadingBroadcast() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    /**
     * This uses the view's own loading indicator, which ActivationCallback hides in both
     * onBeforeComplete and onFailure.
     */
    public void requestActivationCode() {
        view.showLoading();

        BaseRequest baseRequest = new BaseRequest();
        baseRequest.getHeader().setProductCode("REG_SOFT_OTP");
        baseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, baseRequest));

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(baseRequest);
        // The client header names the operation and matches the gateway method called below.
        envelope.setClientHeaderField("getActivationCode");

        rx.Subscription subscription = otpService.getActivationCode(envelope)
                .subscribe(new ActivationCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    public void onBack() {
        view.navigateBack();
    }

    /**
     * The message is shown when the service code is empty or when
     * NavigationHelper.handleBusinessError returns true; when it returns false, nothing is shown
     * here.
     */
    final void showError(String serviceCode, String message) {
        if (TextUtils.isEmpty(serviceCode) || NavigationHelper.handleBusinessError(serviceCode, message, context)) {
            view.showMessage(message);
        }
    }

    public void confirmActivation(String item) {
        // Nothing to confirm until an activation code request has returned an OTP id
        if (TextUtils.isEmpty(transId)) {
            return;
        }

        // Loading is broadcast to the OTP screen, which is a separate activity opened by
        // openGeneralConfirmOtp, rather than shown through view.showLoading; ConfirmCallback hides
        // it again.
        showLoadingBroadcast();

        OtpConfirmRequest otpRequest = new OtpConfirmRequest();
        otpRequest.setOtpId(transId);
        otpRequest.setOtp(item);
        // The header field is derived from the request, with the OTP id and entered OTP as
        // suffixes.
        otpRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, otpRequest, transId, item));

        RequestEnvelope<OtpConfirmRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(otpRequest);
        envelope.setClientHeaderField("confirmGetActivationCode");

        rx.Subscription subscription = otpService.confirmGetActivationCode(envelope)
                .subscribe(new ConfirmCallback(this));
        disposables.add(subscription);
    }

    /**
     * Sends the error code under "form-type" and the message under "item" to the OTP screen, then
     * broadcasts a request to clear the entered OTP.
     */
    final void showOtpMessage(String serviceCode, String message) {
        Intent messageIntent = new Intent("notify-otp-show-message");
        messageIntent.putExtra("form-type", serviceCode);
        messageIntent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(messageIntent);

        Intent closeIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(closeIntent);
    }
}
