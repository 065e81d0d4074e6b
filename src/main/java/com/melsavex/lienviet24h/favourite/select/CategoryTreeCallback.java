/*
 * Turns stored category rows into CategoryItem objects with JsonUtils and splits the displayed
 * ones into parents and children using the presenter's checks. It sorts the parents by order
 * number and builds two groups for each parent from its children: a full group, and a group of the
 * services not yet chosen. It writes the presenter's shared categories and menuItems, then passes
 * the groups to choose from to both the view and presenter.showCategories. A failure shows only
 * the general error text.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds category groups from stored categories. It fills the full groups and the groups of
 * services not yet chosen, which are shown to choose from.
 */
class CategoryTreeCallback extends ResultSubscriber<List<ProductCategoryDbItem>> {
    final FavouriteSelectPresenterImpl presenter;

    CategoryTreeCallback(FavouriteSelectPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onSuccess(List<ProductCategoryDbItem> data) {
        // Clearing first means a repeated load does not stack entries onto the previous ones.
        presenter.categories.clear();
        presenter.menuItems.clear();
        List<CategoryItem> lstData = new ArrayList<>();
        for (ProductCategoryDbItem dbItem : data) {
            lstData.add(JsonUtils.convert(dbItem, CategoryItem.class));
        }
        List<CategoryItem> lstParents = new ArrayList<>();
        List<CategoryItem> lstChildren = new ArrayList<>();
        for (CategoryItem item : lstData) {
            // An item is kept only if isDisplay is "Y" in any case; for customer "COMMON_SYSTEM"
            // its isDisplayCommon must also be "Y". Items that fail either test are in neither
            // list.
            if ("Y".equalsIgnoreCase(item.getIsDisplay())) {
                if ("COMMON_SYSTEM".equals(presenter.customerNo) && !"Y".equalsIgnoreCase(item.getIsDisplayCommon())) {
                    // this item is not in common
                } else {
                    // An item counts as a parent only when both presenter checks hold; its
                    // parentId is then set to its own categoryId, and it is also added to the
                    // presenter's menuItems.
                    if (presenter.isLastDisplayedChild(item, lstData) && presenter.hasDisplayedChild(item, lstData)) {
                        item.setParentId(item.getCategoryId());
                        lstParents.add(item);
                        presenter.menuItems.add(item);
                    } else {
                        lstChildren.add(item);
                    }
                }
            }
        }
        // Ascending by orderNo: orders 3 and 1 compare as 3-1=2, so the item with order 1 comes
        // first.
        Collections.sort(lstParents, (o1, o2) -> (o1.getOrderNo()-o2.getOrderNo()));
        List<CategoryGroup> groups = new ArrayList<>();
        List<CategoryGroup> groupsFull = new ArrayList<>();
        for (CategoryItem parent : lstParents) {
            // Each parent yields a group of services not yet chosen (only if non-empty) and a full
            // group (always).
            List<ServiceMenuItem> favs = new ArrayList<>();
            // The same item list feeds the full group whole, and the group to choose from after
            // filtering.
            List<ServiceMenuItem> items = presenter.buildFavouriteItems(parent.getCategoryId(), lstChildren);
            for (ServiceMenuItem item : items) {
                // Only items the presenter does not already count as favourites are offered to
                // choose from.
                if (!presenter.isFavourite(item)) {
                    favs.add(item);
                }
            }
            if (!favs.isEmpty()) {
                CategoryGroup group = new CategoryGroup();
                group.setCategoryId(parent.getCategoryId());
                group.setCategoryCode(parent.getCategoryCode());
                // The short name is used when it is present; otherwise the full category name is
                // used.
                if (TextUtils.isEmpty(parent.getCategoryShortName())) {
                    group.setCategoryName(parent.getCategoryName());
                } else {
                    group.setCategoryName(parent.getCategoryShortName());
                }

                group.setLstItems(favs);
                // The addFav flag comes from whether the parent's category code is among the
                // favourite codes.
                group.setAddFav(presenter.containsFavouriteCode(parent.getCategoryCode()));
                groups.add(group);
            }

            CategoryGroup group = new CategoryGroup();
            group.setCategoryId(parent.getCategoryId());
            group.setCategoryCode(parent.getCategoryCode());
            if (TextUtils.isEmpty(parent.getCategoryShortName())) {
                group.setCategoryName(parent.getCategoryName());
            } else {
                group.setCategoryName(parent.getCategoryShortName());
            }

            // The full group keeps every item, even when nothing is left to choose from.
            group.setLstItems(items);
            groupsFull.add(group);
        }
        // The full groups replace the categories. Only the groups still to choose from are shown.
        presenter.categories = groupsFull;
        presenter.view.showSearchResults(groups);
        presenter.showCategories(groups);
    }

    @Override
    public void onFailure(AppException error) {
        // The error's own message is dropped in favour of the general error text.
        presenter.view.showMessage(presenter.context.getString(R.string.common_error_general));
    }

}
