/*
 * Requests the shop page URL as soon as the presenter is built. The request goes through
 * ApiGatewayJ with the device id and the item's code, and the result goes to VnShopLoadCallback.
 * The subscription is held in a composite that stop clears. The presenter also exposes the item
 * title for binding and passes back, close and business errors to the view.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.ApiGatewayJ;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.VnShopUrlRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class VnShopPresenter implements VnShopContract {
    private Context context;
    VnShopView view;
    private ApiGatewayJ gateway;
    private rx.subscriptions.CompositeSubscription subscriptions;
    private ServiceMenuItem item;
    public ObservableField<String> title;

    VnShopPresenter(Context context, VnShopView view, ServiceMenuItem item) {
        this.context = context;
        this.view = view;
        this.item = item;
        init();
    }

    private void requestUrl() {
        view.showLoading();
        BaseRequest req = new VnShopUrlRequest();
        req.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
        req.getHeader().setProductCode(this.item.getCode());
        RequestEnvelope env = new RequestEnvelope<>();
        env.setClientHeaderField("genUrlVNShop");
        env.setBody(req);

        rx.Subscription sub = gateway.execute(env)
                .subscribe(new VnShopLoadCallback(this));
        // Keeping the subscription lets stop cancel a request that is still pending.
        subscriptions.add(sub);
    }


    private void init() {
        // gateway and subscriptions are set before requestUrl, which uses both; calling it first
        // would throw a NullPointerException.
        gateway = ApiGatewayJ.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();
        title = new ObservableField<>(item.getTitle());
        requestUrl();
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // clear unsubscribes and empties the composite while leaving it usable for later adds.
        if(subscriptions!=null)
            subscriptions.clear();
    }

    public void onBackClicked() {
        view.navigateBack();
    }

    public void onCloseClicked() {
        view.closeFragment();
    }

    final void showError(String code, String message) {
        // A message is shown when code is empty or when handleBusinessError returns true;
        // otherwise nothing is shown here.
        if (TextUtils.isEmpty(code)
                || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
