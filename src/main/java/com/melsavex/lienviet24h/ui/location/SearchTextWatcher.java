/*
 * Debounces the search box: each edit cancels the pending search and schedules a new one 1000 ms
 * later on the main looper, so the text reaches searchByCategoryCode only after a pause in typing.
 * Clearing the box runs locateUser at once instead. The pending Handler and Runnable live in
 * LocationActivity's fields, so every edit sees the one scheduled by the previous edit.
 */
package com.melsavex.lienviet24h.ui.location;

import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

class SearchTextWatcher implements TextWatcher {
    final LocationActivity activity;

    SearchTextWatcher(LocationActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence sequence, int start, int before, int inCount) {
        //Not implemented
    }

    @Override
    public void onTextChanged(CharSequence sequence, int start, int before, int count) {
        //Not implemented
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // user is typing: reset already started timer (if existing)
        if (activity.handler != null && activity.searchRunnable != null) {
            activity.handler.removeCallbacks(activity.searchRunnable);
            activity.handler = null;
            activity.searchRunnable = null;
        }
        if (!TextUtils.isEmpty(editable.toString())) {
            activity.handler = new Handler(Looper.getMainLooper());
            // The text is read when the runnable runs, but any later edit would already have
            // cancelled it, so it matches this edit.
            activity.searchRunnable = () -> activity.viewModel
                    .searchByCategoryCode(editable.toString());
            activity.handler.postDelayed(activity.searchRunnable, 1000);
        } else {
            // By this point any pending search was cancelled above, so an emptied box cannot fire
            // a stale search.
            activity.viewModel.locateUser();
        }
    }
}
