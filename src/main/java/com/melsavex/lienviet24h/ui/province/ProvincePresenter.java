/*
 * Backs the area picker: it owns the title and search-hint fields bound to the layout and issues
 * the three area requests. Each load shows the loading indicator, wraps an AreaRequest in a
 * RequestEnvelope tagged "getListArea", and subscribes one of three callbacks. Those callbacks
 * read the view, context, title and searchHint fields directly. Subscriptions are collected so
 * stop can cancel pending requests before their callbacks reach the view.
 */
package com.melsavex.lienviet24h.ui.province;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.AreaRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class ProvincePresenter implements ProvinceBaseView {
    Context context;
    ProvinceView view;
    /**
     * Observable, so the callbacks update the bound title on success without the activity doing
     * anything.
     */
    public ObservableField<String> title;
    public ObservableField<String> searchHint;
    private ChannelGateway repository;
    /**
     * RxJava container holding every area request started by this presenter.
     */
    private rx.subscriptions.CompositeSubscription subscriptions;

    ProvincePresenter(Context context, ProvinceView view, boolean isSelectBranch) {
        this.context = context;
        this.view = view;
        title = new ObservableField<>();
        searchHint = new ObservableField<>();
        // Branch mode changes only these starting strings; the loads are the same requests.
        if (isSelectBranch) {
            title.set(context.getString(R.string.transfer_money_to_citad_brand_hint));
            searchHint.set(context.getString(R.string.transfer_money_to_citad_brand_search_hint));
        } else {
            title.set(context.getString(R.string.SearchAreaTitleTinh));
            searchHint.set(context.getString(R.string.SearchAreaHintTinh));
        }
        initDependencies();
    }

    private void initDependencies() {
        repository = ChannelGateway.getInstance();
        subscriptions = new rx.subscriptions.CompositeSubscription();
    }


    @Override
    public void start() {

    }

    @Override
    public void stop() {
        // clear unsubscribes pending requests but keeps the container usable, so a load after stop
        // is still tracked.
        if (subscriptions != null) subscriptions.clear();
    }

    public void loadProvinces() {
        this.view.showLoading();
        AreaRequest areaRequest = new AreaRequest();
        // Only the top level sets an area type; the lower levels are selected by parent code
        // alone.
        areaRequest.setAreaType("P");
        RequestEnvelope<AreaRequest> requestRequestEnvelope = new RequestEnvelope<>();
        requestRequestEnvelope.setBody(areaRequest);
        requestRequestEnvelope.setClientHeaderField("getListArea");
        rx.Subscription subscription = repository.fetchArea(requestRequestEnvelope).subscribe(new ProvinceListCallback(this));
        subscriptions.add(subscription);
    }

    public void closeView() {
        view.closeScreen();
    }

    public void loadDistricts(AreaAddress province) {
        view.showLoading();
        AreaRequest areaRequest = new AreaRequest();
        // Districts key on the province's getProvince value, while wards key on the district's
        // getAreaCode.
        areaRequest.setParentCode(province.getProvince());
        RequestEnvelope<AreaRequest> requestRequestEnvelope = new RequestEnvelope<>();
        requestRequestEnvelope.setBody(areaRequest);
        requestRequestEnvelope.setClientHeaderField("getListArea");
        rx.Subscription subscription = repository.fetchArea(requestRequestEnvelope).subscribe(new DistrictCallback(this, province));
        subscriptions.add(subscription);
    }

    public void loadWards(AreaAddress district) {
        view.showLoading();
        AreaRequest areaRequest = new AreaRequest();
        areaRequest.setParentCode(district.getAreaCode());
        RequestEnvelope<AreaRequest> requestRequestEnvelope = new RequestEnvelope<>();
        requestRequestEnvelope.setBody(areaRequest);
        requestRequestEnvelope.setClientHeaderField("getListArea");
        rx.Subscription subscription = repository.fetchArea(requestRequestEnvelope).subscribe(new WardCallback(this, district));
        subscriptions.add(subscription);
    }

    /**
     * Shows the message when the code is empty or handleBusinessError returns true, and shows
     * nothing here when it returns false; with an empty code, || skips the handleBusinessError
     * call.
     */
    final void handleError(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context)) {
            view.showMessage(message);
        }
    }
}
