/*
 * Drives the bill-payment confirmation screen through a fixed sequence of server calls.
 * Construction loads the customer's linked source accounts. Choosing a source through setSource
 * loads its balance and the bill details. The pay button then sends a payment-init request whose
 * signature covers the bill codes and amounts, and an OTP submission sends the pay-bill request
 * carrying transId. Each request goes through ApiGateway, its subscription is kept in one
 * CompositeSubscription that stop clears, and its response goes to a callback object given this
 * presenter; loading and OTP-screen state reach other screens by local broadcasts.
 */
package com.melsavex.lienviet24h.payment.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BillInfoRequest;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.OtpOvdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.BillInfo;
import com.melsavex.lienviet24h.model.PaymentInfo;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.Date;
import java.util.List;

public class PaymentConfirmPresenter implements ConfirmContract {

    public ObservableField<String> titleText;

    public ObservableField<String> errorText;

    public ObservableField<String> subtitleText;

    public ObservableField<String> amountText;

    public ObservableField<SourceMoneyAdapter> sourceItems;

    SourceMoneyAdapter sourceSpinner;

    ConfirmView view;

    private Context context;

    /**
     * Collects every request subscription made here so stop can cancel them together; it is
     * created in initialize before the first request is sent.
     */
    private rx.subscriptions.CompositeSubscription disposables;

    private ApiGateway dataManager;

    /**
     * Starts false, and loadBalance is the only method in this class that writes it, setting it
     * false again.
     */
    public ObservableBoolean buttonEnabled;

    /**
     * Read by startTransaction to build the signature suffix; when it is null the loop adds
     * nothing.
     */
    List<BillInfo> bills;

    /**
     * Null until setSource gives a value, and onPayClick refuses to start a payment while it is
     * null; every request builder here reads its type, id and number.
     */
    private TransferAccount source = null;

    /**
     * Shared by onPayClick and onOtpSubmit, so a tap on either within 1000 ms of the last accepted
     * tap on either is ignored.
     */
    private long lastClickTime = 0;

    private String customerId;
    private String billCode;
    /**
     * Not assigned in this class; payBill sends it as the header account number.
     */
    String transId;

    /**
     * The arguments are stored before initialize because it already reads context, billCode and
     * customerId and sends the first request.
     */
    PaymentConfirmPresenter(Context context, ConfirmView view, String customerId, String billCode) {
        this.context = context;
        this.view = view;
        this.customerId = customerId;
        this.billCode = billCode;
        initialize();
    }

    /**
     * Get bill info from the server
     */
    private void loadBillInfo() {
        // Show loading
        view.showLoading();

        // Get info
        BillInfoRequest request = new BillInfoRequest();
        // Requires source to be set; setSource only calls this method when it is non-null.
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCustId(customerId);
        request.getHeader().setSourceType(source.getSourceType());
        request.getHeader().setSourceId(source.getSourceId());
        request.setReceiveAccount(billCode);
        // Runs after every field is set, since it is given the whole request.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<BillInfoRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        // Names the server operation; this one pairs with dataManager.getBillInfo.
        requestEnvelope.setClientHeaderField("getBillInfo");

        // The response goes to an OtpCallback built on this presenter.
        rx.Subscription subscription = dataManager.getBillInfo(requestEnvelope)
                .subscribe(new OtpCallback(PaymentConfirmPresenter.this));

        // Kept so stop can cancel the call if the screen goes away before it answers.
        disposables.add(subscription);
    }

    /**
     * Load user source accounts for transaction
     */
    private void loadSourceAccounts() {
        // Needs no source, so it can run from the constructor before any account has been chosen.
        view.showLoading();

        // Create request
        BareRequest baseRequest = new BareRequest();

        // Envelope
        RequestEnvelope<BareRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(baseRequest);
        requestEnvelope.getBody().getHeader().setCustId(customerId);
        requestEnvelope.getBody().getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");

        // Subscribe
        rx.Subscription subscription = dataManager.fetchBare(requestEnvelope)
                .subscribe(new ConfirmListCallback(PaymentConfirmPresenter.this));

        disposables.add(subscription);
    }

    /**
     * Tells listening screens to hide their loading state and then resumes the OTP timer, undoing
     * what broadcastShowLoading pauses.
     */
    final void broadcastHideLoading() {
        Intent intent = new Intent("notify-hide-loading");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);


