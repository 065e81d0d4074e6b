/*
 * Runs the confirmation and one-time-code steps for three card operations, picked by the
 * transaction's card function: buying a prepaid card, topping one up, and paying a credit card
 * bill. Each operation starts with an init method that shows loading and posts the transaction
 * details. Next comes a code request sent with an empty OTP, and then a resend that carries the
 * user's code, which submitOtp routes by the same card function. Server responses go to callback
 * objects that are handed this presenter, and the package-visible helpers reach other screens only
 * through local broadcasts with fixed action strings. Every subscription is kept in one composite
 * that stop clears, and all code requests read the shared transId field.
 */
package com.melsavex.lienviet24h.card.confirm2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.request.PrepaidCardTopupRequest;
import com.melsavex.lienviet24h.request.CardPurchaseRequest;
import com.melsavex.lienviet24h.request.CreditCardRequest;
import com.melsavex.lienviet24h.request.OtpNotificationRequest;
import com.melsavex.lienviet24h.request.PrepaidCardOtpRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

/**
 * The base view contract adds the start and stop lifecycle hooks; start does nothing here, and
 * stop cancels pending calls.
 */
public class CardPaymentPresenter implements CardConfirmBaseView {

    private Context context;
    /**
     * Package-visible target for loading, success, message and back-navigation calls.
     */
    CardConfirmView view;
    /**
     * Every subscription made here is added to this composite, so a single clear in stop cancels
     * whichever network calls are still pending.
     */
    private CompositeSubscription disposables;

    private RemoteDataRepository apiManager;
    /**
     * Set once in the constructor from the card function, and left null when the function matches
     * none of the three cases.
     */
    public ObservableField<String> title;

    /**
     * The transaction being confirmed; every request builder reads the source account, amount and
     * card details from it, and returnResult serializes it whole.
     */
    private TransferRequest data;
    /**
     * Package-visible and read as the header card number by all six code-request builders, both
     * the empty-code sends and the resends with the user's code.
     */
    String transId;

    CardPaymentPresenter(Context context, CardConfirmView view, TransferRequest data) {
        this.context = context;
        this.view = view;
        this.data = data;

        apiManager = RemoteDataRepository.getInstance();
        disposables = new CompositeSubscription();

        // This has to run after context and data are assigned, because the title lookup reads
        // both.
        initTitle();
    }

