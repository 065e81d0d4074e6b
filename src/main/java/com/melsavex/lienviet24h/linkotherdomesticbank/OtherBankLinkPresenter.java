/*
 * Presenter for the linked cards and accounts screen. It holds the bindable title and three
 * visibility flags, and it sends the requests that list links, remove a link and fetch the bank
 * list. Construction runs init, which at once requests every link for the current customer. Each
 * request shows the loader first and hands its result to its own observer, which hides the loader
 * and updates the flags or the view. All subscriptions share one composite, which stop clears.
 */
package com.melsavex.lienviet24h.linkotherdomesticbank;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ConfigRepository;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.CustomerLinkRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.LinkedAccountResponse;
import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;

public class OtherBankLinkPresenter implements OtherBankLinkPresenterContract {

    public ObservableField<String> title;
    /**
     * Set by the list observer and by hideSection; it stays null until the first reply.
     */
    public ObservableField<Boolean> hasLinks;
    /**
     * Set from the link types on a non-empty reply, and cleared one by one as removals empty each
     * list.
     */
    public ObservableField<Boolean> hasCardLinks;
    public ObservableField<Boolean> hasAccountLinks;

    private ConfigRepository configRepository;
    private rx.subscriptions.CompositeSubscription compositeDisposable;
    private Context context;
    OtherBankLinkView view;

    OtherBankLinkPresenter(Context context, OtherBankLinkView view) {
        this.context = context;
        this.view = view;

        init();
    }

    private void init() {
        configRepository = ConfigRepository.getInstance();
        compositeDisposable = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>(context.getString(R.string.link_other_domestic_bank_card_title));
        hasLinks = new ObservableField<>();
        hasCardLinks = new ObservableField<>();
        hasAccountLinks = new ObservableField<>();

        loadLinkedAccounts();
    }

    private void loadLinkedAccounts() {
        view.showLoading();
        CustomerLinkRequest blankRequest = new CustomerLinkRequest();
        // Reads the customer id from the static RequestContext payload when the request is built.
        blankRequest.setCustId(RequestContext.RequestPayload.custId);
        RequestEnvelope<CustomerLinkRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setClientHeaderField("getAllLinkAccount");
        requestEnvelope.setBody(blankRequest);
        // Listing and removing both go through linkAccount; they differ only in the header field
        // and in which id the body carries.
        Subscription subscription = configRepository.linkAccount(requestEnvelope)
                .subscribe(new OtherBankLinkAccountObserver(this));
        compositeDisposable.add(subscription);
    }

    private void loadBankList() {
        view.showLoading();
        BlankRequest blankRequest = new BlankRequest();
        RequestEnvelope<BlankRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(blankRequest);
        requestEnvelope.setClientHeaderField("getListDomesticBankLink");
        // Unlike the link calls, the bank list comes from ApiGateway and is fetched again on every
        // reload.
        Subscription subscription = ApiGateway.getInstance().fetch(requestEnvelope)
                .subscribe(new OtherBankLinkCardObserver(this));
        compositeDisposable.add(subscription);
    }

    /**
     * pos and linkType are not sent; RemoveLinkObserver keeps them so the matching row can be
     * removed after the server succeeds.
     */
    public void removeLinkedAccount(String linkId, int pos, String linkType) {
        view.showLoading();
        CustomerLinkRequest blankRequest = new CustomerLinkRequest();
        blankRequest.setLinkId(linkId);
        RequestEnvelope<CustomerLinkRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setClientHeaderField("removeLinkAccount2");
        requestEnvelope.setBody(blankRequest);
        Subscription subscription = configRepository.linkAccount(requestEnvelope)
                .subscribe(new RemoveLinkObserver(this, pos, linkType));
        compositeDisposable.add(subscription);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (compositeDisposable != null) {
            compositeDisposable.clear();
        }
    }

    public void openAddBank() {
        view.navigateTo(new LinkOtherCardFragment(), null);
    }

    /**
     * Sends a new bank-list request; its reply opens the account-link screen instead of updating
     * this one.
     */
    public void reloadBankList() {
        loadBankList();
    }

    public void goBack() {
        view.leaveScreen();
    }

    public void hideAccountSection() {
        hasAccountLinks.set(false);
    }

    public void hideCardSection() {
        hasCardLinks.set(false);
    }

    public void hideSection() {
        hasLinks.set(false);
    }

    final boolean hasCardLink(LinkedAccountResponse response) {
        // Stops at the first card link and returns false for an empty list. Example: types A then
        // C return true at the second entry.
        for (int i = 0; i < response.getLinkAccount().size(); i ++) {
            if ("C".equals(response.getLinkAccount().get(i).getLinkObjectType())) {
                return true;
            }

        }
        return false;
    }

    final boolean hasAccountLink(LinkedAccountResponse response) {
        // SL counts as an account here, matching how showLinks places SL rows in the account list.
        for (int i = 0; i < response.getLinkAccount().size(); i ++) {
            if ("A".equals(response.getLinkAccount().get(i).getLinkObjectType())
                    || "SL".equals(response.getLinkAccount().get(i).getLinkObjectType())) {
                return true;
            }

        }
        return false;
    }

    final void showError(String code, String message) {
        // A message is shown when the code is empty or NavigationHelper.handleBusinessError
        // returns true; otherwise nothing is shown here.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
