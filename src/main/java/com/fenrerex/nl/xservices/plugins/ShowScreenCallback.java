/*
 * Handles the menu-config response for a screen-opening plugin. It stores the returned category
 * list on the plugin and looks up the category for `plugin.categoryCode`. It then either loads a
 * native product-list fragment or opens that category as a single service menu item. A failed
 * request, or a code with no matching category, shows a notice dialog through the plugin.
 */
package com.fenrerex.nl.xservices.plugins;

import android.content.Intent;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

class ShowScreenCallback extends ResultSubscriber<MenuConfig> {
    final ShowScreenPlugin plugin;

    ShowScreenCallback(ShowScreenPlugin plugin) {
        this.plugin = plugin;
    }

    @Override
    public void onSuccess(MenuConfig result) {
        // A null category list ends the call silently: there is no dialog and no navigation, and
        // `plugin.categories` keeps its previous value.
        if (result.getProductCategoryList() != null) {
            // Assigned before the `findCategory` and `findDisplayedChildren` calls below, which
            // run on the plugin after this assignment.
            plugin.categories = result.getProductCategoryList();

            CategoryItem firstCategory = plugin.findCategory(plugin.categoryCode);
            if (firstCategory != null) {
                List<CategoryItem> items = plugin.findDisplayedChildren(plugin.categoryCode);

                // Native mode serialises the category, its displayed children and the full list to
                // JSON for the fragment. It then broadcasts "notify-switch-app-type" with
                // form-type true.
                if (plugin.isNative) { //fl_native
                    Bundle bundle = new Bundle();

                    bundle.putString("form-type", JsonUtils.toJson(firstCategory));
                    bundle.putString("item", JsonUtils.toJson(items));
                    bundle.putString("result", JsonUtils.toJson(plugin.categories));

                    MainActivity.getInstance().goToFragment(R.id.fl_native, new ProductListFragment(), bundle);

                    //notify to switch mode
                    Intent intent = new Intent("notify-switch-app-type");
                    intent.putExtra("form-type", true);// Native
                    LocalBroadcastHelper.getInstance(MFPApplication.getInstance()).sendBroadcast(intent);
                } else {
                    // Non-native mode opens the category directly only when it has no displayed
                    // children. If it has any children, nothing is shown.
                    if (!items.isEmpty())
                        return;

                    NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), NavigationHelper.toServiceMenuItem(firstCategory));
                }
            } else {
                plugin.showNoticeDialog("Chức năng chưa được khai báo");
            }
        }
    }

    @Override
    public void onFailure(AppException error) {
        plugin.showNoticeDialog(error.getMessage());
    }
}
