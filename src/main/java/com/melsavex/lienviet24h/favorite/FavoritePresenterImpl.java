/*
 * Turns favorite-grid actions into data for the view or into local broadcasts. updateItems hands a
 * list straight back to FavoriteView.setItems. removeItem and changePosition each turn the item
 * into JSON and send an intent through LocalBroadcastHelper, and neither changes the list here.
 */
package com.melsavex.lienviet24h.favorite;

import android.content.Context;
import android.content.Intent;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class FavoritePresenterImpl implements FavoritePresenter {

    private FavoriteView view;
    private Context context;

    FavoritePresenterImpl(Context context, FavoriteView view) {
        this.context = context;
        this.view = view;
    }

    public void updateItems(List<ServiceMenuItem> item) {
        view.setItems(item);
    }

    public void removeItem(ServiceMenuItem item) {
        LocalBroadcastHelper helper = LocalBroadcastHelper.getInstance(context);
        Intent intent = new Intent("notify-remove-fav-item");
        intent.putExtra("item", JsonUtils.toJson(item));
        helper.sendBroadcast(intent);
    }

    /**
     * The new grid position travels in the int extra named "type", next to the item's JSON under
     * "item".
     */
    public void changePosition(int position, ServiceMenuItem item) {
        LocalBroadcastHelper helper = LocalBroadcastHelper.getInstance(context);
        Intent intent = new Intent("notify_change_position_fav_item");
        intent.putExtra("type", position);
        intent.putExtra("item", JsonUtils.toJson(item));
        helper.sendBroadcast(intent);
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }
}
