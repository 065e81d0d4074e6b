/*
 * Forwards a throttled click to the owning fragment's dismissView. The fragment reference is the
 * listener's only state.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class CloseClickListener extends ThrottledClickListener {
    final FavouriteServicesFragment fragment;

    CloseClickListener(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        this.fragment.dismissView();
    }
}
