/*
 * Holds the state and actions of the e-wallet list transfer form. Construction starts loading the
 * source accounts; choosing a source through setSourceAccount sets the message rules and loads its
 * balance; text changes update the stored message, counter and submit button; submit checks the
 * source and phone count, builds one credit entry per phone and asks the server for a fee quote.
 * Each request's observer writes back into this object's package-visible fields, and stop cancels
 * pending requests.
 */
package com.melsavex.lienviet24h.h.K.c.ewallet;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.MultiCreditRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.CreditPayment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.TransferInput;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class TransferListEwalletViewModel implements TransferListBaseView {

    Context context;
    TransferListView view;
    private CompositeSubscription disposables;
    private ApiGateway repository;
    private ServiceMenuItem ewalletData;

    public ObservableField<String> title;
    public ObservableField<String> amountInput;
    public ObservableField<String> hint;
    public ObservableField<String> errorText;
    public ObservableBoolean isManualTransfer;
    public ObservableField<String> messageInput;
    public ObservableField<String> messageHint;
    public ObservableField<String> messageCounter;
    public ObservableField<Integer> maxLength;

    /**
     * Shared with EwalletFeeObserver, which completes both from the quote before navigating.
     */
    TransactionRequest transferRequest;
    TransferInput transactionDetail;

    public ObservableField<String> balance;
    public ObservableField<SourceMoneyAdapter> sourceAccounts;
    public ObservableBoolean isSubmitEnabled;
    public ObservableBoolean balanceLoaded;

    private List<CreditPayment> ewalletItems;
    private int phoneCount;

    /**
     * Zero until a source is selected; until then any non-empty message exceeds it and
     * updateMessageCounter cuts it to an empty string.
     */
    private int maxMessageLength = 0;
    TransferAccount selectedSource = null;
    SourceMoneyAdapter sourceSpinnerAdapter;

    String formType;
    /**
     * elapsedRealtime of the last accepted submit; starts at 0.
     */
    private long lastClickTime = 0;

    TransferListEwalletViewModel(Context context, TransferListView view, ServiceMenuItem ewalletData) {
        transferRequest = new TransactionRequest();
        transactionDetail = new TransferInput();

        this.context = context;
        this.view = view;
        this.ewalletData = ewalletData;

        // formType must be set before initFields, because initFields starts loadSourceAccounts,
        // which puts formType in the request header.
        formType = ewalletData.getCode();

        initFields();
    }

    /**
     * Called only from setSourceAccount after its null check, since it reads selectedSource. The
     * header field from CacheKeyBuilder is computed on the already filled request, so it is set
     * after the header and object number.
     */
    private void loadBalance() {
        balanceLoaded.set(false);

        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setTransactionType(formType);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> loanRequest = new RequestEnvelope<>();
        loanRequest.setBody(request);
        loanRequest.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = repository.fetchSourceObject(loanRequest).subscribe(new BalanceObserver(this));

        disposables.add(subscription);
    }

    private void loadSourceAccounts() {
        // The loading indicator shown here is hidden by SourceListObserver.
        view.showLoading();

        BareRequest bareRequest = new BareRequest();

        RequestEnvelope<BareRequest> request = new RequestEnvelope<>();
        request.setBody(bareRequest);
        request.getBody().getHeader().setTransactionType(formType);
        request.getBody().getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = repository.fetchBare(request).subscribe(new SourceListObserver(this));

        disposables.add(subscription);
    }

    private void initFields() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();

        title = new ObservableField<>();
        if (TextUtils.isEmpty(ewalletData.getName())) {
            title.set(ewalletData.getTitle());
        } else {
            title.set(ewalletData.getName());
        }

        amountInput = new ObservableField<>();
        hint = new ObservableField<>();
        errorText = new ObservableField<>();

        isManualTransfer = new ObservableBoolean(true); // reset when selected source changed
        messageInput = new ObservableField<>();
        messageHint = new ObservableField<>();
        messageCounter =new ObservableField<>();
        maxLength = new ObservableField<>(0);

        balance = new ObservableField<>();
        sourceAccounts = new ObservableField<>();
        isSubmitEnabled = new ObservableBoolean();
        balanceLoaded = new ObservableBoolean();

        sourceSpinnerAdapter = new SourceMoneyAdapter(context);

        loadSourceAccounts();
    }

    private void updateMessageLimit() {
        // The limit comes from the selected source; the hint for non-manual sources takes that
        // limit as a format argument.
        maxMessageLength = selectedSource.getMsgMaxLength();
        maxLength.set(maxMessageLength);

        if (isManualTransfer.get()) {
            messageHint.set(context.getString(R.string.ask_transfer_money_message_hint));
        } else {
            messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxMessageLength));
        }

        // Recounts the current message against the new limit, which trims it when the new source
        // allows fewer characters.
        String msg = messageInput.get();
        if (TextUtils.isEmpty(msg)) {
            updateMessageCounter(0);
        } else {
            updateMessageCounter(msg.length());
        }
    }

    /**
     * Called from amount and description changes; a source change alone does not recompute it.
     */
    private void updateSubmitState() {
        if (selectedSource == null
                || TextUtils.isEmpty(amountInput.get())
                || TextUtils.isEmpty(messageInput.get())) {
            isSubmitEnabled.set(false);
        } else {
            isSubmitEnabled.set(true);
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear cancels the held subscriptions but leaves the container usable, so later
            // requests can still be added.
            disposables.clear();
        }
    }

    public String getHelpType() {
        return ewalletData != null ? ewalletData.getHelpType() : null;
    }

    public void goBack() {
        view.navigateBack();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", formType);
    }

    public void submit() {
        // ignore repeated taps within one second
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        } else {
            lastClickTime = SystemClock.elapsedRealtime();
        }

        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }
        // A transfer needs between 2 and 20 phones inclusive, matching the 20-number limit of the
        // fragment's add button.
        if (phoneCount < 2) {
            view.showMessage(context.getString(R.string.min_list_ewallet));
            return;
        }
        if (phoneCount > 20) {
            view.showMessage(context.getString(R.string.trans_list_ewallet_phone_err_3));
            return;
        }
        // The amount as returned by FormatUtils.extractDigits from the formatted input; the same
        // string goes into every credit entry and the quote request.
        String amount = FormatUtils.extractDigits(amountInput.get());

        List<String> listPhoneNum = transferRequest.getListPhoneNum();
        // Rebuilt on each submit so entries from an earlier attempt are dropped; each phone gets
        // one CreditPayment with the same amount and the current description, so two phones and
        // amount 50000 give two entries of 50000 each.
        ewalletItems = new ArrayList<>();

        if (listPhoneNum != null) {
            for (String item : listPhoneNum) {
                CreditPayment credit = new CreditPayment();
                credit.setCreditNumber(item);
                credit.setAmount(amount);
                credit.setMessage(transferRequest.getDesc());

                ewalletItems.add(credit);
            }
        }

        requestEwalletList(amount);
    }

    public void pickContacts() {
        view.openContactPicker();
    }

    public void setSourceAccount(TransferAccount transferAccount) {
        selectedSource = transferAccount;
        // Clears the old balance at once so a quote is not compared against the previous source's
        // balance while the new one loads.
        balance.set("");

        if (selectedSource != null) {
            // Only source type "COREVV" keeps messages as typed; every other type switches on the
            // accent-free mode used by onDescriptionChanged.
            if ("COREVV".equals(selectedSource.getSourceType())) {
                isManualTransfer.set(true);
            } else {
                isManualTransfer.set(false);
            }
            updateMessageLimit();

            loadBalance();
        }
    }

    private void requestEwalletList(String data) {
        // Hidden again by EwalletFeeObserver before completion or on failure.
        view.showLoading();

        MultiCreditRequest request = new MultiCreditRequest();


        RequestEnvelope<MultiCreditRequest> multiPayLoanRequestEnvelope = new RequestEnvelope<>();
        multiPayLoanRequestEnvelope.setBody(request);
        // selectedSource is non-null here because submit returns early without it.
        multiPayLoanRequestEnvelope.getBody().getHeader().setTransactionType(formType);
        multiPayLoanRequestEnvelope.getBody().getHeader().setSourceType(selectedSource.getSourceType());

        multiPayLoanRequestEnvelope.getBody().setCreditNumbers(ewalletItems);
        multiPayLoanRequestEnvelope.getBody().setMessage(transferRequest.getDesc());
        multiPayLoanRequestEnvelope.getBody().setAmount(data);
        multiPayLoanRequestEnvelope.setClientHeaderField("getListEwallet");

        rx.Subscription subscription = repository.fetchMultiCredit(multiPayLoanRequestEnvelope).subscribe(new EwalletFeeObserver(this, data));

        disposables.add(subscription);
    }

    public void onAmountChanged(String s) {
        updateSubmitState();
    }

    private void updateMessageCounter(int len) {
        // Builds "len/max" while within the limit. Past it, the message is cut to the limit, the
        // counter shows the limit as full and a warning appears: with a limit of 50 and 53
        // characters typed, the text becomes its first 50 and the counter reads 50/50, each number
        // formatted by FormatUtils.formatInt.
        if (len <= maxMessageLength) {
            messageCounter.set(FormatUtils.formatInt(len)
                    + "/"
                    + FormatUtils.formatInt(maxMessageLength));
        } else {
            String desc = messageInput.get();

            if (!TextUtils.isEmpty(desc) && desc.length() > maxMessageLength) {
                messageInput.set(desc.substring(0, maxMessageLength));
            }
            messageCounter.set(FormatUtils.formatInt(maxMessageLength)
                    + "/"
                    + FormatUtils.formatInt(maxMessageLength));

            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    public void onDescriptionChanged(String desc) {
        // Manual sources store the text as typed; others store it with accents removed. The
        // counter below uses the raw text length.
        if (isManualTransfer.get()) {
            transferRequest.setDesc(desc);
            transactionDetail.setDescription(desc);
        } else {
            transferRequest.setDesc(TextNormalizer.removeAccents(desc));
            transactionDetail.setDescription(TextNormalizer.removeAccents(desc));
        }

        updateMessageCounter(desc.length());
        updateSubmitState();
    }

    public void setPhoneNumbers(List<String> data) {
        transferRequest.setListPhoneNum(data);
    }

    public void setPhoneCount(int len) {
        phoneCount = len;
    }

    final void handleError(String error, String message) {
        // The message is shown when there is no error code, or when
        // NavigationHelper.handleBusinessError returns true for it; otherwise nothing is shown
        // here.
        if (TextUtils.isEmpty(error)
                || NavigationHelper.handleBusinessError(error,message,context)) {
            view.showMessage(message);
        }
    }
}
