/*
 * Throttled click handler for the local option: it sets the owner's local flag, so typing searches
 * at once, then swaps in the local results fragment.
 */
package com.melsavex.lienviet24h.h.search;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class LocalSearchClickListener extends ThrottledClickListener {

    final SearchFragment owner;

    LocalSearchClickListener(final SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View view) {
        owner.localSearch = true;
        owner.showLocalFragment();
    }
}