        resumeOtpTimer();
    }

    private void initialize() {
        // Created first because every load method adds its subscription to it.
        disposables = new rx.subscriptions.CompositeSubscription();
        dataManager = ApiGateway.getInstance();

        titleText = new ObservableField<>(context.getString(R.string.my_card_pay_confirm_title));

        errorText = new ObservableField<>();
        subtitleText = new ObservableField<>(billCode);
        amountText = new ObservableField<>();

        buttonEnabled = new ObservableBoolean();

        sourceItems = new ObservableField<>();
        // The adapter is built here, but this class never puts it into sourceItems.
        sourceSpinner = new SourceMoneyAdapter(context);

        // Must stay last, since it uses view, customerId and disposables, which are all set above.
        loadSourceAccounts();
    }

    /**
     * Only reached from onPayClick after source has been checked to be non-null.
     */
    private void startTransaction() {
        view.showLoading();

        TransactionPaymentInitRequest request = new TransactionPaymentInitRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCustId(customerId);
        request.getHeader().setSourceType(source.getSourceType());
        request.getHeader().setSourceId(source.getSourceId());
        request.setReceiveAccount(billCode);
        request.setTotalAmount("");

        // Bill info
        request.setBillInfos(null);
        request.setPromocy(null);

        // Source
        request.setDebitAccountNo(source.getSourceObjectNumber());

        // Detail
        StringBuilder builder = new StringBuilder();
        // Joins each bill's code and amount with pipes, skipping empty values; for two bills
        // A1/100 and B2/250 the loop yields "A1|100|B2|250|".
        if (bills != null) {
            for (BillInfo info: bills) {
                if (!TextUtils.isEmpty(info.getBillCode())) {
                    builder.append(info.getBillCode());
                    builder.append("|");
                }

                if (!TextUtils.isEmpty(info.getBillAmount())) {
                    builder.append(info.getBillAmount());
                    builder.append("|");
                }
            }
        }

        String amountText = builder.toString();

        // Remove last | if needed
        if (!TextUtils.isEmpty(amountText)) {
            amountText = amountText.substring(0, amountText.length() - 1);
        }

        // Append to header field
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context,
                request, source.getSourceObjectNumber(), "payAmount", amountText));

        // Envelope
        RequestEnvelope<TransactionPaymentInitRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransactionPayment");

        // Subscribe
        rx.Subscription subscription = dataManager.initTransactionPayment(envelope)
                .subscribe(new OtpRequestCallback(PaymentConfirmPresenter.this));
        disposables.add(subscription);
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
     * Shows loading on the listening screens and pauses the OTP timer; broadcastHideLoading later
     * resumes it.
     */
    private void broadcastShowLoading() {
        Intent intent = new Intent("notify-show-loading");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    /**
     * Closes the OTP screen by broadcast, then opens the success screen with a PaymentInfo whose
     * only field set here is the current time, formatted as day/month/year, a dash, then
     * hours:minutes:seconds.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        PaymentInfo paymentInfo = new PaymentInfo();
        paymentInfo.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle bundle = new Bundle();
        // The payment info travels to the success screen as JSON under the "item" key.
        bundle.putString("item", JsonUtils.toJson(paymentInfo));

        view.openSuccess(bundle);
    }

    /**
     * Disables the pay button, then asks for the balance of the selected source; the response goes
     * to ConfirmSendCallback.
     */
    private void loadBalance() {
        buttonEnabled.set(false);

        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCustId(customerId);
        request.getHeader().setSourceType(source.getSourceType());
        request.getHeader().setSourceId(source.getSourceId());
        request.setSourceObjectNumber(source.getSourceObjectNumber());
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = dataManager.fetchSourceObject(requestEnvelope)
                .subscribe(new ConfirmSendCallback(PaymentConfirmPresenter.this));

        disposables.add(subscription);
    }

    /**
     * Nothing to do here, because the first request is already sent from the constructor.
     */
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes every pending call but leaves the container usable, so later
            // requests can still be added to it.
            disposables.clear();
        }
    }

    public void goBack() {
        view.closeConfirmScreen();
    }

    public void onPayClick() {
        // A tap less than 1000 ms after the last accepted one is dropped; with taps at 5000 and
        // 5600 ms of elapsed time, the second does nothing.
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }

        // Recorded before the source check, so even a tap rejected for a missing source starts a
        // new 1000 ms window.
        lastClickTime = SystemClock.elapsedRealtime();

        if (source == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        startTransaction();
    }

    /**
     * Uses the same 1000 ms window as onPayClick.
     */
    public void onOtpSubmit(String otp) {
        if ((SystemClock.elapsedRealtime() - lastClickTime) < 1000) {
            return;
        }

        lastClickTime = SystemClock.elapsedRealtime();

        payBill(otp);
    }

    /**
     * An empty OTP skips the loading broadcast and timer pause but still sends the pay-bill
     * request.
     */
    final void payBill(String otp) {
        if (!TextUtils.isEmpty(otp)) {
            broadcastShowLoading();
        }

        OtpOvdRequest request = new OtpOvdRequest();
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setCustId(customerId);
        request.getHeader().setSourceType(source.getSourceType());
        request.getHeader().setSourceId(source.getSourceId());
        // transId goes into the header's account-number field.
        request.getHeader().setAccountNo(transId);
        request.setOtp(otp);
        request.setIsSendNotification(true);
        request.setIsOvdService(true);
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<OtpOvdRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("doPaymentBill");

        // ResendCallback receives the OTP this request was sent with.
        rx.Subscription subscription = dataManager.fetchOtpOvd(requestEnvelope)
                .subscribe(new ResendCallback(PaymentConfirmPresenter.this, otp));
        disposables.add(subscription);
    }

    /**
     * A null source only clears the error text; a non-null source starts the balance and bill-info
     * requests one after the other.
     */
    public void setSource(TransferAccount source) {
        this.source = source;

        // Reset error
        errorText.set("");

        // Get info
        if (this.source != null) {
            loadBalance();

            loadBillInfo();
        }
    }

    /**
     * Sends the message to the OTP screen with its form type and item, then sends a second
     * broadcast to clear the OTP input.
     */
    final void showOtpMessage(String formType, String item) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", item);

        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void showMessageIfNeeded(String code, String message) {
        // With no code the message is always shown; with a code it is shown only when
        // NavigationHelper.handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
