/*
 * Calls the services presenter makes on its screen: showing a login prompt, navigating to
 * sub-categories or the form, showing groups and tabs, and leaving.
 */
package com.melsavex.lienviet24h.h.services;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ServicesView extends BaseView {
    void showLoginRequired();

    void openSubCategory(CategoryItem item, List<CategoryItem> categoryItems, List<CategoryItem> allCategories);

    /**
     * Receives both full loads and filtered results.
     */
    void showSearchResults(List<CategoryGroup> sections);

    void showCategoryTabs(List<Banner> categories);

    void openForm(Bundle param);

    void goBack();
}
