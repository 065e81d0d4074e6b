package com.melsavex.lienviet24h.ui.main.promotion;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

/**
 * Listens for opened-promotion broadcasts for one PromotionFragment and updates its
 * package-private adapter, tabs and badge.
 */
class PromotionReceiver extends FlaggedReceiver {

    final PromotionFragment fragment;
    PromotionReceiver(PromotionFragment fragment) {
        super();
        this.fragment = fragment;
    }

    // A promotion was opened: mark it as viewed and lower the badge of the current tab
    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            String json = intent.getStringExtra("item");
            PromotionNews promotion = JsonUtils.fromJson(json, PromotionNews.class);
            if (promotion != null) {
                fragment.adapter.markAsViewed(promotion.getPmId());
                // Badge counts live in tabs, which exist only after the first showTabs; before
                // that, only the viewed mark is applied.
                if (fragment.tabs == null) return;
                // Indexes 0 to 3 follow the same order as showTabs; any other position changes no
                // badge.
                switch (fragment.selectedTab) {
                    case 0:
                        fragment.binding.bottomNavigation.setNotification(
                                fragment.decrementCount("FENREREX"), 0);
                        break;
                    case 1:
                        fragment.binding.bottomNavigation.setNotification(
                                fragment.decrementCount("PARTNER"), 1);
                        break;
                    case 2:
                        fragment.binding.bottomNavigation.setNotification(
                                fragment.decrementCount("MERCHANT"), 2);
                        break;
                    case 3:
                        fragment.binding.bottomNavigation.setNotification(
                                fragment.decrementCount("COUPON"), 3);
                        break;
                }
            }
        }
    }
}
