/*
 * Handles throttled taps on the gift icon. With an empty lucky id it pops the open-gift screen and
 * opens LuckyDrawFragment in fl_hybrid. Otherwise it asks the presenter to request the gift for
 * that id, so requestGift gets only non-empty ids from here.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import android.text.TextUtils;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.luckydraw.LuckyDrawFragment;

class OpenGiftClickListener extends ThrottledClickListener {
    final OpenGiftFragment fragment;

    OpenGiftClickListener(OpenGiftFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (TextUtils.isEmpty(fragment.gift.getLuckyid())) {
            fragment.goBack();
            fragment.getParentNavigator().goToFragment(R.id.fl_hybrid, new LuckyDrawFragment(), null);
        } else {
            fragment.viewModel.requestGift(fragment.gift.getLuckyid());
        }
    }
}
