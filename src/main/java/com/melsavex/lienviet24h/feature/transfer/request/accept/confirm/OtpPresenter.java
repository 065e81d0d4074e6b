/*
 * Drives the acceptance of a transfer request. It fills the bound fields from a
 * TransferConfirmDetail, then sends an accept call, and the response decides whether an OTP is
 * needed. OtpStatusSubscriber either calls confirmRequest at once or opens the OTP screen; an
 * entered OTP comes back through submitOtp into confirmWithOtp. The OTP screen's loading, timer,
 * messages and closing are driven by local broadcasts, and each request subscription is added to
 * one CompositeSubscription that stop clears. Success on either confirm path ends in
 * closeOtpScreen, which hands the request JSON to the success screen.
 */
package com.melsavex.lienviet24h.feature.transfer.request.accept.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.MessageReplyRequest;
import com.melsavex.lienviet24h.request.OtpNotifyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;

import java.util.Date;

import org.json.JSONObject;

public class OtpPresenter implements ConfirmRequestPresenter {
    /**
     * Passed unchanged to the success screen by closeOtpScreen.
     */
    private final JSONObject requestJson;
    /**
     * Shared by onAcceptClick and submitOtp, so a tap and an OTP submission less than one second
     * apart also block each other.
     */
    private long lastClickTime = 0;
    private Context context;
    ConfirmRequestView view;
    private TransferConfirmDetail transaction;

    private rx.subscriptions.CompositeSubscription disposables;
    private ApiGateway transferRepository;
    private String categoryCode;

    public ObservableField<String> titleText;
    public ObservableField<String> accountDesc;
    public ObservableField<String> toUserName;
    public ObservableField<String> phoneNumber;
    public ObservableField<String> description;
    public ObservableField<String> status;
    public ObservableField<String> amount;
    public ObservableField<String> amountDisplay;

    /**
     * Set by OtpStatusSubscriber only when it opens the OTP screen. On the path without an OTP it
     * is still null when closeOtpScreen reads it.
     */
    String transId;

    OtpPresenter(Context context, ConfirmRequestView view, TransferConfirmDetail transaction, JSONObject requestJson) {
        this.requestJson = requestJson;
        this.context = context;
        this.view = view;
        this.transaction = transaction;
        this.categoryCode = transaction.getCategoryCode();
        this.initialize();
    }

