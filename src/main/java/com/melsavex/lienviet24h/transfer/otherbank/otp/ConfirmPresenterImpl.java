/*
 * Drives the confirm-then-OTP flow for a card or account transfer to another bank. The constructor
 * fills observable display fields from the TransactionDetail; a confirm click sends the init
 * request, whose TransferCallback stores transId and either calls transferByCard directly or asks
 * the view to open the OTP screen. The OTP later comes back through onOtpEntered, and submitOtp
 * sends it with the same transId. Both paths end in closeOtpScreen, which passes the transaction,
 * now holding the remaining balance, to the next screen. Progress and errors on the OTP screen are
 * driven by local broadcasts rather than by calls on the view.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CardVendorInfo;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.CardFeeRequest;
import com.melsavex.lienviet24h.request.CreditSourceRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmPresenterImpl implements ConfirmPresenter {

    /**
     * Data-binding fields read by the layout; all are created in initData, so they are non-null
     * after construction even when transferData is null.
     */
    public ObservableField<String> title;
    public ObservableField<String> feeAmount;
    public ObservableField<String> feeLabel;
    public ObservableField<String> accountDesc;
    public ObservableField<String> numberLabel;
    public ObservableField<String> cardNumber;
    public ObservableField<String> ownerLabel;
    public ObservableField<String> cardNumberDesc;
    public ObservableField<String> vendorName;
    public ObservableField<String> promoValue;
    public ObservableField<String> totalAmount;
    public ObservableField<String> amount;

    /**
     * view and transferData are package-private so the callback classes can read and update them.
     */
    ConfirmView view;
    TransactionDetail transferData;

    private CardVendorInfo cardInfo;
    private ApiGateway apiRepository;
    private Context context;
    private CompositeSubscription subscriptions;
    /**
     * Shared by onConfirmClicked and onOtpEntered, so an OTP submitted within one second of the
     * confirm click is also dropped.
     */
    private long lastClickTime = 0;
    /**
     * Set by TransferCallback from the init response and sent as the header trans id of both the
     * transferByCard and the submitOtp requests.
     */
    String transId;

    ConfirmPresenterImpl(Context context, ConfirmView view, TransactionDetail transferData) {
        this.context = context;
        this.view = view;
        this.transferData = transferData;
        initData();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes pending requests so their callbacks no longer reach the view, and
        // the composite stays usable for later requests.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    private void initData() {
        subscriptions = new CompositeSubscription();
        apiRepository = ApiGateway.getInstance();

        title = new ObservableField<>(context.getString(R.string.confirm_transfers_ewallet_to_lpb_title));
        feeAmount = new ObservableField<>();
        amount = new ObservableField<>();
        feeLabel = new ObservableField<>();
        accountDesc = new ObservableField<>();
        numberLabel = new ObservableField<>(); // set per product code
        cardNumber = new ObservableField<>();
        ownerLabel = new ObservableField<>(); // set per product code
        cardNumberDesc = new ObservableField<>();
        vendorName = new ObservableField<>();
        promoValue = new ObservableField<>();
        totalAmount = new ObservableField<>();

        // With null transferData every display field except title stays empty and cardInfo stays
        // null.
        if (transferData != null) {
            amount.set(FormatUtils.formatNumberString(transferData.getAmount()));
            accountDesc.set(transferData.getAccountDesc());
            promoValue.set(FormatUtils.formatNumberString(transferData.getPromocyValue()));
            totalAmount.set(FormatUtils.formatNumberString(transferData.getTotal()));
            cardInfo = transferData.getCardInfo();
            if (cardInfo != null) {
                // product code decides which card fields are displayed
                if ("CO_B_BYCARD".equals(transferData.getProductCode())) {
                    ownerLabel.set(context.getString(R.string.chu_the));
                    numberLabel.set(context.getString(R.string.str_so_the));
                    // Card transfers show the masked number, while the account branch below shows
                    // the full number.
                    cardNumber.set(cardInfo.getCardMask());
                } else if ("WITHDRAW_EWL_TO_WRB".equals(transferData.getProductCode())) {
                    ownerLabel.set(context.getString(R.string.chu_tk));
                    numberLabel.set(context.getString(R.string.so_tk));
                    cardNumber.set(cardInfo.getCardNumber());
                }
                // Filled for every product code, including ones matching neither branch above,
                // which leave both labels and cardNumber empty.
                cardNumberDesc.set(cardInfo.getCardNumberDesc());
                vendorName.set(cardInfo.getVendorName());
            }
        }
    }

    public void onBackClicked() {
        view.navigateBack();
    }

    public void onConfirmClicked() {
        // ignore repeated clicks within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Example: a click at 5000 ms stores 5000; one at 5600 is dropped (600 < 1000), one at
        // 6100 passes (1100) and stores 6100. elapsedRealtime is not affected by wall-clock
        // changes.
        lastClickTime = SystemClock.elapsedRealtime();
        // process click
        initTransfer();
    }

    public void onOtpEntered(String otp) {
        // ignore repeated submits within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Also stamps the shared time, so a second OTP broadcast within one second is ignored.
        lastClickTime = SystemClock.elapsedRealtime();
        // process click
        submitOtp(otp);
    }

    private void initTransfer() {
        // Requires non-null transferData and cardInfo; the loading shown here is hidden by
        // TransferCallback on an OTP reply or failure, or by AmountCallback on the no-OTP path.
        view.showLoading();
        // create request body
        CardFeeRequest data = new CardFeeRequest();

        // set header
        data.getHeader().setCategoryCode(transferData.getCategoryCode());
        data.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        data.getHeader().setSourceType(transferData.getSourceType());
        data.getHeader().setSourceId(transferData.getSourceId());

        // set request body
        TransferInput input = new TransferInput();
        input.setDebitAccountNo(transferData.getAccountNo());
        input.setAmount(transferData.getAmount());
        input.setDescription("");
        data.setAccountTrans(input);

        data.setAmountFeeType(transferData.getAmountFeeType());
        data.setCardInfo(cardInfo.getCardNumberDesc());
        data.setCardNumber(cardInfo.getCardNumber());
        data.setCreditSourceType(transferData.getCreditSourceType());

        // input-data: account|amount|card number|card description
        String loanCacheKey = transferData.getAccountNo() + "|" + transferData.getAmount() + "|" + cardInfo.getCardNumber() + "|" + cardInfo.getCardNumberDesc();
        // Built after the body and header fields above are set, since the request object itself is
        // passed to CacheKeyBuilder along with the pipe-joined input; e.g. account 123, amount
        // 500, card 9704 and description X give "123|500|9704|X".
        data.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, data, loanCacheKey));


        // create request envelope
        RequestEnvelope<CardFeeRequest> req = new RequestEnvelope<>();
        req.setBody(data);
        req.setClientHeaderField("initTransferOtherBankByCard");

        // send request
        Subscription sub = apiRepository.fetchCardFee(req).subscribe(new TransferCallback(this));
        // Tracked so stop() can cancel it.
        subscriptions.add(sub);
    }

    private void pauseOtpTimer() {
        Intent intent = new Intent("notify-pause-otp-timer");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);
    }

    private void resumeOtpTimer() {
        Intent intent = new Intent("notify-resume-otp-timer");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);
    }

    /**
     * Paired with notifyHideLoading: submitOtp calls this before sending and TransferErrorCallback
     * calls the inverse when the reply arrives, so the OTP timer is paused only while a submission
     * is in flight.
     */
    private void notifyShowLoading() {
        Intent intent = new Intent("notify-show-loading");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);
        // pause timer
        pauseOtpTimer();
    }

    /**
     * Package-private for the callbacks; the transaction is re-serialized here so the next screen
     * receives the remaining amount both callbacks set just before calling this.
     */
    final void closeOtpScreen() {
        Intent intent = new Intent("notify-close-otp-screen");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);

        Bundle data = new Bundle();
        data.putString("item", JsonUtils.toJson(transferData));
        view.navigateNext(data);
    }

    /**
     * Called from TransferCallback, which stores transId just before; its reply goes to
     * AmountCallback, which hides the confirm screen's loading rather than the OTP screen's.
     */
    final void transferByCard() {
        // create request
        // otp status "0": transfer is sent with an empty otp
        CreditSourceRequest data = new CreditSourceRequest();

        // set request header
        data.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        data.getHeader().setCategoryCode(transferData.getCategoryCode());
        data.getHeader().setSourceType(transferData.getSourceType());
        data.getHeader().setSourceId(transferData.getSourceId());

        // create request envelope
        RequestEnvelope<CreditSourceRequest> req = new RequestEnvelope<>();

        // set request body
        data.getHeader().setTransId(transId);
        // empty-otp
        data.setOtp("");
        data.setIsSendNotification(true);
        data.setIsOvdService(true);
        data.setCreditSourceType(transferData.getCreditSourceType());
        req.setBody(data);

        // set identified field
        req.setClientHeaderField("transferOtherBankByCard");

        // send request
        Subscription sub = apiRepository.fetchCreditSource(req).subscribe(new AmountCallback(this));
        subscriptions.add(sub);
    }

    /**
     * Called by TransferErrorCallback from both onBeforeComplete and onFailure; each call sends
     * both broadcasts.
     */
    final void notifyHideLoading() {
        Intent intent = new Intent("notify-hide-loading");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);
        // resume timer
        resumeOtpTimer();
    }

    private void submitOtp(String otp) {
        // Loading is signalled by broadcast rather than through view, and the same call also
        // pauses the OTP timer.
        notifyShowLoading();
        CreditSourceRequest data = new CreditSourceRequest();

        // set request header
        data.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        data.getHeader().setCategoryCode(transferData.getCategoryCode());
        data.getHeader().setSourceType(transferData.getSourceType());
        data.getHeader().setSourceId(transferData.getSourceId());

        RequestEnvelope<CreditSourceRequest> req = new RequestEnvelope<>();

        data.getHeader().setTransId(transId);
        // Same body as transferByCard except that the typed OTP replaces the empty one, and the
        // reply goes to TransferErrorCallback.
        data.setOtp(otp);
        data.setIsSendNotification(true);
        data.setIsOvdService(true);
        data.setCreditSourceType(transferData.getCreditSourceType());
        req.setBody(data);
        req.setClientHeaderField("transferOtherBankByCard");

        // invoke request
        Subscription sub = apiRepository.fetchCreditSource(req).subscribe(new TransferErrorCallback(this));
        subscriptions.add(sub);


    }

    /**
     * The error code travels under "form-type" and the message under "item", followed by a
     * separate broadcast that clears the entered OTP.
     */
    final void showOtpMessage(String code, String msg) {
        Intent intent = new Intent("notify-otp-show-message");
        intent.putExtra("form-type", code);
        intent.putExtra("item", msg);
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(intent);
        // clear otp
        Intent clearIntent = new Intent("notify-clear-otp");
        LocalBroadcastHelper
                .getInstance(context)
                .sendBroadcast(clearIntent);
    }

    final void showErrorMessage(String code, String msg) {
        // An empty code always shows the message; otherwise NavigationHelper.handleBusinessError
        // decides, and the message is shown here only when it returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, msg, context)) {
            view.showMessage(msg);
        }
    }
}
