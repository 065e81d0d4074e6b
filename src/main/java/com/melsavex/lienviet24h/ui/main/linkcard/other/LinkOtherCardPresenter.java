/*
 * Drives the other-bank card link screen through bound observable fields. Input changes reset the
 * lookup result and toggle the button. A lookup fills the holder and bank names via
 * LinkCardResponseObserver, and a submit sends the link request whose outcome
 * LinkOtherCardSubmitObserver reports. Both requests carry a device id and signature in their
 * header, and their subscriptions are kept so stop can cancel them.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BankCardNumberInfoRequest;
import com.melsavex.lienviet24h.request.CustomerLinkDetailRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

import app.config.RequestContext;
import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LinkOtherCardPresenter implements LinkOtherCardContract {

    private Context context;
    private ApiGateway dataManager;
    private CompositeSubscription disposables;
    LinkOtherCardView view;
    public ObservableField<String> title;
    public ObservableField<String> cardNumber;
    public ObservableField<String> holderName;
    public ObservableField<String> bankName;
    public ObservableBoolean buttonEnabled;
    /**
     * True only after a successful lookup; any input change sets it back to false.
     */
    public ObservableBoolean resultShown;

    LinkOtherCardPresenter(Context context, LinkOtherCardView view) {
        this.context = context;
        this.view = view;
        initData();
    }

    private void initData() {
        this.dataManager = ApiGateway.getInstance();
        this.disposables = new CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.link_other_domestic_bank_card_title));
        cardNumber = new ObservableField<>();
        holderName = new ObservableField<>();
        bankName = new ObservableField<>();

        buttonEnabled = new ObservableBoolean();
        resultShown = new ObservableBoolean();
    }

    /**
     * Recomputes buttonEnabled from the current cardNumber on each call; onInputChanged is its
     * only caller here.
     */
    private void updateButtonState() {
        if (FormatUtils.isBlankString(cardNumber.get())) {
            buttonEnabled.set(false);
        } else {
            buttonEnabled.set(true);
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            this.disposables.clear();
        }
    }

    /**
     * Sends the link request for the current cardNumber and customer id. It does not need a prior
     * lookup or resultShown, so a click submits whatever number is entered.
     */
    public void submitLinkAccount() {
        view.showLoading();
        CustomerLinkDetailRequest customerLinkDetailRequest = new CustomerLinkDetailRequest();
        RequestEnvelope<CustomerLinkDetailRequest> requestEnvelope = new RequestEnvelope<>();
        customerLinkDetailRequest.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        // The signature is computed from the request as it stands here: the device id is set, but
        // the customer id, link object and type are not yet filled in. Reordering these lines
        // changes what the request holds when the signature is computed.
        customerLinkDetailRequest.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, customerLinkDetailRequest));
        // The customer id is read from the static RequestContext payload at call time.
        customerLinkDetailRequest.setCustId(RequestContext.RequestPayload.custId);
        customerLinkDetailRequest.setLinkObject(cardNumber.get());
        customerLinkDetailRequest.setLinkObjectType("C");
        requestEnvelope.setBody(customerLinkDetailRequest);
        requestEnvelope.setClientHeaderField("addLinkAccount");
        Subscription subscription = dataManager.fetchCustomerLinkDetail(requestEnvelope).subscribe(new LinkOtherCardSubmitObserver(this));
        disposables.add(subscription);
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * Any edit hides the previous lookup result, so stale holder and bank names are not shown
     * against a new number, then refreshes the button.
     */
    public void onInputChanged() {
        resultShown.set(false);
        updateButtonState();
    }

    public void queryBankCardNumber() {
        fetchCardInfo(cardNumber.get());
    }

    /**
     * Same request shape as submitLinkAccount, with the signature taken after the device id is set
     * and before the card number is; the reply goes to LinkCardResponseObserver.
     */
    private void fetchCardInfo(String number) {
        view.showLoading();
        BankCardNumberInfoRequest request = new BankCardNumberInfoRequest();
        RequestEnvelope<BankCardNumberInfoRequest> requestEnvelope = new RequestEnvelope<>();
        request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, request));
        request.setCardNumber(number);
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getBankCardNumberInfo");
        Subscription subscription = dataManager.fetchCreditCard2(requestEnvelope).subscribe(new LinkCardResponseObserver(this));
        disposables.add(subscription);
    }

    /**
     * An empty or null code shows the message directly; otherwise it is shown only if
     * handleBusinessError returns true.
     */
    void showErrorIfNeeded(String code, String message) {
        if (TextUtils.isEmpty(code)) {
            view.showMessage(message);
        } else if (NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

}
