/*
 * Handles the reply to a mark-as-viewed request. On success it sends a local broadcast carrying
 * the promotion as JSON, so listeners can refresh. A failure is ignored and shows nothing to the
 * user.
 */
package com.melsavex.lienviet24h.ui.main.promotion.detail;

import android.content.Intent;

import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.model.response.CancelResponse;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

class MarkViewedSubscriber extends ResultSubscriber<CancelResponse> {

    final PromotionNews promotion;
    final DetailPresenterImpl presenter;

    MarkViewedSubscriber(DetailPresenterImpl presenter, PromotionNews promotion) {
        this.presenter = presenter;
        this.promotion = promotion;
    }

    @Override
    public void onSuccess(CancelResponse response) {

        // Receivers must match this action and read the "item" extra; the promotion is serialized
        // with whatever view status it already holds, since this class does not change it.
        Intent intent = new Intent("notify-refresh-app-noti");
        intent.putExtra("item", JsonUtils.toJson(promotion));
        LocalBroadcastHelper.getInstance(presenter.context).sendBroadcast(intent);
    }

    @Override
    public void onFailure(AppException e) {
        //ignore
    }
}
