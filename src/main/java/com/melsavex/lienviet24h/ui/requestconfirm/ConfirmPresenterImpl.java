/*
 * Shows a transfer request awaiting confirmation and sends it on confirm. The constructor takes
 * the request info from the TransactionRequest and fills the bound fields. onConfirm drops repeat
 * taps and calls sendRequest. sendRequest builds a signed SendRequestTransferRequest and
 * subscribes ConfirmCallback, which writes the returned id back into transaction and opens the
 * success screen. stop clears any pending subscription.
 */
package com.melsavex.lienviet24h.ui.requestconfirm;

import com.melsavex.lienviet24h.model.response.TransferDetailResponse;

import android.content.Context;
import android.os.SystemClock;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.data.gateway.api.request.SendRequestTransferRequest;
import com.melsavex.lienviet24h.model.TransactionRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class ConfirmPresenterImpl implements ConfirmPresenter {

    /**
     * Holds the category code given by the fragment and is sent as the header's product code.
     */
    private String transId;
    public ObservableField<String> title;

    public ObservableField<String> receiverName;

    public ObservableField<String> phoneNumber;

    public ObservableField<String> amountText;
    public ObservableField<String> feeText;
    public ObservableField<String> requestTime;
    public ObservableField<String> descriptionText;
    /**
     * Package-private so that ConfirmCallback can set the returned id and serialize it.
     */
    TransactionRequest transaction;
    ConfirmView view;
    private ApiGateway gateway;
    private Context context;
    /**
     * Time in elapsedRealtime of the last accepted confirm tap. Starting at 0, any tap more than a
     * second after boot passes.
     */
    private long lastClickTime = 0;
    private CompositeSubscription disposables;

    /**
     * Read in initData and sendRequest, so the transaction must carry non-null request info.
     */
    private TransferDetailResponse requestInfo;

    ConfirmPresenterImpl(Context context, ConfirmView view, String transId, TransactionRequest transaction) {
        this.context = context;
        this.view = view;
        this.transId = transId;
        this.transaction = transaction;
        // Must come before initData, which reads requestInfo.
        requestInfo = transaction.getRequestInfo();
        initData();
    }

    private void initData() {
        disposables = new CompositeSubscription();
        gateway = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.confirm_request_trans_title));
        amountText = new ObservableField<>();
        phoneNumber = new ObservableField<>();
        feeText = new ObservableField<>();
        receiverName = new ObservableField<>();
        requestTime = new ObservableField<>();
        descriptionText = new ObservableField<>();

        // Amount and fee are shown through FormatUtils without a currency symbol.
        amountText.set(FormatUtils.formatNumberString(transaction.getAmount()));
        feeText.set(FormatUtils.formatNumberString(transaction.getFee()));
        phoneNumber.set(transaction.getPhonenum());
        requestTime.set(transaction.getRequestTime());
        descriptionText.set(transaction.getDesc());
        receiverName.set(requestInfo.getReceiverName());
    }
    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.clear();
    }

    private void sendRequest() {
        view.showLoading();
        SendRequestTransferRequest request = new SendRequestTransferRequest();
        request.getHeader().setProductCode(transId);
        // The channel code is fixed, and the device id comes from MFPApplication.
        request.getHeader().setChannelCode("COREVV");
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.setSenderMobile(requestInfo.getSenderMobile());
        request.setSenderName(requestInfo.getSenderName());
        request.setSenderAddress(requestInfo.getSenderAddress());
        request.setSenderMessage(transaction.getDesc());
        request.setSenderAccountNo(requestInfo.getSenderAccountNo());

        request.setAmount(transaction.getAmount());
        // The request time entered on the form is sent as the expire time.
        request.setExpireTime(transaction.getRequestTime());
        request.setReceiverMobile(requestInfo.getReceiverMobile());
        request.setReceiverUserName(requestInfo.getReceiverUserName());
        request.setReceiverName(requestInfo.getReceiverName());
        request.setInputValue(requestInfo.getInputValue());
        request.setInputType("PRR");
        // Pipe-joined suffix in a fixed order: sender account, description, amount, request time,
        // phone number. For example, A, D, 100, T and P give "A|D|100|T|P". A null part appears as
        // "null".
        String tokenStr = requestInfo.getSenderAccountNo()+"|"+transaction.getDesc()+
                "|"+transaction.getAmount()+"|"+transaction.getRequestTime()+
                "|"+transaction.getPhonenum();
        // The signature is built from the filled request together with the suffix, so the order of
        // the suffix parts is part of what gets signed.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, tokenStr));
        RequestEnvelope<SendRequestTransferRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("sendRequestTransfer");
        Subscription subscription = gateway.sendRequestTransfer(requestEnvelope)
                .subscribe(new ConfirmCallback(this));
        // Kept in disposables so that stop can cancel the send.
        disposables.add(subscription);
    }

    public void onCancel() {
        view.goBack();
    }

    public void onConfirm() {
        // ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Only accepted taps update the time, so ignored taps do not extend the window. Taps at
        // 5000, 5600 and 6100 ms send at 5000 and at 6100, since 6100 minus 5000 is 1100.
        lastClickTime = SystemClock.elapsedRealtime();
        sendRequest();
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
