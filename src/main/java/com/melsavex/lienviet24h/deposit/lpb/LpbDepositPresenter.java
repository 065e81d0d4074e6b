/*
 * Drives the LPB deposit form. On creation it loads the user's source accounts, then loads the
 * balance each time a source is selected, and tracks whether both a source and an amount are
 * present. On submit it requests a fee and promotion quote, whose callback opens the confirmation
 * screen. Each network reply is handled by a separate callback class that writes into this
 * presenter's package-private fields. Every subscription is collected so that stop can cancel
 * pending calls.
 */
package com.melsavex.lienviet24h.deposit.lpb;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LpbDepositPresenter implements LpbDepositModel {
    /**
     * These fields have package access because the callback and listener classes in this package
     * read them directly.
     */
    Context context;
    LpbDepositView view;
    private ServiceMenuItem item;
    String formType;

    public ObservableField<String> title;
    public ObservableField<String> amount, balance;
    public ObservableField<SourceMoneyAdapter> sourceItems;
    /**
     * canSubmit mirrors updateSubmitState; ready is false while a balance request is in flight and
     * is set back to true by its callback.
     */
    public ObservableBoolean canSubmit, ready;

    private ConfigRepository configRepository;
    private ApiGateway apiGateway;
    private ChapterRepository locationService;
    private CompositeSubscription disposables;

    /**
     * The current source account, null until the spinner reports a selection; balance and fee
     * requests read its number, type and id.
     */
    TransferAccount selectedSource = null;
    SourceMoneyAdapter sourceAdapter;
    /**
     * Reused across submits; each successful quote overwrites its fields before it is serialized
     * for the confirmation screen.
     */
    PaymentRequest transferRequest;

    /**
     * Defaults handed to the location screen unless LocationConfigCallback replaces them.
     */
    String locationCode = "PGD";
    long locationDistance = 500;

    /**
     * The item must be non-null; its code becomes the form type sent in every request header.
     */
    LpbDepositPresenter(Context context, LpbDepositView view, ServiceMenuItem item){
        this.context = context;
        this.view = view;
        this.item = item;
        this.formType = item.getCode();
        init();
    }

    /**
     * Repositories, the adapter and all observables are created before the first request, because
     * the source-list callback fills sourceAdapter and sourceItems.
     */
    private void init() {
        this.disposables = new CompositeSubscription();
        this.configRepository = ConfigRepository.getInstance();
        this.apiGateway = ApiGateway.getInstance();
        this.locationService = ChapterRepository.getInstance();
        this.transferRequest = new PaymentRequest();
        this.sourceAdapter = new SourceMoneyAdapter(context);
        this.title = new ObservableField<>();
        if (TextUtils.isEmpty(item.getName()))
            title.set(item.getTitle());
        else title.set(item.getName());
        this.balance = new ObservableField<>();
        this.sourceItems = new ObservableField<>();
        this.amount = new ObservableField<>();
        this.canSubmit = new ObservableBoolean();
        this.ready = new ObservableBoolean();
        fetchSourceAccounts();
    }

    /**
     * Shows loading; SourceListCallback hides it, then fills the spinner or switches to link-card
     * mode when no account qualifies.
     */
    private void fetchSourceAccounts() {
        view.showLoading();
        BaseRequest body = new BareRequest();
        body.getHeader().setFormType(formType);
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope request = new RequestEnvelope();
        request.setBody(body);
        request.setClientHeaderField("getListSourceAccountLink");
        Subscription subscription = configRepository.getSourceAccounts(request)
                .subscribe(new SourceListCallback(this));
        disposables.add(subscription);
    }

    final void fetchLocations() {
        Subscription subscription = locationService.getItems("PGD_LOCATION").subscribe(new LocationConfigCallback(this));
        disposables.add(subscription);
    }

    /**
     * Requires selectedSource to be non-null. The cache key is computed from the body only after
     * its source fields are filled, and ready stays false until AccountInfoCallback answers.
     */
    private void fetchBalance() {
        ready.set(false);
        SourceObjectRequest body = new SourceObjectRequest();
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        body.getHeader().setFormType(formType);
        body.setSourceObjectNumber(selectedSource.getSourceObjectNumber());
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.getHeader().setSourceId(selectedSource.getSourceId());
        String key = CacheKeyBuilder.getLoanCacheKey(context, body);
        body.setHeaderField(key);
        RequestEnvelope<SourceObjectRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getBalanceAmount");
        Subscription subscription = configRepository.getAccountBalance(request)
                .subscribe(new AccountInfoCallback(this));
        disposables.add(subscription);
    }

    /**
     * Example: a selected source with amount "" gives false, and the same source with "100" gives
     * true. Whitespace-only text passes here and is caught later by the blank check in submit.
     */
    private void updateSubmitState() {
        if (selectedSource == null || TextUtils.isEmpty(this.amount.get())) {
            this.canSubmit.set(false);
        } else {
            this.canSubmit.set(true);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes every pending call, so no callback reaches the view after stop,
        // while the composite stays usable for new requests.
        if (this.disposables != null) this.disposables.clear();
    }

    public String getHelpType() {
        if (item != null)
            return item.getHelpType();
        return null;
    }

    public void goBack() {
        view.closeLpbDeposit();
    }

    public void logCategory() {
        NavigationHelper.openUserGuide("CATEGORY", formType);
    }

    public void openSourceSelection() {
        view.openFragment(new LinkCardBankFragment(), null);
    }

    /**
     * The checks run in order, so a missing source is reported before a blank amount. The amount
     * is passed through FormatUtils.extractDigits before the fee request.
     */
    public void submit() {
        if (selectedSource == null) {
            view.showMessage(context.getString(R.string.common_field_required_select,
                    context.getString(R.string.deposit_amount_from_lpb_source)));
            return;
        }

        if (FormatUtils.isBlankString(amount.get())) {
            view.showMessage(context.getString(R.string.common_field_invalid,
                    context.getString(R.string.deposit_amount_from_lpb_money)));
            return;
        }

        fetchFee(FormatUtils.extractDigits(amount.get()));
    }

    /**
     * The quote request carries the form type, the source type and the amount;
     * TransferPrepareCallback compares the result with the loaded balance.
     */
    private void fetchFee(String quantity) {
        view.showLoading();
        ObjectQuantityRequest body = new ObjectQuantityRequest();
        body.getHeader().setFormType(formType);
        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.setAmount(quantity);
        RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getPromocy");
        Subscription subscription = apiGateway.fetchObjectQuantity(request)
                .subscribe(new TransferPrepareCallback(this));
        disposables.add(subscription);
    }

    /**
     * The balance is cleared first so the previous source's figure is not shown; a null selection
     * reloads the whole source list instead of fetching a balance.
     */
    public void onSourceSelected(TransferAccount item) {
        selectedSource = item;
        balance.set("");
        if (selectedSource != null)
            fetchBalance();
        else
            fetchSourceAccounts();
        updateSubmitState();
    }

    /**
     * The value is not used; the submit state is recomputed from the amount field.
     */
    public void onAmountChanged(String value) {
        updateSubmitState();
    }

    /**
     * Shows the message when there is no error code, or when handleBusinessError returns true for
     * the code; a false return suppresses it.
     */
    final void showMessageIfInvalid(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    /**
     * Passes the current location code and distance, which keep their defaults until the config
     * reply overwrites them.
     */
    public void openLocation() {
        Bundle bundle = new Bundle();
        bundle.putString("pgd-location-code", locationCode);
        bundle.putLong("pgd-location-value", locationDistance);
        view.openLocation(bundle);
    }
}
