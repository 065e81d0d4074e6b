/*
 * Handles a broadcast that moves one favourite to a new position. It reads the position from the
 * "type" extra and the item as JSON from "item". It calls the presenter only when the position is
 * present and the item parses.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

class ItemPositionReceiver extends FlaggedReceiver {
    final FavouriteServicesFragment fragment;

    ItemPositionReceiver(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        int position = intent.getIntExtra("type", -1);
        ServiceMenuItem serviceMenuItem = JsonUtils.fromJson(intent.getStringExtra("item"), ServiceMenuItem.class);
        if (position != -1 && serviceMenuItem != null) {
            this.fragment.viewModel.replaceFavourite(position, serviceMenuItem);
        }
    }
}
