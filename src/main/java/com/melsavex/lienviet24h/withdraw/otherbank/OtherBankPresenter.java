/*
 * View model for the form. It holds observable fields bound to the layout and sends four gateway
 * requests, each answered by its own callback class that writes back into the package-private
 * fields here. Building it loads the account list, and selecting a source fetches that account's
 * balance into helpText. Selecting a target clears and refetches cardInfo. onContinue checks the
 * selections and the amount, then asks for the fee, whose callback opens confirmation. All
 * subscriptions go into one composite that stop clears.
 */
package com.melsavex.lienviet24h.withdraw.otherbank;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.data.gateway.api.request.CardNumberInfoRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.CardVendorInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

public class OtherBankPresenter implements OtherBankView {

    /**
     * Both adapters live as long as the presenter; AccountListCallback refills them and
     * republishes them through sourceAccounts and targetAccounts.
     */
    SourceMoneyAdapter sourceAdapter;
    SourceMoneyAdapter targetAdapter;

    public ObservableField<String> sourceTitle;
    public ObservableField<String> amount;
    /**
     * Holds the selected source's available balance text; FeeCallback parses it as the limit, and
     * setSourceAccount resets it to "" on every change.
     */
    public ObservableField<String> helpText;
    public ObservableField<SourceMoneyAdapter> sourceAccounts;
    public ObservableField<SourceMoneyAdapter> targetAccounts;

    public ObservableBoolean sourceVisible;
    public ObservableBoolean continueEnabled;
    /**
     * False while a balance request is pending, and set back to true by BalanceCallback on success
     * or failure.
     */
    public ObservableBoolean loadingEnabled;

    TransferAccount sourceAccount = null;
    TransferAccount targetAccount = null;
    /**
     * Null until a card-info request succeeds, and cleared at the start of every new one.
     */
    CardVendorInfo cardInfo;

    Context context;
    OtherBankViewContract view;
    private ServiceMenuItem bankItem;
    private ApiGateway repository;
    /**
     * Taken from the menu item's code and placed in the header of every request.
     */
    String categoryCode;
    private CompositeSubscription disposables;

    OtherBankPresenter(Context context, OtherBankViewContract view, ServiceMenuItem bankItem) {
        this.context = context;
        this.view = view;
        this.bankItem = bankItem;
        // bankItem must not be null; initPresenter only builds a presenter with a non-null item.
        this.categoryCode = bankItem.getCode();
        init();
    }

    private void init() {
        disposables = new CompositeSubscription();
        repository = ApiGateway.getInstance();
        sourceAdapter = new SourceMoneyAdapter(this.context);
        targetAdapter = new SourceMoneyAdapter(this.context);
        sourceTitle = new ObservableField<>();
        // The title falls back to the menu item's title when its name is empty.
        if (TextUtils.isEmpty(bankItem.getName())) {
            sourceTitle.set(bankItem.getTitle());
        } else {
            sourceTitle.set(bankItem.getName());
        }
        amount = new ObservableField<>();
        helpText = new ObservableField<>();
        sourceAccounts = new ObservableField<>();
        targetAccounts = new ObservableField<>();
        sourceVisible = new ObservableBoolean();
        continueEnabled = new ObservableBoolean();
        loadingEnabled = new ObservableBoolean();
        // Sent only after every field and adapter exists, since AccountListCallback writes to the
        // adapters and sourceVisible.
        fetchSourceAccounts();
    }

    private void fetchSourceAccounts() {
        this.view.showLoading();

        BareRequest bodyPayload = new BareRequest();
        RequestEnvelope<BareRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(bodyPayload);
        // The header lives inside the body payload, so the body is set before the header fields.
        envelope.getBody().getHeader().setCategoryCode(this.categoryCode);
        envelope.getBody().getHeader().setSystemCode(MFPApplication.getUniqueDeviceId());
        envelope.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = repository.fetchBare(envelope).subscribe(new AccountListCallback(this));
        disposables.add(subscription);
    }

