/*
 * Drives the reset-PIN flow for one card. Construction requests the linked source accounts, and
 * picking one loads its balance and the reset fee into observable fields bound to the layout.
 * onResetClicked checks the total against the balance and sends the init request.
 * InitResetPinCallback then either calls confirmResetEpin or opens the OTP screen, whose OTP comes
 * back through confirmOtp. Every subscription goes into one CompositeSubscription that stop
 * clears, and the callbacks reach into package-visible fields such as view, accountAdapter and
 * transactionId.
 */
package com.melsavex.lienviet24h.resetpin;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.CardDebitRequest;
import com.melsavex.lienviet24h.request.CardOtpRequest;
import com.melsavex.lienviet24h.request.CardTypeRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.Date;

public class ResetPinViewModel implements ResetPinPresenter {

    private Context context;
    /**
     * Package-visible so the callbacks can call the fragment directly.
     */
    ResetPinView view;

    public ObservableField<String> title;
    /**
     * Set by BalanceCallback and parsed as-is by onResetClicked, unlike totalAmount, which is
     * first reduced to digits.
     */
    public ObservableField<String> amount;
    public ObservableField<SourceMoneyAdapter> sourceAccountAdapterState;
    public ObservableBoolean feeVisible;
    public ObservableBoolean balanceVisible;
    public ObservableField<String> transferFee;
    public ObservableField<String> serviceFee;
    /**
     * Formatted sum of fee and VAT from TransferFeeCallback, also copied into the success screen's
     * amount.
     */
    public ObservableField<String> totalAmount;

    /**
     * SourceAccountListCallback fills this adapter and then publishes it through
     * sourceAccountAdapterState.
     */
    SourceMoneyAdapter accountAdapter;
    private RemoteDataRepository apiClient;
    private CompositeSubscription disposables;

    /**
     * Null until the spinner reports a selection. Every request after the source list reads its
     * type, id or number, so reset and confirm need an account selected first.
     */
    private TransferAccount selectedSourceAccount = null;
    /**
     * Transaction type from the fragment's "item" argument, used only by the source-list and
     * balance requests; the fee, init and confirm requests use D_RESET_EPIN_ECOM.
     */
    private String item;
    private CardAccount card;
    /**
     * Elapsed-realtime stamp of the last accepted reset tap, used for the one-second guard.
     */
    private long lastClickTime = 0;
    /**
     * Set by InitResetPinCallback and sent in the header of both confirm requests.
     */
    String transactionId;

