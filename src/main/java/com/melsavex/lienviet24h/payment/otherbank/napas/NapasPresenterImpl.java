/*
 * Drives the NAPAS payment for one transaction. It loads the gateway HTML into the view at once.
 * After the card page reaches its callback, checkResult fetches the result, and
 * CheckResultCallback either cancels or calls transfer, whose TransferCallback opens the success
 * screen. The callbacks read the package-private context, view, transaction and canceled fields
 * directly. Each server call shows loading first and adds its subscription to one
 * CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.payment.otherbank.napas;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.BlankRequestS;
import com.melsavex.lienviet24h.request.NapasResultRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.TransactionIdRequest;
import com.melsavex.lienviet24h.model.PaymentRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class NapasPresenterImpl implements NapasPresenter {

    private ApiGateway service;
    private CompositeSubscription disposables;
    private StoryRepository repository;
    private String item;

    Context context;
    NapasView view;
    PaymentRequest transaction;
    public ObservableField<String> infoText;
    public ObservableField<String> titleText;
    /**
     * True only once a checked result reported a CANCEL cause. CancelCallback uses it to pick the
     * message wording.
     */
    boolean canceled;

    NapasPresenterImpl(Context context, NapasView view, String item, PaymentRequest transaction) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.transaction = transaction;
        init();
    }

    private void init() {
        // goBack does not return early, so the HTML is still handed to the view when item is blank
        // or transaction is null.
        if (FormatUtils.isBlankString(item) || transaction == null) {
            view.goBack();
        }
        service = ApiGateway.getInstance();
        repository = StoryRepository.getInstance();
        disposables = new CompositeSubscription();
        infoText = new ObservableField<>(item);
        titleText = new ObservableField<>(context.getString(R.string.recharge_from_domestic_bank_card_screen_napas_title));
        view.loadContent(item);
    }

    public void onBack() {
        view.goBack();
    }

    /**
     * Sends a blank request with the transaction ID in its header. It is reached from the
     * fragment's back handling and from a CANCEL result, and needs a non-null transaction.
     */
    public void cancelTransaction() {
        view.showLoading();

        BaseRequest request = new BlankRequestS();
        request.getHeader().setTransId(transaction.getTransId());

        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("cancelTransactionByUser");

        Subscription subscription =
                service.cancelTransactionByUser(envelope)
                        .subscribe(new CancelCallback(this));

        disposables.add(subscription);
    }

    /**
     * Asks the repository rather than ApiGateway for the result, keyed by the transaction ID.
     * Called when the WebView finishes the callback page.
     */
    public void checkResult() {
        view.showLoading();
        TransactionIdRequest request = new TransactionIdRequest();
        request.setTransId(transaction.getTransId());

        RequestEnvelope<TransactionIdRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("checkResultNaPas");
        envelope.setBody(request);

        Subscription subscription =
                repository.getPaymentResult(envelope)
                        .subscribe(new CheckResultCallback(this));

        disposables.add(subscription);
    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending calls but leaves the container usable, so requests made
            // after stop can still be added.
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    final void transfer(String napasResult, String vpcAmount) {
        view.showLoading();

        NapasResultRequest request = new NapasResultRequest();
        request.getHeader().setCategoryCode(transaction.getCategoryCode());
        request.getHeader().setProductCode(transaction.getProductCode());
        request.getHeader().setSourceType(transaction.getSourceType());
        request.setNapasResult(napasResult);
        request.setVpcAmount(vpcAmount);
        request.setTransId(transaction.getTransId());
        // The signature takes the filled request plus the transaction ID, NAPAS result and amount,
        // so it is computed after those fields are set.
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffixes(context, request, transaction.getTransId(),napasResult,vpcAmount));
        RequestEnvelope<NapasResultRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("transferOtherBankToEwallet");
        envelope.setBody(request);

        Subscription subscription = service.fetchNapasResult(envelope)
                        .subscribe(new TransferCallback(this));

        disposables.add(subscription);
    }

    final void notifyResult(String code, String message) {
        // An empty code always shows the message, with a go-back on confirm. Otherwise the message
        // shows only when handleBusinessError returns true.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message, true);
        }
    }
}
