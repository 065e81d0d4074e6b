/*
 * Drives a QR transfer-to-wallet form. On construction it creates the data-binding observables,
 * requests the customer's linked source accounts, and pre-fills recipient, amount and message from
 * the scanned QR attributes. Choosing a source through setSelectedSource picks auto or manual
 * message mode from the source type, takes the message limit from that source and requests its
 * balance. Confirming needs a selected source and sends the digits of the entered amount in a
 * "getPromocy" request. Every request is an Rx subscription added to one CompositeSubscription
 * that stop() clears, and each result goes to a callback object given this presenter.
 */
package com.melsavex.lienviet24h.transfer.qr;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransferAccountsSimpleRequest;
import com.melsavex.lienviet24h.model.response.QrDetailResponse;
import com.melsavex.lienviet24h.model.response.TransferLookupResponse;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.List;

public class TransferToWalletPresenter implements QrTransferBaseView {
    SourceMoneyAdapter spinnerItem;
    private CompositeSubscription disposables;
    Context context;
    private ConfigRepository accountRepository;
    private ApiGateway creditRepository;

    public ObservableField<String> title, statusText, amount, amountHint, accountBalance, accountNameText, accountNumberText, message, messageHint,
            messageCounter, availableBalance;
    public ObservableField<Integer> messageMaxLength;
    public ObservableField<SourceMoneyAdapter> sourceItems;
    public ObservableBoolean isAutoMessage, isSubmitEnabled, isBalanceLoading;

    QrTransferView view;

    private QrDetailResponse source;
    PaymentRequest walletInfo;

    /**
     * Message limit shared by the hint, the counter and the truncation logic; 200 until a source
     * is selected, then replaced by that source's limit, and 0 turns counter updates off.
     */
    private int maxLength = 200;
    String customerId;
    /**
     * Stays null until setSelectedSource; onConfirmClick checks it, but updateMessageHint,
     * fetchBalance and fetchPromotion dereference it directly, so they must only run once a source
     * is set.
     */
    TransferAccount selectedSource = null;

    /**
     * source must be non-null, and context and view must already be usable, because initData sends
     * requests and may call view.showLoading during construction.
     */
    TransferToWalletPresenter(Context context, QrTransferView view, QrDetailResponse source) {
        this.context = context;
        this.view = view;
        this.source = source;
        // The QR's category code is sent as the customer id header on the balance, source-list and
        // promotion requests.
        this.customerId = source.getCategoryCode();
        this.walletInfo = new PaymentRequest();
        initData();

    }

    @Override
    public void start() {

    }

    /**
     * Observables and the composite must exist before fetchSourceAccounts and applyLinkedFields
     * run, since both add subscriptions and write into these fields.
     */
    private void initData() {
        this.disposables = new CompositeSubscription();
        this.accountRepository = ConfigRepository.getInstance();
        this.creditRepository = ApiGateway.getInstance();
        this.title = new ObservableField<>(context.getString(R.string.title_trans_qr));
        this.statusText = new ObservableField<>();
        this.amount = new ObservableField<>();
        this.amountHint = new ObservableField<>();
        this.accountBalance = new ObservableField<>();
        this.accountNameText = new ObservableField<>();
        this.accountNumberText = new ObservableField<>();
        this.isAutoMessage = new ObservableBoolean(true);
        this.message = new ObservableField<>();
        this.messageHint = new ObservableField<>();
        this.messageMaxLength = new ObservableField<>(maxLength);
        this.messageCounter = new ObservableField<>();
        this.availableBalance = new ObservableField<>();
        this.sourceItems = new ObservableField<>();
        this.isSubmitEnabled = new ObservableBoolean(true);
        this.isBalanceLoading = new ObservableBoolean();

        spinnerItem = new SourceMoneyAdapter(context);
        fetchSourceAccounts();
        applyLinkedFields(source.getQrAttribute());
    }

