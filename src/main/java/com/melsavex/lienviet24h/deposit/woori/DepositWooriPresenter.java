/*
 * Holds the form state for this deposit: observable fields bound to the layout, the chosen source
 * account, and the PaymentRequest that callbacks fill for the confirm screen. Construction loads
 * the source accounts, and AccountListCallback fills the spinner. Selecting an item calls
 * selectSource, which loads the balance and, if an amount is present, the fee. Fee replies arrive
 * in PromocyCallback, which fills feeText, totalText and the request. submit either runs a forced
 * fee lookup, whose callback navigates, or navigates at once when a total is already shown. Every
 * network call shares one CompositeSubscription that stop clears.
 */
package com.melsavex.lienviet24h.deposit.woori;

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
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.Subscription;

public class DepositWooriPresenter implements DepositWooriContract {
    public ObservableField<String> title;
    public ObservableField<String> amount;
    public ObservableField<String> feeText;
    public ObservableField<String> totalText;
    public ObservableField<String> balance;
    public ObservableField<SourceMoneyAdapter> sourceAccounts;
    /**
     * submitEnabled tracks a non-blank amount together with a chosen source. balanceLoaded is
     * false only while a balance request is in flight.
     */
    public ObservableBoolean submitEnabled, balanceLoaded;
    Context context;
    DepositWooriView view;
    SourceMoneyAdapter sourceAdapter;
    /**
     * The service item's code. It is sent as the product code in request headers and passed to the
     * confirm screen as "form-type".
     */
    String formType;
    /**
     * Created once and mutated by AccountInfoCallback and PromocyCallback. The confirm screen
     * receives it as JSON.
     */
    PaymentRequest request;
    TransferAccount selectedSource;
    private ServiceMenuItem item;
    private ConfigRepository accountRepo;
    private ApiGateway linkedRepo;
    private rx.subscriptions.CompositeSubscription disposables;

    DepositWooriPresenter(Context context, DepositWooriView view, ServiceMenuItem item) {
        this.selectedSource = null;
        this.request = new PaymentRequest();
        this.context = context;
        this.view = view;
        this.item = item;
        // item must be non-null, because its code is read here and its name and title in init.
        this.formType = item.getCode();
        this.init();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    private void loadBalance() {
        this.balanceLoaded.set(false);

        // Reads the selected source's id, type and number. The only caller, selectSource, checks
        // that it is non-null first.
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(this.formType);
        request.getHeader().setSourceId(this.selectedSource.getSourceId());
        request.getHeader().setSourceType(this.selectedSource.getSourceType());
        request.setSourceObjectNumber(this.selectedSource.getSourceObjectNumber());
        // The header key is computed from the context and the request after the other fields are
        // set.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, request));

        RequestEnvelope<SourceObjectRequest> env = new RequestEnvelope<>();
        env.setBody(request);
        env.setClientHeaderField("getBalanceAmount");

        Subscription disposable = this.accountRepo.getAccountBalance(env)
                .subscribe(new AccountInfoCallback(this));
        this.disposables.add(disposable);
    }

    private void loadSourceAccounts() {
        // The loader shown here is hidden by AccountListCallback in onBeforeComplete or onFailure.
        this.view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setProductCode(this.formType);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

        RequestEnvelope env = new RequestEnvelope<>();
        env.setBody(request);
        env.setClientHeaderField("getListSourceAccountLink");

        Subscription disposable = this.accountRepo.getSourceAccounts(env)
                .subscribe(new AccountListCallback(this));
        this.disposables.add(disposable);
    }

    private void init() {
        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.accountRepo = ConfigRepository.getInstance();
        this.linkedRepo = ApiGateway.getInstance();
        // A single adapter instance is kept. AccountListCallback replaces its items and
        // republishes it through sourceAccounts.
        this.sourceAdapter = new SourceMoneyAdapter(this.context);

        this.title = new ObservableField<>();
        if (TextUtils.isEmpty(this.item.getName())) {
            this.title.set(this.item.getTitle());
        } else {
            this.title.set(this.item.getName());
        }

        this.amount = new ObservableField<>();
        this.feeText = new ObservableField<>();
        this.totalText = new ObservableField<>();

        this.balance = new ObservableField<>();
        this.sourceAccounts = new ObservableField<>();
        this.submitEnabled = new ObservableBoolean();
        this.balanceLoaded = new ObservableBoolean();

        loadSourceAccounts();
    }

    public String getHelpType() {
        if (this.item != null) {
            return this.item.getHelpType();
        }
        return null;
    }

    public void goBack() {
        this.view.navigateBack();
    }

    public void trackCategory() {
        NavigationHelper.openUserGuide("CATEGORY", this.formType);
    }

    public void submit() {
        // Without a source, the required-field message names the source label.
        if (this.selectedSource == null) {
            this.view.showMessage(this.context.getString(
                    R.string.common_field_required_select, this.context.getString(R.string.deposit_amount_from_lpb_source)));
        } else {
            // An empty total means there is no current quote, because an amount or source change
            // cleared it. A forced lookup then runs, and its callback navigates once the quote
            // succeeds.
            if (TextUtils.isEmpty(this.totalText.get())) {
                this.loadFee(true);
            } else {
                Bundle args = new Bundle();
                args.putString("item", JsonUtils.toJson(this.request));
                args.putString("form-type", this.formType);

                this.view.navigateTo(new ConfirmDepositFragment(), args);
            }
        }
    }

    public void selectSource(TransferAccount item) {
        this.selectedSource = item;
        // Clearing balance, fee and total discards the old quote, so submit must fetch a new one
        // before confirming.
        this.balance.set("");
        this.feeText.set("");
        this.totalText.set("");

        if (this.selectedSource != null) {
            loadBalance();
            // The fee is reloaded right away only when an amount is already entered; otherwise the
            // amount watcher triggers it later.
            if (!TextUtils.isEmpty(this.amount.get())) {
                this.loadFee(false);
            }
        }
    }

    /**
     * Runs on every edit, before the debounced lookup. It only discards the quote and updates
     * submitEnabled.
     */
    public void onAmountChanged(String value) {
        this.feeText.set("");
        this.totalText.set("");

        if (FormatUtils.isBlankString(value) || this.selectedSource == null) {
            this.submitEnabled.set(false);
        } else {
            this.submitEnabled.set(true);
        }
    }

    public void loadFee(boolean force) {
        // The debounced watcher can fire before any account is selected, so this returns quietly.
        if (this.selectedSource == null) {
            return;
        }

        // The stripped amount is both sent and handed to PromocyCallback. That callback compares
        // it with the field at reply time to drop stale replies.
        String amount = FormatUtils.extractDigits(this.amount.get());

        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setProductCode(this.formType);
        request.getHeader().setSourceType(this.selectedSource.getSourceType());
        request.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> env = new RequestEnvelope<>();
        env.setBody(request);
        env.setClientHeaderField("getPromocy");

        Subscription disposable = this.linkedRepo.fetchObjectQuantity(env)
                .subscribe(new PromocyCallback(this, force, amount));
        this.disposables.add(disposable);
    }

    final void showError(String code, String message) {
        // The message is shown when there is no code or when the business-error helper returns
        // true. A false return suppresses it.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, this.context)) {
            this.view.showMessage(message);
        }
    }
}
