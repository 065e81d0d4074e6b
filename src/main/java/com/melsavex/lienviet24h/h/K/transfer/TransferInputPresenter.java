/*
 * Runs the input step of a card transfer. The constructor builds every bound field and then
 * requests the list of source accounts, so the screen opens in a loading state. Picking a source
 * through setSource sets the message limit and loads the balance; if a card number is already
 * typed, it also asks for the fee again. onNextClicked then picks the card inquiry, the fee
 * request or submitTransfer from the hasSelectedSource and requireOtp flags. Every request's
 * Subscription joins one CompositeSubscription, which stop() clears.
 */
package com.melsavex.lienviet24h.h.K.transfer;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.CardNumberRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.h.K.transfer.confirm.ConfirmOtpFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

import java.util.Date;

/**
 * Presenter for the transfer input screen. It holds the bound fields and the chosen source
 * account. Once the card lookup and fee step have run, it hands a serialized TransferConfirmDetail to
 * ConfirmOtpFragment.
 */
public class TransferInputPresenter implements TransferInternationalModel {
    Context context;
    TransferInternationalView view;
    public ObservableField<String> title;
    public ObservableField<String> sourceMoney;
    public ObservableField<String> cardNumber;
    public ObservableField<String> feeText;
    public ObservableField<String> amountText;
    /**
     * True only while a source is chosen and the amount text is not blank, as set by
     * updateAmountState; updateSubmitState reads it as the last of its four conditions.
     */
    public ObservableBoolean amountValid;
    public ObservableBoolean promocyAvailable;
    public ObservableField<String> message;
    public ObservableBoolean hasPromocy;
    public ObservableField<String> promocyLabel;
    /**
     * When true, onNextClicked goes straight to submitTransfer once hasSelectedSource is set;
     * setSource (with a card number present) and onSourceCleared reset it to false.
     */
    public ObservableBoolean requireOtp;
    public ObservableField<String> total;
    public ObservableField<String> description;
    public ObservableField<String> messageHint;
    public ObservableField<String> lengthLabel;
    /**
     * Starts at 0 and takes the chosen source's message limit in updateMessageLength, mirroring
     * maxMessageLength.
     */
    public ObservableField<Integer> maxLength;
    /**
     * Set by updateSubmitState: true only when amount, card number and description are all
     * non-empty and amountValid is true.
     */
    public ObservableBoolean canSubmit;
    public ObservableBoolean balanceVisible;
    public ObservableField<String> errorText;
    public ObservableField<SourceMoneyAdapter> sourceItems;
    SourceMoneyAdapter spinnerAdapter;
    /**
     * Starts false and is cleared by resetState; while false, onNextClicked runs the card inquiry
     * instead of the fee request or submit.
     */
    boolean hasSelectedSource;
    /**
     * Zero until a source is chosen, so validateLength before then treats any non-empty
     * description as too long and cuts it to an empty string.
     */
    private int maxMessageLength = 0;

    /**
     * One instance for the presenter's lifetime; submitTransfer reads its identification, amount
     * and afterAvail, then gives it the category, source, time and description before serializing
     * it.
     */
    TransferConfirmDetail transferData = new TransferConfirmDetail();
    private ServiceMenuItem bill;
    private String categoryCode;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    /**
     * Must be non-null before loadBalance, inquireCardNumber, updateMessageLength or
     * submitTransfer runs; onNextClicked and promptPromocy return early while it is null.
     */
    private TransferAccount selectedSource = null;
    /**
     * elapsedRealtime of the last accepted Next click, used for the one-second debounce.
     */
    private long lastClickTime = 0;

    /**
     * data must be non-null: its code is read here, and initFields reads its name and title before
     * starting the source-account request.
     */
    TransferInputPresenter(Context context, TransferInternationalView view, ServiceMenuItem data) {
        this.context = context;
        this.view = view;
        this.bill = data;
        this.categoryCode = data.getCode();
        initFields();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", categoryCode);
    }

