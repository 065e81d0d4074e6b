/*
 * Holds the state the card register layout binds to and runs the screen's three network calls: the
 * source accounts, the balance of a chosen account, and the promotion quote for a submission. Each
 * call fills a request's header fields, wraps the request in a RequestEnvelope tagged with a
 * client header string, subscribes an observer from this package, and adds the subscription to one
 * CompositeSubscription. The observers read the view and sourceList fields and call
 * showErrorMessage, so those members stay package-private. stop clears all pending subscriptions.
 */
package com.melsavex.lienviet24h.cardregister;

import android.content.Context;
import android.text.TextUtils;
import android.widget.ArrayAdapter;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapters.SimpleSpinnerAdapter;
import com.melsavex.lienviet24h.config.Gender;
import com.melsavex.lienviet24h.config.TransactionType;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.card.model.AccountInfo;
import com.melsavex.lienviet24h.card.model.TransferRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

import rx.subscriptions.CompositeSubscription;

public class CardRegisterPresenterImpl implements CardRegisterPresenter {
    private Context context;
    private RemoteDataRepository apiService;
    /**
     * Collects every in-flight request subscription so stop can cancel them together; clear leaves
     * the composite usable for later calls.
     */
    private CompositeSubscription subscriptions;

    /**
     * Read directly by the observers to update the screen.
     */
    CardRegisterView view;

    public ObservableField<String> title;
    public ObservableField<String> deviceId;
    /**
     * Starts true and then follows, through updateAmountState, whether the amount field is empty.
     */
    public ObservableBoolean hasAmount;
    public ObservableField<ArrayAdapter<AccountInfo>> genderAdapter;
    public ObservableField<SourceMoneyAdapter> sourceAdapter;
    /**
     * One adapter instance reused for every source account reply; SourceAccountsObserver refills
     * it and publishes it through sourceAdapter.
     */
    SourceMoneyAdapter sourceList;

    /**
     * Taken from the fragment's "item" argument and may be null; it is sent as the product code.
     */
    private String customerId;

    CardRegisterPresenterImpl(Context context, CardRegisterView view, String customerId) {
        this.context = context;
        this.view = view;
        this.customerId = customerId;

        apiService = RemoteDataRepository.getInstance();
        subscriptions = new CompositeSubscription();

        // All observable fields are created here, before the fragment binds the layout to this
        // object.
        initFields();
    }

    /**
     * Prepare data to display.
     */
    private void initFields() {
        this.sourceList = new SourceMoneyAdapter(context);

        this.title = new ObservableField<>(context.getString(R.string.my_card_register_title));
        initGenderOptions();

        this.sourceAdapter = new ObservableField<>();
        this.deviceId = new ObservableField<>();
        this.deviceId.set(MFPApplication.getNotificationText());

        this.hasAmount = new ObservableBoolean(true);
    }

    private void initGenderOptions() {
        this.genderAdapter = new ObservableField<>();
        ArrayAdapter<AccountInfo> adapter = new SimpleSpinnerAdapter<>(context);
        // There are two options in a fixed order, M then F, each pairing the Gender name with its
        // display string; the fragment selects position 0.
        adapter.add(new AccountInfo(Gender.M.name(), context.getString(R.string.my_card_register_buy_for_m)));
        adapter.add(new AccountInfo(Gender.F.name(), context.getString(R.string.my_card_register_buy_for_f)));
        genderAdapter.set(adapter);
    }

    public void loadSourceAccounts() {
        // SourceAccountsObserver hides the loading indicator when the call completes or fails.
        view.showLoading();

        BaseRequest request = new BareRequest();
        request.getHeader().setProductCode(customerId);
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed from the whole request, so it comes after the product code and
        // device id are set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListSourceAccountLink");

        // The reply fills the source spinner; the subscription is tracked so stop can cancel it.
        rx.Subscription subscription = apiService.getListSourceAccountLink(envelope)
                .subscribe(new SourceAccountsObserver(this));
        subscriptions.add(subscription);
    }

    public void close() {
        view.closeScreen();
    }

    public void showInfo() {
        NavigationHelper.broadcastOpenNotification(context);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes the pending requests, so their observers no longer receive results
        // after the screen stops.
        if (subscriptions != null) {
            subscriptions.clear();
        }
    }

    /**
     * Called on every source account selection; each selection starts a separate request, and
     * BalanceObserver shows the result without touching the loading indicator.
     */
    public void loadBalance(TransferAccount account) {
        SourceObjectRequest request = new SourceObjectRequest();

        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(customerId);
        request.getHeader().setSourceType(account.getSourceType());
        request.getHeader().setSourceId(account.getSourceId());
        request.setSourceObjectNumber(account.getSourceObjectNumber());
        // Computed from the request after all its other fields are set.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        rx.Subscription subscription = apiService.getAccountBalance(envelope)
                .subscribe(new BalanceObserver(this));
        subscriptions.add(subscription);
    }

    /**
     * The amount is the digit string the fragment validated. The product code is a fixed
     * transaction type, and only the source type of the chosen account is sent, so model must
     * already hold a source account.
     */
    public void loadPromo(String amount, TransferRequest model) {
        view.showLoading();

        ObjectQuantityRequest request = new ObjectQuantityRequest();
        request.getHeader().setProductCode(TransactionType.D_BUYING_PREPAID_MASTERCARD.name());
        request.getHeader().setSourceType(model.getSourceBankAccount().getSourceType());
        request.setAmount(amount);

        RequestEnvelope<ObjectQuantityRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getPromocy");

        rx.Subscription subscription = apiService.getPromotions(envelope)
                .subscribe(new PromoObserver(this, model));
        subscriptions.add(subscription);
    }

    /**
     * Empty or null text sets hasAmount to false; any other text, even spaces, sets it to true.
     */
    public void updateAmountState(String amount) {
        if (TextUtils.isEmpty(amount)) {
            this.hasAmount.set(false);
        } else {
            this.hasAmount.set(true);
        }
    }

    /**
     * The description is shown when the code is empty, or when
     * NavigationHelper.handleBusinessError returns true for it; otherwise nothing is shown here.
     */
    void showErrorMessage(String errorCode, String errorDescription) {
        if (TextUtils.isEmpty(errorCode)
                || NavigationHelper.handleBusinessError(errorCode, errorDescription, context)) {
            view.showMessage(errorDescription);
        }
    }
}
