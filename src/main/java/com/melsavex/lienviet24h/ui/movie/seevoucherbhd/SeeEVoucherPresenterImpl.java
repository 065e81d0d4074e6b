/*
 * Loads the vouchers for one ticket code as soon as it is constructed. initData sets up the
 * gateway, the subscription holder and the title, then loadVoucherInfo shows the loading state and
 * sends a request whose reply goes to VoucherInfoCallback. The request is tracked so that stop can
 * cancel it. start does nothing, so a request cleared by stop is not sent again.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import android.content.Context;

import androidx.databinding.ObservableField;

import app.config.RequestContext;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.PendingRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;

public class SeeEVoucherPresenterImpl implements SeeEVoucherPresenter {
    public ObservableField<String> title;

    private ChannelGateway repository;
    private rx.subscriptions.CompositeSubscription disposables;
    Context context;
    SeeEVoucherView view;
    private String ticketCode;

    SeeEVoucherPresenterImpl(Context context, SeeEVoucherView view, String ticketCode) {
        this.context = context;
        this.view = view;
        this.ticketCode = ticketCode;
        this.initData();
    }

    private void loadVoucherInfo() {
        this.view.showLoading();
        BaseRequest body = new PendingRequest();
        // The customer number comes from shared static request state, and the ticket code from the
        // activity's "result" extra.
        body.getHeader().setCustNo(RequestContext.RequestPayload.custNo);
        body.getHeader().setTicketCode(this.ticketCode);
        RequestEnvelope<BaseRequest> request = new RequestEnvelope<BaseRequest>();
        request.setBody(body);
        request.setClientHeaderField("getVoucherBHDInfo");
        rx.Subscription subscription = this.repository.send(request).subscribe(new VoucherInfoCallback(this));
        this.disposables.add(subscription);
    }

    private void initData() {
        // The gateway and the subscription holder must exist before loadVoucherInfo runs, since it
        // uses both.
        this.repository = ChannelGateway.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();
        this.title = new ObservableField<String>();
        this.title.set(this.context.getString(R.string.movie_ticket_title_see_evoucher));
        this.loadVoucherInfo();
    }

    public void closePage() {
        this.view.closeScreen();
    }

    @Override
    public void stop() {
        if (this.disposables != null) {
            // clear unsubscribes pending requests but leaves the holder usable for later
            // additions.
            this.disposables.clear();
        }

    }

    @Override
    public void start() {

    }
}