    ResetPinViewModel(Context context,
                      ResetPinView view,
                      String item, CardAccount card) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.card = card;
        // Must run after view is assigned, because initState ends with loadSourceAccounts, which
        // calls view.showLoading.
        initState();
    }

    private void initState() {
        disposables = new CompositeSubscription();
        apiClient = RemoteDataRepository.getInstance();
        accountAdapter = new SourceMoneyAdapter(context);

        title = new ObservableField<>(context.getString(R.string.my_card_reset_pin_title));
        amount = new ObservableField<>();

        sourceAccountAdapterState = new ObservableField<>();
        feeVisible = new ObservableBoolean();
        balanceVisible = new ObservableBoolean();
        transferFee = new ObservableField<>();
        serviceFee = new ObservableField<>();
        totalAmount = new ObservableField<>();

        // Runs after all fields exist, since its callback writes accountAdapter and
        // sourceAccountAdapterState.
        loadSourceAccounts();
    }

    @Override
    public void start() {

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
     * Broadcast variants used around confirmOtp and ConfirmOtpCallback; the view's own showLoading
     * and hideLoading serve the other requests.
     */
    private void showLoadingAndPause() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
        pauseOtpTimer();
    }

    /**
     * Also resumes the OTP timer, pairing each call with the pause in showLoadingAndPause.
     */
    final void hideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
       resumeOtpTimer();
    }

    /**
     * Requests the reset fee and VAT for the selected source type and the card type;
     * TransferFeeCallback writes the fee, VAT and total.
     */
    private void requestTransferFee() {
        // prepare request object
        CardTypeRequest body = new CardTypeRequest();
        body.getHeader().setTransactionType(TransactionType.D_RESET_EPIN_ECOM.name());
        body.getHeader().setSourceType(selectedSourceAccount.getSourceType());
        // getLoanCacheKey receives the body as built so far: the header fields above are set, but
        // the card type is not yet.
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setCardType(card.getCardType());

        final RequestEnvelope<CardTypeRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("getTransFerFeeCard");

        final rx.Subscription subscription = apiClient
                .getFeeVat(message).subscribe(new TransferFeeCallback(this));

        disposables.add(subscription);
    }

    private void loadBalance() {
        // Hides the balance until BalanceCallback answers, on success or failure.
        balanceVisible.set(false);
        SourceObjectRequest body = new SourceObjectRequest();
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setTransactionType(item);
        body.setSourceObjectNumber(selectedSourceAccount.getSourceObjectNumber());
        body.getHeader().setSourceType(selectedSourceAccount.getSourceType());
        body.getHeader().setSourceId(selectedSourceAccount.getSourceId());
        // Here the key is computed after all body and header values are set, and it goes into the
        // header field.
        body.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, body));

        RequestEnvelope<SourceObjectRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("getBalanceAmount");
        final rx.Subscription subscription = apiClient.getAccountBalance(message).subscribe(new BalanceCallback(this));

        disposables.add(subscription);
    }

    private void loadSourceAccounts() {
        // SourceAccountListCallback hides this again in onBeforeComplete or onFailure.
        view.showLoading();
        final BaseRequest body = new BareRequest();
        body.getHeader().setTransactionType(item);
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());

        final RequestEnvelope<BaseRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("getListSourceAccountLink");

        final rx.Subscription subscription = apiClient.getListSourceAccountLink(message).subscribe(new SourceAccountListCallback(this));

        disposables.add(subscription);
    }

    /**
     * Shows the message when the code is empty, or when NavigationHelper.handleBusinessError
     * returns true for it; otherwise nothing is shown here.
     */
    final void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context))
            view.showMessage(message);
    }


    public void onResetClicked() {

        // Example: totalAmount "11,000" gives 11000 after digit extraction; with amount "10000" it
        // is larger, so the tap ends with the not-enough message. This check runs before the tap
        // guard, so a refused tap leaves lastClickTime unchanged.
        long currentAmount = AppUtils.parseLongSafe(FormatUtils.extractDigits(totalAmount.get()));
        final long availableBalance = AppUtils.parseLongSafe(amount.get());
        if (currentAmount > availableBalance) {
            view.showMessage(context.getString(R.string.common_available_not_enough));
            return;
        }

        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        lastClickTime = SystemClock.elapsedRealtime();
        // Loading stays up through InitResetPinCallback and, when no OTP is needed, through
        // confirmResetEpin until ConfirmResetPinCallback hides it.
        view.showLoading();

        final CardDebitRequest body = new CardDebitRequest();
        body.getHeader().setTransactionType(TransactionType.D_RESET_EPIN_ECOM.name());
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        // Reads selectedSourceAccount and card directly, so a source account must already be
        // selected.
        body.getHeader().setSourceType(selectedSourceAccount.getSourceType());
        body.getHeader().setSourceId(selectedSourceAccount.getSourceId());
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setCardId(card.getCardId());
        body.setCardType(card.getCardType());
        body.setDebitAccountNo(selectedSourceAccount.getSourceObjectNumber());

        RequestEnvelope<CardDebitRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("initResetEPinCards");

        final rx.Subscription subscription = apiClient.getTransStatus(message)
                .subscribe(new InitResetPinCallback(this));

        disposables.add(subscription);
    }

    public void onBackClicked() {
        view.goBack();
    }

    @Override
    public void stop() {

        // Unsubscribes pending requests so no callback writes to this view model after stop. clear
        // leaves the composite usable for later requests.
        if (disposables != null)
            disposables.clear();
    }

    /**
     * Called by SourceSpinnerListener for each selection.
     */
    public void onSourceAccountSelected(TransferAccount account) {
        selectedSourceAccount = account;
        // Clears the old balance and hides the fee block before the new replies arrive.
        amount.set("");
        feeVisible.set(false);

        if (selectedSourceAccount != null) {
            loadBalance();
            requestTransferFee();
        } else {
            // A null selection leaves amount null and sends no requests.
            amount.set(null);
        }

    }

    /**
     * Builds the receipt for the success activity as JSON under "item". It holds the card mask,
     * the function "reset_pin", the displayed total and the current time as dd/MM/yyyy - HH:mm:ss.
     */
    final void openSuccessScreen() {
        TransferRequest resultData = new TransferRequest();
        resultData.setCardMask(card.getCardMask());
        resultData.setCardFunction("reset_pin");
        resultData.setAmount(totalAmount.get());
        resultData.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        Bundle extra = new Bundle();
        extra.putString("item", JsonUtils.toJson(resultData));

        view.openSuccessScreen(extra);
    }

    /**
     * Confirm step without an OTP, called by InitResetPinCallback for status "0". It uses the same
     * client header as confirmOtp, but sends no OTP and uses ConfirmResetPinCallback as its
     * handler.
     */
    final void confirmResetEpin() {
        final CardOtpRequest body = new CardOtpRequest();
        body.getHeader().setTransactionType(TransactionType.D_RESET_EPIN_ECOM.name());
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSourceType(selectedSourceAccount.getSourceType());
        body.getHeader().setSourceId(selectedSourceAccount.getSourceId());
        body.getHeader().setTransId(transactionId);
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setCardId(card.getCardId());
        body.setCardType(card.getCardType());

        RequestEnvelope<CardOtpRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("confirmResetEpin");

        final rx.Subscription subscription = apiClient.sendCardOtp(message)
                .subscribe(new ConfirmResetPinCallback(this));

        disposables.add(subscription);
    }

    /**
     * Reached from ConfirmOtpCallback on success: it broadcasts a request to close the OTP screen,
     * then opens the success screen.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

        openSuccessScreen();
    }

    /**
     * formType carries the error code from ConfirmOtpCallback and item carries the message. A
     * second broadcast then asks for the OTP input to be cleared.
     */
    final void sendOtpMessage(String formType, String item) {
        Intent error = new Intent("notify-otp-show-message");
        error.putExtra("form-type", formType);
        error.putExtra("item", item);
        LocalBroadcastHelper.getInstance(context).sendBroadcast(error);

        Intent clear = new Intent("notify-clear-otp");
        LocalBroadcastHelper.getInstance(context).sendBroadcast(clear);

    }

    /**
     * Sends the OTP received through OtpEnteredReceiver together with the stored transactionId.
     * Loading and the OTP timer go by broadcast, and ConfirmOtpCallback ends both.
     */
    public void confirmOtp(String otp) {

        showLoadingAndPause();

        final CardOtpRequest body = new CardOtpRequest();
        body.getHeader().setTransactionType(TransactionType.D_RESET_EPIN_ECOM.name());
        body.getHeader().setUserId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setSourceType(selectedSourceAccount.getSourceType());
        body.getHeader().setSourceId(selectedSourceAccount.getSourceId());
        body.getHeader().setTransId(transactionId);
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setCardId(card.getCardId());
        body.setCardType(card.getCardType());
        body.setOtp(otp);

        RequestEnvelope<CardOtpRequest> message = new RequestEnvelope<>();
        message.setBody(body);
        message.setClientHeaderField("confirmResetEpin");

        final rx.Subscription subscription = apiClient.sendCardOtp(message)
                .subscribe(new ConfirmOtpCallback(this));

        disposables.add(subscription);
    }
}
