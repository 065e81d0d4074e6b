/*
 * Callback that the favorites presenter uses to hand a new item list to its screen.
 */
package com.melsavex.lienviet24h.favorite;

import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface FavoriteView extends BaseView {
    void setItems(List<ServiceMenuItem> items);
}
