/*
 * Contract between HomePresenter and HomeFragment. The presenter and its result callbacks call
 * these methods to fill the menu grid and the banner slider, to open promotion, notification and
 * product screens, and to ask the user to log in.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.model.ServiceMenuItem;

import java.util.List;

public interface HomeView extends BaseView {

    void showBanners(List<ServiceMenuItem> items);

    void showFavorites(List<BannerDbItem> items);

    void showDetail(PromotionNews item);

    void showProductList(CategoryItem category, List<CategoryItem> items, List<CategoryItem> categories);

    void showNotification(NotificationMessage data, String url);

    void onBannerClick(ServiceMenuItem item, Bundle bundle);

    void showLoginRequired();

    void showLoginDialog();

}
