/*
 * Holds the card filter screen's data-binding state and runs the balance lookups for debit, credit
 * and prepaid cards. Each lookup shows the view's loading state and builds a request carrying the
 * product code, the device id and a signature from CacheKeyBuilder. It sends the request through
 * RemoteDataRepository and hands the reply to a callback class, which calls back into the view and
 * handleError. Subscriptions are collected so stop can cancel any pending lookup.
 */
package com.melsavex.lienviet24h.cardfilter;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.gateway.RemoteDataRepository;
import com.melsavex.lienviet24h.request.CardAccountRequest;
import com.melsavex.lienviet24h.request.CardIdRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.card.model.CardInfo;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class CardFilterPresenterImpl implements CardFilterPresenter {

    private Context context;

    /**
     * Screen title bound to the layout: the product's name, or its title when the name is empty.
     */
    public ObservableField<String> title;
    private RemoteDataRepository api;
    private CompositeSubscription subscriptions;
    CardFilterView view;
    private ServiceMenuItem productInfo;

    /**
     * Whether the account and card sections have any groups, as the fragment computes them.
     */
    public ObservableBoolean hasAccounts;
    public ObservableBoolean hasCards;

    /**
     * init must run first because it creates the observable fields set below. productInfo must be
     * non-null because init reads its name.
     */
    CardFilterPresenterImpl(Context context, CardFilterView view, ServiceMenuItem productInfo,
                            boolean hasAccounts, boolean hasCards) {
        this.context = context;
        this.view = view;
        this.productInfo = productInfo;
        init();
        this.hasAccounts.set(hasAccounts);
        this.hasCards.set(hasCards);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // Clearing unsubscribes every pending lookup, so no callback reaches the view after stop,
        // and leaves the composite usable for later lookups.
        subscriptions.clear();
    }

    private void init() {
        api = RemoteDataRepository.getInstance();
        subscriptions = new CompositeSubscription();
        title = new ObservableField<>();
        if (TextUtils.isEmpty(productInfo.getName())) {
            title.set(productInfo.getTitle());
        } else {
            title.set(productInfo.getName());
        }
        hasAccounts = new ObservableBoolean();
        hasCards = new ObservableBoolean();
    }

    void inquireDebitBalance(CardInfo cardInfo) {
        view.showLoading();

        CardAccountRequest data = buildBaseRequest();
        // The signature is taken from the base request before the card fields are filled in.
        data.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, data));
        data.setCardId(cardInfo.getCardId());
        data.setCardNumber(cardInfo.getCardNumber());
        data.setAccountNumber(cardInfo.getAccountNumber());

        RequestEnvelope<CardAccountRequest> request = new RequestEnvelope<>();
        request.setBody(data);
        // Names the service operation for this call; each lookup uses its own name.
        request.setClientHeaderField("inquiryDebitBalance");
        Subscription subscription = api.getCardDetail(request)
                .subscribe(new DebitBalanceCallback(this));
        subscriptions.add(subscription);
    }

    public void goBack() {
        view.onBack();
    }

    void inquireCreditCardInfo(CardInfo cardInfo) {
        view.showLoading();

        CardAccountRequest data = buildBaseRequest();
        // The card number is given to the signature as a suffix, because it is set on the request
        // only afterwards.
        data.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, data, cardInfo.getCardNumber()));
        data.setCardNumber(cardInfo.getCardNumber());

        RequestEnvelope<CardAccountRequest> request = new RequestEnvelope<>();
        request.setBody(data);
        request.setClientHeaderField("inquiryCreditCardInfo");
        Subscription subscription = api.getCardDetail(request)
                .subscribe(new CreditCardInfoCallback(this));
        subscriptions.add(subscription);
    }

    void inquirePrepaidCardInfo(String cardId) {
        view.showLoading();

        // Prepaid lookups use a CardIdRequest carrying only the card id, so the header is filled
        // here instead of by buildBaseRequest, which makes a CardAccountRequest.
        CardIdRequest data = new CardIdRequest();
        data.getHeader().setProductCode(productInfo.getCode());
        data.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        data.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, data));
        data.setCardId(cardId);

        RequestEnvelope<CardIdRequest> request = new RequestEnvelope<>();
        request.setBody(data);
        request.setClientHeaderField("inquiryPrepaidCardInfo");
        // Calls getCardDetails rather than getCardDetail, with a CardDetail reply handled by
        // PrepaidCardInfoCallback.
        Subscription subscription = api.getCardDetails(request)
                .subscribe(new PrepaidCardInfoCallback(this));
        subscriptions.add(subscription);
    }

    private CardAccountRequest buildBaseRequest() {
        CardAccountRequest data = new CardAccountRequest();
        data.getHeader().setProductCode(productInfo.getCode());
        data.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        return data;
    }

    /**
     * An empty code shows the message directly. Otherwise the message is shown only when
     * NavigationHelper.handleBusinessError returns true.
     */
    final void handleError(String errorCode, String message) {
        if (TextUtils.isEmpty(errorCode)) {
            view.showMessage(message);
        } else {
            if (NavigationHelper.handleBusinessError(errorCode, message, context)) {
                view.showMessage(message);
            }
        }
    }

}