    /**
     * Returns null only when bill is null, which the constructor already rules out by calling
     * data.getCode().
     */
    public String getHelpType() {
        if (bill != null) {
            return bill.getHelpType();
        }
        return null;
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Precondition: selectedSource is non-null. When identification is "1", amount plus afterAvail
     * must not exceed 5,000,000; e.g. amount "3000000" with afterAvail 2500000 gives 5500000, so
     * the limit message is shown and nothing is sent.
     */
    final void submitTransfer() {
        if ("1".equals(transferData.getIdentification())) {
            long afterAvail = AppUtils.parseLongSafe(transferData.getAmount()) + transferData.getAfterAvail();
            if (afterAvail > 5000000L) {
                view.showMessage(context.getString(R.string.my_card_input_money_refill_max));
                return;
            }
        }

        // Source fields are copied at submit time, and the detail is serialized right after, so a
        // later setSource does not change what the confirm screen received.
        transferData.setCategoryCode(categoryCode);
        transferData.setSourceMoney(selectedSource.getAccountDesc());
        transferData.setSourceType(selectedSource.getSourceType());
        transferData.setSourceId(selectedSource.getSourceId());
        transferData.setDebitAccountNo(selectedSource.getSourceObjectNumber());
        // Device time at the accepted click, formatted as day/month/year - hours:minutes:seconds.
        transferData.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

        transferData.setDescription(TextNormalizer.removeAccents(description.get()));

        Bundle bundle = new Bundle();
        // ConfirmOtpFragment reads this same "item" key and parses it with fromJson, so the key
        // and the JSON helper must stay paired.
        bundle.putString("item", JsonUtils.toJson(transferData));
        view.openFragment(new ConfirmOtpFragment(), bundle);
    }

    /**
     * Hides the balance until a reply arrives, then sends a getBalanceAmount request for the
     * chosen source; BalanceCallback receives the reply with this presenter.
     */
    private void loadBalance() {
        balanceVisible.set(false);

        SourceObjectRequest sourceBody = new SourceObjectRequest();
        sourceBody.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        sourceBody.getHeader().setCategoryCode(categoryCode);
        sourceBody.getHeader().setSourceType(selectedSource.getSourceType());
        sourceBody.getHeader().setSourceId(selectedSource.getSourceId());
        sourceBody.setSourceObjectNumber(selectedSource.getSourceObjectNumber());

        // The cache key is computed from the filled body, so it must come after the header and
        // source number are set; it is then stored back in a header field.
        String cacheKey = CacheKeyBuilder.getLoanCacheKey(context, sourceBody);
        sourceBody.setHeaderField(cacheKey);

        RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
        request.setBody(sourceBody);
        request.setClientHeaderField("getBalanceAmount");
        Subscription subscription = repository.fetchSourceObject(request).subscribe(new BalanceCallback(this));
        disposables.add(subscription);
    }

    /**
     * Shows loading and asks for the linked source accounts of this category; BankListCallback
     * receives the reply.
     */
    private void loadSourceAccounts() {
        view.showLoading();

        BareRequest body = new BareRequest();
        RequestEnvelope<BareRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.getBody().getHeader().setCategoryCode(categoryCode);
        request.getBody().getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = repository.fetchBare(request).subscribe(new BankListCallback(this));
        disposables.add(subscription);
    }

    /**
     * loadSourceAccounts is the last step, so every observable already exists when its request is
     * sent.
     */
    private void initFields() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();

        title = new ObservableField<>();
        // The title falls back to bill's title when its name is null or empty.
        if (TextUtils.isEmpty(bill.getName())) {
            title.set(bill.getTitle());
        } else {
            title.set(bill.getName());
        }
        sourceMoney = new ObservableField<>();
        cardNumber = new ObservableField<>();
        amountText = new ObservableField<>();

        amountValid = new ObservableBoolean();
        promocyAvailable = new ObservableBoolean();
        hasPromocy = new ObservableBoolean();
        requireOtp = new ObservableBoolean();

        message = new ObservableField<>();
        promocyLabel = new ObservableField<>();
        total = new ObservableField<>();
        feeText = new ObservableField<>();
        description = new ObservableField<>();
        messageHint = new ObservableField<>();
        lengthLabel = new ObservableField<>();
        // Starts at 0 rather than null so the bound max length has a number before a source is
        // chosen.
        maxLength = new ObservableField<>(0);
        canSubmit = new ObservableBoolean();
        balanceVisible = new ObservableBoolean();

        errorText = new ObservableField<>();

        sourceItems = new ObservableField<>();
        spinnerAdapter = new SourceMoneyAdapter(context);

        loadSourceAccounts();
    }

    @Override
    public void stop() {
        // clear() unsubscribes every pending request but leaves the CompositeSubscription usable,
        // so later requests can still be added.
        disposables.clear();
    }

    /**
     * Takes the limit from the chosen source, updates the hint and rechecks the current
     * description, which is cut if the new limit is shorter.
     */
    private void updateMessageLength() {
        maxMessageLength = selectedSource.getMsgMaxLength();
        maxLength.set(maxMessageLength);
        messageHint.set(context.getString(R.string.ask_transfer_money_message_auto_hint, maxMessageLength));
        String currentText = description.get();
        if (TextUtils.isEmpty(currentText)) {
            validateLength(0);
        } else {
            validateLength(currentText.length());
        }
    }

    /**
     * Only checks that a source is set and the amount is not blank; no numeric range is checked
     * here.
     */
    private void updateAmountState() {
        String amount = amountText.get();
        if (selectedSource == null) {
            amountValid.set(false);
        } else if (FormatUtils.isBlankString(amount)) {
            amountValid.set(false);
        } else {
            amountValid.set(true);
        }
    }

    /**
     * Called by resetState, onSourceCleared and onMessageChanged after they change one of its
     * inputs.
     */
    private void updateSubmitState() {
        String amount = amountText.get();
        if (!TextUtils.isEmpty(amount) &&
                !TextUtils.isEmpty(cardNumber.get()) &&
                !TextUtils.isEmpty(description.get()) &&
                amountValid.get()) {
            canSubmit.set(true);
        } else {
            canSubmit.set(false);
        }
    }

