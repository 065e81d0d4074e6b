/*
 * Lists the screen operations the presenter drives. These include showing favourites, tabs and
 * search results, and updating, hiding, restoring or inserting a category. They also cover loading
 * states, alerts, provider lists and the dismissal of the screen.
 */
package com.melsavex.lienviet24h.favourite.select;

import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface FavouriteSelectView extends BaseView {
    void dismissView();

    void hideCategory(CategoryGroup categoryGroup);

    void insertCategory(int position, CategoryGroup categoryGroup);

    void refreshAdapter();

    void showCategoryTabs(List<Banner> list);

    void showEmpty();

    void showFavourites(List<ServiceMenuItem> list);

    void restoreCategory(String categoryCode);

    void showAlert(String message);

    void showProviders(List<ProviderItem> list);

    void showSearchResults(List<CategoryGroup> list);

    void updateCategory(CategoryGroup categoryGroup);
}
