/*
 * Drives the confirm-email screen. It holds the request values, builds the guide text, sends OTP
 * confirmation and resend requests, and turns server errors into view calls. Requests go through
 * the ChannelGateway and ApiGateway singletons as rx subscriptions collected in one
 * CompositeSubscription, which stop() clears. Replies arrive in ConfirmEmailCallback and
 * ResendOtpCallback, which read and update the package-visible fields here.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.annotation.SuppressLint;
import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.EmailChangeRequest;
import com.melsavex.lienviet24h.request.OtpIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.text.SimpleDateFormat;
import java.util.Calendar;

/**
 * Presenter for ConfirmEmailView.
 */
public class ConfirmEmailPresenterImpl implements ConfirmEmailPresenter {

    Context context;

    ConfirmEmailView view;

    private String oldEmail;
    public ObservableField<String> guideMessage;
    public ObservableField<String> guideText;
    public ObservableBoolean isEmailReadOnly;
    private String extra;
    private rx.subscriptions.CompositeSubscription disposables;
    String email;

    String type;

    String transactionId;

    String maskedEmail;

    private ChannelGateway emailRepository;
    private ApiGateway otpRepository;

    /**
     * Counts successful resends. ResendOtpCallback increments it, and onResendClicked refuses once
     * it reaches 3.
     */
    int resendCount = 0;

    ConfirmEmailPresenterImpl(Context context,
                              ConfirmEmailView view,
                              String type,
                              String email,
                              String oldEmail,
                              String transactionId,
                              String extra,
                              String maskedEmail) {
        this.context = context;
        this.view = view;
        this.transactionId = transactionId;
        this.email = email;
        this.oldEmail = oldEmail;
        this.type = type;
        this.extra = extra;
        this.maskedEmail = maskedEmail;
        // initialize runs last because it reads type and maskedEmail, which are assigned above.
        initialize();
    }

    private void initialize() {
        emailRepository = ChannelGateway.getInstance();
        otpRepository = ApiGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();
        guideMessage = new ObservableField<>();
        isEmailReadOnly = new ObservableBoolean();

        // For CHANGE_EMAIL and DELETE_EMAIL the email is read-only and guideText stays null.
        // Otherwise guideText shows maskedEmail, or a time two hours ahead when maskedEmail is
        // empty.
        if ("CHANGE_EMAIL".equals(type)
                || "DELETE_EMAIL".equals(type)) {
            isEmailReadOnly.set(true);
        } else if (TextUtils.isEmpty(maskedEmail)) {
            guideText = new ObservableField<>(context.getString(R.string.manage_email_confirm_guide,
                    formatExpiryTime()));
        } else {
            guideText = new ObservableField<>(context.getString(R.string.manage_email_confirm_guide,
                    maskedEmail));
        }
    }

    public void onCancelClicked() {
        view.showCancelDialog();
    }

    public void onResendClicked() {
        // Three resends are allowed: with resendCount at 0, 1 or 2 a new OTP is requested, and at
        // 3 or more only a message is shown.
        if (resendCount >= 3) {
            view.showMessage(context.getString(R.string.thong_bao_resend_otp_4));
        } else {
            sendOtp();
        }
    }

    private void sendOtp() {
        view.showLoading();

        OtpIdRequest otpRequest = new OtpIdRequest();
        // The resend always sends action code VERIFY_EMAIL with the current transactionId, which
        // ResendOtpCallback replaces with the new OTP id on success.
        otpRequest.getHeader().setActionCode("VERIFY_EMAIL");
        otpRequest.setOtpId(transactionId);

        RequestEnvelope<OtpIdRequest> request = new RequestEnvelope<>();
        request.setBody(otpRequest);
        request.setClientHeaderField("sendOTPManual");

        rx.Subscription subscription = otpRepository.fetchOtpId(request)
                .subscribe(new ResendOtpCallback(this));
        // Tracked so that stop() unsubscribes if the screen stops before the reply arrives.
        disposables.add(subscription);
    }

    @SuppressLint("SimpleDateFormat")
    private String formatExpiryTime() {
        // Adds 2 * 60 * 60 * 1000 = 7,200,000 ms to now and formats the result as HH:mm MM/dd/yyyy
        // in the default time zone. For example, 23:15 gives 01:15 on the next day's date.
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(calendar.getTimeInMillis() + 2 * 60 * 60 * 1000);
        SimpleDateFormat sdf = new SimpleDateFormat("HH:mm MM/dd/yyyy");
        return sdf.format(calendar.getTime());
    }

    @Override
    public void start() {
        // no-op
    }

    @Override
    public void stop() {
        // The null check guards against stop() being called when initialize has not run.
        if (disposables != null) {
            disposables.clear();
        }
    }

    public void confirmOtp(String otp, boolean isViaButton) {
        // A button press in a VERIFY_EMAIL flow sends no request and goes straight to
        // onVerifySuccess.
        if (isViaButton && "VERIFY_EMAIL".equals(type)) {
            view.onVerifySuccess();
            return;
        }

        view.showLoading();

        EmailChangeRequest request = new EmailChangeRequest();
        // The user id is copied from the request's own header.
        request.setUserId(request.getHeader().getUserId());

        // VERIFY_EMAIL sends the email with no action code. Other types send the type as the
        // action code, plus the new and old email.
        if ("VERIFY_EMAIL".equals(type)) {
            request.setActionCode(null);
            request.setEmail(email);
        } else {
            request.setActionCode(type);
            request.setNewEmail(email);
            request.setOldEmail(oldEmail);
        }

        request.setOtpId(transactionId);
        request.setOtp(otp);

        // P marks a button press, where otp is null when it comes from ConfirmClickListener. Y
        // marks the automatic six-character submit.
        if (isViaButton) {
            request.setVerifyStatus("P");
        } else {
            request.setVerifyStatus("Y");
        }

        RequestEnvelope<EmailChangeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);

        // The client header name also follows the VERIFY_EMAIL split.
        if ("VERIFY_EMAIL".equals(type)) {
            envelope.setClientHeaderField("confirmVerifyEmail");
        } else {
            envelope.setClientHeaderField("confirmChangeEmail");
        }

        rx.Subscription subscription = emailRepository.fetchEmailChange(envelope)
                .subscribe(new ConfirmEmailCallback(this));
        disposables.add(subscription);
    }

    void handleError(String errorCode, String errorMessage) {
        // Continues only when the code is empty or handleBusinessError returns true.
        // OTP_FAIL_INPUT keeps the screen with a retry dialog, the next three codes close it, and
        // any other code, including an empty one, becomes a plain message.
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            if ("OTP_FAIL_INPUT".equals(errorCode)) {
                view.showError(errorMessage, false);
            } else if ("OTP_FAIL_OVER_INPUT".equals(errorCode)
                    || "OTP_NOT_FOUND_TRANS".equals(errorCode)
                    || "ESM-9999".equals(errorCode)) {
                view.showError(errorMessage, true);
            } else {
                view.showMessage(errorMessage);
            }
        }
    }
}
