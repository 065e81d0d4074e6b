/*
 * Replaces the activity's left menu with categories parsed from the JSON array in the intent's
 * item extra, then asks the activity to redraw that menu. A null intent changes nothing.
 */
package com.melsavex.lienviet24h.ui.main;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;

import java.util.ArrayList;

class ItemListReceiver extends FlaggedReceiver {

    final MainActivity activity;

    ItemListReceiver(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent != null) {
            // A new list is assigned before filling it, so earlier menu entries are discarded
            // rather than merged with the new ones.
            activity.leftMenuItems = new ArrayList<>();
            activity.leftMenuItems.addAll(JsonUtils.fromJsonArray(intent.getStringExtra("item"), CategoryItem[].class));
            activity.updateLeftMenuItems(true);
        }
    }
}
