/*
 * Screen operations that ArticleViewModel calls on ProductListFragment: redrawing the item list,
 * opening a deeper submenu or a login prompt, and going back. It also gives the hosting
 * BaseActivity for navigation.
 */
package com.melsavex.lienviet24h.ui.softotp.submenu;

import android.content.Context;

import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ProductListView extends BaseView {
    void refreshItems(List<CategoryItem> items);

    void openSubMenu(CategoryItem formType, List<CategoryItem> items, List<CategoryItem> resultItems);

    void navigateBack();

    BaseActivity getParentNavigator();

    void showLoginRequired(Context context);
}
