/*
 * Links adapter taps to the list screen by passing the tapped message to the fragment's presenter,
 * which sends it back to the fragment; the clicked view is not used.
 */
package com.melsavex.lienviet24h.ui.appnotify.fragment;

import android.view.View;

import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.ui.appnotify.adapter.NotifyAdapter;

class ListItemClickBridge implements NotifyAdapter.OnItemClickListener {

    final ListFragment fragment;

    ListItemClickBridge(ListFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(NotificationMessage item, View view) {
        fragment.viewModel.openDetail(item);
    }
}
