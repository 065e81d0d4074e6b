/*
 * Drives the confirm step for a card purchase or, when getViettel() is true, a phone top-up. A
 * confirm click sends a payment-init request. TransInitCallback stores the returned transId, which
 * every later request needs, and then either pays at once with an empty OTP or has the view open
 * the OTP screen. Entered OTPs come back through processPayment, whose requests talk to the OTP
 * screen only through local broadcasts, while the init and no-OTP paths use the view directly.
 * Each successful path ends in finishOtpWithResult, which serializes the transaction and cardInfo
 * for the result screen.
 */
package com.melsavex.lienviet24h.card.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardInfo;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.BuyCardOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class CardConfirmPresenter implements CardConfirmContract {
    private Context context;

    /**
     * These fields are bound by the layout and created in initViewData; the transaction fields are
     * filled only when it is non-null.
     */
    public ObservableField<String> title;
    public ObservableField<String> appVersion;
    public ObservableField<String> cardCode;
    public ObservableField<String> cardSerial;
    public ObservableField<String> sourceMoney;
    public ObservableField<String> operatorName;
    public ObservableField<String> phoneNumber;
    public ObservableField<String> amountText;
    public ObservableField<String> description;
    public ObservableField<String> totalAmountText;
    /**
     * Starts true and nothing here changes it.
     */
    public ObservableBoolean loadingState;

    /**
     * Package-private so the callback classes can read the view and the transaction.
     */
    CardConfirmView view;
    TransactionRequest transaction;

    private ApiGateway apiService;
    /**
     * Every request method adds its subscription here.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    private String formType;

    /**
     * Starts empty and is filled only by the two buy-card callbacks; on the top-up path it is
     * serialized as created.
     */
    CardInfo cardInfo = new CardInfo();

    /**
     * Set by TransInitCallback from the init response, and every payment request copies it into
     * its header, so none of them may be sent before init succeeds.
     */
    String transId;

    CardConfirmPresenter(Context context, CardConfirmView view, TransactionRequest transaction, String formType) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        this.formType = formType;
        initViewData();
    }

    /**
     * elapsedRealtime of the last accepted confirm click, 0 before the first.
     */
    private long lastClickTime = 0;

    /**
     * Shows loading through the view, then builds and sends the init request; TransInitCallback
     * hides the loading again on each outcome.
     */
    private void startTransactionInit() {
        view.showLoading();
        TransactionPaymentInitRequest request = new TransactionPaymentInitRequest();
        if (transaction.getViettel()) {
            request.setPhoneNumber(transaction.getPhonenum());
        } else {
            // Only the top-up path sends the real phone number; the card path sends the fixed
            // value "1".
            request.setPhoneNumber("1");
        }
        request.setDescription(context.getString(R.string.title_description1) + " " + transaction.getNhamang());
        request.setAmount(transaction.getAmount());
        request.setPromocy(transaction.getPromocy());
        request.setAccountNo(transaction.getDebitAccountNo());
        request.getHeader().setFormType(formType);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setProductCode(transaction.getProductCode());
        // Signature built from the debit account and the amount
        String signatureSuffix = transaction.getDebitAccountNo() + "|" + transaction.getAmount();
        // With account 0011 and amount 50000 the suffix is "0011|50000". The key builder receives
        // it with the request after all other header fields are set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, signatureSuffix));
        RequestEnvelope<TransactionPaymentInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransactionPayment");
        rx.Subscription subscription = apiService.initTransactionPayment(envelope)
                .subscribe(new TransInitCallback(this));
        disposables.add(subscription);
    }

    private void notifyPauseTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void notifyResumeTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Used only by the OTP-entry requests, which show loading by broadcast instead of through the
     * view and also broadcast the pause-timer action; notifyHideLoading reverses both.
     */
    private void notifyShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        notifyPauseTimer();
    }

    final void finishOtpWithResult() {
        // Close input otp screen and pass result to finish the job.
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Bundle bundle = new Bundle();
        // The result bundle carries the transaction under "item" and cardInfo under "type", both
        // as JSON.
        bundle.putString("item", JsonUtils.toJson(transaction));
        bundle.putString("type", JsonUtils.toJson(cardInfo));

        // The fragment opens the result screen through runOnUiThread, so this can be called from a
        // subscriber callback.
        view.openResultScreen(bundle);
    }

    /**
     * Sent when init returns otp_status "0". It carries an empty OTP and uses
     * BuyCardSilentCallback, because no OTP screen was opened.
     */
    final void requestBuyCard() {
        BuyCardOtpRequest otpRequest = new BuyCardOtpRequest();
        otpRequest.setOtp("");
        otpRequest.setIsSendNotification(true);
        otpRequest.setIsOvdService(true);
        otpRequest.getHeader().setTransId(transId);
        otpRequest.getHeader().setFormType(formType);
        otpRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        otpRequest.getHeader().setSourceType(transaction.getSourceType());
        otpRequest.getHeader().setSourceId(transaction.getSourceId());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        RequestEnvelope<BuyCardOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(otpRequest);
        envelope.setClientHeaderField("buyCard");
        rx.Subscription subscription = apiService.buyCard(envelope)
                .subscribe(new BuyCardSilentCallback(this));
        disposables.add(subscription);
    }

    /**
     * Top-up counterpart of requestBuyCard, sent through fetchOtp3 with TopupSilentCallback. Its
     * response brings no card data, so cardInfo stays empty.
     */
    final void requestTopup() {
        PaymentOtpRequest otpRequest = new PaymentOtpRequest();
        otpRequest.setIsSendNotification(true);
        otpRequest.setIsOvdService(true);
        otpRequest.getHeader().setTransId(transId);
        otpRequest.getHeader().setFormType(formType);
        otpRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        otpRequest.getHeader().setSourceType(transaction.getSourceType());
        otpRequest.getHeader().setSourceId(transaction.getSourceId());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        otpRequest.setOtp("");
        RequestEnvelope<PaymentOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("doTopup");
        envelope.setBody(otpRequest);
        rx.Subscription subscription = apiService.fetchOtp3(envelope)
                .subscribe(new TopupSilentCallback(this));
        disposables.add(subscription);
    }

    /**
     * Called by the OTP-path callbacks in both onBeforeComplete and onFailure; after the hide
     * action it also broadcasts the resume-timer action.
     */
    final void notifyHideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        notifyResumeTimer();
    }

    /**
     * Runs from the constructor, so the bound fields, apiService and disposables exist before the
     * fragment binds the presenter or any request is sent.
     */
    private void initViewData() {
        disposables = new rx.subscriptions.CompositeSubscription();
        apiService = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.confirm_transfers_by_card_title));
        appVersion = new ObservableField<>();
        cardCode = new ObservableField<>();
        cardSerial = new ObservableField<>();
        sourceMoney = new ObservableField<>();
        operatorName = new ObservableField<>();
        phoneNumber = new ObservableField<>();
        amountText = new ObservableField<>();
        description = new ObservableField<>();
        totalAmountText = new ObservableField<>();
        loadingState = new ObservableBoolean(true);
        if (transaction != null) {
            operatorName.set(transaction.getNhamang());
            phoneNumber.set(transaction.getPhonenum());
            // Both amounts are shown through FormatUtils.formatNumberString.
            amountText.set(FormatUtils.formatNumberString(transaction.getAmount()));
            description.set(transaction.getDesc());
            totalAmountText.set(FormatUtils.formatNumberString(transaction.getTotalamount()));
            sourceMoney.set(transaction.getSourcemoney());
        }
        appVersion.set(MFPApplication.getNotificationText());
    }

    public void onBackPressed() {
        view.navigateBack();
    }

    public void onConfirmClicked() {
        // Debounce: clicks at 5000 ms and 5600 ms send only one init, since 600 < 1000. A click at
        // 6100 ms is accepted because 1100 ms have passed. Ignored clicks leave lastClickTime
        // unchanged.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        startTransactionInit();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
    }

    /**
     * Sends the OTP the user typed, with loading shown by broadcast; BuyCardCallback reports the
     * outcome back to the OTP screen.
     */
    private void buyCardWithCode(String value) {
        // Send request
        notifyShowLoading();
        BuyCardOtpRequest otpRequest = new BuyCardOtpRequest();
        otpRequest.setOtp(value);
        otpRequest.setIsSendNotification(true);
        otpRequest.setIsOvdService(true);
        otpRequest.getHeader().setTransId(transId);
        otpRequest.getHeader().setFormType(formType);
        otpRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        otpRequest.getHeader().setSourceType(transaction.getSourceType());
        otpRequest.getHeader().setSourceId(transaction.getSourceId());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        RequestEnvelope<BuyCardOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(otpRequest);
        envelope.setClientHeaderField("buyCard");
        rx.Subscription subscription = apiService.buyCard(envelope)
                .subscribe(new BuyCardCallback(this));
        disposables.add(subscription);
    }

    /**
     * Top-up counterpart of buyCardWithCode; TopupCallback reports the outcome to the OTP screen.
     */
    private void topupWithCode(String value) {
        // Send request
        notifyShowLoading();
        PaymentOtpRequest otpRequest = new PaymentOtpRequest();
        otpRequest.setOtp(value);
        otpRequest.setIsSendNotification(true);
        otpRequest.setIsOvdService(true);
        otpRequest.getHeader().setTransId(transId);
        otpRequest.getHeader().setFormType(formType);
        otpRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        otpRequest.getHeader().setSourceType(transaction.getSourceType());
        otpRequest.getHeader().setSourceId(transaction.getSourceId());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        otpRequest.getHeader().setProductCode(transaction.getProductCode());
        RequestEnvelope<PaymentOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(otpRequest);
        envelope.setClientHeaderField("doTopup");
        rx.Subscription subscription = apiService.fetchOtp3(envelope)
                .subscribe(new TopupCallback(this));
        disposables.add(subscription);
    }

    /**
     * Gets the OTP from OtpEnteredReceiver and routes it on the same getViettel() test used by the
     * init and no-OTP paths.
     */
    public void processPayment(String value) {
        if (transaction.getViettel()) {
            topupWithCode(value);
        } else {
            buyCardWithCode(value);
        }
    }

    /**
     * The error code goes under "form-type" and the message under "item"; a second broadcast then
     * asks for the OTP input to be cleared.
     */
    final void showOtpMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void showErrorMessage(String code, String message) {
        // The message is shown when the code is empty or when handleBusinessError returns true.
        // For example, code "" always shows it, and a non-empty code for which the helper returns
        // false shows nothing here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
