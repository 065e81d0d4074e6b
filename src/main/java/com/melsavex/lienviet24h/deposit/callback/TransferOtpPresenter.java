/*
 * Drives a confirm-transfer screen and the OTP step that follows it, for one payment held in
 * transferData, with the product code choosing the flow. The constructor fills the data-binding
 * fields for that code. onContinue then sends the code's first request, and confirmOtp sends the
 * code's second request carrying the OTP the user typed. Each request is answered by a callback
 * object that receives this presenter, and its subscription joins one shared CompositeSubscription
 * that stop() clears. Local broadcasts tell the OTP screen to show or hide loading, pause or
 * resume its timer, show a message, clear the entered OTP, or close.
 */
package com.melsavex.lienviet24h.deposit.callback;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.AccountInfoRequest;
import com.melsavex.lienviet24h.request.AccountTransferRequest;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.CustomerLinkTypeRequest;
import com.melsavex.lienviet24h.request.FeeRequest;
import com.melsavex.lienviet24h.request.LinkAccountRequest;
import com.melsavex.lienviet24h.request.NotificationOtpRequest;
import com.melsavex.lienviet24h.request.InternalTransferOtpRequest;
import com.melsavex.lienviet24h.request.OtpOnlyRequest;
import com.melsavex.lienviet24h.request.OtpRequest;
import com.melsavex.lienviet24h.request.PaymentResultRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * Every request carries the session id and, in most cases, the payment's source type and id, all
 * taken from fields set once in the constructor; the OTP-stage requests also carry transId, which
 * this class reads but never assigns, so it must be set from inside the package before those
 * requests go out.
 */
public class TransferOtpPresenter implements ConfirmDepositBaseView {

    /**
     * Flags bound to the layout; initFields gives each one its starting value and the product-code
     * switch turns on the rows each flow needs.
     */
    public ObservableBoolean hasData;
    public ObservableBoolean isCardTransfer;
    public ObservableBoolean showReceiver;
    public ObservableBoolean isEnabled;
    public ObservableBoolean showBankName;
    public ObservableBoolean showFeeInfo;
    /**
     * Text bound to the layout; some switch cases swap in new ObservableField objects instead of
     * calling set, which is only seen by bindings because it all happens inside the constructor,
     * before the presenter is handed out.
     */
    public ObservableField<String> titleText;
    public ObservableField<String> sourceLabel;
    public ObservableField<String> sourceAccountLabel;
    public ObservableField<String> bankName;
    public ObservableField<String> accountNumber;
    public ObservableField<String> amountText;
    public ObservableField<String> totalText;
    public ObservableField<String> receiverValue;
    public ObservableField<String> receiverDetail;
    public ObservableField<String> receiverLabel;
    public ObservableField<String> receiverNameLabel;
    public ObservableField<String> bankNameLabel;
    public ObservableField<String> bankNameValue;
    public ObservableField<String> noteText;
    public ObservableField<String> actionText;
    /**
     * Shared gateway instance that returns the observables each start or confirm method subscribes
     * to.
     */
    private ApiGateway repository;
    /**
     * Collects every request subscription so stop() can cancel all pending replies at once.
     */
    private CompositeSubscription subscriptions;
    /**
     * Time of the last accepted tap, read from SystemClock.elapsedRealtime; onContinue and
     * confirmOtp share it, so either one blocks the other for a second.
     */
    private long lastClickTime = 0;
    /**
     * Fields are assigned before initFields because it reads context, view and transferData; a
     * null transferData makes initFields close the screen and leave the source and receiver labels
     * null.
     */
    TransferOtpPresenter(Context context, ConfirmDepositView view, PaymentRequest transferData, String sessionId, boolean isAuthRequired) {
        this.context = context;
        this.view = view;
        this.transferData = transferData;
        this.sessionId = sessionId;
        this.isAuthRequired = isAuthRequired;
        initFields();
    }

