/*
 * Refresh-icon handler that asks the contacts screen to re-sync, which in turn calls the
 * presenter's refresh.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class RefreshClickListener extends ThrottledClickListener {
    final ContactsFragment fragment;

    RefreshClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.syncContacts();
    }
}
