/*
 * Drives the ticket purchase form. On construction it fetches the source accounts. Each account
 * chosen in the spinner then triggers a balance lookup, and the continue action requests the total
 * for the entered quantity. Results arrive in this package's callbacks, which write back into this
 * object's observable fields and call its view, so they share its state. Every subscription goes
 * into one composite that stop() clears. The constructor must set context, view, category and item
 * before init, because init reads them.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.request.BareRequest;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ObjectQuantityRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SourceObjectRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.widget.spinner.adapter.SourceMoneyAdapter;

public class BuyTicketViewModel implements BuyTicketPresenter {

    private ApiGateway apiGateway;
    private ConfigRepository configRepository;

    /**
     * Every request subscription is collected here so stop() can cancel them together.
     */
    private rx.subscriptions.CompositeSubscription disposables;
    /**
     * Held apart so a newer balance request can replace the previous one in the composite.
     */
    private rx.Subscription balanceSubscription;
    /**
     * tiêu đề của danh mục đã chọn
     */
    public ObservableField<String> title;
    /**
     * giá trị item đã định dạng
     */
    public ObservableField<String> formattedAmount;
    /**
     * Unit amount of the chosen item as a raw string; it is sent as the request amount and shown
     * formatted.
     */
    String item;
    /**
     * số lượng
     */
    public ObservableField<String> amount;
    public ObservableField<String> hint;
    public ObservableField<String> message;
    /**
     * số dư của tài khoản
     */
    public ObservableField<String> balance;
    public ObservableBoolean promotionVisible;

    /**
     * sự kiện control button
     */
    public ObservableBoolean buttonEnabled;
    /**
     * Stays empty until the account list arrives; setting it hands the filled adapter to the bound
     * spinner.
     */
    public ObservableField<SourceMoneyAdapter> adapter;
    /**
     * adapterr cho spinner
     */
    SourceMoneyAdapter moneyAdapter;

    CategoryItem category;
    Context context;
    BuyTicketView view;
    /**
     * tài khoản được chọn
     */
    TransferAccount selectedAccount = null;
    /**
     * đã load xong số dư
     */
    public ObservableBoolean loadingBalance;

    /**
     * TransactionCallback fills this request and passes it to the confirm screen as JSON.
     */
    PaymentRequest paymentRequest;

    BuyTicketViewModel(Context context, BuyTicketView view, CategoryItem category, String item) {
        this.context = context;
        this.view = view;
        this.category = category;
        this.item = item;
        init();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear() unsubscribes every pending request, so no callback reaches the view after
            // the screen stops, and the composite still accepts new subscriptions afterwards.
            disposables.clear();
        }
    }

    public void onBack() {
        view.finishScreen();
    }

    public void onContinue() {
        loadPromotion();
    }

    /**
     * cập nhật trạng thái button (cho phép bấm hoặc ko cho phép bấm)
     */
    public void updateButton() {
        String price = amount.get();
        // Any non-empty quantity text enables the button, including "0"; null or "" disables it.
        // For example, "2" gives true and "" gives false.
        if (!TextUtils.isEmpty(price)) {
            buttonEnabled.set(true);
        } else {
            buttonEnabled.set(false);
        }
    }

    /**
     * kiểm tra mã giảm gia
     */
    private void loadPromotion() {
        // Without a selected account no request is sent and no loading is shown, so continue does
        // nothing.
        if (selectedAccount == null) {
            return;
        }
        view.showLoading();
        ObjectQuantityRequest bodyRequest = new ObjectQuantityRequest();
        bodyRequest.getHeader().setProductCode(category.getCode());
        bodyRequest.getHeader().setSourceType(selectedAccount.getSourceType());
        // The unit amount and the quantity as typed go in as strings; the response supplies the
        // total that TransactionCallback checks.
        bodyRequest.setAmount(item);
        bodyRequest.setQuantity(amount.get());
        RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
        request.setBody(bodyRequest);
        // The header field selects the operation; TransactionCallback parses its response as
        // PromotionResponse.
        request.setClientHeaderField("getPromocy");
        rx.Subscription subscription = apiGateway.fetchObjectQuantity(request)
                .subscribe(new TransactionCallback(this));
        disposables.add(subscription);
    }

    /**
     * chọn một tài khoản nguồn tiền
     *
     * @param account tài khoản nguồn tiền
     */
    public void onAccountSelected(TransferAccount account) {
        this.selectedAccount = account;
        // Clearing the balance first keeps the previous account's amount from being shown or
        // compared while the new lookup runs.
        balance.set("");
        if (selectedAccount != null) {
            loadBalance();
        }
    }

    /**
     * load số dư của tài khoản được chọn
     */
    private void loadBalance() {
        // False marks a lookup in progress; BalanceCallback sets it back to true when the response
        // or error arrives.
        loadingBalance.set(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setProductCode(category.getCode());
        request.getHeader().setSourceType(selectedAccount.getSourceType());
        request.getHeader().setSourceId(selectedAccount.getSourceId());
        request.setSourceObjectNumber(selectedAccount.getSourceObjectNumber());
        // Computed from the request after the other header and body fields are set.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        // CompositeSubscription.remove also unsubscribes, so a slow response for a previously
        // selected account cannot overwrite the newer balance.
        if (balanceSubscription != null) {
            disposables.remove(balanceSubscription);
        }
        balanceSubscription = apiGateway.fetchSourceObject(envelope)
                .subscribe(new BalanceCallback(this));
        disposables.add(balanceSubscription);
    }

    private void init() {
        apiGateway = ApiGateway.getInstance();
        configRepository = ConfigRepository.getInstance();
        balance = new ObservableField<>();
        disposables = new rx.subscriptions.CompositeSubscription();
        adapter = new ObservableField<>();
        moneyAdapter = new SourceMoneyAdapter(context);
        title = new ObservableField<>(category.getTitle());
        formattedAmount = new ObservableField<>(FormatUtils.formatNumberString(item));
        amount = new ObservableField<>();
        hint = new ObservableField<>();
        message = new ObservableField<>();
        promotionVisible = new ObservableBoolean();
        buttonEnabled = new ObservableBoolean();
        loadingBalance = new ObservableBoolean();
        paymentRequest = new PaymentRequest();
        amount.addOnPropertyChangedCallback(new ButtonEnableCallback(this));
        // Started last, so every field the account callback touches already exists.
        loadSourceAccounts();
    }

    /**
     * Tải danh sách tài khoản trừ tiền
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BareRequest body = new BareRequest();
        body.getHeader().setProductCode(category.getCode());
        body.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        RequestEnvelope<BareRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getListSourceAccountLink");
        rx.Subscription subscription = configRepository.getSourceAccounts(request)
                .subscribe(new AccountListCallback(this));
        disposables.add(subscription);
    }

    final void showError(String code, String message) {
        // The plain message is shown when the code is empty, or when
        // NavigationHelper.handleBusinessError returns true. A false result leaves the error to
        // that helper alone.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
