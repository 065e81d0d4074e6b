/*
 * On a throttled click, gathers the items of every pager page in page order into one list and
 * hands it to the viewModel to save. The position in that list becomes each item's saved order. A
 * missing or empty pager does nothing.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.favorite.FavoriteFragment;

import java.util.ArrayList;
import java.util.List;

class SaveSelectionClickListener extends ThrottledClickListener {
    final FavouriteServicesFragment fragment;

    SaveSelectionClickListener(FavouriteServicesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View view) {
        if (this.fragment.pagerAdapter != null && this.fragment.pagerAdapter.getCount() > 0) {
            int count = this.fragment.pagerAdapter.getCount();
            List<ServiceMenuItem> selectedItems = new ArrayList<>();
            for (int i = 0; i < count; i++) {
                // Each page is cast to FavoriteFragment, so every page must be one.
                selectedItems.addAll(((FavoriteFragment) this.fragment.pagerAdapter.getItem(i)).getItems());
            }
            this.fragment.viewModel.saveFavourites(selectedItems);
        }
    }
}