    /**
     * In auto mode the input cap becomes 10000 while maxLength still holds the source limit. With
     * a limit of 50 and a 60-character message, updateMessageCounter(60) still cuts the text to
     * 50.
     */
    private void updateMessageHint() {
        maxLength = selectedSource.getMsgMaxLength();
        if (isAutoMessage.get()) {
            messageMaxLength.set(10000);
            messageHint.set(context.getString(R.string.ask_transfer_money_message_hint));
        } else {
            messageMaxLength.set(maxLength);
            messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxLength));
        }

        // Recounts the existing text against the new limit; null or empty text counts as 0.
        String message = this.message.get();
        if (TextUtils.isEmpty(message)) {
            updateMessageCounter(0);
        } else {
            updateMessageCounter(message.length());
        }
    }
    
    /**
     * Builds the balance request from the device id as session, the customer id and the selected
     * source's type, id and object number.
     */
    private void fetchBalance() {
        this.isBalanceLoading.set(false);
        SourceObjectRequest requestBody = new SourceObjectRequest();
        requestBody.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCustId(this.customerId);
        requestBody.getHeader().setSourceType(this.selectedSource.getSourceType());
        requestBody.getHeader().setSourceId(this.selectedSource.getSourceId());
        requestBody.setSourceObjectNumber(this.selectedSource.getSourceObjectNumber());
        // The cache key is set last, after every other field is filled, because the builder
        // receives the filled request.
        requestBody.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, requestBody));

        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = this.accountRepository
                .getAccountBalance(requestEnvelope)
                .subscribe(new ConfirmCallback(this));
        disposables.add(subscription);
    }

    /**
     * The source-list request carries only the customer id and the device id as session.
     */
    private void fetchSourceAccounts() {
        BaseRequest requestBody = new BareRequest();
        requestBody.getHeader().setCustId(this.customerId);
        requestBody.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = this.accountRepository
                .getSourceAccounts(requestEnvelope)
                .subscribe(new SourceListCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void stop() {
        // clear() unsubscribes pending requests but keeps the composite usable, so later requests
        // can still be added.
        if (disposables != null) disposables.clear();
    }


    public void onBackClick() {
        view.goBack();
    }

    /**
     * This guard is what keeps fetchPromotion, which dereferences selectedSource, from running
     * without a source.
     */
    public void onConfirmClick() {
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        // The amount text is reduced by FormatUtils.extractDigits before it is sent.
        fetchPromotion(FormatUtils.extractDigits(amount.get()));
    }

    /**
     * Looks up the recipient behind the QR's CONSUMER_ID value, sending the shared RequestContext
     * encryption key with it; the loading indicator is shown before the request.
     */
    private void fetchCreditInfo(String creditNumber) {
        view.showLoading();
        TransferAccountsSimpleRequest requestBody = new TransferAccountsSimpleRequest();
        RequestEnvelope<TransferAccountsSimpleRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.getBody().setEncryptionKey(RequestContext.RequestPayload.encryptionKey);
        requestEnvelope.getBody().setInputValue(creditNumber);
        requestEnvelope.setClientHeaderField("getCreditNumberInfo");

        rx.Subscription subscription = this.creditRepository
                .fetchTransferAccountsSimple(requestEnvelope)
                .subscribe(new TransferCheckCallback(this));
        disposables.add(subscription);
    }

    /**
     * statusId must be non-null, since switching on a null String throws NullPointerException.
     * Only "S" and "L" also set a description value; any unrecognised code falls to the default
     * text.
     */
    final DetailRow mapAccountStatus(String statusId) {
        DetailRow row = new DetailRow();
        switch (statusId) {
            case "A":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_a));
                break;
            case "S":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_s));
                row.setValue(context.getString(R.string.transfer_money_to_wallet_acc_status_s_desc));
                break;
            case "L":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_l));
                row.setValue(context.getString(R.string.transfer_money_to_wallet_acc_status_l_desc));
                break;
            case "F":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_f));
                break;
            case "C":
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_c));
                break;
            default:
                row.setDisplay(context.getString(R.string.transfer_money_to_wallet_acc_status_default));
                break;
        }
        return row;
    }

    /**
     * The balance text is cleared first, so the previous source's balance never shows. Passing
     * null only clears it and leaves the message settings unchanged.
     */
    public void setSelectedSource(TransferAccount selectedSource) {
        this.selectedSource = selectedSource;

        availableBalance.set("");

        if (this.selectedSource != null) {
            // "COREVV" sources use auto message mode; every other source type uses the manual,
            // length-limited mode.
            if ("COREVV".equals(this.selectedSource.getSourceType())) {
                this.isAutoMessage.set(true);
            } else {
                this.isAutoMessage.set(false);
            }

            updateMessageHint();
            // The message hint is updated before the balance request, so maxLength already holds
            // the new source's limit.
            fetchBalance();
        }
    }

    /**
     * Requires a non-null selectedSource, which onConfirmClick ensures.
     */
    private void fetchPromotion(String amount) {
        view.showLoading();
        ObjectQuantityRequest requestBody = new ObjectQuantityRequest();
        requestBody.getHeader().setSessionId(MFPApplication.getUniqueDeviceId());
        requestBody.getHeader().setCustId(this.customerId);
        requestBody.getHeader().setSourceType(this.selectedSource.getSourceType());
        requestBody.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(requestBody);
        requestEnvelope.setClientHeaderField("getPromocy");

        rx.Subscription subscription = this.creditRepository
                .fetchObjectQuantity(requestEnvelope)
                .subscribe(new TransferFeeCallback(this));
        disposables.add(subscription);
    }

    /**
     * Each edit is recounted, which may also truncate the text through updateMessageCounter.
     */
    public void onMessageChanged(String message) {
        updateMessageCounter(message.length());
    }

    // Pre-fills the form from the attributes carried by the scanned QR code
    private void applyLinkedFields(List<BillDisplayField> items) {
        if (items == null) {
            return;
        }
        // Items are applied in order, so a repeated TRANSACTION_AMOUNT or PURPOSE key leaves the
        // last value. Each CONSUMER_ID occurrence starts its own lookup.
        for (BillDisplayField item : items) {
            if ("CONSUMER_ID".equals(item.getKey())) {
                this.fetchCreditInfo(item.getValue());
            } else if ("TRANSACTION_AMOUNT".equals(item.getKey())) {
                this.amount.set(item.getValue());
            } else if ("PURPOSE".equals(item.getKey())) {
                message.set(item.getValue());
            }
        }
    }

    /**
     * Fills the recipient display from a lookup response: the credit name goes into accountBalance
     * and the echoed input value into accountNumberText.
     */
    void applyCreditInfo(TransferLookupResponse response) {
        view.loadAvatar(response.getCreditUserAvatar());
        accountBalance.set(response.getCreditName());
        accountNumberText.set(response.getInputValue());
    }

    /**
     * With maxLength 200, a length of 150 sets "150/200". A length of 210 cuts the message to 200
     * characters, sets "200/200" and shows the length note.
     */
    private void updateMessageCounter(int length) {
        // A zero limit leaves the counter and the message untouched.
        if (this.maxLength == 0) {
            return;
        }
        if (length <= this.maxLength) {
            messageCounter.set(FormatUtils.formatInt(length) +
                    "/" +
                    FormatUtils.formatInt(this.maxLength));
        } else {
            // Too long: cut the message down to the allowed length
            String message = this.message.get();
            // The passed length may not match the stored text, so the text is checked again before
            // cutting.
            if (!TextUtils.isEmpty(message) && message.length() > this.maxLength) {
                this.message.set(message.substring(0, this.maxLength));
            }
            messageCounter.set(FormatUtils.formatInt(this.maxLength) +
                    "/" +
                    FormatUtils.formatInt(this.maxLength));

            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * An empty error code shows the message directly. Otherwise
     * NavigationHelper.handleBusinessError is called first, and the message is shown only when it
     * returns true.
     */
    final void showValidationError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper
                .handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }
}
