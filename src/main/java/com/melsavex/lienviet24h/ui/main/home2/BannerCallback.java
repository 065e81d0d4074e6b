/*
 * Sorts the stored banners by numeric order number and shows only the first one. A refer type of
 * "F" is shown as an action item converted to BannerInfo; any other type is posted to the main
 * looper as an ad 100 ms later. A null or empty list, and any failure, show nothing.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.os.Handler;
import android.os.Looper;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class BannerCallback extends ResultSubscriber<List<BannerDbItem>> {

    final HomePresenter presenter;

    BannerCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerDbItem> data) {
        if (data != null && data.size() > 0) {
            // Compares numerically, so "2" sorts before "10". If either value fails to parse, the
            // exception is logged and the pair counts as equal.
            Collections.sort(data, (o1, o2) -> {
                try {
                    int i1 = Integer.parseInt(o1.getOrderNo());
                    int i2 = Integer.parseInt(o2.getOrderNo());
                    return i1 - i2;

                } catch (Exception e) {
                    e.printStackTrace();
                }
                return 0;
            });

            // Show the first item
            BannerDbItem banner = data.get(0);

            if (banner != null) {
                if ("F".equals(banner.getReferType())) {
                    presenter.view.showActionItem(JsonUtils.convert(banner, BannerInfo.class));
                } else {
                    // Posting through a main-looper Handler runs showAd on the UI thread 100 ms
                    // later, whatever thread delivered the result.
                    new Handler(Looper.getMainLooper()).postDelayed(() -> presenter.view.showAd(banner), 100L);
                }
            }
        }
    }

    @Override
    public void onFailure(AppException exception) {

    }

}
