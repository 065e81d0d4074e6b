/*
 * Runs the confirm and payment steps of a mobile top-up. The constructor copies display values
 * from the given TransactionRequest into bound fields. onConfirmClick sends an init-payment
 * request; its observer stores transId and either pays at once through doTopup or opens the OTP
 * screen. When the OTP screen broadcasts an entered code, onOtpEntered sends it with the same
 * transId through doTopupWithOtp. The OTP form is driven only by local broadcasts (loading, timer,
 * message, clear, close), and success on either path closes it and opens the result screen with
 * the transaction JSON.
 */
package com.melsavex.lienviet24h.topup.mobile.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.TransactionPaymentInitRequest;
import com.melsavex.lienviet24h.request.PaymentOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmMobileTopupPresenter implements ConfirmMobileTopupContract {

    public ObservableField<String> title;
    public ObservableField<String> transferNote;
    public ObservableField<String> errorMessage;
    public ObservableField<String> sourceAccount;
    public ObservableField<String> networkName;
    public ObservableField<String> phoneNumber;
    public ObservableField<String> discount;
    public ObservableField<String> totalAmount;
    public ObservableField<String> amount;


    private ApiGateway repository;
    private CompositeSubscription disposables;

    ConfirmMobileTopupView view;
    private TransactionRequest transaction;
    /**
     * Set by InitTransactionObserver from the init response and sent in both payment requests;
     * null until that request succeeds.
     */
    String transId;

    /**
     * elapsedRealtime of the last accepted confirm tap, used to ignore taps within one second.
     */
    private long lastClickTime = 0;
    private Context context;
    private String formType;

    ConfirmMobileTopupPresenter(Context context, ConfirmMobileTopupView view,
                                TransactionRequest transaction, String formType) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        this.formType = formType;
        initFields();
    }

    /**
     * Send a broadcast signal to request hiding screen loading spinner.
     */
    final void hideLoadingAndResumeTimer() {
        // Pairs with showLoadingAndPauseTimer: it removes the OTP form's spinner and tells its
        // countdown to resume.
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    private void initFields() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.confirm_transfers_by_card_title));
        transferNote = new ObservableField<>();
        errorMessage = new ObservableField<>();
        amount = new ObservableField<>();
        sourceAccount = new ObservableField<>();
        networkName = new ObservableField<>();
        phoneNumber = new ObservableField<>();
        discount = new ObservableField<>();
        totalAmount = new ObservableField<>();
        // The bound fields are created first so they exist even when transaction is null; only
        // their values depend on it.
        if (transaction != null) {
            sourceAccount.set(transaction.getSourcemoney());
            networkName.set(transaction.getNhamang());
            phoneNumber.set(transaction.getPhonenum());
            // Amount and total are formatted for display, while discount is shown as stored.
            amount.set(FormatUtils.formatNumberString(transaction.getAmount()));
            discount.set(transaction.getDiscount());
            totalAmount.set(FormatUtils.formatNumberString(transaction.getToAmount()));
        }
    }

    /**
     * Submit transaction to the server to be processed.
     */
    private void initTransaction() {
        // InitTransactionObserver hides this on failure or when an OTP is needed; on the no-OTP
        // path OtpTopupObserver hides it.
        view.showLoading();
        TransactionPaymentInitRequest body = new TransactionPaymentInitRequest();
        body.setReceiveAccount(transaction.getPhonenum());
        body.setTotalAmount(transaction.getTotalamount());
        body.setPromocy(transaction.getPromocy());
        body.setDebitAccountNo(transaction.getDebitAccountNo());
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(transaction.getSourceType());
        body.getHeader().setSourceId(transaction.getSourceId());
        body.getHeader().setProductCode(transaction.getProductCode());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.setDescription(context.getString(R.string.title_description) + " " + transaction.getPhonenum());
        // The suffix joins debit account and total with a pipe: account 1001 with total 50000
        // gives "1001|50000".
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, body,
                transaction.getDebitAccountNo() + "|" + transaction.getTotalamount()));
        RequestEnvelope<TransactionPaymentInitRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("initTransactionPayment");
        Subscription subscription = repository.initTransactionPayment(requestEnvelope)
                .subscribe(new InitTransactionObserver(this));
        disposables.add(subscription);
    }

    /**
     * Send OTP countdown pause signal to the OTP form.
     */
    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send OTP countdown resume signal to the OTP form.
     */
    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Send a broadcast signal to request showing screen loading spinner.
     * This will also send a signal to pause current running
     * OTP countdown timer.
     */
    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * Broadcast a request to close current OTP form.
     */
    final void closeOtpScreen() {
        // Runs on both payment paths, including the one where no OTP form was opened, and passes
        // the same transaction JSON under "item" to the result screen.
        Intent closeOtpIntent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(closeOtpIntent);
        Bundle resultBundle = new Bundle();
        resultBundle.putString("item", JsonUtils.toJson(this.transaction));
        view.goToResultScreen(resultBundle);
    }

    /**
     * Do topup transaction on the server.
     */
    final void doTopup() {
        PaymentOtpRequest body = new PaymentOtpRequest();
        // The OTP is empty because this method is only called when the init response reports
        // status "0".
        body.setOtp("");
        body.setIsSendNotification(true);
        body.setIsOvdService(true);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setTransId(transId);
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(transaction.getSourceType());
        body.getHeader().setSourceId(transaction.getSourceId());
        body.getHeader().setProductCode(transaction.getProductCode());
        body.getHeader().setProductCode(transaction.getProductCode());
        RequestEnvelope<PaymentOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("doTopup");
        // OtpTopupObserver handles this result, so errors are shown on the confirmation screen,
        // not on the OTP form.
        Subscription subscription = repository.fetchOtp3(requestEnvelope)
                .subscribe(new OtpTopupObserver(this));
        disposables.add(subscription);
    }

    @Override
    public void start() {
    }

    public void onBackClick() {
        view.goBack();
    }

    @Override
    public void stop() {
        disposables.clear();
    }

    public void onConfirmClick() {
        // Ignores a tap within 1000 ms of the last accepted one; taps at 3,000 ms and 3,800 ms
        // start only one init request.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000)
            return;
        lastClickTime = SystemClock.elapsedRealtime();
        initTransaction();
    }

    /**
     * Submit final transaction to the server with OTP data.
     */
    private void doTopupWithOtp(String otp) {
        // The countdown stays paused while the request is pending; DoTopupObserver resumes it when
        // the request completes or fails.
        showLoadingAndPauseTimer();
        PaymentOtpRequest body = new PaymentOtpRequest();
        body.setOtp(otp);
        body.setIsSendNotification(true);
        body.setIsOvdService(true);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setTransId(transId);
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(transaction.getSourceType());
        body.getHeader().setSourceId(transaction.getSourceId());
        body.getHeader().setProductCode(transaction.getProductCode());
        body.getHeader().setProductCode(transaction.getProductCode());
        RequestEnvelope<PaymentOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(body);
        requestEnvelope.setClientHeaderField("doTopup");
        Subscription subscription = repository.fetchOtp3(requestEnvelope)
                .subscribe(new DoTopupObserver(this));
        disposables.add(subscription);
    }

    /**
     * Callback when user confirmed transfer operation with OTP.
     *
     * @param otp The entered OTP.
     */
    public void onOtpEntered(String otp) {
        doTopupWithOtp(otp);
    }

    /**
     * Broadcast a request to display an error message on the OTP form.
     *
     * @param errCode    Declares what kind of error to display on.
     * @param message The message to be displayed.
     */
    final void showOtpMessage(String errCode, String message) {
        // The error code goes in the "form-type" extra and the message in "item", so the OTP form
        // must read those keys; a separate clear broadcast follows each message.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", errCode);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Display an error message.
     *
     * @param error       Error type.
     * @param message Error message.
     */
    final void showErrorMessage(String error, String message) {
        // Same rule as the form presenter: the message is shown when there is no code, or when
        // handleBusinessError returns true.
        if (TextUtils.isEmpty(error) || NavigationHelper.handleBusinessError(error, message, context)) {
            view.showMessage(message);
        }
    }
}