    /**
     * First step for the codes NTK and CT_OTHER_B_BY_ACC; the header carries only the session id,
     * and the card token field is filled from the payment's bank code.
     */
    private void startOtherBankToEwallet() {
        view.showLoading();
        CustomerLinkTypeRequest linkRequest = new CustomerLinkTypeRequest();
        LinkAccountRequest requestBody = new LinkAccountRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.setPromocy(transferData.getPromocy());
        requestBody.setCreditAccountNo(transferData.getCreditAccountNo());
        requestBody.setTokenCard(transferData.getBankCode());
        requestBody.setAmount(transferData.getAmount());
        requestBody.setProductCode(transferData.getProductCode());
        requestBody.setReturnUrl(transferData.getReturnUrl());
        requestBody.setBackUrl(transferData.getBackUrl());
        // isAuthRequired sets the save-token flag, and only when it is true is a link request with
        // the customer id from RequestContext and link type "C" attached.
        requestBody.setSaveToken(isAuthRequired);
        if (isAuthRequired) {
            linkRequest.setCustId(RequestContext.RequestPayload.custId);
            linkRequest.setLinkObjectType("C");
            requestBody.setLinkAccountRequest(linkRequest);
        }
        // The signature is built from the request plus the credit account number and amount, in
        // that order.
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context,
                requestBody,
                transferData.getCreditAccountNo(),
                transferData.getAmount()
        ));

        RequestEnvelope<LinkAccountRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("initTransferOtherBankToEwallet");
        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchLinkAccount(envelope)
                .subscribe(new ProductInfoCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * First step for CT_OTHER_B_BYACC; the reply goes to SaveRecentCallback.
     */
    private void startOtherBankByAccount() {
        view.showLoading();
        AccountInfoRequest requestBody = new AccountInfoRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        TransferInput transferInput = new TransferInput();
        transferInput.setDebitAccountNo(transferData.getDebitAccountNo());
        transferInput.setAmount(transferData.getAmount());
        transferInput.setDescription(transferData.getNote());
        // The card number, card info and bank id reach the signature as explicit suffixes; they
        // are copied into the body only after the signature has been built.
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context,
                requestBody,
                transferInput.getDebitAccountNo(),
                transferInput.getAmount(),
                transferData.getCardNumber(),
                transferData.getCardInfo(),
                transferData.getBenefitBankId()
        ));
        requestBody.setAccountNo(transferData.getCardNumber());
        requestBody.setAccountName(transferData.getCardInfo());
        requestBody.setBenefitBankId(transferData.getBenefitBankId());
        requestBody.setAccountTrans(transferInput);
        requestBody.setType(transferData.getType());
        RequestEnvelope<AccountInfoRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("initTransferOtherBankByAccount");
        Subscription subscription = repository.fetchAccountInfo(envelope)
                .subscribe(new SaveRecentCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * First step for CT_OTHER_B_BYCARD; it fills a full TransferInput, using the payment's note as
     * the description, and signs over debit account, amount, card number and card info.
     */
    private void startOtherBankByCard() {
        view.showLoading();
        CardFeeRequest requestBody = new CardFeeRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        TransferInput transferInput = new TransferInput();
        transferInput.setCreditAccountNo(transferData.getCreditAccountNo());
        transferInput.setDebitAccountNo(transferData.getDebitAccountNo());
        transferInput.setInputType(transferData.getInputType());
        transferInput.setInputValue(transferData.getInputValue());
        transferInput.setToUserName(transferData.getToUserName());
        transferInput.setAmount(transferData.getAmount());
        transferInput.setDescription(transferData.getNote());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context,
                requestBody,
                transferInput.getDebitAccountNo(),
                transferInput.getAmount(),
                transferData.getCardNumber(),
                transferData.getCardInfo()
        ));
        requestBody.setCardInfo(transferData.getCardInfo());
        requestBody.setCardNumber(transferData.getCardNumber());
        requestBody.setAccountTrans(transferInput);
        requestBody.setVendorType(transferData.getVendorType());
        requestBody.setType(transferData.getType());
        RequestEnvelope<CardFeeRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("initTransferOtherBankByCard");
        Subscription subscription = repository.fetchCardFee(envelope)
                .subscribe(new NextStepCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * First step for CT and CTB; the request body is also handed to CtOtpCallback along with the
     * presenter.
     */
    private void startTransactionTransfer() {
        view.showLoading();
        FeeRequest requestBody = new FeeRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature covers debit account, credit account and amount, in that order.
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context,
                requestBody,
                transferData.getDebitAccountNo(),
                transferData.getCreditAccountNo(),
                transferData.getAmount()
        ));
        // This local TransferInput shadows the transferData field, so the field has to be reached
        // through this.transferData below.
        TransferInput transferData = new TransferInput();
        transferData.setCreditAccountNo(this.transferData.getCreditAccountNo());
        transferData.setDebitAccountNo(this.transferData.getDebitAccountNo());
        transferData.setInputType(this.transferData.getInputType());
        transferData.setInputValue(this.transferData.getInputValue());
        transferData.setToUserName(this.transferData.getToUserName());
        transferData.setAmount(this.transferData.getAmount());
        // The description sent here is the payment's note, unlike
        // startTransactionTransferWithDescription, which sends its description.
        transferData.setDescription(this.transferData.getNote());
        requestBody.setAccountTrans(transferData);
        RequestEnvelope<FeeRequest> envelope = new RequestEnvelope<>();

        envelope.setClientHeaderField("initTransactionTransfer");

        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchFee(envelope)
                .subscribe(new CtOtpCallback(this, requestBody));
        subscriptions.add(subscription);
    }

    /**
     * First step for DEPOSIT_WRB_TO_EWL; unlike the other start methods it sets no device id and
     * no signature.
     */
    private void startDepositWrb() {
        view.showLoading();
        AccountTransferRequest accountTransferRequest = new AccountTransferRequest();
        accountTransferRequest.getHeader().setSessionId(sessionId);
        accountTransferRequest.getHeader().setSourceType(transferData.getSourceType());
        accountTransferRequest.getHeader().setSourceId(transferData.getSourceId());
        accountTransferRequest.setCreditAccountNo(transferData.getCreditAccountNo());
        accountTransferRequest.setDebitAccountNo(transferData.getDebitAccountNo());
        accountTransferRequest.setAmount(transferData.getAmount());
        RequestEnvelope<AccountTransferRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("initDepositWRB2VV");
        envelope.setBody(accountTransferRequest);
        Subscription subscription = repository.fetchAccountTransfer(envelope)
                .subscribe(new WooriOtpCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Broadcasts to the OTP screen; pauseOtpTimer and resumeOtpTimer are reached only through
     * broadcastShowLoading and hideLoadingBroadcast, which keeps loading and the timer paired.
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
     * Called at the start of each OTP confirm request so the countdown stops while the request is
     * in flight.
     */
    private void broadcastShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * The close broadcast goes out first; then the payment, turned into JSON, and transId are
     * bundled as "item" and "trans_id" for the next screen.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        Bundle extras = new Bundle();
        extras.putString("item", JsonUtils.toJson(transferData));
        extras.putString("trans_id", transId);
        view.goToNextScreen(extras);
    }

    /**
     * This sends an empty OTP to the same endpoint as startBankToEwallet, but the reply goes to
     * KcLoadingCallback instead of the OTP callback.
     */
    final void transferBankToEwallet() {
        // There is no loading broadcast here, unlike startBankToEwallet.
        OtpOnlyRequest requestBody = new OtpOnlyRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.setOtp("");
        RequestEnvelope<OtpOnlyRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferBankToEwallet");
        envelope.setBody(requestBody);
        Subscription subscription = repository.transferBankToEwallet(envelope)
                .subscribe(new KcLoadingCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Same endpoint and flags as startEwalletToBank, but with an empty OTP, no loading broadcast,
     * and LcLoadingCallback instead of LcProgressCallback.
     */
    final void transferEwalletToBank() {
        NotificationOtpRequest requestBody = new NotificationOtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is taken from the request before the OTP and flags are set, so only header
        // values such as transId can shape it.
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp("");
        requestBody.setSendNotification(true);
        requestBody.setOvdService(false);
        RequestEnvelope<NotificationOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferEwalletToBank");
        Subscription subscription = repository.fetchNotificationOtp(envelope)
                .subscribe(new LcLoadingCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * OTP confirm for CT; the signature is built from the header before the OTP is added to the
     * body.
     */
    private void transferInternal(String otp) {
        broadcastShowLoading();
        InternalTransferOtpRequest requestBody = new InternalTransferOtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp(otp);
        RequestEnvelope<InternalTransferOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferInternal");
        envelope.setBody(requestBody);
        Subscription subscription = repository.transferInternal(envelope)
                .subscribe(new NcProgressCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * OTP confirm for DEPOSIT_WRB_TO_EWL; like its start step it sends no signature, and its reply
     * goes to RemainingAmountRetryCallback.
     */
    private void confirmDepositWrb(String otp) {
        broadcastShowLoading();
        OtpRequest requestBody = new OtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.setOtp(otp);
        RequestEnvelope<OtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("confirmDepositWRB2VV");
        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchOtp(envelope)
                .subscribe(new RemainingAmountRetryCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Repeats transferInternal with an empty OTP and no loading broadcast, and sends the reply to
     * NcLoadingCallback.
     */
    final void transferInternalNoNote() {
        InternalTransferOtpRequest requestBody = new InternalTransferOtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp("");
        RequestEnvelope<InternalTransferOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferInternal");
        envelope.setBody(requestBody);
        Subscription subscription = repository.transferInternal(envelope)
                .subscribe(new NcLoadingCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Repeats confirmDepositWrb with an empty OTP and no loading broadcast, and sends the reply to
     * RemainingAmountCallback.
     */
    final void confirmDepositNoNote() {
        OtpRequest requestBody = new OtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.setOtp("");
        RequestEnvelope<OtpRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("confirmDepositWRB2VV");
        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchOtp(envelope)
                .subscribe(new RemainingAmountCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Counterpart of broadcastShowLoading: hides the loading indicator and resumes the OTP timer.
     */
    final void hideLoadingBroadcast() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        resumeOtpTimer();
    }

    /**
     * Sets up everything the layout binds to, then fills it in two passes: the product code is
     * mapped to a small case number, and the case number picks which labels and values to show.
     */
    private void initFields() {
        repository = ApiGateway.getInstance();
        subscriptions = new CompositeSubscription();
        titleText = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_title));
        bankName = new ObservableField<>();
        accountNumber = new ObservableField<>();
        amountText = new ObservableField<>();
        totalText = new ObservableField<>();
        receiverValue = new ObservableField<>();
        receiverDetail = new ObservableField<>();
        receiverLabel = new ObservableField<>();
        receiverNameLabel = new ObservableField<>();
        bankNameLabel = new ObservableField<>();
        bankNameValue = new ObservableField<>();
        noteText = new ObservableField<>();
        actionText = new ObservableField<>(context.getString(R.string.common_refill));
        // hasData is set before the null check, so the layout can read it even when the screen is
        // closed right away.
        hasData = new ObservableBoolean(transferData != null);
        isCardTransfer = new ObservableBoolean();
        showReceiver = new ObservableBoolean();
        isEnabled = new ObservableBoolean(true);
        showBankName = new ObservableBoolean();
        showFeeInfo = new ObservableBoolean();
        if (transferData == null) {
            view.closeScreen();
            return;
        }
        // switch on a String throws NullPointerException for a null value, so a non-null payment
        // must also carry a product code.
        String productCode = transferData.getProductCode();
        int i = 0;
        // Unlisted codes map to -1 and reach the default branch. CT_OTHER_B_BY_ACC keeps the
        // starting 0 and gets the source-money layout, while CT_OTHER_B_BYACC, without the middle
        // underscore, maps to 7.
        switch (productCode) {
            case "CT_OTHER_B_BYACC":
                i = 7;
                break;
            case "DEPOSIT_WRB_TO_EWL":
                i = 3;
                break;
            case "CT_OTHER_B_BYCARD":
                i = 6;
                break;
            case "CT_OTHER_B_BY_ACC":
                break;
            case "CT":
                i = 4;
                break;
            case "NT":
                i = 2;
                break;
            case "CTB":
                i = 5;
                break;
            case "NTK":
                i = 1;
                break;
            default:
                i = -1;
                break;
        }
        switch (i) {
            // Source-money layout: the bank name and credit account are shown under source labels.
            case 0:
                sourceLabel = new ObservableField<>(context.getString(R.string.common_source_money));
                sourceAccountLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_account_no2));
                bankName.set(transferData.getBankName());
                accountNumber.set(transferData.getCreditAccountNo());
                break;
            // Card layout for CT_OTHER_B_BYCARD: the receiver rows show card number and holder
            // info, and the receiver's bank name is shown separately from the payer's account
            // description.
            case 6:
                titleText = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
                showReceiver.set(true);
                isCardTransfer.set(true);
                receiverLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_card_number));
                receiverNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_card_holder));
                bankNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_bank_name));
                bankName.set(transferData.getAccountDesc());
                receiverValue.set(transferData.getCardNumber());
                receiverDetail.set(transferData.getCardInfo());
                bankNameValue.set(transferData.getBankName());
                noteText.set(transferData.getNote());
                actionText.set(context.getString(R.string.common_transfer));
                break;
            // CTB layout: the receiver is shown by credit account number and name.
            case 5:
                titleText = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
                showReceiver.set(true);
                receiverLabel.set(context.getString(R.string.confirm_deposit_amount_receiver2));
                receiverNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_name2));
                bankName.set(transferData.getAccountDesc());
                receiverValue.set(transferData.getCreditAccountNo());
                receiverDetail.set(transferData.getReceiverName());
                noteText.set(transferData.getNote());
                actionText.set(context.getString(R.string.common_transfer));
                break;
            // CT layout: the receiver is shown by phone number and name.
            case 4:
                titleText = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
                showReceiver.set(true);
                receiverLabel.set(context.getString(R.string.confirm_deposit_amount_receiver));
                receiverNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_name));
                bankName.set(transferData.getAccountDesc());
                receiverValue.set(transferData.getReceiverPhone());
                receiverDetail.set(transferData.getReceiverName());
                noteText.set(transferData.getNote());
                actionText.set(context.getString(R.string.common_transfer));
                break;
            // Cases 3 and 2 (DEPOSIT_WRB_TO_EWL and NT) share one layout that shows the owner's
            // account name and number in the receiver rows, plus fee info.
            case 3:
            case 2:
                showReceiver.set(true);
                showFeeInfo.set(true);
                receiverLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_owner));
                receiverNameLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_account_no));
                receiverValue.set(transferData.getAccountName());
                receiverDetail.set(transferData.getAccountNo());
                bankName.set(transferData.getAccountDesc());
                break;
            // NTK layout. A non-null getShowSourceMoney keeps the compact form, with the bank name
            // shown only when non-empty and isEnabled taking that value after unboxing; null gives
            // the full source-money labels.
            case 1:
                showFeeInfo.set(true);
                if (view.getShowSourceMoney() != null) {
                    if (!TextUtils.isEmpty(transferData.getBankName())) {
                        showBankName.set(true);
                        bankName.set(transferData.getBankName());
                    }
                    isEnabled.set(view.getShowSourceMoney());
                } else {
                    sourceLabel = new ObservableField<>(context.getString(R.string.common_source_money));
                    bankName.set(transferData.getBankName());
                    sourceAccountLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_account_no2));
                    accountNumber.set(transferData.getCreditAccountNo());
                }
                break;
            // CT_OTHER_B_BYACC layout; it uses the card-style rows and then runs on into default.
            case 7:
                titleText = new ObservableField<>(context.getString(R.string.confirm_transfer_money_to_wallet_title));
                showReceiver.set(true);
                isCardTransfer.set(true);
                receiverLabel.set(context.getString(R.string.confirm_deposit_amount_receiver2));
                receiverNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_name2));
                bankNameLabel.set(context.getString(R.string.confirm_deposit_amount_receiver_bank_name));
                bankName.set(transferData.getAccountDesc());
                receiverValue.set(transferData.getCardNumber());
                receiverDetail.set(transferData.getCardInfo());
                bankNameValue.set(transferData.getBankName());
                noteText.set(transferData.getNote());
                actionText.set(context.getString(R.string.common_transfer));
                // falls through to also fill the source account fields
            default:
                // Reached for unlisted codes and from case 7. For case 7 it sets bankName to the
                // same account description again and adds the account number and source labels.
                sourceLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_owner));
                sourceAccountLabel = new ObservableField<>(context.getString(R.string.confirm_deposit_amount_account_no));
                bankName.set(transferData.getAccountDesc());
                accountNumber.set(transferData.getAccountNo());

        }
        // Amount and total are formatted for every non-null payment, whatever the case.
        amountText.set(FormatUtils.formatNumberString(transferData.getAmount()));
        totalText.set(FormatUtils.formatNumberString(transferData.getTotal()));
        // The fee list is passed straight to the view for display.
        view.showAccountList(transferData.getLstFees());
    }

    /**
     * First step for NT; unlike startTransactionTransfer it sets no device id, sends the payment's
     * description instead of its note, and replies to OtpCallback.
     */
    private void startTransactionTransferWithDescription() {
        view.showLoading();
        FeeRequest requestBody = new FeeRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(
                context,
                requestBody,
                transferData.getDebitAccountNo(),
                transferData.getCreditAccountNo(),
                transferData.getAmount()
        ));
        TransferInput transferData = new TransferInput();
        transferData.setCreditAccountNo(this.transferData.getCreditAccountNo());
        transferData.setDebitAccountNo(this.transferData.getDebitAccountNo());
        transferData.setInputType(this.transferData.getInputType());
        transferData.setInputValue(this.transferData.getInputValue());
        transferData.setToUserName(this.transferData.getToUserName());
        transferData.setAmount(this.transferData.getAmount());
        transferData.setDescription(this.transferData.getDescription());
        requestBody.setAccountTrans(transferData);
        RequestEnvelope<FeeRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("initTransactionTransfer");
        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchFee(envelope)
                .subscribe(new OtpCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Any error routed here ends the flow by closing the screen.
     */
    public void showError() {
        view.closeScreen();
    }

    /**
     * First action of the screen: it sends the initial request for the payment's product code, and
     * codes not listed here do nothing.
     */
    public void onContinue() {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // NTK and CT_OTHER_B_BY_ACC share the same start request.
        switch (transferData.getProductCode()) {
            case "NT":
                startTransactionTransferWithDescription();
                break;
            case "NTK":
                startOtherBankToEwallet();
                break;
            case "CT":
            case "CTB":
                startTransactionTransfer();
                break;
            case "CT_OTHER_B_BY_ACC":
                startOtherBankToEwallet();
                break;
            case "CT_OTHER_B_BYCARD":
                startOtherBankByCard();
                break;
            case "CT_OTHER_B_BYACC":
                startOtherBankByAccount();
                break;
            case "DEPOSIT_WRB_TO_EWL":
                startDepositWrb();
                break;
        }
    }

    /**
     * Nothing runs on start; all setup happens in the constructor.
     */
    @Override
    public void start() {

    }

    /**
     * Package-visible state that every request builder reads; transId is the only field this class
     * never sets.
     */
    Context context;
    ConfirmDepositView view;
    PaymentRequest transferData;
    String sessionId;
    String transId;
    /**
     * Only startOtherBankToEwallet reads this, to decide on token saving and the customer link.
     */
    private boolean isAuthRequired;

    /**
     * Unsubscribes every pending request so no callback reaches a view that has gone; the
     * composite can still take new subscriptions afterward.
     */
    @Override
    public void stop() {
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * For the two codes that started with startOtherBankToEwallet, the string passed in is treated
     * as a returned URL, not a typed OTP.
     */
    private void startTransferOtherBankToEwallet(String optParams) {
        broadcastShowLoading();
        String params = null;
        // Only text after the first "?" is kept, e.g. "ret?code=00&id=7" gives "code=00&id=7";
        // with no "?", or a "?" at index 0, params stays null and null is sent and signed.
        if (optParams.indexOf("?") > 0) {
            params = optParams.substring(optParams.indexOf("?") + 1);
        }
        PaymentResultRequest requestBody = new PaymentResultRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.setUrlResponse(params);
        // The signature takes the extracted query string as its one suffix.
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, requestBody, params));
        RequestEnvelope<PaymentResultRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferOtherBankToEwallet");
        envelope.setBody(requestBody);
        Subscription subscription = repository.fetchPaymentResult(envelope)
                .subscribe(new QcProgressCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Second action of the screen: it sends the OTP confirm request for the product code, guarded
     * by the same one-second tap window as onContinue.
     */
    public void confirmOtp(String otp) {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // NTK and CT_OTHER_B_BY_ACC both pass the value to the URL-parsing path; codes not listed
        // here do nothing.
        switch (transferData.getProductCode()) {
            case "NT":
                startBankToEwallet(otp);
                break;
            case "NTK":
                startTransferOtherBankToEwallet(otp);
                break;
            case "CT":
                transferInternal(otp);
                break;
            case "CTB":
                startEwalletToBank(otp);
                break;
            case "CT_OTHER_B_BY_ACC":
                startTransferOtherBankToEwallet(otp);
                break;
            case "CT_OTHER_B_BYCARD":
                startOtherBankByCardWithOtp(otp);
                break;
            case "CT_OTHER_B_BYACC":
                startOtherBankByAccountWithOtp(otp);
                break;
            case "DEPOSIT_WRB_TO_EWL":
                confirmDepositWrb(otp);
                break;
        }
    }

    /**
     * OTP confirm for NT: it shows loading and pauses the timer, then sends the OTP with the
     * stored transId; the reply goes to KcProgressCallback.
     */
    private void startBankToEwallet(String otp) {
        broadcastShowLoading();
        OtpOnlyRequest requestBody = new OtpOnlyRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.setOtp(otp);
        RequestEnvelope<OtpOnlyRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferBankToEwallet");
        envelope.setBody(requestBody);
        Subscription subscription = repository.transferBankToEwallet(envelope)
                .subscribe(new KcProgressCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * OTP confirm for CTB: it adds device id, signature and notification flags, and the reply goes
     * to LcProgressCallback.
     */
    private void startEwalletToBank(String otp) {
        broadcastShowLoading();
        NotificationOtpRequest requestBody = new NotificationOtpRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp(otp);
        requestBody.setSendNotification(true);
        requestBody.setOvdService(false);
        RequestEnvelope<NotificationOtpRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferEwalletToBank");
        Subscription subscription = repository.fetchNotificationOtp(envelope)
                .subscribe(new LcProgressCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * The message broadcast is always followed by a clear-OTP broadcast, so the screen drops
     * whatever code was entered before the user retries.
     */
    final void showOtpMessage(String code, String message) {
        {
            Intent intent = new Intent("notify-otp-show-message");
            intent.putExtra("form-type", code);
            intent.putExtra("item", message);
            LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
            Intent clearIntent = new Intent("notify-clear-otp");
            LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
        }
    }

    /**
     * OTP confirm for CT_OTHER_B_BYACC, sent to the credit-source endpoint; the reply goes to
     * PcProgressCallbackAlt.
     */
    private void startOtherBankByAccountWithOtp(String otp) {
        broadcastShowLoading();
        CreditSourceRequest requestBody = new CreditSourceRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp(otp);
        requestBody.setIsSendNotification(true);
        requestBody.setIsOvdService(false);
        RequestEnvelope<CreditSourceRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferOtherBankByAccount");
        Subscription subscription = repository.fetchCreditSource(envelope)
                .subscribe(new PcProgressCallbackAlt(this));
        subscriptions.add(subscription);
    }

    /**
     * Empty-OTP form of startOtherBankByCardWithOtp without the loading broadcast, replying to
     * PcLoadingCallback; it keeps the vendor type that the card flow needs.
     */
    final void sendOtherBankByCard() {
        CreditSourceRequest requestBody = new CreditSourceRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp("");
        requestBody.setIsSendNotification(true);
        requestBody.setIsOvdService(false);
        requestBody.setVendorType(transferData.getVendorType());
        RequestEnvelope<CreditSourceRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferOtherBankByCard");
        Subscription subscription = repository.fetchCreditSource(envelope)
                .subscribe(new PcLoadingCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Empty-OTP form of startOtherBankByAccountWithOtp without the loading broadcast, replying to
     * PcLoadingCallbackAlt; it sends no vendor type, unlike the card form.
     */
    final void sendOtherBankByAccount() {
        CreditSourceRequest requestBody = new CreditSourceRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp("");
        requestBody.setIsSendNotification(true);
        requestBody.setIsOvdService(false);
        RequestEnvelope<CreditSourceRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferOtherBankByAccount");
        Subscription subscription = repository.fetchCreditSource(envelope)
                .subscribe(new PcLoadingCallbackAlt(this));
        subscriptions.add(subscription);
    }

    /**
     * The message is shown when there is no error code at all, or when
     * NavigationHelper.handleBusinessError returns true for the code; when it returns false
     * nothing is shown here.
     */
    final void showMessageIfNeeded(String errorCode, String message) {
        if (TextUtils.isEmpty(errorCode) ||
                NavigationHelper.handleBusinessError(errorCode, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * OTP confirm for CT_OTHER_B_BYCARD: same as the account form, plus vendor type, with the
     * reply going to PcProgressCallback.
     */
    private void startOtherBankByCardWithOtp(String otp) {
        broadcastShowLoading();
        CreditSourceRequest requestBody = new CreditSourceRequest();
        requestBody.getHeader().setSessionId(sessionId);
        requestBody.getHeader().setSourceType(transferData.getSourceType());
        requestBody.getHeader().setSourceId(transferData.getSourceId());
        requestBody.getHeader().setTransId(transId);
        requestBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, requestBody));
        requestBody.setOtp(otp);
        requestBody.setIsSendNotification(true);
        requestBody.setIsOvdService(false);
        requestBody.setVendorType(transferData.getVendorType());
        RequestEnvelope<CreditSourceRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("transferOtherBankByCard");
        Subscription subscription = repository.fetchCreditSource(envelope)
                .subscribe(new PcProgressCallback(this));
        subscriptions.add(subscription);
    }

}
