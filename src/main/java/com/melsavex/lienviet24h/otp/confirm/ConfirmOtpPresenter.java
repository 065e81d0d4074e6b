/*
 * Drives a wallet-to-bank transfer through an initiation request, optional OTP entry and a final
 * submission, and exposes the transaction details as observable fields for data binding.
 * onConfirmClicked sends the initiation request. ConfirmTransactionCallback then stores the
 * returned transaction id and either calls confirmWalletTransfer at once or asks the view to open
 * the OTP screen. The entered OTP comes back through onOtpSubmitted and is sent by
 * submitOtpWithMessage. The OTP screen's loading overlay, timer, messages and closing are driven
 * by local broadcasts, and each request subscription is collected so that stop can cancel it.
 */
package com.melsavex.lienviet24h.otp.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class ConfirmOtpPresenter implements ConfirmOtpContract {
    /**
     * Bound by the layout; initFields fills the detail fields once from the transaction, while
     * sourceAccountField and feeField are created empty and this class never sets them.
     */
    public ObservableField<String> sourceAccountField;
    public ObservableField<String> feeField;
    public ObservableField<String> titleField;
    public ObservableField<String> accountNameField;
    public ObservableField<String> accountDescField;
    public ObservableField<String> creditAccountNoField;
    public ObservableField<String> amountField;
    public ObservableField<String> promoValueField;
    public ObservableField<String> totalField;

    /** Timestamp when last item clicked, to prevent from multiple clicks at same item */
    private long lastClickTime = 0;

    /**
     * Set by ConfirmTransactionCallback from the initiation reply and read by
     * confirmWalletTransfer and submitOtpWithMessage, so those must run after it is set.
     */
    String transactionId;
    private TransactionDetail transaction;

    /**
     * Holds each request subscription so that stop can cancel the ones still running.
     */
    private CompositeSubscription disposables;
    private ApiGateway apiService;

    private Context context;
    ConfirmOtpView view;

    ConfirmOtpPresenter(Context context, ConfirmOtpView view, TransactionDetail transaction) {
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        initFields();
    }

    private void initFields() {
        disposables = new CompositeSubscription();
        apiService = ApiGateway.getInstance();

        titleField = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));

        accountNameField = new ObservableField<>();
        accountDescField = new ObservableField<>();
        creditAccountNoField = new ObservableField<>();
        amountField = new ObservableField<>();
        promoValueField = new ObservableField<>();
        totalField = new ObservableField<>();
        sourceAccountField = new ObservableField<>();
        feeField = new ObservableField<>();

        // A null transaction leaves every detail field empty; only the title is set.
        if(transaction != null) {
            accountDescField.set(transaction.getAccountDesc());
            accountNameField.set(transaction.getAccountName());
            creditAccountNoField.set(transaction.getCreditAccountNo());
            promoValueField.set(transaction.getPromocyValue());

            // Amount and total are formatted with FormatUtils for display; the other fields are
            // shown as received.
            amountField.set(FormatUtils.formatNumberString(transaction.getAmount()));
            totalField.set(FormatUtils.formatNumberString(transaction.getTotal()));
        }
    }

    /**
     * Shows the view's loading state and sends the initiation request for the stored transaction.
     * It reads transaction directly, so it needs the non-null transaction given to the
     * constructor.
     */
    private void startTransferInit() {
        view.showLoading();

        FeeRequest requestBody = new FeeRequest();

        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCategoryCode(transaction.getCategoryCode());
        requestBody.getHeader().setSourceType(transaction.getSourceType());
        requestBody.getHeader().setSourceId(transaction.getSourceId());

        // The signature is derived from the request plus a suffix of debit account, credit account
        // and amount joined by '|', e.g. accounts 111 and 222 with amount 500000 give
        // "111|222|500000".
        String cacheSuffix = transaction.getDebitAccountNo() + "|" + transaction.getCreditAccountNo() + "|" + transaction.getAmount();
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, requestBody, cacheSuffix);
        requestBody.getHeader().setSignature(cacheKey);

        TransferInput accountTrans = new TransferInput();
        accountTrans.setDebitAccountNo(transaction.getAccountNo());
        accountTrans.setCreditAccountNo(transaction.getCreditAccountNo());
        accountTrans.setAmount(transaction.getAmount());
        accountTrans.setDescription("");
        requestBody.setAccountTrans(accountTrans);

        requestBody.setAmountFeeType(transaction.getAmountFeeType());

        RequestEnvelope<FeeRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("initTransactionTransfer");

        // The reply goes to ConfirmTransactionCallback, which chooses between direct confirmation
        // and the OTP screen.
        Subscription subscription = apiService
                .fetchFee(requestEnvelope)
                .subscribe(new ConfirmTransactionCallback(this));

        disposables.add(subscription);
    }

    /**
     * Pause and resume are plain local broadcasts; the OTP screen's timer reacts only if it has
     * registered for these actions.
     */
    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Show loading of Parent screen and pause OTP Timer
     */
    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * Hide loading of Parent screen and resume OTP Timer (do not hide OTP Screen)
     */
    final void hideLoadingAndResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    /**
     * Hide loading and OTP Screen, then open Success Screen
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Bundle extras = new Bundle();
        // The success screen gets the whole transaction serialized to JSON under "item", the same
        // key ConfirmOtpFragment reads its own input from.
        String payload = JsonUtils.toJson(transaction);
        extras.putString("item", payload);
        view.openNextScreen(extras);
    }

    /**
     * Completes a transfer that needs no OTP. It builds the same header as submitOtpWithMessage,
     * but with an empty OTP and ovdService false, and ConfirmWalletCallback handles the answer. It
     * is called from ConfirmTransactionCallback when otpStatus is "0", after transactionId is set.
     * The view's loading state from startTransferInit stays on during this call.
     */
    final void confirmWalletTransfer() {
        NotificationOtpRequest requestBody = new NotificationOtpRequest();

        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCategoryCode(transaction.getCategoryCode());
        requestBody.getHeader().setSourceType(transaction.getSourceType());
        requestBody.getHeader().setSourceId(transaction.getSourceId());
        requestBody.getHeader().setTransId(transactionId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        // The signature here comes from the request alone, with no suffix.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, requestBody);
        requestBody.getHeader().setSignature(cacheKey);

        requestBody.setOtp("");
        requestBody.setSendNotification(true);
        requestBody.setOvdService(false);

        RequestEnvelope<NotificationOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("transferEwalletToBank");

        Subscription subscription = apiService
                .transferEwalletToBank(requestEnvelope)
                .subscribe(new ConfirmWalletCallback(this));

        disposables.add(subscription);
    }

    @Override
    public void start() {
    }

    /**
     * Cancels pending requests so their callbacks no longer reach the presenter or view; the
     * composite stays usable for later requests.
     */
    @Override
    public void stop() {
        if(disposables != null) {
            disposables.clear();
        }
    }

    public void goBack() {
        view.closeConfirmScreen();
    }

    /**
     * Both entry points share lastClickTime, so any call within 1000 ms of the last accepted one
     * is dropped: a confirm at 10000 ms followed by an OTP at 10600 ms ignores the OTP.
     */
    public void onConfirmClicked() {
        // Prevents from multiple clicks at same item
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        startTransferInit();
    }

    /**
     * Entry point for the OTP delivered by ConfirmOtpReceiver; the OTP string is passed on
     * unchanged.
     */
    public void onOtpSubmitted(String entered) {
        // Prevents from multiple clicks at same item
        if(SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        submitOtpWithMessage(entered);
    }

    /**
     * Submit OTP and show message when error occurred.
     *
     * @param otp User entered OTP
     */
    private void submitOtpWithMessage(String otp) {
        // Shows the parent screen's loading overlay and pauses the OTP timer; ConfirmBankCallback
        // undoes both when the request completes or fails.
        showLoadingAndPauseTimer();

        NotificationOtpRequest requestBody = new NotificationOtpRequest();

        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCategoryCode(transaction.getCategoryCode());
        requestBody.getHeader().setSourceType(transaction.getSourceType());
        requestBody.getHeader().setSourceId(transaction.getSourceId());
        requestBody.getHeader().setTransId(transactionId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, requestBody);
        requestBody.getHeader().setSignature(cacheKey);

        requestBody.setOtp(otp);
        requestBody.setSendNotification(true);
        // Unlike confirmWalletTransfer, this request carries the entered OTP and sets ovdService
        // to true.
        requestBody.setOvdService(true);

        RequestEnvelope<NotificationOtpRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("transferEwalletToBank");

        Subscription subscription = apiService
                .transferEwalletToBank(requestEnvelope)
                .subscribe(new ConfirmBankCallback(this));

        disposables.add(subscription);
    }

    /**
     * Show error message on the OTP screen
     */
    final void showOtpMessage(final String formType, final String message) {
        // The error code travels as "form-type" and the message as "item" for the OTP screen to
        // show; the entered OTP is cleared afterwards.
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // Clear the entered OTP
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * Shows a dialog when the code is empty or when NavigationHelper.handleBusinessError returns
     * true for it; otherwise nothing is shown from here.
     */
    final void showErrorMessage(final String formType, final String message) {
        if(TextUtils.isEmpty(formType) || NavigationHelper.handleBusinessError(formType, message, context)) {
            view.showMessage(message);
        }
    }
}
