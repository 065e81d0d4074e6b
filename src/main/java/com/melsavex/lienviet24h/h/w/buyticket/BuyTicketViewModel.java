package com.melsavex.lienviet24h.h.w.buyticket;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.l;
import androidx.databinding.m;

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

/**
 * State and requests for the buy-ticket screen: source accounts, balance, and promotion check.
 */
public class BuyTicketViewModel implements BuyTicketPresenter {

    private ApiGateway apiGateway;
    private ConfigRepository configRepository;

    /**
     * Holds every request subscription started here, so detach can release them together.
     */
    private j.g.c_2 disposables;
    /**
     * tiêu đề của danh mục đã chọn
     */
    public m<String> title;
    /**
     * giá trị item đã định dạng
     */
    public m<String> formattedAmount;
    String item;
    /**
     * số lượng
     */
    public m<String> amount;
    public m<String> hint;
    public m<String> message;
    /**
     * số dư của tài khoản
     */
    public m<String> balance;
    public l promotionVisible;

    /**
     * sự kiện control button
     */
    public l buttonEnabled;
    public m<SourceMoneyAdapter> adapter;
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
    public l loadingBalance;

    PaymentRequest paymentRequest;

    BuyTicketViewModel(Context context, BuyTicketView view, CategoryItem category, String item) {
        this.context = context;
        this.view = view;
        this.category = category;
        this.item = item;
        init();
    }

    @Override
    public void attach() {
    }

    @Override
    public void detach() {
        // detach may run before init has finished; the null check covers that.
        if (disposables != null) {
            disposables.c();
        }
    }

    public void onBack() {
        view.reloadAccounts();
    }

    public void onContinue() {
        loadPromotion();
    }

    /**
     * cập nhật trạng thái button (cho phép bấm hoặc ko cho phép bấm)
     */
    public void updateButton() {
        // Enabled for any non-empty amount; a value of only spaces also enables it.
        String price = amount.b();
        if (!TextUtils.isEmpty(price)) {
            buttonEnabled.a(true);
        } else {
            buttonEnabled.a(false);
        }
    }

    /**
     * kiểm tra mã giảm gia
     */
    private void loadPromotion() {
        view.showLoading();
        ObjectQuantityRequest bodyRequest = new ObjectQuantityRequest();
        bodyRequest.getHeader().setProductCode(category.getCode());
        bodyRequest.getHeader().setSourceType(selectedAccount.getSourceType());
        // item is the value passed to the screen; the quantity comes separately from the amount
        // field.
        bodyRequest.setAmount(item);
        bodyRequest.setQuantity(amount.b());
        RequestEnvelope<ObjectQuantityRequest> request = new RequestEnvelope<>();
        request.setBody(bodyRequest);
        request.setClientHeaderField("getPromocy");
        j.l subscription = apiGateway.checkPromotion(request)
                .a(new TransactionCallback(this));
        disposables.a(subscription);
    }

    /**
     * chọn một tài khoản nguồn tiền
     *
     * @param account tài khoản nguồn tiền
     */
    public void onAccountSelected(TransferAccount account) {
        this.selectedAccount = account;
        // Reset before the request so the previous account's balance does not linger while the new
        // one loads.
        balance.a("");
        // A null account clears the balance and starts no request.
        if (selectedAccount != null) {
            loadBalance();
        }
    }

    /**
     * load số dư của tài khoản được chọn
     */
    private void loadBalance() {
        // Passed false before the request; BalanceCallback passes true on both success and
        // failure.
        loadingBalance.a(false);
        SourceObjectRequest request = new SourceObjectRequest();
        request.getHeader().setDeviceId(MFPApplication.c());
        request.getHeader().setProductCode(category.getCode());
        request.getHeader().setSourceType(selectedAccount.getSourceType());
        request.getHeader().setSourceId(selectedAccount.getSourceId());
        request.setSourceObjectNumber(selectedAccount.getSourceObjectNumber());
        // The header field is derived from the already filled request, so it must be set after the
        // header and source object number.
        request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));

        RequestEnvelope<SourceObjectRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getBalanceAmount");

        j.l subscription = apiGateway.getBalanceAmount(envelope)
                .a(new BalanceCallback(this));
        disposables.a(subscription);
    }

    /**
     * category must be non-null; title and every request read from it.
     */
    private void init() {
        apiGateway = ApiGateway.getInstance();
        configRepository = ConfigRepository.getInstance();
        balance = new m<>();
        disposables = new j.g.c_2();
        adapter = new m<>();
        moneyAdapter = new SourceMoneyAdapter(context);
        title = new m<>(category.getTitle());
        formattedAmount = new m<>(FormatUtils.formatNumberString(item));
        amount = new m<>();
        hint = new m<>();
        message = new m<>();
        promotionVisible = new l();
        buttonEnabled = new l();
        loadingBalance = new l();
        paymentRequest = new PaymentRequest();
        // The amount callback is added after buttonEnabled exists, since each call goes through
        // updateButton.
        amount.a(new ButtonEnableCallback(this));
        // Last step: AccountListCallback uses moneyAdapter, adapter and view, which must already
        // be created.
        loadSourceAccounts();
    }

    /**
     * Tải danh sách tài khoản trừ tiền
     */
    private void loadSourceAccounts() {
        view.showLoading();
        BaseRequest body = new BareRequest();
        body.getHeader().setProductCode(category.getCode());
        body.getHeader().setDeviceId(MFPApplication.c());
        RequestEnvelope<BaseRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getListSourceAccountLink");
        j.l subscription = configRepository.getSourceAccounts(request)
                .a(new AccountListCallback(this));
        disposables.a(subscription);
    }

    /**
     * Shows the message when code is empty, or when handleBusinessError returns true for it.
     */
    final void showError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
