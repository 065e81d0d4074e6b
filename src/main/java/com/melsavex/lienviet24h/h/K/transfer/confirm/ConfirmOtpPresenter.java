/*
 * Drives the confirm-and-OTP step of a prepaid card transfer. confirmOtp sends
 * initTransferToPrepaidCard, and PrepaidTransferCallback stores the returned transId. It then
 * either finishes at once through requestTransferToCard or opens the OTP screen. Codes entered
 * there arrive through resendOtp, which sends the same transferToPrepaidCard request with the
 * code. Both paths end in broadcastCloseOtp on success, and on the OTP path the loading and timer
 * state reach the OTP screen as local broadcasts.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.OtpNotifyFlagRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmOtpPresenter implements TransferContract {
    ConfirmOtpView view;
    public ObservableField<String> title;
    public ObservableField<String> sourceAccount;
    public ObservableField<String> cardType;
    public ObservableField<String> sourceMoney;
    public ObservableField<String> cardNumber;
    public ObservableBoolean hasCardType;
    public ObservableField<String> cardTypeText;
    public ObservableBoolean hasCardHolder;
    public ObservableField<String> cardHolderText;
    public ObservableField<String> description;
    public ObservableField<String> promocyText;
    public ObservableField<String> totalText;
    public ObservableField<String> amountText;
    private Context context;
    /**
     * Null when the fragment had no item argument; confirmOtp returns early then, and the request
     * builders require it to be set.
     */
    private TransferConfirmDetail transferData;
    /**
     * Set by PrepaidTransferCallback from the init reply; both transferToPrepaidCard requests send
     * it, so they must follow a successful init.
     */
    String transId;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    /**
     * Shared by confirmOtp and resendOtp, so an accepted call to one blocks the other for a
     * second.
     */
    private long lastClickTime = 0;

    ConfirmOtpPresenter(Context context, ConfirmOtpView view, TransferConfirmDetail data) {
        this.context = context;
        this.view = view;
        this.transferData = data;
        initData();
    }

    private void initData() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();

        title = new ObservableField<>(context.getString(R.string.confirm_transfers_by_card_title));
        sourceAccount = new ObservableField<>();
        cardType = new ObservableField<>();
        amountText = new ObservableField<>();

        sourceMoney = new ObservableField<>();
        cardNumber = new ObservableField<>();
        description = new ObservableField<>();
        hasCardType = new ObservableBoolean();
        cardTypeText = new ObservableField<>();
        hasCardHolder = new ObservableBoolean();
        cardHolderText = new ObservableField<>();

        promocyText = new ObservableField<>();
        totalText = new ObservableField<>();

        if (transferData != null) {
            sourceMoney.set(transferData.getSourceMoney());
            cardNumber.set(transferData.getCardNumber());
            // Card type and holder rows show only when those values are non-empty.
            if (!TextUtils.isEmpty(transferData.getCardType())) {
                cardTypeText.set(transferData.getCardType());
                hasCardType.set(true);
            }

            if (!TextUtils.isEmpty(transferData.getCardHolder())) {
                cardHolderText.set(transferData.getCardHolder());
                hasCardHolder.set(true);
            }

            description.set(transferData.getDescription());

            // Amount, promo value and total are formatted for display only; the raw strings stay
            // in transferData for the request.
            amountText.set(FormatUtils.formatNumberString(transferData.getAmount()));
            promocyText.set(FormatUtils.formatNumberString(transferData.getPromocyValue()));
            totalText.set(FormatUtils.formatNumberString(transferData.getTotal()));
        }
    }

    /**
     * Builds the init request from the deserialized detail; the amount, debit account and
     * description sit in a nested TransferInput.
     */
    private void submitTransfer() {
        view.showLoading();

        PrepaidCardTopupRequest body = new PrepaidCardTopupRequest();

        body.getHeader().setCategoryCode(transferData.getCategoryCode());
        body.getHeader().setSourceType(transferData.getSourceType());
        body.getHeader().setSourceId(transferData.getSourceId());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        body.setAmountFeeType(transferData.getAmountFeeType());

        body.setCardId(transferData.getCardId());
        body.setCardMask(transferData.getCardMask());
        body.setCardHolderName(transferData.getCardHolderName());
        body.setBranchCode(transferData.getBranchCode());

        TransferInput account = new TransferInput();
        account.setAmount(transferData.getAmount());
        account.setDebitAccountNo(transferData.getDebitAccountNo());
        account.setDescription(transferData.getDescription());

        body.setAccountTrans(account);

        // Six fields joined with "|": debit account A, amount 500000, card id C, mask M, holder H
        // and branch B give "A|500000|C|M|H|B"; a null field appears as "null" through string
        // concatenation.
        String extraKey = transferData.getDebitAccountNo() +
                "|" + transferData.getAmount() +
                "|" + transferData.getCardId() +
                "|" + transferData.getCardMask() +
                "|" + transferData.getCardHolderName() +
                "|" + transferData.getBranchCode();
        String cacheKey = CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, body, extraKey);
        // The key is computed from the full body plus the suffix, so every field must be set
        // before this line; it is sent as the header signature.
        body.getHeader().setSignature(cacheKey);

        RequestEnvelope<PrepaidCardTopupRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("initTransferToPrepaidCard");
        Subscription subscription = repository.initPrepaidCardTransfer(request).subscribe(new PrepaidTransferCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        // Unsubscribes every pending request so no callback reaches the view after stop.
        disposables.clear();
    }

    public void goBack() {
        view.goBackToPrevious();
    }

    private void broadcastPauseTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    private void broadcastResumeTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Each loading broadcast is paired with a timer broadcast: showing loading pauses the OTP
     * timer and hiding it resumes the timer, so the countdown halts while a code is checked.
     */
    private void broadcastShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        broadcastPauseTimer();
    }

    /**
     * Closes the OTP screen, then opens the result screen with the transfer detail as JSON under
     * the same "item" key the input screen used.
     */
    final void broadcastCloseOtp() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(transferData));
        view.showResult(bundle);
    }

    final void broadcastHideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        broadcastResumeTimer();
    }

    /**
     * Does nothing without a transfer detail; otherwise debounced by one second before the init
     * request.
     */
    public void confirmOtp() {
        if (transferData == null) {
            return;
        }
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // ignore rapid clicks
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        submitTransfer();
    }

    /**
     * Used when the init reply has otpStatus "0": the transfer is sent with an empty OTP, and
     * TransferCallback uses the fragment's own loading rather than broadcasts.
     */
    final void requestTransferToCard() {
        OtpNotifyFlagRequest  body = new OtpNotifyFlagRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setTransId(transId);
        body.getHeader().setCategoryCode(transferData.getCategoryCode());
        body.getHeader().setSourceType(transferData.getSourceType());
        body.getHeader().setSourceId(transferData.getSourceId());
        body.setIsSendNotification(true);
        body.setIsOvdService(false);
        body.setOtp("");
        RequestEnvelope<OtpNotifyFlagRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("transferToPrepaidCard");
        Subscription subscription = repository.fetchOtpNotifyFlag(request).subscribe(new TransferCallback(this));
        disposables.add(subscription);
    }

    /**
     * Sends the entered code for the stored transId; loading shows on the OTP screen by broadcast,
     * and TransferOtpCallback reports back the same way.
     */
    private void requestOtpWithCode(String code) {
        broadcastShowLoading();

        OtpNotifyFlagRequest body = new OtpNotifyFlagRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setTransId(transId);
        body.getHeader().setCategoryCode(transferData.getCategoryCode());
        body.getHeader().setSourceType(transferData.getSourceType());
        body.getHeader().setSourceId(transferData.getSourceId());
        body.setOtp(code);
        body.setIsSendNotification(true);
        body.setIsOvdService(false);
        RequestEnvelope<OtpNotifyFlagRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("transferToPrepaidCard");
        Subscription subscription = repository.fetchOtpNotifyFlag(request).subscribe(new TransferOtpCallback(this));
        disposables.add(subscription);
    }

    /**
     * Debounced by one second like confirmOtp, then submits the given code; OtpBroadcastReceiver
     * calls it with each code from a notify-otp-entered broadcast.
     */
    public void resendOtp(String otp) {
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // ignore rapid clicks
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();

        requestOtpWithCode(otp);
    }

    /**
     * Sends the error code as "form-type" and the text as "item" to the OTP screen, then asks it
     * to clear the entered code so the user can try again.
     */
    final void broadcastOtpMessage(String code, String message) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", message);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    final void showValidationError(String code, String message) {
        // Same rule as the input screen: an empty code, or handleBusinessError returning true,
        // leads to a plain alert.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {

    }
}
