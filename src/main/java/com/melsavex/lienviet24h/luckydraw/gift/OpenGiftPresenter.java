/*
 * Presenter and binding model for the open-gift screen. The constructor copies the lucky-draw
 * result into observable fields that the layout reads. requestGift then sends a lucky action
 * through ChannelGateway, and GiftLoadCallback carries the reply back to the view. Subscriptions
 * are gathered in one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.LuckyGameResult;
import com.melsavex.lienviet24h.gateway.ChannelGateway;
import com.melsavex.lienviet24h.request.LuckyActionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class OpenGiftPresenter implements GiftContract {
    public ObservableField<String> backgroundImage;

    public ObservableField<String> title;

    public ObservableField<String> notifyTitle;

    public ObservableField<String> content;

    public ObservableField<String> result;
    /**
     * These fields are created in initData, which the constructor runs, so they are set before the
     * binding receives this model.
     */
    public ObservableBoolean isError;

    OpenGiftView view;
    private ChannelGateway repository;
    private rx.subscriptions.CompositeSubscription disposables;
    private Context context;
    private LuckyGameResult gift;

    OpenGiftPresenter(Context context, OpenGiftView view, LuckyGameResult gift) {
        this.context = context;
        this.view = view;
        this.gift = gift;
        initData();
    }

    private void initData() {
        this.repository = ChannelGateway.getInstance();
        this.disposables = new rx.subscriptions.CompositeSubscription();

        notifyTitle = new ObservableField<>(context.getString(R.string.common_notify));
        backgroundImage = new ObservableField<>(gift.getBackgroundImage());
        title = new ObservableField<>(gift.getTitle());
        content = new ObservableField<>();
        result = new ObservableField<>(gift.getResult());
        isError = new ObservableBoolean();
        // A "LOI_CHUC" formula puts the result's message in content and sets isError. Any other
        // formula puts the icon image there instead.
        if ("LOI_CHUC".equals(gift.getFormula())) {
            content.set(gift.getMessage());
            isError.set(true);
        } else {
            content.set(gift.getIconImage());
        }
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        if (disposables != null) {
            // clear unsubscribes pending requests but keeps the composite usable, so requestGift
            // can still add to it after stop.
            disposables.clear();
        }
    }

    public void goBack() {
        view.goBack();
    }

    public void requestGift(String gif) {
        view.showLoading();

        LuckyActionRequest body = new LuckyActionRequest();
        RequestEnvelope<LuckyActionRequest> envelope = new RequestEnvelope<>();
        // The signature is computed from the body as it stands here, before the bonus code, action
        // type and lucky id are set, so moving this line changes its input.
        body.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKey(context, body));
        body.setBonusCode("MUNG_XUAN_2021");
        // An empty id sends action "Q" and any other id sends "M". The click listener calls this
        // only with a non-empty id.
        if (TextUtils.isEmpty(gif)) {
            body.setActionType("Q");
        } else {
            body.setActionType("M");
        }
        body.setLuckyId(gif);
        envelope.setBody(body);
        envelope.setClientHeaderField("luckyDraw");

        rx.Subscription subscription = repository.fetchLuckyAction(envelope)
                .subscribe(new GiftLoadCallback(this));
        disposables.add(subscription);
    }

    /**
     * With a non-empty code, handleBusinessError runs first and the message is shown only if it
     * returns true. An empty code always shows the message.
     */
    final void showError(String errorCode, String errorMessage) {
        if (!TextUtils.isEmpty(errorCode)) {
            boolean needManual = NavigationHelper.handleBusinessError(errorCode, errorMessage, context);
            if (!needManual) {
                return;
            }
        }
        view.showMessage(errorMessage);
    }
}
