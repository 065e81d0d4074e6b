/*
 * Fills the success screen for a sent transfer request from a TransactionRequest, and on request
 * looks up its history entry. The constructor runs initData, which builds every bound field.
 * reloadHistory sends a signed search for the transaction id, and SuccessCallback turns the reply
 * into navigation to the details screen. stop clears any pending subscription.
 */
package com.melsavex.lienviet24h.ui.requestsuccess;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionSearchRequest;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class SuccessPresenterImpl implements SuccessPresenter {

    public ObservableField<String> title;
    public ObservableField<String> timeText;
    public ObservableField<String> receiveText;
    public ObservableField<String> amountText;

    /**
     * Package-private so that SuccessCallback can hide loading and navigate through it.
     */
    SuccessView view;
    private Context context;
    private ApiGateway repository;
    private CompositeSubscription disposables;
    private TransactionRequest transaction;

    SuccessPresenterImpl(Context context, SuccessView view, TransactionRequest data) {
        this.context = context;
        this.view = view;
        transaction = data;
        // initData reads the transaction and its request info, so both must be non-null.
        initData();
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

    private void loadHistory() {
        view.showLoading();
        TransactionSearchRequest request = new TransactionSearchRequest();
        request.getHeader().setProductCode("YCT");
        // On the path from ConfirmCallback, this id is the one returned by the send request.
        request.getHeader().setTransId(transaction.getTransId());
        request.setTransId(transaction.getTransId());
        request.setUserName(RequestContext.RequestPayload.userName);

        // The signature is set after the other fields, from the request as filled at that point.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        RequestEnvelope<TransactionSearchRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getTransactionHistory");
        Subscription subscription = repository.getTransactionHistory(requestEnvelope)
                .subscribe(new SuccessCallback(this));
        // Kept in disposables so that stop can cancel it.
        disposables.add(subscription);
    }

    private void initData() {
        repository = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.common_notify));
        timeText = new ObservableField<>(transaction.getTransTime());
        amountText = new ObservableField<>();
        receiveText = new ObservableField<>();
        // The formatted amount, a space, then the currency symbol.
        amountText.set(FormatUtils.formatNumberString(transaction.getAmount())
                + " "+ context.getString(R.string.common_currency_symbol));
        // The receiver's mobile comes first and the receiver's name second in the formatted
        // string.
        receiveText.set(context.getString(R.string.request_transfer_receive,
                transaction.getRequestInfo().getReceiverMobile(),
                transaction.getRequestInfo().getReceiverName()));
    }

    public void onPhoneClick(){
        // A blank phone number opens no dialer.
        if (!FormatUtils.isBlankString(transaction.getPhonenum())) {
            view.callPhone(transaction.getPhonenum());
        }
    }

    public void onBack() {
        view.backToHome();
    }

    public void reloadHistory() {
        loadHistory();
    }

    public void onCapture() {
        view.captureScreen();
    }

    /**
     * Shows desc when there is no error code, or when NavigationHelper.handleBusinessError returns
     * true for the code. Otherwise nothing is shown here.
     */
    final void showError(String errorCode, String desc) {
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, desc, context)) {
            view.showMessage(desc);
        }
    }
}
