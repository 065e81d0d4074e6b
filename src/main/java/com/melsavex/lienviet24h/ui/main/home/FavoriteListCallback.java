/*
 * Handles the banner list for the home slider. A null, empty or failed result sets the presenter's
 * showError flag. Otherwise the items are sorted in place by their order number and handed to the
 * view for display.
 */
package com.melsavex.lienviet24h.ui.main.home;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Collections;
import java.util.List;

class FavoriteListCallback extends ResultSubscriber<List<BannerDbItem>> {

    final HomePresenter presenter;

    FavoriteListCallback(HomePresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<BannerDbItem> items) {
        if (items == null || items.size() <= 0) {
            this.presenter.showError.set(true);
            return;
        }
        // Sorts the received list in place, ascending by numeric orderNo, so "2" comes before
        // "10". Items with an unparsable orderNo compare as equal to each other and come after numeric ones.
        Collections.sort(items, (first, second) -> {
            Integer a = parseOrderNo(first.getOrderNo());
            Integer b = parseOrderNo(second.getOrderNo());
            if (a == null || b == null) {
                // Example: "3" against "x" gives a=3 and b=null, so the result is -1 and "3" sorts
                // first.
                return a == null ? (b == null ? 0 : 1) : -1;
            }
            return Integer.compare(a, b);
        });
        this.presenter.view.showFavorites(items);
    }

    /**
     * Returns null instead of throwing for text that is not an integer, null included, after
     * printing the stack trace.
     */
    private static Integer parseOrderNo(String orderNo) {
        try {
            return Integer.parseInt(orderNo);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.showError.set(true);
    }
}
