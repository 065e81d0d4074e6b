/*
 * Screen side of the home presenter. HomePresenter calls these methods to show shortcuts, menus,
 * ads and messages, and to open systems, categories, forms, screens and the login screen.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.os.Bundle;

import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface HomeView extends BaseView {
    /**
     * key is the shortcut's position, from 0 to 2, which the presenter later receives back in
     * onSystemSelected.
     */
    void showTopMenuIcon(int key, String title, String icon, String color);
    void showTutorial();
    void showGuide();
    void showLeftMenu(List<ServiceMenuItem> categories);
    void showProduct(NotificationMessage item, String function);
    void showLoginScreen();
    void openSystem(ServiceMenuItem item, Bundle data);
    /**
     * parent is the chosen category, items are its displayed children, and menus are all
     * categories shown on the common screen.
     */
    void openCategory(CategoryItem parent, List<CategoryItem> items, List<CategoryItem> menus);
    void openForm(String title);
    void openScreen(String code, Bundle data);
    void showActionItem(BannerInfo item);
    void showAd(BannerDbItem item);
    void showAds(List<BannerDbItem> items);
    void showMenuDetail(PromotionNews item);
}
