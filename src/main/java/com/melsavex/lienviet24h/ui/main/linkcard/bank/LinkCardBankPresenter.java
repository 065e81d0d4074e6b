/*
 * Drives the bank-account link screen: it holds the bound title and card number and sends an
 * account search for the entered number. It keeps each request's subscription so that stop can
 * cancel it. Results come back through BankAccountObserver, which calls this class's view and
 * showErrorIfNeeded.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.CoreAccountSearchRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.Subscription;
import rx.subscriptions.CompositeSubscription;

public class LinkCardBankPresenter implements LinkCardBankContract {


    LinkCardBankView view;
    private Context context;
    public ObservableField<String> title;
    /**
     * Holds the account number that the search sends; this class only reads it.
     */
    public ObservableField<String> cardNumber;
    private StoryRepository repository;
    /**
     * Collects request subscriptions so stop can unsubscribe every pending search at once; clear
     * leaves it usable for later requests.
     */
    private CompositeSubscription disposables;

    LinkCardBankPresenter(Context context, LinkCardBankView view) {
        this.context = context;
        this.view = view;
        initData();
    }

    private void initData() {
        this.repository = StoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.cardNumber = new ObservableField<>();
        this.title = new ObservableField<>(context.getString(R.string.link_card_bank_title));
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        this.disposables.clear();
    }


    public void searchAccountList() {
        // The context must be a BaseActivity or this cast throws. With no network the method
        // returns without showing loading or sending anything.
        if (NetworkUtils.isNetworkAvailable((BaseActivity) this.context)) {
            this.view.showLoading();
            CoreAccountSearchRequest accountNoRequest = new CoreAccountSearchRequest();
            accountNoRequest.setAccountNo(this.cardNumber.get());
            RequestEnvelope<CoreAccountSearchRequest> requestEnvelope = new RequestEnvelope<>();
            requestEnvelope.setBody(accountNoRequest);
            requestEnvelope.setClientHeaderField("searchCoreAccountList");
            Subscription subscription = this.repository.getAccountList(requestEnvelope).subscribe(new BankAccountObserver(this));
            this.disposables.add(subscription);
        }
    }

    public void goBack() {
        view.goBack();
    }

    /**
     * An empty or null code always shows the message; otherwise the message is shown only when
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
