/*
 * Fetches guides for UserGuideActivity and tracks each request's subscription. loadGuides wraps
 * the codes in a request envelope and subscribes a GuideObserver to ChannelGateway. It stores the
 * subscription in a CompositeSubscription that stop clears. GuideObserver calls back into the
 * package-visible view field and into showError.
 */
package com.melsavex.lienviet24h.ui.userguide;

import android.content.Context;
import android.text.TextUtils;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.ProviderPaymentRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;

public class UserGuidePresenterImpl implements UserGuidePresenter {
    private rx.subscriptions.CompositeSubscription disposables;
    private ChannelGateway repository;

    private Context context;
    UserGuideView view;

    UserGuidePresenterImpl(Context context, UserGuideView view) {
        this.context = context;
        this.view = view;
        initialize();
    }

    private void initialize() {
        disposables = new rx.subscriptions.CompositeSubscription();
        repository = ChannelGateway.getInstance();
    }

    @Override
    public void stop() {
        if (disposables != null) {
            disposables.clear();
        }
    }

    @Override
    public void start() {

    }

    public void onBack() {
        view.close();
    }

    public void loadGuides(String categoryCode, String type, String providerCode) {
        // With no network this returns before any request, so the view gets no callback; the
        // context is cast to BaseActivity, so it must be one.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            return;
        }
        ProviderPaymentRequest requestBody = new ProviderPaymentRequest();
        requestBody.setCategoryCode(categoryCode);
        requestBody.setProviderCode(providerCode);
        // providerCode is sent both as the provider code and as the value.
        requestBody.setValue(providerCode);
        requestBody.setType(type);

        RequestEnvelope<ProviderPaymentRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(requestBody);
        envelope.setClientHeaderField("getUserGuide");
        rx.Subscription disposable = repository.getUserGuide(envelope)
                .subscribe(new GuideObserver(this));
        disposables.add(disposable);
    }

    final void showError(String code, String message) {
        // Shows the message when the code is empty, or when NavigationHelper.handleBusinessError
        // returns true for it; otherwise nothing is shown here.
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
