/*
 * Drives the screen for adding money to a term savings account from a chosen source account. The
 * constructor runs init, which creates the layout-bound observables, hooks the add-more observer,
 * prefills customer and saving details, and requests the source accounts. The reply fills the
 * spinner, and each selection cancels any pending balance call before fetching a new balance.
 * goToNext writes the entered add-more amount into the saving detail and opens the confirmation
 * screen with the selected source. Every request subscription shares one composite, which stop
 * clears.
 */
package com.melsavex.lienviet24h.saving.transfer;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CustomerIdentity;
import com.melsavex.lienviet24h.model.InterestRate;
import com.melsavex.lienviet24h.model.TermSavingsAccount;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.savingconfirm2.ConfirmSendMoneyFragment;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import java.util.List;

public class TransferPresenterImpl implements TransferPresenter {

    TransferView view;

    /**
     * Holds the caller's source info string; it is only used as the amount formatted into
     * inputSavingAmount.
     */
    private String amountInput;

    private TermSavingsAccount savingDetail;

    private CustomerIdentity customerInfo;

    private ApiGateway api;

    /**
     * Owns every request subscription; clear in stop unsubscribes them and leaves the composite
     * usable for later calls.
     */
    private rx.subscriptions.CompositeSubscription disposables;

    SourceMoneyAdapter sourceAdapter;

    private Context context;

    /**
     * Null until the spinner reports a selection; loadBalance and goToNext read it.
     */
    private TransferAccount selectedSource = null;

    /**
     * Tracks only the latest balance request, so a new selection can drop that one request from
     * disposables.
     */
    private rx.Subscription balanceSubscription;

    public ObservableField<String> title;

    public ObservableField<SourceMoneyAdapter> sourceItems;

    public ObservableField<String> sourceNumber;

    public ObservableField<String> customerName;

    public ObservableField<String> uniqueIdName;

    public ObservableField<String> uniqueValue;

    public ObservableField<String> accountNo;

    public ObservableField<String> amount;

    public ObservableField<String> endDate;

    public ObservableField<String> inputSavingAmount;

    public ObservableField<String> addMoreAmount;

    public ObservableField<String> rate;

    public ObservableBoolean balanceEnabled;

    public ObservableBoolean addMoreEnabled;

    private ServiceMenuItem product;