    public void inquireCard() {
        inquireCardNumber(amountText.get(), true);
    }

    /**
     * Sends an inquiryPrepaidCardNumber request for the chosen source with the given string in the
     * card-number field; CardLookupCallback receives that string and showFeeOnly with the reply.
     */
    private void inquireCardNumber(final String amount, final boolean showFeeOnly) {
        view.showLoading();

        CardNumberRequest body = new CardNumberRequest();
        RequestEnvelope<CardNumberRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.getBody().getHeader().setCategoryCode(categoryCode);
        request.getBody().getHeader().setSourceType(selectedSource.getSourceType());
        request.getBody().getHeader().setSourceId(selectedSource.getSourceId());
        request.getBody().setCardNumber(amount);
        request.setClientHeaderField("inquiryPrepaidCardNumber");
        Subscription subscription = repository.fetchCardNumber(request).subscribe(new CardLookupCallback(this, amount, showFeeOnly));
        disposables.add(subscription);
    }

    /**
     * Clears both promo flags and hasSelectedSource, so the next Next click starts again with the
     * inquiry; amountValid is refreshed before canSubmit because canSubmit reads it.
     */
    public void resetState() {
        promocyAvailable.set(false);
        hasPromocy.set(false);
        hasSelectedSource = false;
        updateAmountState();
        updateSubmitState();
    }

    /**
     * With requireOtp off, the next Next click requests the fee instead of submitting, unless
     * hasSelectedSource is false.
     */
    public void onSourceCleared() {
        requireOtp.set(false);
        updateSubmitState();
    }

    public void onNextClicked() {
        // A click within 1000 ms of the last accepted one is dropped; e.g. clicks at 5000 and 5600
        // ms keep only the first.
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            // ignore rapid clicks
            return;
        }
        // The timestamp updates before validation, so a click rejected for having no source still
        // starts a new window.
        lastClickTime = SystemClock.elapsedRealtime();

        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }
        // Only digits of the card-number field are kept, and they are used only in the fee branch.
        final String numberText = FormatUtils.extractDigits(cardNumber.get());
        // Order matters: the inquiry comes first, submit needs both flags set, and otherwise the
        // fee request runs with showFeeOnly true.
        if (!hasSelectedSource) {
            inquireCardNumber(amountText.get(), false);
        } else if (requireOtp.get()) {
            submitTransfer();
        } else {
            promptPromocy(numberText, true);
        }
    }

    /**
     * A null source is accepted and only clears the error text. For a real source, the message
     * limit and balance are refreshed; if a card number is entered, requireOtp is cleared and the
     * fee is asked for again without a loading indicator.
     */
    public void setSource(TransferAccount source) {
        this.selectedSource = source;
        errorText.set("");
        if (selectedSource != null) {
            updateMessageLength();
            loadBalance();
            if (!TextUtils.isEmpty(cardNumber.get())) {
                requireOtp.set(false);
                promptPromocy(FormatUtils.extractDigits(cardNumber.get()), false);
            }
        }
    }

    /**
     * Returns silently with no source. Loading shows only when showFeeOnly is true, so the quiet
     * request from setSource has no spinner; FeeCallback receives the getPromocy reply with the
     * same flag.
     */
    public void promptPromocy(String amount, boolean showFeeOnly) {
        if (selectedSource == null) {
            return;
        }

        if (showFeeOnly) {
            view.showLoading();
        }

        ObjectQuantityRequest body = new ObjectQuantityRequest();

        body.getHeader().setCategoryCode(categoryCode);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getPromocy");
        Subscription subscription = repository.fetchObjectQuantity(request).subscribe(new FeeCallback(this, showFeeOnly));
        disposables.add(subscription);
    }

    public void onMessageChanged() {
        String currentText = description.get();
        // A null description counts as length 0; the length check runs before the submit check, so
        // canSubmit sees the already cut text.
        int textLength = currentText != null ? currentText.length() : 0;
        validateLength(textLength);
        updateSubmitState();
    }

    /**
     * With a limit of 50, 30 characters label as 30/50 via formatInt; 55 characters are cut to the
     * first 50, labelled 50/50, and the length warning is shown.
     */
    private void validateLength(int textLength) {
        if (textLength <= maxMessageLength) {
            lengthLabel.set(FormatUtils.formatInt(textLength) + "/" + FormatUtils.formatInt(maxMessageLength));
        } else {
            String currentText = description.get();
            // When the description is empty here, the label and warning still update but nothing
            // is cut.
            if (!TextUtils.isEmpty(currentText) && currentText.length() > maxMessageLength) {
                String newText = currentText.substring(0, maxMessageLength);
                description.set(newText);
            }

            lengthLabel.set(FormatUtils.formatInt(maxMessageLength) + "/" + FormatUtils.formatInt(maxMessageLength));
            view.showMessage(context.getString(R.string.common_note_length_incorrect));
        }
    }

    /**
     * Shows the message when the code is empty or when handleBusinessError returns true for it;
     * otherwise that helper handles the error.
     */
    final void showValidationError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {

    }
}
