/*
 * Drives the payment confirmation: on creation it fills display fields from the order and requests
 * the source accounts; choosing an account fetches its balance and its promocy, and confirming
 * opens an e-payment session. Each request is a RequestEnvelope sent through ApiGateway with a
 * callback class that writes results back into this presenter, so the presenter and those
 * callbacks share selectedSource, amount, promocyCode, transactionId and otpData. The session
 * reply either confirms directly or sends the user to the OTP screen, whose code comes back by
 * broadcast and is submitted with the same transaction id. On success both confirmation paths end
 * in closeOtpScreen, and stop clears all subscriptions.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.model.PaymentOrder;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.EwalletPaymentRequest;
import com.melsavex.lienviet24h.request.EwalletSessionRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class ConfirmPresenter implements ConfirmPresenterContract {
    ConfirmView view;
    PaymentOrder order;
    private String paymentType;
    private String screenTitle;
    /**
     * Set by PromocyCallback and sent as the product code in the session request header.
     */
    String promocyCode;
    /**
     * Payment return URL from either confirmation reply, handed on as the "item" extra of the
     * success screen.
     */
    String otpData;
    /**
     * Order total, raised by the promocy value once PromocyCallback receives a non-zero one;
     * initEPayment compares it with the available balance.
     */
    long amount;
    /**
     * False while a promocy request is outstanding or has failed; when true, confirming skips
     * straight to initEPayment.
     */
    boolean promocyReady;

    public androidx.databinding.ObservableField<String> title;
    public androidx.databinding.ObservableField<String> merchantName;
    public androidx.databinding.ObservableField<String> orderNo;
    public androidx.databinding.ObservableField<String> orderDesc;
    public androidx.databinding.ObservableField<String> discount;
    public androidx.databinding.ObservableField<String> promocy;
    public androidx.databinding.ObservableField<String> totalAmountText;
    public androidx.databinding.ObservableField<String> availableBalance;
    /**
     * Cleared while the balance request runs and set again by BalanceCallback on either outcome.
     */
    public androidx.databinding.ObservableBoolean enabled;
    public androidx.databinding.ObservableField<SourceMoneyAdapter> sourceAccounts;
    /**
     * Filled by SourceAccountsCallback and then published through sourceAccounts for the binding.
     */
    SourceMoneyAdapter sourceAdapter;
    /**
     * Stays null until the spinner reports a choice; the balance, promocy and payment requests all
     * dereference it, so onConfirmClicked checks it first.
     */
    private TransferAccount selectedSource = null;

    private Context context;
    private CompositeSubscription disposables;
    private ApiGateway apiService;
    /**
     * Assigned from the session reply in EPaymentCallback and reused as the transaction id of the
     * confirmation request, with or without OTP.
     */
    String transactionId;
    /**
     * Shared by onConfirmClicked and onOtpSubmitted, so a tap on either one resets the one-second
     * window for both.
     */
    private long lastClickTime = 0;

    ConfirmPresenter(Context context, ConfirmView view, PaymentOrder order, String paymentType, String screenTitle) {
        this.context = context;
        this.view = view;
        this.order = order;
        this.paymentType = paymentType;
        this.screenTitle = screenTitle;
        initData();
    }

    /**
     * Called by OtpCallback to undo showLoadingAndPauseTimer on the OTP screen.
     */
    final void hideLoadingAndResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    private void initData() {
        disposables = new CompositeSubscription();
        apiService = ApiGateway.getInstance();
        title = new androidx.databinding.ObservableField<>(context.getString(R.string.my_card_pay_confirm_title));
        merchantName = new androidx.databinding.ObservableField<>();
        orderNo = new androidx.databinding.ObservableField<>();
        orderDesc = new androidx.databinding.ObservableField<>();
        discount = new androidx.databinding.ObservableField<>();
        promocy = new androidx.databinding.ObservableField<>();
        totalAmountText = new androidx.databinding.ObservableField<>();
        availableBalance = new androidx.databinding.ObservableField<>();
        enabled = new androidx.databinding.ObservableBoolean();

        sourceAccounts = new androidx.databinding.ObservableField<>();
        sourceAdapter = new SourceMoneyAdapter(context);

        // Without an order nothing is requested and the fields stay empty; amount stays 0 and the
        // view is sent home.
        if (order != null) {
            merchantName.set(order.getMerchantSiteName());
            orderNo.set(order.getOrderNo());
            orderDesc.set(order.getOrderDesc());
            // amount keeps the parsed total so the promocy can be added to it later and the
            // balance check can compare against it.
            amount = AppUtils.parseLongSafe(order.getTotalAmount());
            totalAmountText.set(FormatUtils.formatLongObject(amount));
            discount.set(FormatUtils.formatNumberString(order.getDiscount()));

            loadSourceAccounts();
        } else {
            view.backToHome();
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
     * Paired with hideLoadingAndResumeOtp: the OTP countdown is paused while the code is being
     * verified.
     */
    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * Ends both confirmation paths: it tells the OTP screen to close, then opens the success
     * screen with otpData and the screen title.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Bundle extras = new Bundle();
        extras.putString("item", otpData);
        extras.putString("title", screenTitle);
        view.openNextScreen(extras);
    }

    @Override
    public void start() {

    }

    /**
     * Confirms the payment without an OTP, used when the session reply's OTP status is "0"; it
     * needs transactionId, selectedSource and order already set.
     */
    final void confirmEPayment() {
        EwalletPaymentRequest request = new EwalletPaymentRequest();
        request.getHeader().setTransactionType(paymentType);
        request.setAccountEwallet(selectedSource.getSourceObjectNumber());
        request.setMerchantSiteId(order.getMerchantSiteId());
        request.setAgentSession(order.getAgentSession());

        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.getHeader().setTransId(transactionId);
        request.setTransId(transactionId);

        // The signature is computed only after every field above is set, from the request and this
        // joined string of merchant site id, agent session and createHeader() output.
        String loanCacheKey = request.getMerchantSiteId() + "|" + request.getAgentSession() + "|" + request.createHeader();
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, loanCacheKey));

        RequestEnvelope<EwalletPaymentRequest> requestEnvelope = new RequestEnvelope<>();
        // Long.parseLong throws NumberFormatException unless the header's client request id is a
        // decimal long.
        requestEnvelope.getClientHeader().setClientRequestId(Long.parseLong(request.getHeader().getClientRequestId()));
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("confirmEPayment");
        Subscription subscription = apiService.fetchEwalletPayment(requestEnvelope)
                .subscribe(new OtpSendCallback(this));
        disposables.add(subscription);
    }

    /**
     * Requests the balance of selectedSource; BalanceCallback stores it in availableBalance, which
     * initEPayment later parses for the sufficiency check.
     */
    private void fetchBalance() {
        enabled.set(false);

        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setTransactionType(paymentType);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBalanceAmount");
        Subscription subscription = apiService.fetchSourceObject(requestEnvelope)
                .subscribe(new BalanceCallback(this));
        disposables.add(subscription);
    }

    /**
     * Fetches the source accounts linked for this payment type; SourceAccountsCallback fills the
     * adapter and preselects the default one.
     */
    private void loadSourceAccounts() {
        BareRequest request = new BareRequest();
        RequestEnvelope<BareRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.getBody().getHeader().setTransactionType(paymentType);
        requestEnvelope.getBody().getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = apiService.fetchBare(requestEnvelope)
                .subscribe(new SourceAccountsCallback(this));
        disposables.add(subscription);
    }

    public void onConfirmClicked() {
        // Ignore taps repeated within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Example: a tap at 5,000 ms of elapsed time sets lastClickTime; a second tap at 5,600 ms
        // returns early because 600 is under 1000, while one at 6,100 ms goes through.
        lastClickTime = SystemClock.elapsedRealtime();

        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
        } else if (promocyReady) {
            initEPayment(order);
        } else {
            fetchPromocy(true);
        }
    }

    public void onBack() {
        view.backToHome();
    }

    @Override
    public void stop() {
        // clear() unsubscribes every pending request, so no callback writes to this presenter
        // after the screen stops.
        if (disposables != null) {
            disposables.clear();
        }
    }

    /**
     * Sends the OTP-bearing confirmation for the current transactionId; loading shows and the OTP
     * timer pauses until OtpCallback undoes both.
     */
    private void submitOtp(String otp) {
        showLoadingAndPauseTimer();

        EwalletPaymentRequest request = new EwalletPaymentRequest();
        request.getHeader().setTransactionType(paymentType);
        request.setAccountEwallet(selectedSource.getSourceObjectNumber());
        request.setMerchantSiteId(order.getMerchantSiteId());
        request.setAgentSession(order.getAgentSession());
        request.setOtp(otp);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setTransId(transactionId);
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setTransId(transactionId);
        request.getHeader().setSourceId(selectedSource.getSourceId());

        String loanCacheKey = request.getMerchantSiteId() + "|" + request.getAgentSession() + "|" + request.createHeader();
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, loanCacheKey));

        RequestEnvelope<EwalletPaymentRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.getClientHeader().setClientRequestId(Long.parseLong(request.getHeader().getClientRequestId()));
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("confirmEPayment");
        Subscription subscription = apiService.fetchEwalletPayment(requestEnvelope)
                .subscribe(new OtpCallback(this));
        disposables.add(subscription);
    }

    /**
     * showLoading is true only when called from a confirm tap; it is passed to PromocyCallback,
     * which then continues into initEPayment.
     */
    private void fetchPromocy(boolean showLoading) {
        if (showLoading) {
            view.showLoading();
        }
        // Cleared before sending, so a confirm tap while this request is pending fetches promocy
        // again instead of starting the session.
        promocyReady = false;
        ObjectQuantityRequest objectQuantityRequest = new ObjectQuantityRequest();
        objectQuantityRequest.getHeader().setTransactionType(paymentType);
        objectQuantityRequest.getHeader().setSourceType(selectedSource.getSourceType());
        objectQuantityRequest.setAmount(order.getTotalAmount());

        RequestEnvelope<ObjectQuantityRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(objectQuantityRequest);
        requestEnvelope.setClientHeaderField("getPromocy");
        Subscription subscription = apiService.fetchObjectQuantity(requestEnvelope)
                .subscribe(new PromocyCallback(this, showLoading));
        disposables.add(subscription);
    }

    /**
     * Entry point for codes from OtpReceiver; a submission within one second of the last tap or
     * submission is dropped.
     */
    public void onOtpSubmitted(String result) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        submitOtp(result);
    }

    public void onSourceSelected(TransferAccount account) {
        selectedSource = account;
        // Clearing the previous account's balance before the new one arrives keeps a stale value
        // from being shown or compared.
        availableBalance.set("");
        if (selectedSource != null) {
            // The balance and promocy requests run side by side; fetchPromocy(false) shows no
            // loading and does not continue into the payment.
            fetchBalance();
            fetchPromocy(false);
        }
    }

    /**
     * Rejects the payment when amount exceeds the parsed available balance; otherwise it opens an
     * e-payment session whose reply EPaymentCallback handles.
     */
    void initEPayment(PaymentOrder order) {

        // Example: a total of 200000 plus a promocy of 3000 gives an amount of 203000, so a
        // balance parsed as 202000 shows the not-enough message and hides loading.
        if (amount > AppUtils.parseLongSafe(availableBalance.get())) {
            view.hideLoading();
            view.showMessage(context.getString(R.string.common_available_not_enough));
        } else {
            view.showLoading();
            EwalletSessionRequest request = new EwalletSessionRequest();
            request.setMerchantSiteId(order.getMerchantSiteId());
            request.setAgentSession(order.getAgentSession());
            request.setAccountEwallet(selectedSource.getSourceObjectNumber());
            // promocyCode comes from the last successful promocy reply.
            request.getHeader().setProductCode(promocyCode);
            request.getHeader().setSourceType(selectedSource.getSourceType());
            request.getHeader().setSourceId(selectedSource.getSourceId());
            request.getHeader().setTransactionType(paymentType);

            String loanCacheKey = request.getMerchantSiteId() + "|" + request.getAgentSession() + "|" + request.createHeader();
            request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, loanCacheKey));

            RequestEnvelope<EwalletSessionRequest> requestEnvelope = new RequestEnvelope<>();
            requestEnvelope.setBody(request);
            requestEnvelope.setClientHeaderField("initEPayment");
            Subscription subscription = apiService.fetchEwalletSession(requestEnvelope)
                    .subscribe(new EPaymentCallback(this));
            disposables.add(subscription);
        }
    }

    /**
     * Shows errorMessage when the code is empty or when NavigationHelper.handleBusinessError
     * returns true for it; otherwise nothing is shown here.
     */
    final void showError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }

    /**
     * Error path of the OTP screen: the message goes to that screen with the error code as form
     * type, and the entered OTP is then cleared.
     */
    final void showOtpMessage(String formType, String item) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }
}
