/*
 * Drives the transfer-to-bank form. Construction reads the service item's prefilled fields and
 * immediately loads source accounts. Choosing a source reloads its balance and note limit, and may
 * trigger a one-time receiver check when a receiver id was prefilled. Continuing runs a receiver
 * lookup and then a fee quote, each handled by a callback class that writes back into this
 * presenter's package-visible fields and the shared transferInfo payload before the quote opens
 * the confirmation screen. All subscriptions go into one composite that stop clears.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.request.TransferAccountsRequest;
import com.melsavex.lienviet24h.model.BillDisplayField;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.List;

public class TransferToBankPresenter implements TransferToBankContract {

    /**
     * Confirmation payload, filled in stages by CreditInfoCallback and PromocyCallback before it
     * is serialized.
     */
    PaymentRequest transferInfo;
    /**
     * Set when a non-empty receiver id was prefilled; the next non-null source selection clears it
     * and runs the receiver lookup without the fee quote.
     */
    boolean autoCheckPending;
    Context context;
    String categoryCode;
    TransferToBankView view;
    private rx.subscriptions.CompositeSubscription disposables;
    public ObservableField<String> consumerId;
    /**
     * Note limit: 200 until a source is selected, after which refreshMessageLength replaces it
     * with the source's own limit.
     */
    private int msgMaxLength = 200;

    public ObservableField<String> title;
    public ObservableField<String> amount;
    public ObservableField<String> purpose;
    public ObservableField<String> noteHint;
    public ObservableField<String> lengthText;
    public ObservableField<Integer> maxLength;
    TransferAccount selectedSource = null;
    public ObservableField<String> balance;
    public ObservableField<SourceMoneyAdapter> sourceAccounts;
    public ObservableField<String> receiverName;
    public ObservableField<String> receiverBankName;
    public ObservableBoolean hasValidSource;
    public ObservableBoolean creditInfoLoaded;
    public ObservableBoolean submitEnabled;
    public ObservableBoolean balanceLoaded;

    SourceMoneyAdapter sourceAdapter;
    private ServiceMenuItem transferItem;

    // Repository
    private ConfigRepository transactionService;
    private ApiGateway coreBankService;

    TransferToBankPresenter(Context context, TransferToBankView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.transferItem = item;
        this.categoryCode = transferItem.getCode();
        init();
    }

    /**
     * The observable fields must exist before applyFields writes the prefilled values and before
     * loadSourceAccounts starts, since its callback writes to the adapter and the selection state.
     */
    private void init() {
        disposables = new rx.subscriptions.CompositeSubscription();
        transactionService = ConfigRepository.getInstance();
        coreBankService = ApiGateway.getInstance();

        title = new ObservableField<>();
        // The title falls back to the item's title only when its name is empty.
        if (TextUtils.isEmpty(transferItem.getName())) {
            title.set(transferItem.getTitle());
        } else {
            title.set(transferItem.getName());
        }
        amount = new ObservableField<>();
        consumerId = new ObservableField<>();
        lengthText = new ObservableField<>();
        purpose = new ObservableField<>();
        noteHint = new ObservableField<>();
        maxLength = new ObservableField<>(msgMaxLength);
        balance = new ObservableField<>();
        sourceAccounts = new ObservableField<>();
        receiverName = new ObservableField<>();
        receiverBankName = new ObservableField<>();

        sourceAdapter = new SourceMoneyAdapter(context);
        hasValidSource = new ObservableBoolean();
        creditInfoLoaded = new ObservableBoolean();
        submitEnabled = new ObservableBoolean();
        balanceLoaded = new ObservableBoolean();
        transferInfo = new PaymentRequest();
        applyFields(transferItem.getAttrs());
        loadSourceAccounts();
    }

    /**
     * Requires a selected source. balanceLoaded stays false until BalanceCallback sets it, on
     * success or on error.
     */
    private void loadBalance() {
        balanceLoaded.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(categoryCode);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.getHeader().setSourceId(selectedSource.getSourceId());
        request.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        // The cache key is built from the request only after its header and number are filled in.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBalanceAmount");

        rx.Subscription disposable = transactionService.getBalanceAmount(requestEnvelope)
                .subscribe(new BalanceCallback(this));
        disposables.add(disposable);
    }

    private void loadSourceAccounts() {
        // Loading shown here is hidden by SourceAccountsCallback, or later by the pending receiver
        // check.
        view.showLoading();
        BaseRequest bareRequest = new BareRequest();
        bareRequest.getHeader().setProductCode(categoryCode);

        bareRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(bareRequest);
        requestEnvelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription disposable = transactionService.getListSourceAccountLink(requestEnvelope)
                .subscribe(new SourceAccountsCallback(this));
        disposables.add(disposable);
    }

    private void refreshMessageLength() {
        // Called only with a selected source. Example: a limit of 100 with a 150-character note
        // trims the note to 100 characters and shows the length warning.
        msgMaxLength = selectedSource.getMsgMaxLength();

        maxLength.set(msgMaxLength);
        noteHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint,
                msgMaxLength));

        String note = purpose.get();
        if (TextUtils.isEmpty(note)) {
            checkMessageLength(0);
        } else {
            checkMessageLength(note.length());
        }
    }

    private void updateSourceValidity() {
        // A source counts as valid only when a receiver id is entered and a source is selected.
        if (TextUtils.isEmpty(consumerId.get()) || selectedSource == null) {
            hasValidSource.set(false);
        } else {
            hasValidSource.set(true);
        }
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // Uses clear rather than unsubscribe, so the composite unsubscribes what it holds but
            // can still accept subscriptions afterwards.
            disposables.clear();
        }
    }

    public String getHelpType() {
        // Returns null when no service item is held.
        if (transferItem != null) {
            return transferItem.getHelpType();
        } else {
            return null;
        }
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", categoryCode);
    }

    public void refreshState() {
        // Resetting creditInfoLoaded forces the next continue to look the receiver up again
        // instead of reusing the last result.
        creditInfoLoaded.set(false);
        updateSourceValidity();
        updateSubmitEnabled();
    }

    public void onBack() {
        view.goBack();
    }

    public void onContinue() {
        // Without a source, only a required-field message is shown and no request is made.
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
            return;
        }

        // The digits of the amount text become the amount for the fee quote, and fetchPromocy
        // makes the receiver lookup chain into that quote.
        loadCreditInfo(FormatUtils.extractDigits(amount.get()), consumerId.get(), true);
    }

    public void onSubmitDirect() {
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source).toLowerCase()));
            return;
        }

        // Runs the receiver lookup only, with an empty amount and no fee quote; CreditInfoCallback
        // then hides loading.
        loadCreditInfo("", consumerId.get(), false);
    }

    public void onSelectAccount() {
        Bundle args = new Bundle();
        // The picker gets the category code under item and a fixed type string.
        args.putString("item", categoryCode);
        args.putString("type", "UITransfer_LPBAccount");
        view.openContactPicker(args);
    }

    public void setSelectedSource(TransferAccount _selectedSource) {
        selectedSource = _selectedSource;
        // The previous source's balance is cleared at once. A null selection stops here and
        // changes nothing else.
        balance.set("");
        if (selectedSource != null) {
            refreshMessageLength();
            loadBalance();

            updateSourceValidity();
            updateSubmitEnabled();
            if (autoCheckPending) {
                // Cleared before the lookup so the automatic check runs once, not on every later
                // selection.
                autoCheckPending = false;
                loadCreditInfo("", consumerId.get(), false);
            }
        }
    }

    public void applyInputItem(SavedBill savedBill) {
        if (savedBill != null) {
            // Only the receiver id is updated; validity and the submit button are not recomputed
            // here.
            consumerId.set(savedBill.getInputValue());
        } else {
            consumerId.set(null);
        }
    }

    public void onNoteChanged() {
        String note = purpose.get();
        // A null note counts as zero characters.
        int count = note != null ? note.length() : 0;
        checkMessageLength(count);
        updateSubmitEnabled();
    }

    private void applyFields(List<BillDisplayField> fields) {
        if (fields != null) {
            for (BillDisplayField field : fields) {
                // Keys are matched exactly and unknown keys are ignored; a later duplicate key
                // overwrites the earlier value.
                if ("CONSUMER_ID".equals(field.getKey())) {
                    consumerId.set(field.getValue());
                    if (!TextUtils.isEmpty(field.getValue())) {
                        autoCheckPending = true;
                    }
                } else if ("TRANSACTION_AMOUNT".equals(field.getKey())) {
                    amount.set(field.getValue());
                } else if ("PURPOSE".equals(field.getKey())) {
                    purpose.set(field.getValue());
                }
            }
        }
    }

    private void loadCreditInfo(String amountString, String corebankId, boolean fetchPromocy) {
        // Requires a selected source. Loading stays visible until the last callback in the chain
        // hides it.
        view.showLoading();

        // When receiver data is already loaded and a quote is wanted, the lookup is skipped and
        // the quote is requested directly.
        if (creditInfoLoaded.get() && fetchPromocy) {
            loadPromocy(amountString);
        } else {
            TransferAccountsRequest request = new TransferAccountsRequest();
            request.setDebitAccountNo(selectedSource.getSourceObjectNumber());
            request.setCreditNumber(corebankId);
            RequestEnvelope<TransferAccountsRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(request);
            envelope.setClientHeaderField("getCorebankCreditInfo");

            rx.Subscription disposable = coreBankService.getCorebankCreditInfo(envelope)
                    .subscribe(new CreditInfoCallback(this, fetchPromocy, amountString));
            disposables.add(disposable);
        }
    }

    /**
     * Package-visible so CreditInfoCallback can call it; requires a selected source. Its callback
     * hides loading and then either warns about the balance or opens the confirmation screen.
     */
    void loadPromocy(String amountString) {
        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setProductCode(categoryCode);
        request.getHeader().setSourceType(selectedSource.getSourceType());
        request.setAmount(amountString);
        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getPromocy");

        rx.Subscription disposable = coreBankService.getPromocy(envelope)
                .subscribe(new PromocyCallback(this));
        disposables.add(disposable);
    }

    private void checkMessageLength(int count) {
        // Within the limit, the counter shows the formatted count over the limit, for example 45
        // over 200.
        if (count <= msgMaxLength) {
            lengthText.set(FormatUtils.formatInt(count) + "/"
                    + FormatUtils.formatInt(msgMaxLength));
        } else {
            // Cắt bớt nếu vượt quá giới hạn
            String message = purpose.get();
            // Over the limit, the note is cut to its first msgMaxLength characters, the counter
            // shows the limit over itself and a warning appears.
            if (!TextUtils.isEmpty(message) && message.length() > msgMaxLength) {
                purpose.set(message.substring(0, msgMaxLength));
            }
            lengthText.set(FormatUtils.formatInt(msgMaxLength) + "/"
                    + FormatUtils.formatInt(msgMaxLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    public void updateSubmitEnabled() {
        // Submit needs a source, an amount, a receiver id and a note, plus a valid source; any one
        // that is empty disables it.
        if (selectedSource == null || TextUtils.isEmpty(amount.get())
                || TextUtils.isEmpty(consumerId.get())
                || TextUtils.isEmpty(purpose.get())
                || !hasValidSource.get()) {
            submitEnabled.set(false);
        } else {
            submitEnabled.set(true);
        }
    }

    @Override
    public void start() {

    }

    final void showErrorMessage(String errorCode, String message) {
        // A message is shown when there is no error code, or when handleBusinessError returns
        // true; when it returns false, nothing is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, context)) {
            view.showMessage(message);
        }
    }
}
