/*
 * Loads the interest-rate list once on creation and exposes the screen title for data binding. The
 * constructor stores the context and view, then initData creates the subscription container and
 * the gateway before fetchRates uses them. The request's subscriber, InterestRateCallback, reads
 * the package-private view field and calls showError on failure. stop unsubscribes any request
 * still running.
 */
package com.melsavex.lienviet24h.ui.interestrate;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.data.remote.api.request.BlankRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

public class InterestRateViewModel implements InterestRateModel {
    public ObservableField<String> title;
    private ApiGateway gateway;
    private CompositeSubscription disposables;
    InterestRateView view;
    private Context context;

    InterestRateViewModel(Context context, InterestRateView view) {
        this.context = context;
        this.view = view;
        initData();
    }

    private void fetchRates() {
        // The context must be a BaseActivity or this cast throws; with no network the method
        // returns before loading is shown, so nothing is sent.
        if(!NetworkUtils.isNetworkAvailable((BaseActivity) context)){
            return;
        }
        view.showLoading();
        BlankRequest request = new BlankRequest();
        RequestEnvelope<BlankRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        // Names the operation in the client header, while the body carries no parameters.
        envelope.setClientHeaderField("getListInterestRate");
        final Subscription subscription = gateway.getListInterestRate(envelope)
                .subscribe(new InterestRateCallback(this));
        // Kept so stop can cancel the request if the screen stops before the reply arrives.
        disposables.add(subscription);
    }

    private void initData() {
        disposables = new CompositeSubscription();
        gateway = ApiGateway.getInstance();
        title = new ObservableField<>(context.getString(R.string.interest_rate_title));
        fetchRates();
    }

    public void onBackClicked() {
        view.goBack();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }

    final void showError(String code, String errorMessage) {
        // An empty or null code shows the message directly. Otherwise it is shown only when
        // handleBusinessError returns true, and nothing is shown here when it returns false.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, errorMessage, context)) {
            view.showMessage(errorMessage);
        }
    }
}
