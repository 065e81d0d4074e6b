/*
 * Drives transfer confirmation: it fills display fields bound to the layout, sends the signed
 * transfer, and runs the OTP round trip. TransferOtpCallback stores the returned transaction id
 * and then either requests an OTP directly or asks the view to open the OTP screen. Entered codes
 * come back through onOtpEntered and are sent with that id. Loading, timer and close signals go to
 * the OTP screen as local broadcasts. transId, transferData and view are package-visible so the
 * callbacks can read and update them.
 */
package com.melsavex.lienviet24h.ui.transfer.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.model.TransferDetail;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.request.CreditTransferRequest;
import com.melsavex.lienviet24h.request.OtpSmsNotifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.List;

public class TransferConfirmPresenter implements TransferConfirmBaseView {
    /**
     * Display values bound to the layout, filled once in initFields from the transfer data.
     */
    public ObservableField<String> title,
            sourceMoney,
            description,
            amount,
            fee,
            totalAmount;
    TransferConfirmView view;
    private ApiGateway transactionService;
    private TransferInput accountTrans;
    private String formType;
    private Context context;
    private CompositeSubscription disposables;
    TransactionRequest transferData;
    /**
     * Holds the time of the last accepted confirm or OTP entry. Both actions share it, so either
     * one blocks the other for one second.
     */
    private long lastClickTime = 0;
    /**
     * Set by TransferOtpCallback from the transfer response; requestOtp and verifyOtp send it, so
     * they rely on that response having arrived.
     */
    String transId;
    private List<TransferDetail> creditTransDetails;


    TransferConfirmPresenter(Context context, TransferConfirmView view, String formType, TransactionRequest transferData) {
        this.context = context;
        this.view = view;
        this.transferData = transferData;
        this.accountTrans = transferData.getAccountTrans();
        this.formType = formType;
        this.creditTransDetails = transferData.getCreditTransDetails();

        initFields();
    }

    private void initFields() {
        disposables = new CompositeSubscription();
        transactionService = ApiGateway.getInstance();

        title = new ObservableField<>(context.getString(R.string.confirm_transfers_by_card_title));
        amount = new ObservableField<>();
        sourceMoney = new ObservableField<>();
        description = new ObservableField<>();
        fee = new ObservableField<>();
        totalAmount = new ObservableField<>();

        if (transferData != null) {
            sourceMoney.set(transferData.getSourcemoney());
            description.set(transferData.getDesc());
            // The amount comes from the account transfer input, while the fee and total come from
            // the request itself.
            amount.set(FormatUtils.formatNumberString(accountTrans.getAmount()));
            fee.set(FormatUtils.formatNumberString(transferData.getFee()));
            totalAmount.set(FormatUtils.formatNumberString(transferData.getTotalamount()));
        }
    }

    public void goBack() {
        view.navigateBack();
    }

    public void confirmTransfer() {
        // Ignores taps less than 1000 ms after the last accepted one. Taps at 5000 and 5600 ms
        // send one request; a tap at 6100 sends another. elapsedRealtime is monotonic, so changing
        // the wall clock does not affect this.
        if (android.os.SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = android.os.SystemClock.elapsedRealtime();

        submitTransfer();
    }

    private void submitTransfer() {
        view.showLoading();

        CreditTransferRequest request = new CreditTransferRequest();
        request.getHeader().setFormType(formType);
        request.getHeader().setSourceType(transferData.getSourceType());
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.setCreditTransDetails(creditTransDetails);
        request.setDebitAccountNo(transferData.getDebitAccountNo());
        // The total is sent both as a long and as its decimal string; longValue turns it into a
        // whole number first.
        request.setTotalAmount(accountTrans.getTotalAmount().longValue());
        request.setDebitAmount(String.valueOf(accountTrans.getTotalAmount().longValue()));

        // Builds "|phone|amount" for each credit detail in list order, so two details give
        // "|P1|A1|P2|A2". This is appended to "debitAccount|debitAmount" to form the string the
        // signature covers, so the order and separators affect the signature.
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < request.getCreditTransDetails().size(); i++) {
            sb.append("|");
            sb.append(request.getCreditTransDetails().get(i).getMobilePhone());
            sb.append("|");
            sb.append(request.getCreditTransDetails().get(i).getAmount());
        }

        String encodeSource = request.getDebitAccountNo() + "|" + request.getDebitAmount() + sb;

        // The signature is set only after the source string is complete, so it covers every credit
        // detail.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, encodeSource));

        RequestEnvelope<CreditTransferRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("initTransferListEwallet");

        // The response goes to TransferOtpCallback; keeping the subscription lets stop() cancel
        // it.
        Subscription disposable = transactionService.fetchCreditTransfer(envelope).subscribe(new TransferOtpCallback(this));
        disposables.add(disposable);
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending calls but leaves the composite usable, so later requests
            // can still be added.
            disposables.clear();
        }
    }

    public void onOtpEntered(String otp) {
        // Uses the same one-second guard as confirmTransfer, so a repeated OTP broadcast inside
        // that window is dropped.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        verifyOtp(otp);
    }

    private void verifyOtp(String otp) {
        // show loading and pause timer
        showLoadingAndPauseTimer();

        // submit the transfer with the entered OTP
        OtpSmsNotifyRequest request = new OtpSmsNotifyRequest();
        request.setOtp(otp);
        request.setIsSendNotification(true);
        request.setIsOvdService(true);
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        // Ties this OTP to the transaction id returned by the transfer request.
        request.getHeader().setTransId(transId);
        request.getHeader().setFormType(formType);
        request.getHeader().setSourceType(transferData.getSourceType());

        RequestEnvelope<OtpSmsNotifyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("transferListEwallet");

        Subscription disposable = transactionService.fetchOtpSmsNotify(envelope).subscribe(new OtpVerifyCallback(this));
        disposables.add(disposable);
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // pause otp timer
        pauseOtpTimer();
    }

    final void hideLoadingAndResumeTimer() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // resume otp timer
        resumeOtpTimer();
    }

    final void closeOtpScreen() {
        // close OTP screen
        Intent intent = new Intent("notify-close-otp-screen");
        // The OTP screen is closed first. The success screen then gets transferData as JSON, which
        // now includes the account results set by the callback.
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        // go to success screen
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(transferData));
        view.openSuccessScreen(bundle);
    }

    /**
     * Builds the same request as verifyOtp but without an OTP. Its answer goes to
     * ConfirmResultCallback, so errors appear as alerts on this screen rather than on the OTP
     * screen.
     */
    final void requestOtp() {
        OtpSmsNotifyRequest request = new OtpSmsNotifyRequest();
        request.setIsSendNotification(true);
        request.setIsOvdService(true);
        request.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setTransId(transId);
        request.getHeader().setFormType(formType);
        request.getHeader().setSourceType(transferData.getSourceType());

        RequestEnvelope<OtpSmsNotifyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("transferListEwallet");
        Subscription disposable = transactionService.fetchOtpSmsNotify(envelope).subscribe(new ConfirmResultCallback(this));
        disposables.add(disposable);
    }

    final void showOtpMessage(String errorCode, String error) {
        Intent intent = new Intent("notify-otp-show-message");
        // The error code is sent under the "form-type" extra and the message under "item". A
        // second broadcast then asks the OTP screen to clear the entered code.
        intent.putExtra("form-type", errorCode);
        intent.putExtra("item", error);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void showErrorIfNeeded(String errorCode, String error) {
        // Shows the message when there is no error code, or when handleBusinessError returns true
        // for it; otherwise nothing is shown here.
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, error, context)) {
            view.showMessage(error);
        }
    }
}
