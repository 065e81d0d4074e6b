/*
 * Click handler that, outside a running rotation, opens the UI_GiftCoinTotal dialog. It sets the
 * dialog's gift name to a formatted string holding the owner's coinCount, which the dialog shows
 * under its title.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class GiftCoinTotalClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    GiftCoinTotalClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        if (owner.rotationAnimator != null && owner.rotationAnimator.isRunning()) {
            return;
        }
        owner.showDialog("UI_GiftCoinTotal");
        owner.resultDialog.setGiftName(owner.getString(R.string.lucky_draw_gift_coin_total, owner.coinCount));
    }
}
