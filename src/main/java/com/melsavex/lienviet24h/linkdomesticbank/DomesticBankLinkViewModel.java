/*
 * Holds the bindable title and support text for the domestic bank list screen and fetches the
 * banks that can be linked. The constructor stores the context and view and then runs init, so the
 * request starts as soon as the object exists. The response reaches the view through
 * DomesticBankLinkObserver. Every subscription goes into one composite so that stop can cancel
 * pending requests, and the navigation methods hand new fragments to the view with no arguments.
 */
package com.melsavex.lienviet24h.linkdomesticbank;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkFragment;
import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.Subscription;

public class DomesticBankLinkViewModel implements DomesticBankLinkPresenter {

    public ObservableField<String> title;
    public ObservableField<Spanned> supportText;
    private ApiGateway repository;
    private rx.subscriptions.CompositeSubscription compositeDisposable;
    private Context context;
    DomesticBankLinkView view;

    DomesticBankLinkViewModel(Context context, DomesticBankLinkView view) {
        this.context = context;
        this.view = view;
        init();
    }

    private void loadBankList() {
        BlankRequest blankRequest = new BlankRequest();
        RequestEnvelope<BlankRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(blankRequest);
        requestEnvelope.setClientHeaderField("getListDomesticBankLink");
        Subscription subscription = repository.fetch(requestEnvelope)
                .subscribe(new DomesticBankLinkObserver(this));
        compositeDisposable.add(subscription);
    }

    private void init() {
        compositeDisposable = new rx.subscriptions.CompositeSubscription();
        repository = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.link_other_domestic_bank_card_title));
        supportText = new ObservableField<>();
        // The string resource is parsed as HTML into styled text for the binding.
        supportText.set(Html.fromHtml(context.getString(R.string.link_bank_bank_card_support_bank)));
        // Must stay last: the subscription is added to compositeDisposable, and the observer uses
        // view, so both must already be set.
        loadBankList();
    }

    @Override
    public void stop() {
        if (compositeDisposable != null) {
            // clear unsubscribes the held requests but leaves the composite usable, so a later
            // request can still be added to it.
            compositeDisposable.clear();
        }
    }

    public void openBankCardAdd() {
        view.navigateTo(new LinkOtherCardFragment(), null);
    }

    public void openAccountLink() {
        view.navigateTo(new WooriBankLinkFragment(), null);
    }

    public void goBack() {
        view.navigateBack();
    }

    final void showError(String code, String message) {
        // A message is shown when there is no code, or when NavigationHelper.handleBusinessError
        // returns true; otherwise nothing is shown here.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }

    @Override
    public void start() {}
}
