/*
 * Runs the OTP confirmation screen. It keeps a resend countdown running, lets the user request a
 * new code over the API a limited number of times, and broadcasts the entered code to a listener
 * elsewhere. The constructor builds the observable fields and then calls initialize(), which
 * starts a countdown of AppConfig.otpTimeoutMs right away. ResendCountDownTimer writes timerText
 * and remainingMillis on each tick. ResendOtpCallback replaces transactionId and restarts the
 * timer after each successful resend. stop() clears the pending API subscriptions.
 */
package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;

public class ConfirmOtpCodePresenter implements ConfirmOtpContract {

    Context context;
    ConfirmOtpView view;
    private ApiGateway repository;

    private CompositeSubscription subscriptions;
    /**
     * Holds the OTP id sent with each resend request; ResendOtpCallback overwrites it with the id
     * the server returns, so each later resend uses the newest id.
     */
    String transactionId;

    /**
     * Holds the time left on the last tick, written by ResendCountDownTimer.onTick; resumeTimer
     * continues from this value after stopTimer.
     */
    long remainingMillis = 0;
    /**
     * Package-visible because ResendCountDownTimer and ResendOtpCallback read and replace it
     * directly; it is null after cancelTimer or stopTimer.
     */
    CountDownTimer resendTimer;
    public androidx.databinding.ObservableField<String> titleText;
    public androidx.databinding.ObservableField<String> errorText;
    public androidx.databinding.ObservableField<String> timerText;
    public androidx.databinding.ObservableBoolean canResend;

    /**
     * Counts successful resends, raised in ResendOtpCallback.onSuccess. Clicks go through while it
     * is 0 to 3, so up to four resends are made before onResendClicked shows the limit message.
     */
    int resendCount = 0;

    ConfirmOtpCodePresenter(Context context, ConfirmOtpView view, String transactionId) {
        this.context = context;
        this.view = view;
        this.transactionId = transactionId;

        titleText = new androidx.databinding.ObservableField<>(this.context.getString(R.string.confirm_register_title));
        errorText = new androidx.databinding.ObservableField<>();
        timerText = new androidx.databinding.ObservableField<>();
        canResend = new androidx.databinding.ObservableBoolean(true);

        // Must run after the fields above are set, because initialize uses view and starts the
        // countdown immediately.
        initialize();
    }

    private void initialize() {
        repository = ApiGateway.getInstance();
        this.subscriptions = new CompositeSubscription();

        // The timer is created and then started, so the countdown begins as soon as the presenter
        // is built.
        createTimer(AppConfig.otpTimeoutMs);
        restartTimer();

        view.showInitialState();
    }

    @Override
    public void start() {
    }

    private void resendOtp() {
        // Does nothing when there is no network, so no loading indicator is shown and resendCount
        // stays unchanged.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        view.showLoading();
        OtpIdRequest otpReq = new OtpIdRequest();
        otpReq.getHeader().setUserId("");
        otpReq.getHeader().setSessionId("");
        otpReq.getHeader().setRegistrationId("");

        otpReq.setOtpId(transactionId);
        RequestEnvelope<OtpIdRequest> httpRequestEnvelope = new RequestEnvelope<>();
        httpRequestEnvelope.setBody(otpReq);
        httpRequestEnvelope.setClientHeaderField("sendOTPManual");
        // The subscription goes into the composite so that stop() can clear it if the screen stops
        // before the response arrives.
        rx.Subscription subscription = repository.fetchOtpId(httpRequestEnvelope).subscribe(new ResendOtpCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Needs a non-null resendTimer, so createTimer must be called first, including after
     * cancelTimer or stopTimer have set it to null.
     */
    void restartTimer() {
        resendTimer.cancel();
        resendTimer.start();
    }

    void createTimer(long millis) {
        resendTimer = new ResendCountDownTimer(this, millis, 1000);
    }

    public void cancelTimer() {
        if (resendTimer != null) {
            resendTimer.cancel();
            resendTimer = null;
        }
    }

    public void stopTimer() {
        if (resendTimer == null)
            return;
        resendTimer.cancel();
        resendTimer = null;
    }

    /**
     * Rebuilds a timer only when none exists and time was left. For example, if stopTimer ran at
     * 42000 ms left, the countdown goes on from 42000 ms instead of the full timeout.
     */
    public void resumeTimer() {
        if (resendTimer != null)
            return;
        if (remainingMillis > 0) {
            createTimer(remainingMillis);
            restartTimer();
        }
    }

    public void onResendClicked() {
        if (resendCount > 3) {
            view.showMessage(context.getString(R.string.thong_bao_resend_otp_4));
        } else {
            resendOtp();
        }
    }

    public void sendOtpEntered(String item) {
        // With no network the error text is only cleared. Otherwise the code goes out under the
        // extra "item" in a local "notify-otp-entered" broadcast.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            errorText.set(null);
        } else {
            Intent intent = new Intent("notify-otp-entered");
            intent.putExtra("item", item);
            LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        }
    }

    @Override
    public void stop() {
        if (subscriptions != null)
            subscriptions.clear();
    }

    /**
     * Splits the time into minutes and zero-padded seconds and prefixes the minutes with one "0".
     * For example, 75000 ms gives mm 1 and ss 15, so "01:15", and 5000 ms gives "00:05". Zero or
     * negative input gives "00:00". The localized "second" word is always appended.
     */
    final String formatTime(long millis) {
        if (millis > 0) {
            long mm = millis / 60000;
            long ss = (millis - 60000 * mm) / 1000;
            String ssStr;
            if (ss < 10) {
                StringBuilder sb = new StringBuilder();
                sb.append("0");
                sb.append(ss);
                ssStr = sb.toString();
            } else {
                ssStr = "" + ss;
            }
            return "0" + mm + ":" + ssStr + " " + context.getString(R.string.second);
        }
        return "00:00 " + context.getString(R.string.second);
    }

    final void showErrorMessage(String code, String message) {
        // An empty code shows the message directly. Otherwise it is shown only when
        // NavigationHelper.handleBusinessError returns true for that code.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