    /**
     * Counterpart of showLoadingPauseOtp: it broadcasts hide-loading first and then resumes the
     * code timer.
     */
    final void hideLoadingResumeOtp() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        resumeOtpTimer();
    }

    private void initTitle() {
        // The card function must be non-null here, since a switch on a null String throws
        // NullPointerException; submitOtp guards against null, but this constructor path does not.
        switch (data.getCardFunction()) {
            case "register_card":
                title = new ObservableField<>(context.getString(R.string.my_card_register_confirm_title));
                break;
            case "refill_card":
                title = new ObservableField<>(context.getString(R.string.my_card_refill_confirm_title));
                break;
            case "pay_credit_card":
                title = new ObservableField<>(context.getString(R.string.my_card_pay_confirm_title));
                break;
        }
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * First code step for bill payment: it sends the transaction with an empty OTP and the
     * notification flag set to PayCallback, and payCreditCardWithOtp later resends the same header
     * with the entered code to PayRetryCallback.
     */
    final void payCreditCard() {
        OtpNotificationRequest otpRequest = new OtpNotificationRequest();
        otpRequest.getHeader().setUserName(MFPApplication.getUserName());
        otpRequest.getHeader().setTransactionType(TransactionType.D_PAYBILL_CREDIT_CARD.name());
        otpRequest.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        otpRequest.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        // transId is read when the request is built, so it must be assigned before any OTP
        // request is sent.
        otpRequest.getHeader().setCardNumber(transId);
        // The key is built only after every header field, including the card number, has been
        // filled, and before the body fields are set.
        otpRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, otpRequest));
        otpRequest.setOtp("");
        otpRequest.setIsOvdService(false);
        otpRequest.setIsSendNotification(true);

        RequestEnvelope<OtpNotificationRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(otpRequest);
        // payCreditCardWithOtp sends the same header field name, so both steps of one payment are
        // labelled alike.
        requestRequest.setClientHeaderField("payCreditCard");

        Subscription subscription = apiManager.sendOtpNotification(requestRequest)
                .subscribe(new PayCallback(this));
        // Without this add, stop could not cancel the call, and the callback could still reach the
        // view after the screen stops.
        disposables.add(subscription);

    }


    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Called at the start of each resend with a code, so the timer stands still while the server
     * checks the code.
     */
    private void showLoadingPauseOtp() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        pauseOtpTimer();
    }

    /**
     * The transaction is passed to the view as JSON under the key "item", letting the success
     * screen rebuild it from the bundle.
     */
    final void returnResult() {
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(data));
        view.showSuccess(bundle);
    }

    /**
     * First code step for a top-up. It matches transferToPrepaidCardWithOtp except for the empty
     * OTP and the PayCreditCallback handler.
     */
    final void transferToPrepaidCard() {
        PrepaidCardOtpRequest request = new PrepaidCardOtpRequest();
        request.getHeader().setUserName(MFPApplication.getUserName());
        request.getHeader().setTransactionType(TransactionType.D_TOPUP_PREPAID_MASTERCARD.name());
        request.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        request.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        request.getHeader().setCardNumber(transId);
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setOtp("");
        request.setOvdService(false);
        request.setSendNotification(true);


        RequestEnvelope<PrepaidCardOtpRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(request);
        requestRequest.setClientHeaderField("transferToPrepaidCard");

        Subscription subscription = apiManager.sendOtpNotify(requestRequest)
                .subscribe(new PayCreditCallback(this));
        disposables.add(subscription);
    }

    /**
     * Loading is shown and the timer paused before the request is built, so a slow response cannot
     * let the code expire on screen.
     */
    private void transferToPrepaidCardWithOtp(String otp) {
        showLoadingPauseOtp();

        PrepaidCardOtpRequest request = new PrepaidCardOtpRequest();
        request.getHeader().setUserName(MFPApplication.getUserName());
        request.getHeader().setTransactionType(TransactionType.D_TOPUP_PREPAID_MASTERCARD.name());
        request.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        request.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        request.getHeader().setCardNumber(transId);
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setOtp(otp);
        request.setOvdService(false);
        request.setSendNotification(true);


        RequestEnvelope<PrepaidCardOtpRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(request);
        requestRequest.setClientHeaderField("transferToPrepaidCard");

        Subscription subscription = apiManager.sendOtpNotify(requestRequest)
                .subscribe(new PayCreditRetryCallback(this));
        disposables.add(subscription);
    }

    /**
     * This is the register counterpart: an empty code is sent with CardRefillCallback, and
     * buyPrepaidCardWithOtp resends with the code to CardRefillRetryCallback.
     */
    final void buyPrepaidMastercard() {
        PrepaidCardOtpRequest request = new PrepaidCardOtpRequest();
        request.getHeader().setUserName(MFPApplication.getUserName());
        request.getHeader().setTransactionType(TransactionType.D_BUYING_PREPAID_MASTERCARD.name());
        request.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        request.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        request.getHeader().setCardNumber(transId);
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setOtp("");
        request.setOvdService(false);
        request.setSendNotification(true);

        RequestEnvelope<PrepaidCardOtpRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(request);
        requestRequest.setClientHeaderField("buyMasterPrepaidCard");

        Subscription subscription = apiManager.sendOtpNotify(requestRequest)
                .subscribe(new CardRefillCallback(this));
        disposables.add(subscription);
    }

    /**
     * The close broadcast goes out before returnResult, so the code screen is asked to close
     * before the success result reaches the view.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        returnResult();
    }

    /**
     * First step of a prepaid card purchase: it posts branch, buyer, card type, name, email and
     * fee type together with a debit of the amount, then hands the result to RegisterCardCallback.
     */
    public void initBuyPrepaidCard() {
        view.showLoading();

        CardPurchaseRequest purchaseRequest = new CardPurchaseRequest();
        purchaseRequest.getHeader().setTransactionType(TransactionType.D_BUYING_PREPAID_MASTERCARD.name());
        purchaseRequest.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        purchaseRequest.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        purchaseRequest.getHeader().setUserName(MFPApplication.getUserName());
        // The same branch code goes into both the header and the body.
        purchaseRequest.getHeader().setBranchCode(data.getBranchModel().getBranchCode());
        purchaseRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, purchaseRequest));

        TransferInput transferInput = new TransferInput();
        transferInput.setAmount(data.getAmount());
        transferInput.setDebitAccountNo(data.getSourceBankAccount().getSourceObjectNumber());
        // A purchase always sends an empty description, while a bill payment passes the user's
        // description.
        transferInput.setDescription("");
        purchaseRequest.setAccountTrans(transferInput);

        purchaseRequest.setBranchCode(data.getBranchModel().getBranchCode());
        // The buyer is sent as the code of the selected buy-for option, not the option itself.
        purchaseRequest.setBuyFor(data.getBuyForModel().getCode());
        purchaseRequest.setCardType(data.getCardType());
        purchaseRequest.setFullName(data.getFullName());
        purchaseRequest.setEmail(data.getEmail());
        purchaseRequest.setAmountFeeType(data.getAmountFeeType());

        RequestEnvelope<CardPurchaseRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(purchaseRequest);
        requestRequest.setClientHeaderField("initBuyingMasterPrepaidCard");

        Subscription subscription = apiManager.purchaseCard(requestRequest)
                .subscribe(new RegisterCardCallback(this));
        disposables.add(subscription);
    }

    /**
     * First step of a top-up. Unlike the purchase, its header key also takes a suffix built from
     * the debit and target card fields, and ConfirmOtpCallback handles the reply.
     */
    public void initTransferToPrepaidCard() {
        view.showLoading();

        PrepaidCardTopupRequest paymentRequest = new PrepaidCardTopupRequest();
        paymentRequest.getHeader().setTransactionType(TransactionType.D_TOPUP_PREPAID_MASTERCARD.name());
        paymentRequest.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        paymentRequest.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        paymentRequest.getHeader().setUserName(MFPApplication.getUserName());

        TransferInput transferInput = new TransferInput();
        transferInput.setAmount(data.getAmount());
        transferInput.setDebitAccountNo(data.getSourceBankAccount().getSourceObjectNumber());
        transferInput.setDescription("");

        // pipe-joined transaction fields passed along when building the header key
        String signature = transferInput.getDebitAccountNo() + "|" + transferInput.getAmount() + "|" + data.getSourcePrepaidAccount().getCardId() + "|" + data.getSourcePrepaidAccount().getCardMask() + "|" + data.getSourcePrepaidAccount().getCardHolderName() + "|" + data.getSourcePrepaidAccount().getBranchCode();
        // For example, debit account 001, amount 500000, card id 77, mask 4111xxxx1111, holder
        // HOLDER and branch 01 give the suffix 001|500000|77|4111xxxx1111|HOLDER|01; a null field
        // is joined in as the text null.
        paymentRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, paymentRequest, signature));
        paymentRequest.setAccountTrans(transferInput);

        // These body fields repeat the four prepaid card values already used in the suffix, so the
        // body and the key describe the same card.
        paymentRequest.setCardId(data.getSourcePrepaidAccount().getCardId());
        paymentRequest.setCardMask(data.getSourcePrepaidAccount().getCardMask());
        paymentRequest.setCardHolderName(data.getSourcePrepaidAccount().getCardHolderName());
        paymentRequest.setBranchCode(data.getSourcePrepaidAccount().getBranchCode());
        paymentRequest.setAmountFeeType(data.getAmountFeeType());

        RequestEnvelope<PrepaidCardTopupRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(paymentRequest);
        requestRequest.setClientHeaderField("initTransferToPrepaidCard");

        Subscription subscription = apiManager.confirmCardPayment(requestRequest)
                .subscribe(new ConfirmOtpCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        // clear unsubscribes and drops every held subscription but keeps the composite usable, so
        // later calls can still add to it; unsubscribe would make it cancel anything added
        // afterwards.
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    public void goBack() {
        view.navigateBack();
    }


    /**
     * The resend for a purchase: it pauses the timer, repeats the purchase code header with the
     * user's code, and reports to CardRefillRetryCallback.
     */
    private void buyPrepaidCardWithOtp(String otp) {
        showLoadingPauseOtp();

        PrepaidCardOtpRequest request = new PrepaidCardOtpRequest();
        request.getHeader().setUserName(MFPApplication.getUserName());
        request.getHeader().setTransactionType(TransactionType.D_BUYING_PREPAID_MASTERCARD.name());
        request.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        request.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        request.getHeader().setCardNumber(transId);
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setOtp(otp);
        request.setOvdService(false);
        request.setSendNotification(true);

        RequestEnvelope<PrepaidCardOtpRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(request);
        requestRequest.setClientHeaderField("buyMasterPrepaidCard");

        Subscription subscription = apiManager.sendOtpNotify(requestRequest)
                .subscribe(new CardRefillRetryCallback(this));
        disposables.add(subscription);
    }

    /**
     * A null card function returns early, and any value other than the three listed falls through
     * the switch, so no request is sent.
     */
    public void submitOtp(String otp) {
        if (data.getCardFunction() == null) {
            return;
        }

        switch (data.getCardFunction()) {
            case "register_card":
                buyPrepaidCardWithOtp(otp);
                break;
            case "refill_card":
                transferToPrepaidCardWithOtp(otp);
                break;
            case "pay_credit_card":
                payCreditCardWithOtp(otp);
                break;
        }
    }

    /**
     * Two broadcasts in order: first the message, with its form type and item as extras, then an
     * instruction to clear the entered code so the user can type a new one.
     */
    final void showOtpMessage(String formType, String item) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", formType);
        intent.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clearIntent);
    }

    /**
     * First step of a bill payment: it posts the debit and the target credit card's id, mask,
     * embossed name, type and branch, then hands the reply to RefillOtpCallback.
     */
    public void initPayCreditCard() {
        view.showLoading();

        CreditCardRequest creditCardRequest = new CreditCardRequest();
        creditCardRequest.getHeader().setTransactionType(TransactionType.D_PAYBILL_CREDIT_CARD.name());
        creditCardRequest.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        creditCardRequest.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        creditCardRequest.getHeader().setUserName(MFPApplication.getUserName());

        TransferInput transferInput = new TransferInput();
        transferInput.setAmount(data.getAmount());
        transferInput.setDebitAccountNo(data.getSourceBankAccount().getSourceObjectNumber());
        transferInput.setDescription(data.getDescription());

        // pipe-joined transaction fields passed along when building the header key
        String signature = transferInput.getDebitAccountNo() + "|" + transferInput.getAmount() + "|" + data.getSourceCreditAccount().getCardId() + "|" + data.getSourceCreditAccount().getEmbossedName();
        creditCardRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, creditCardRequest, signature));
        creditCardRequest.setAccountTrans(transferInput);

        creditCardRequest.setCreditCardId(data.getSourceCreditAccount().getCardId());
        creditCardRequest.setCreditCardMask(data.getSourceCreditAccount().getCardMask());
        creditCardRequest.setCreditCardName(data.getSourceCreditAccount().getEmbossedName());
        creditCardRequest.setCreditCardType(data.getSourceCreditAccount().getCardType());
        creditCardRequest.setBranchCode(data.getSourceCreditAccount().getBranchCode());

        creditCardRequest.setAmountFeeType(data.getAmountFeeType());

        RequestEnvelope<CreditCardRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(creditCardRequest);
        requestRequest.setClientHeaderField("initPayCreditCard");

        Subscription subscription = apiManager.submitCreditCard(requestRequest)
                .subscribe(new RefillOtpCallback(this));
        disposables.add(subscription);
    }

    /**
     * The message is shown when the code is null or empty, or when handleBusinessError returns
     * true; for a non-empty code that returns false, nothing is shown here.
     */
    final void showMessage(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }

    }

    /**
     * The resend for bill payment: it pauses the timer, repeats payCreditCard's header with the
     * entered code, and reports to PayRetryCallback instead of PayCallback.
     */
    private void payCreditCardWithOtp(String otp) {
        showLoadingPauseOtp();

        OtpNotificationRequest otpRequest = new OtpNotificationRequest();
        otpRequest.getHeader().setUserName(MFPApplication.getUserName());
        otpRequest.getHeader().setTransactionType(TransactionType.D_PAYBILL_CREDIT_CARD.name());
        otpRequest.getHeader().setSourceType(data.getSourceBankAccount().getSourceType());
        otpRequest.getHeader().setSourceId(data.getSourceBankAccount().getSourceId());
        otpRequest.getHeader().setCardNumber(transId);
        otpRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, otpRequest));
        otpRequest.setOtp(otp);
        otpRequest.setIsOvdService(false);
        otpRequest.setIsSendNotification(true);


        RequestEnvelope<OtpNotificationRequest> requestRequest = new RequestEnvelope<>();
        requestRequest.setBody(otpRequest);
        requestRequest.setClientHeaderField("payCreditCard");

        Subscription subscription = apiManager.sendOtpNotification(requestRequest)
                .subscribe(new PayRetryCallback(this));
        disposables.add(subscription);
    }

}
