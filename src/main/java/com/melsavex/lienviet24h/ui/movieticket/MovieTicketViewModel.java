/*
 * Drives the movie ticket info screen. Creation sends one info request for the category item, and
 * MovieTicketCallback fills amountText, itemCode and vouchers and calls back into the view through
 * the package-private fields. Tap handlers route to the view: the voucher list opens a location
 * fragment, the voucher button opens its screen, and openDetail opens the buy-ticket fragment
 * behind a one-second tap guard. stop unsubscribes any request still running.
 */
package com.melsavex.lienviet24h.ui.movieticket;

import android.content.Context;
import android.os.Bundle;
import android.os.SystemClock;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.Cinema;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.NoParamRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketFragment;
import com.melsavex.lienviet24h.ticket.location.TicketLocationFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class MovieTicketViewModel implements MovieTicketModel {
    public ObservableBoolean expanded;
    public ObservableField<String> description;
    public ObservableField<String> title;
    public ObservableField<String> amountText;
    MovieTicketView view;
    /**
     * Starts empty, so onViewVouchers has a list before the reply arrives or when the reply has no
     * cinema list.
     */
    List<Cinema> vouchers = new ArrayList<>();
    Context context;
    private CategoryItem item;
    private ChannelGateway repository;
    private CompositeSubscription disposables;
    /**
     * Holds the price string from the reply; it stays null until a price arrives.
     */
    String itemCode;
    private long lastClickTime = 0;

    MovieTicketViewModel(Context context, MovieTicketView view, CategoryItem item) {
        this.context = context;
        this.view = view;
        this.item = item;
        initData();
    }

    private void loadInfo() {
        view.showLoading();
        BaseRequest body=new NoParamRequest();
        // item must be non-null, because its code is sent as the product code in the request
        // header.
        body.getHeader().setProductCode(item.getCode());
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(body);
        envelope.setClientHeaderField("getCommonBHDInfo");
        final Subscription subscription = repository.getCommonBhdInfo(envelope)
                .subscribe(new MovieTicketCallback(this));
        // Kept so stop can cancel the request if the screen stops before the reply.
        disposables.add(subscription);
    }


    private void initData() {
        // The gateway and subscription container must exist before loadInfo runs at the end of
        // this method.
        repository = ChannelGateway.getInstance();
        disposables = new CompositeSubscription();
        title = new ObservableField<>(item.getTitle());
        amountText = new ObservableField<>();
        description = new ObservableField<>();
        expanded = new ObservableBoolean();
        expanded.set(false);
        loadInfo();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }

    public void collapse() {
        expanded.set(false);
    }

    public void toggleExpanded() {
        if (expanded.get())
            expanded.set(false);
        else {
            expanded.set(true);
        }
    }

    public void onViewVouchers() {
        // Passes the current list, which is still empty if no reply has set it.
        BaseFragment vouchersFragment = TicketLocationFragment.newInstance(vouchers);
        view.openFragment(vouchersFragment, null);
    }

    public void onOpenVoucher() {
        view.openVoucherScreen();
    }

    public void onBackClicked() {
        view.onBack();
    }

    public void openDetail() {
        // Ignore taps that come within a second of the previous one
        if (SystemClock.elapsedRealtime() - lastClickTime < 1000) {
            return;
        }
        // Updated only on accepted taps. With taps at 5000, 5600 and 6100 ms, the second is
        // ignored (a 600 ms gap) and the third goes through (1100 ms after the first).
        lastClickTime = SystemClock.elapsedRealtime();
        Bundle bundle = new Bundle();
        // The "item" key carries the price string, which may be null, and "type" carries the
        // category item as JSON.
        bundle.putString("item", itemCode);
        bundle.putString("type", JsonUtils.toJson(item));
        view.openFragment(new BuyTicketFragment(), bundle);
    }
}