    private void fetchBalance() {
        // Needs a non-null sourceAccount, which setSourceAccount checks before calling.
        this.loadingEnabled.set(false);

        SourceObjectRequest payload = new SourceObjectRequest();
        payload.getHeader().setSystemCode(MFPApplication.getUniqueDeviceId());
        payload.getHeader().setCategoryCode(this.categoryCode);
        payload.getHeader().setSourceType(this.sourceAccount.getSourceType());
        payload.getHeader().setSourceId(this.sourceAccount.getSourceId());

        payload.setSourceObjectNumber(this.sourceAccount.getSourceObjectNumber());
        // The key is computed from the payload, so it must come after every payload field above is
        // set.
        payload.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, payload));
        RequestEnvelope<SourceObjectRequest> data = new RequestEnvelope<>();
        data.setBody(payload);
        data.setClientHeaderField("getBalanceAmount");
        rx.Subscription subscription = repository.fetchSourceObject(data).subscribe(new BalanceCallback(this));
        disposables.add(subscription);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    public String getHelpType() {
        return this.bankItem != null ? this.bankItem.getHelpType() : null;
    }

    public void goBack() {
        this.view.goBack();
    }

    public void updateContinueState() {
        // A null or empty amount disables continue, and any other text enables it.
        if (TextUtils.isEmpty(amount.get())) {
            continueEnabled.set(false);
        } else {
            continueEnabled.set(true);
        }
    }

    public void saveCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.categoryCode);
    }

    /**
     * Checks run in the order source, target, card info, amount, and the first failure shows its
     * message and stops.
     */
    public void onContinue() {
        if (this.sourceAccount == null) {
            view.showMessage(context.getString(R.string.common_field_required_select, context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        if (this.targetAccount == null) {
            view.showMessage(context.getString(R.string.common_no_select_receiving_card_account));
            return;
        }

        if (this.cardInfo == null) {
            view.showMessage(context.getString(R.string.common_get_info_card_account_failed));
            return;
        }

        if (FormatUtils.isBlankString(this.amount.get())) {
            view.showMessage(context.getString(R.string.common_field_invalid, context.getString(R.string.deposit_amount_from_lpb_money)));
        } else {
            // The amount text is passed through extractDigits before it goes into the fee request.
            fetchFee(FormatUtils.extractDigits(this.amount.get()));
        }
    }

    private void fetchFee(String value) {
        this.view.showLoading();
        ObjectQuantityRequest bodyPayload = new ObjectQuantityRequest();
        bodyPayload.getHeader().setCategoryCode(this.categoryCode);
        bodyPayload.getHeader().setSourceType(this.sourceAccount.getSourceType());
        bodyPayload.setAmount(value);
        // The extension pair is the fixed type "CS" with the target account's source type as its
        // value.
        bodyPayload.setExtType("CS");
        bodyPayload.setExtValue(this.targetAccount.getSourceType());

        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(bodyPayload);
        envelope.setClientHeaderField("getPromocy");

        rx.Subscription subscription = repository.fetchObjectQuantity(envelope).subscribe(new FeeCallback(this));
        disposables.add(subscription);
    }

    public void setTargetAccount(TransferAccount account) {
        this.targetAccount = account;
        if (this.targetAccount != null) {
            fetchCardInfo();
        }
    }

    private void fetchCardInfo() {
        // Cleared first so a card from the previous target cannot pass onContinue's check while
        // this lookup is pending or after it fails.
        cardInfo = null;
        this.view.showLoading();

        CardNumberInfoRequest data = new CardNumberInfoRequest();
        data.getHeader().setCategoryCode(this.categoryCode);
        // The source type is added only if a source is already chosen, since a target can be
        // picked first.
        if (this.sourceAccount != null) {
            data.getHeader().setSourceType(this.sourceAccount.getSourceType());
        }
        data.setCardNumber(this.targetAccount.getSourceObjectNumber());
        data.setCreditSourceType(this.targetAccount.getSourceType());
        data.setSourceId(this.targetAccount.getSourceId());
        data.getHeader().setSystemCode(MFPApplication.getUniqueDeviceId());
        // The signature is computed from the filled request, so it is set after every other field.
        data.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, data));

        RequestEnvelope<CardNumberInfoRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(data);

        envelope.setClientHeaderField("getBankCardNumberInfo");
        rx.Subscription subscription = repository.getBankCardNumberInfo(envelope).subscribe(new CardInfoCallback(this));
        disposables.add(subscription);
    }

    public void setSourceAccount(TransferAccount account) {
        this.sourceAccount = account;
        // Cleared at once so the previous account's balance is neither shown nor used as the limit
        // while the new one loads.
        this.helpText.set("");
        if (this.sourceAccount != null) {
            fetchBalance();
        }
    }

    final void showValidationError(String code, String message) {
        // The message shows when the code is empty or when handleBusinessError returns true, and a
        // false return suppresses it.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
