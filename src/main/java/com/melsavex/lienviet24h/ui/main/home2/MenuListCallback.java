/*
 * Sorts the stored banners by numeric order number and passes the whole list to showAds. A null or
 * empty list, or a failure, sets dataBindingState to true instead.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class MenuListCallback extends ResultSubscriber<List<BannerDbItem>> {

    final HomePresenter presenter;

    MenuListCallback(HomePresenter presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerDbItem> data) {
        if (data != null && data.size() > 0) {
            // "2" sorts before "10". A value that fails to parse is logged and the pair counts as
            // equal.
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

            presenter.view.showAds(data);

        } else {
            presenter.dataBindingState.set(true);
        }
    }

    @Override
    public void onFailure(AppException exception) {
        presenter.dataBindingState.set(true);
    }

}
