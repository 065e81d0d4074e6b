/*
 * Handles a broadcast carrying an item as JSON in "item" and asks the fragment's viewModel to
 * unselect it. An item that is missing or fails to parse does nothing.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ItemSelectedReceiver extends FlaggedReceiver {
    final FavouriteServicesFragment fragment;

    ItemSelectedReceiver(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        ServiceMenuItem serviceMenuItem = JsonUtils.fromJson(intent.getStringExtra("item"), ServiceMenuItem.class);
        if (serviceMenuItem != null) {
            this.fragment.viewModel.unselectFavourite(serviceMenuItem);
        }
    }
}
