/*
 * Throttled click handler for the remote option: it clears the owner's local flag, so the text
 * watcher delays queries, then shows the remote results fragment.
 */
package com.melsavex.lienviet24h.h.search;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class RemoteSearchClickListener extends ThrottledClickListener {

    final SearchFragment owner;

    RemoteSearchClickListener(final SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View view) {
        owner.localSearch = false;
        owner.showRemoteFragment();
    }
}
