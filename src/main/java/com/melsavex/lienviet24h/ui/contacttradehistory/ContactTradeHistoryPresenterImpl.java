/*
 * Requests recent products for a category as soon as it is built and exposes a title, an HTML
 * subtitle and three visibility flags to data binding. TradeHistoryCallback sends the list to the
 * view or passes failures to handleError(), and the view decides which flags to raise. stop()
 * cancels the request, and start() sends a new one only when the subscription container is empty.
 */
package com.melsavex.lienviet24h.ui.contacttradehistory;

import android.content.Context;
import android.text.Html;
import android.text.Spanned;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.UpdateRequest;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;

public class ContactTradeHistoryPresenterImpl implements ContactTradeHistoryPresenter {

    public ObservableField<String> title;
    public ObservableField<Spanned> subtitle;
    public ObservableBoolean emptyVisible;
    public ObservableBoolean savedVisible;
    public ObservableBoolean otherVisible;
    /**
     * Package-private so TradeHistoryCallback can reach the view.
     */
    ContactTradeHistoryView view;
    private Context context;
    private StoryRepository tradeRepo;
    private CompositeSubscription disposables;
    /**
     * Whatever string the caller passes is sent as the request header's category code.
     */
    private String providerCode;


    ContactTradeHistoryPresenterImpl(Context context, ContactTradeHistoryView view, String providerCode) {
        this.context = context;
        this.view = view;
        this.providerCode = providerCode;
        initialize();
    }

    private void initialize() {
        tradeRepo = StoryRepository.getInstance();
        disposables = new CompositeSubscription();

        title = new ObservableField<>(context.getString(R.string.contact_trade_history_title));
        // The subtitle resource is parsed as HTML so its markup shows as styling.
        subtitle = new ObservableField<>(Html.fromHtml(context.getString(R.string.contact_trade_history_sub_title)));
        emptyVisible = new ObservableBoolean();
        savedVisible = new ObservableBoolean();
        otherVisible = new ObservableBoolean();

        loadRecentProducts();
    }

    @Override
    public void stop() {
        disposables.clear();
    }


    private void loadRecentProducts() {
        view.showLoading();

        BaseRequest baseRequest = new UpdateRequest();
        baseRequest.getHeader().setCategoryCode(providerCode);
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(baseRequest);
        envelope.setClientHeaderField("getProductRecentlyByCategoryCode");

        disposables.add(
                tradeRepo.fetchRecentProducts(envelope)
                        .subscribe(new TradeHistoryCallback(this))
        );
    }

    public void onCloseClicked() {
        view.closeScreen();
    }

    public void showEmptyMessage() {
        emptyVisible.set(true);
    }

    public void showOtherList() {
        otherVisible.set(true);
    }

    public void showSavedList() {
        savedVisible.set(true);
    }

    @Override
    public void start() {
        // A new request is sent only when the container holds no subscription, as after stop() has
        // cleared it; otherwise an earlier one is still kept.
        if (!disposables.hasSubscriptions()) {
            loadRecentProducts();
        }
    }

    /**
     * Acts only when the code is empty or handleBusinessError() returns true. Then "ESM-5010"
     * shows the empty message instead of a toast, and any other code shows msg, e.g. a null code
     * shows msg.
     */
    final void handleError(String code, String msg) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, msg, context)) {
            if ("ESM-5010".equals(code)) {
                emptyVisible.set(true);
            } else {
                view.showMessage(msg);
            }
        }
    }
}