    TransferPresenterImpl(Context context, TransferView view, ServiceMenuItem product,
                          String amountInput, TermSavingsAccount savingDetail,
                          CustomerIdentity customerInfo) {
        this.context = context;
        this.view = view;
        this.product = product;

        this.amountInput = amountInput;
        this.savingDetail = savingDetail;
        this.customerInfo = customerInfo;

        // init must come last, because prefill and loadSourceAccounts read context, view, product
        // and the inputs set above.
        init();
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

    private void init() {
        api = ApiGateway.getInstance();
        disposables = new rx.subscriptions.CompositeSubscription();

        sourceAdapter = new SourceMoneyAdapter(context);

        title = new ObservableField<>(context.getString(R.string.open_saving_new));

        sourceItems = new ObservableField<>();
        sourceNumber = new ObservableField<>();
        customerName = new ObservableField<>();
        uniqueIdName = new ObservableField<>();
        uniqueValue = new ObservableField<>();
        accountNo = new ObservableField<>();
        amount = new ObservableField<>();
        endDate = new ObservableField<>();
        inputSavingAmount = new ObservableField<>();
        addMoreAmount = new ObservableField<>();
        rate = new ObservableField<>();
        balanceEnabled = new ObservableBoolean();
        addMoreEnabled = new ObservableBoolean();

        // The listener must be registered after addMoreAmount exists. prefill may close the view
        // and return early, but the source-account request is still sent.
        setupListeners();
        prefill();
        loadSourceAccounts();

    }

    private void prefill() {
        // A missing customer or saving closes the screen and leaves every display field null.
        if (customerInfo == null || savingDetail == null) {
            view.close();
            return;
        }


        customerName.set(customerInfo.getCustomerName());
        uniqueIdName.set(customerInfo.getUniqueIdName());
        uniqueValue.set(customerInfo.getUniqueValue());
        accountNo.set(savingDetail.getAccountNo());
        amount.set(savingDetail.getTdAmount());
        endDate.set(savingDetail.getEndDate());
        // The formatted amountInput is the format argument of the input-amount resource text.
        inputSavingAmount.set(
                context.getString(R.string.open_saving_input_saving_amount,
                        FormatUtils.formatNumberString(amountInput)));
        List<InterestRate> rates = savingDetail.getListRate();
        if (rates == null) {
            return;
        }

        // Only the first rate with code "RATE" is shown; if there is none, or the list is null,
        // rate stays null.
        for (InterestRate r : rates) {
            if ("RATE".equals(r.getCode())) {
                rate.set(r.getValue());
                break;
            }
        }
    }


    private void setupListeners() {
        addMoreAmount.addOnPropertyChangedCallback(new BalanceObserver(this));
    }

    /**
     * Removing the old subscription from the composite also unsubscribes it, so a late reply for
     * the previous account cannot overwrite sourceNumber.
     */
    public void onSourceSelected(TransferAccount account) {
        selectedSource = account;

        if (balanceSubscription != null) {
            disposables.remove(balanceSubscription);
            balanceSubscription = null;
        }
        // Cleared at once so the previous balance is not shown while the new one loads; a null
        // account leaves it empty and sends no request.
        sourceNumber.set("");
        if (account != null) {
            loadBalance();
        }
    }

    private void loadBalance() {
        // Stays off until BalanceCallback answers; success and failure both turn it back on.
        balanceEnabled.set(false);
        SourceObjectRequest body = new SourceObjectRequest();
        body.getHeader().setSessionId((MFPApplication.getUniqueDeviceId()));
        body.getHeader().setProductCode(product.getCode());
        body.setSourceObjectNumber(selectedSource.getSourceObjectNumber());

        body.getHeader().setSourceType(selectedSource.getSourceType());
        body.getHeader().setSourceId(selectedSource.getSourceId());

        // computed from the filled-in request, so it is set last
        body.setHeaderField(CacheKeyBuilder
                .getLoanCacheKey(context, body)
        );

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = api
                .fetchSourceObject(envelope)
                .subscribe(new BalanceCallback(this));
        // Kept in its own field as well as the composite, so onSourceSelected can cancel this call
        // alone.
        balanceSubscription = subscription;
        disposables.add(subscription);

    }

    private void loadSourceAccounts() {
        // SourceAccountCallback hides loading on both success and failure.
        view.showLoading();
        BaseRequest request = new BareRequest();
        request.getHeader().setProductCode(product.getCode());
        request.getHeader().setSessionId((MFPApplication.getUniqueDeviceId()));

        RequestEnvelope wrapper = new RequestEnvelope<>();
        wrapper.setBody(request);
        wrapper.setClientHeaderField("getListSourceAccountLink");

        rx.Subscription subscription = api
                .getSourceAccounts(wrapper)
                .subscribe(new SourceAccountCallback(this));

        // Tracked only in the composite, so only stop cancels this request.
        disposables.add(subscription);
    }

    public void logCategory() {
        // Dereferences product without a check, unlike getHelpType, which returns null when
        // product is null.
        NavigationHelper.openUserGuide("CATEGORY", product.getCode());
    }

    public String getHelpType() {
        return product != null ? product.getHelpType() : null;
    }

    public void goBack() {
        view.close();
    }

    public void goToNext() {
        Bundle bundle = new Bundle();
        // The product travels as JSON under "item", the same key and encoding TransferFragment
        // reads its product from.
        bundle.putString("item", JsonUtils.toJson(product));

        // The saving detail is changed in place before being handed on, so the confirmation screen
        // receives the add-more amount through that object.
        savingDetail.setAddMoreAmount(FormatUtils.extractDigits(addMoreAmount.get()));
        // selectedSource is passed as is, so it is null if the spinner never reported a selection.
        ConfirmSendMoneyFragment fragment = ConfirmSendMoneyFragment.newInstance(selectedSource,
                savingDetail,
                customerInfo);
        view.navigateTo(fragment, bundle);
    }

    // the message is shown when there is no error code or the helper lets it through
    final void showError(String errorCode, String errorMessage) {
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }
}
