/*
 * Drives a card inquiry screen by sending signed card requests through the shared
 * RemoteDataRepository and handing each reply to an observer built with this presenter. Each load
 * method asks the view to show loading, builds a header from the menu item's code and the device
 * id, adds a cache-key signature, wraps the payload in an envelope tagged with an operation name,
 * and keeps the subscription so stop can cancel it. Observers report back through the view field
 * and showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.card.inquiry;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CardInquiryPresenter implements CardListBaseView {
    /**
     * Package-private so observers in this package, such as PrepaidInquiryCallback, can call the
     * view directly.
     */
    CardListView view;
    public ObservableField<String> displayName;
    public ObservableBoolean amountHidden;
    public ObservableBoolean balanceVisible;

    private Context context;
    private ServiceMenuItem account;
    private RemoteDataRepository apiClient;
    private CompositeSubscription subscriptions;

    /**
     * account must be set before initState, which reads its name and title, and initState must run
     * before the two set calls because it creates the observables they write to.
     */
    CardInquiryPresenter(Context context, CardListView view, ServiceMenuItem serviceAccount, boolean balanceVisible, boolean amountHidden) {
        this.context = context;
        this.view = view;
        this.account = serviceAccount;

        initState();

        this.balanceVisible.set(balanceVisible);
        this.amountHidden.set(amountHidden);
    }

    private CardAccountRequest newRequest() {
        CardAccountRequest request = new CardAccountRequest();
        request.getHeader().setProductCode(account.getCode());
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        return request;
    }

    private void initState() {
        apiClient = RemoteDataRepository.getInstance();

        subscriptions = new CompositeSubscription();

        displayName = new ObservableField<>();
        // TextUtils.isEmpty treats null and "" alike, so a missing or blank name falls back to the
        // title; name "" with title "Debit" gives "Debit".
        if(TextUtils.isEmpty(account.getName())) {
            displayName.set(account.getTitle());
        } else {
            displayName.set(account.getName());
        }

        balanceVisible = new ObservableBoolean();
        amountHidden = new ObservableBoolean();
    }

    public void setAmountHidden(boolean amountHidden) {
        this.amountHidden.set(amountHidden);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes every pending request but keeps the composite usable, so loads
        // started after stop are still tracked.
        subscriptions.clear();
    }

    public void onContinue() {
        view.popAllFragments();
    }

    public void onBack() {
        view.goBack();
    }

    public void onHelp() {
        view.openAccountPicker();
    }

    void loadDebitBalance(CardInfo item) {
        view.showLoading();

        CardAccountRequest payload = newRequest();
        // The signature is taken from the payload right after newRequest, before the card fields
        // below are filled in, so reordering these lines can change what the key is built from.
        payload.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, payload));
        payload.setCardId(item.getCardId());
        payload.setCardNumber(item.getCardNumber());
        payload.setAccountNumber(item.getAccountNumber());

        RequestEnvelope<CardAccountRequest> request = new RequestEnvelope<>();
        request.setBody(payload);
        // The debit and credit loads call the same getCardDetail endpoint and differ in this tag,
        // the payload fields, the signature builder and the observer.
        request.setClientHeaderField("inquiryDebitBalance");
        Subscription subscription = apiClient.getCardDetail(request)
                .subscribe(new CardNumberObserver(this));
        subscriptions.add(subscription);
    }

    public void setBalanceVisible(boolean balanceVisible) {
        this.balanceVisible.set(balanceVisible);
    }

    void loadCreditCardInfo(CardInfo item) {
        view.showLoading();

        CardAccountRequest payload = newRequest();
        // The card number reaches the key builder as an explicit suffix, since the payload's own
        // card number is only set on the next line.
        payload.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, payload, item.getCardNumber()));
        payload.setCardNumber(item.getCardNumber());
        RequestEnvelope<CardAccountRequest> request = new RequestEnvelope<>();
        request.setBody(payload);
        request.setClientHeaderField("inquiryCreditCardInfo");
        Subscription subscription = apiClient.getCardDetail(request)
                .subscribe(new AccountListObserver(this));
        subscriptions.add(subscription);
    }

    void loadPrepaidCardInfo(String cardId) {
        view.showLoading();

        CardIdRequest payload = new CardIdRequest();
        payload.getHeader().setProductCode(account.getCode());
        payload.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        payload.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, payload));

        payload.setCardId(cardId);
        RequestEnvelope<CardIdRequest> request = new RequestEnvelope<>();
        request.setBody(payload);
        request.setClientHeaderField("inquiryPrepaidCardInfo");
        Subscription subscription = apiClient.getCardDetails(request)
                .subscribe(new PrepaidInquiryCallback(this));
        subscriptions.add(subscription);
    }

    final void showErrorIfNeeded(String code, String message)
    {
        // An empty or null code shows the message at once without consulting NavigationHelper;
        // otherwise the message is shown only when handleBusinessError returns true.
        if(TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
