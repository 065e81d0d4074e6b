/*
 * Operations the guide presenter calls on its screen: showing child items, prompting for login,
 * navigating back or into a sub-menu, and reaching the host activity.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface GuideView extends BaseView {
    BaseActivity getParentNavigator();
    void showSubMenus(List<CategoryItem> items);
    void navigateBack();
    void showLoginRequired();
    void navigateToSubMenu(CategoryItem item, List<CategoryItem> optionsListItems, List<CategoryItem> items);
}
