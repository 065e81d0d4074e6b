/*
 * Handles the lucky-draw configuration request for the presenter. A non-null response is stored as
 * JSON under "pref_lucky_draw" and passed to the view. A failure hides the loading indicator and
 * passes the error code and message to the presenter.
 */
package com.melsavex.lienviet24h.luckydraw;

import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import app.util.SharedPrefs;

class LuckyDrawConfigCallback extends ResultSubscriber<LuckyDrawConfigResponse> {

    final LuckyDrawPresenterImpl presenter;

    LuckyDrawConfigCallback(LuckyDrawPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        super.onBeforeComplete();
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(LuckyDrawConfigResponse response) {
        if (response != null) {
            // Caching the JSON lets the fragment's initData restore the wheel images from the last
            // configuration before a new one arrives.
            SharedPrefs.putStringPref(presenter.context, "pref_lucky_draw", JsonUtils.toJson(response));
            presenter.view.showLuckyDrawResult(response);
        }
    }

    @Override
    public void onFailure(AppException e) {
        presenter.view.hideLoading();
        presenter.showResultMessage(e.code(), e.getMessage());
    }
}
