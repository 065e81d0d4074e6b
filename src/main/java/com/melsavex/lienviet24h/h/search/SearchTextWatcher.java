/*
 * Routes search box edits to the view model, at once in local mode and after one second without
 * typing in remote mode. In remote mode each edit cancels the pending search and schedules a new
 * one on the main thread. Only the last edit made within a second therefore reaches the view
 * model.
 */
package com.melsavex.lienviet24h.h.search;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {

    final SearchFragment owner;

    SearchTextWatcher(final SearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        if (owner.localSearch) {
            owner.viewModel.search(editable != null ? editable.toString() : null);
        } else {
            // Handle delay
            if (owner.handler != null && owner.searchRunnable != null) {
                // Dropping the old runnable delays the search: typing "abc" quickly schedules
                // three runs, but only the last one is left to fire.
                owner.handler.removeCallbacks(owner.searchRunnable);
                owner.handler = null;
                owner.searchRunnable = null;
            }
            owner.handler = new Handler(Looper.getMainLooper());
            // The Editable is read when the runnable fires, so the search uses the text as it is
            // at that moment.
            owner.searchRunnable = () -> owner.viewModel.search(editable != null ? editable.toString() : null);
            owner.handler.postDelayed(owner.searchRunnable, 1000);

            // Hides the child's empty view while a non-empty query waits to run.
            if (owner.currentFragment != null && !TextUtils.isEmpty(editable)) {
                owner.currentFragment.hideEmptyView();
            }
        }
    }
}
