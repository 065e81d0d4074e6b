/*
 * Runs the online merchant payment flow. Constructing it requests the merchant site for the given
 * transaction type; MerchantSiteCallback stores the returned link and has the view show it.
 * MerchantWebViewClient later passes back a merchant_site URL, and onUrlReceived accepts it only
 * when that parameter equals the expected site id. It then sends the URL's data and key for
 * verification, and OrderCallback turns the reply into the confirm screen. All requests share one
 * CompositeSubscription that stop() clears.
 */
package com.melsavex.lienviet24h.sponline;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.remote.LookupServiceGateway;
import com.melsavex.lienviet24h.request.DataKeyRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SimpleRequest;
import com.melsavex.lienviet24h.model.MerchantSiteLink;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class SpOnlinePresenter implements SpOnlinePresenterBase {
    private LookupServiceGateway repository;
    private ApiGateway manager;
    private CompositeSubscription disposables;
    SpOnlineView view;
    String item;
    /**
     * Starts as an empty MerchantSiteLink so showMerchantSite never passes null. MerchantSiteCallback
     * replaces it.
     */
    MerchantSiteLink merchantSite =  new MerchantSiteLink();
    public ObservableField<String> title;
    String screenTitle;
    private Context context;

    /**
     * The view must already accept showLoading, because the constructor starts the merchant site
     * request.
     */
    SpOnlinePresenter(Context context, SpOnlineView view, String item, String title) {
        this.context = context;
        this.view = view;
        this.item = item;
        this.screenTitle = title;
        initialize();
    }

    private void initialize() {
        repository = LookupServiceGateway.getInstance();
        manager = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(this.screenTitle);

        loadMerchantSite();
    }

    private void loadMerchantSite() {
        view.showLoading();
        SimpleRequest simpleRequest = new SimpleRequest();
        RequestEnvelope<SimpleRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(simpleRequest);
        // The transaction type travels in the body header; nothing else is set on the body here.
        envelope.getBody().getHeader().setTransactionType(item);
        envelope.setClientHeaderField("getMerchantSiteUrl");
        Subscription orderCreate = repository.getMerchantSiteInfo(envelope)
                .subscribe(new MerchantSiteCallback(this));
        disposables.add(orderCreate);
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

    public void onBackPressed() {
        view.goBack();
    }

    public void onClose() {
       view.close();
    }

    public void showMerchantSite() {
        view.loadMerchantSite(merchantSite);
    }

    /**
     * handleBusinessError runs only for a non-empty code; an empty code always shows the message.
     */
    final void showMessageIfValid(String code, String message) {
        if (!(!TextUtils.isEmpty(code) && !NavigationHelper.handleBusinessError(code, message, context)))
            view.showMessage(message);
    }

    /**
     * Example: with expected id 42, the query ?merchant_site=42&data=abc&key=k leads to
     * verifyPayment("42", "abc", "k"), while merchant_site=7 returns at once. TextUtils.equals
     * treats two nulls as equal.
     */
    public void onUrlReceived(String url, String merchantSiteId) {
        Uri uri = Uri.parse(url);
        String merchantSite = uri.getQueryParameter("merchant_site");
        if (!TextUtils.equals(merchantSite, merchantSiteId)) {
            return;
        }
        String data = uri.getQueryParameter("data");
        String key = uri.getQueryParameter("key");
        verifyPayment(merchantSite, data, key);
    }

    /**
     * Shows the loader, which OrderCallback hides on failure; a missing data or key parameter is
     * sent as null.
     */
    private void verifyPayment(String merchantSite, String data, String key) {
        view.showLoading();
        DataKeyRequest dataKeyRequest = new DataKeyRequest();
        dataKeyRequest.setData(data);
        dataKeyRequest.setKey(key);
        dataKeyRequest.setMerchantSiteId(merchantSite);
        RequestEnvelope<DataKeyRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(dataKeyRequest);
        envelope.setClientHeaderField("verifyEPayment");
        Subscription orderSubscription = manager.fetchDataKey(envelope)
                .subscribe(new OrderCallback(this));
        disposables.add(orderSubscription);
    }
}