    private void acceptRequest() {
        // This loading is hidden by OtpStatusSubscriber, or by ConfirmRequestSubscriber after a
        // direct confirm.
        view.showLoading();
        MessageReplyRequest request = new MessageReplyRequest();
        request.getHeader().setProductCode(categoryCode);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setTransId(transaction.getTransId());
        request.setMessageReply(transaction.getDescription());
        request.setDebitAccountNo(transaction.getDebitAccountNo());
        // The client request id comes from CacheKeyBuilder, using the request plus the transaction
        // id and the debit account number.
        request.getHeader().setClientRequestId(
                CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, request,
                        transaction.getTransId(), transaction.getDebitAccountNo()));
        RequestEnvelope<MessageReplyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("acceptRequestTransfer");
        Subscription subscription = this.transferRepository.acceptRequestTransfer(envelope).subscribe(new OtpStatusSubscriber(this));
        this.disposables.add(subscription);
    }

    /**
     * Confirms without an OTP and is called when the accept response has OTP status "0". Errors go
     * to showErrorMessage rather than to the OTP screen, because that screen was never opened.
     */
    final void confirmRequest() {
        OtpNotifyRequest request = new OtpNotifyRequest();
        request.getHeader().setProductCode(this.categoryCode);
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setTransId(transaction.getTransId());
        request.setIsOvdService(false);
        request.setIsSendNotification(true);
        RequestEnvelope<OtpNotifyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("confirmRequestTransfer");
        Subscription subscription = this.transferRepository.confirmRequestTransfer(envelope)
                .subscribe(new ConfirmRequestSubscriber(this));
        this.disposables.add(subscription);
    }

    /**
     * Tells the OTP screen to drop its loading indicator and restart its countdown; this undoes
     * showLoadingAndPauseTimer.
     */
    final void hideLoadingAndResumeTimer() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
        this.resumeOtpTimer();
    }

    private void initialize() {
        this.titleText = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
        this.amountDisplay = new ObservableField<>();
        this.accountDesc = new ObservableField<>();
        this.toUserName = new ObservableField<>();
        this.phoneNumber = new ObservableField<>();
        this.description = new ObservableField<>();
        this.status = new ObservableField<>();
        this.amount = new ObservableField<>();

        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.transferRepository = ApiGateway.getInstance();

        accountDesc.set(transaction.getAccountDesc());
        phoneNumber.set(transaction.getPhoneNumber());
        toUserName.set(transaction.getToUserName());
        // amountDisplay and amount both start from the same raw transaction amount.
        amountDisplay.set(transaction.getAmount());
        description.set(transaction.getDescription());
        status.set("0");
        amount.set(transaction.getAmount());

    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
    }

    private void showLoadingAndPauseTimer() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
        this.pauseOtpTimer();
    }

    final void closeOtpScreen()
    {
        // The close broadcast is sent on both confirm paths, including the one where no OTP screen
        // was opened.
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
        Bundle bundle = new Bundle();
        // RequestSuccessFragment reads these keys: "item" holds the request JSON, "type" holds the
        // current time in the pattern dd/MM/yyyy - HH:mm:ss, and "trans_id" holds the stored
        // transaction id.
        bundle.putString("item", requestJson.toString());
        bundle.putString("type", DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        bundle.putString("trans_id", transId);
        view.navigateToSuccess(bundle);
    }

    public void back() {
        view.navigateBack();
    }

    public void onAcceptClick() {
        // Debounce example: with lastClickTime at 5000 ms, a tap at 5600 ms gives 600, which is
        // under 1000, so it is dropped. A tap at 6000 ms passes and becomes the new reference.
        // lastClickTime starts at 0, so the first tap passes once elapsedRealtime reaches 1000.
        if ((SystemClock.elapsedRealtime() - this.lastClickTime) < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        acceptRequest();
    }

    private void confirmWithOtp(String otp) {
        // Loading and the timer pause are signalled to the OTP screen by broadcast, and
        // ConfirmTransferSubscriber reverses both.
        this.showLoadingAndPauseTimer();
        OtpNotifyRequest request = new OtpNotifyRequest();
        request.getHeader().setProductCode(this.categoryCode);
        request.getHeader().setSourceType(transaction.getSourceType());
        request.getHeader().setSourceId(transaction.getSourceId());
        request.getHeader().setTransId(transaction.getTransId());
        // The body matches confirmRequest except for the OTP. The result goes to
        // ConfirmTransferSubscriber so that errors appear on the OTP screen.
        request.setOtp(otp);
        request.setIsOvdService(false);
        request.setIsSendNotification(true);
        RequestEnvelope<OtpNotifyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("confirmRequestTransfer");
        Subscription subscription = this.transferRepository.confirmRequestTransfer(envelope)
                .subscribe(new ConfirmTransferSubscriber(this));
        this.disposables.add(subscription);
    }

    public void submitOtp(String value) {
        if ((SystemClock.elapsedRealtime() - this.lastClickTime) < 1000) {
            return;
        }
        this.lastClickTime = SystemClock.elapsedRealtime();
        this.confirmWithOtp(value);
    }

    final void showOtpMessage(String code, String message) {
        // The error code travels in "form-type" and the text in "item"; the second broadcast then
        // asks the OTP screen to clear what was typed.
        Intent otpMessageIntent = new Intent("notify-otp-show-message");
        otpMessageIntent.putExtra("form-type", code);
        otpMessageIntent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(otpMessageIntent);
        Intent intent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context)
                .sendBroadcast(intent);
    }

    final void showErrorMessage(String code, String message) {
        // A message is shown when the code is empty, or when NavigationHelper.handleBusinessError
        // returns true for it. For a non-empty code it returns false for, nothing is shown here.
        if (!TextUtils.isEmpty(code) && !NavigationHelper.handleBusinessError(code, message, context)) {
            return;
        }
        view.showMessage(message);
    }

    @Override
    public void start() {
        return;
    }

    @Override
    public void stop() {
        // Clearing unsubscribes any pending request, so its callbacks no longer reach the view.
        // The composite itself stays usable.
        this.disposables.clear();
    }
}
