/*
 * Drives one level of a category menu. The constructor sets the title and note from the level's
 * CategoryItem and pushes the given items to the ProductListView. onItemClick checks an item's
 * status and login need. It then either opens a service screen for an item with no children, or
 * asks the view to open a deeper level found in the flat resultItems list, which is linked by
 * parent IDs. An item blocked by login is kept in pendingItem so resumePendingItem can open it
 * once login succeeds.
 */
package com.melsavex.lienviet24h.ui.softotp.submenu;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import java.util.ArrayList;
import java.util.List;

public class ArticleViewModel implements ArticleView {
    public ObservableField<String> titleText;
    public ObservableField<String> noteText;

    private Context context;
    private ProductListView view;
    /**
     * Rows shown at this level.
     */
    private List<CategoryItem> items;
    /**
     * Pool searched by code and parent ID to build deeper levels; it is passed on unchanged to
     * each submenu.
     */
    private List<CategoryItem> resultItems;
    private CategoryItem menuItem;
    /**
     * Set when login is required; cleared by the next allowed click or after resumePendingItem
     * opens it.
     */
    private CategoryItem pendingItem = null;

    ArticleViewModel(Context context, ProductListView view, List<CategoryItem> items, List<CategoryItem> resultItems, CategoryItem formType) {
        this.context = context;
        this.view = view;
        this.items = items;
        this.resultItems = resultItems;
        menuItem = formType;

        initObservables();

        // The short name wins when present; for example name "Payments" with an empty short name
        // shows "Payments".
        if (TextUtils.isEmpty(formType.getCategoryShortName())) {
            titleText.set(formType.getCategoryName());
        } else {
            titleText.set(formType.getCategoryShortName());
        }

        // Grid menus show no note text, because for UIPay_Grid the fragment loads the note into an
        // image view instead.
        if (TextUtils.isEmpty(formType.getNote()) || "UIPay_Grid".equals(formType.getUiType())) {
            noteText.set("");
        } else {
            noteText.set(formType.getNote());
        }

        // Calls view.refreshItems during construction, so the view's adapter must already exist.
        notifyView();
    }

    /**
     * Returns the first resultItems entry whose code equals code, or null; each entry checked must
     * have a non-null code.
     */
    private CategoryItem findItemByCode(String code) {
        for (CategoryItem item : resultItems) {
            if (item.getCategoryCode().equals(code)) {
                return item;
            }
        }

        return null;
    }

    private void notifyView() {
        view.refreshItems(items);
    }

    /**
     * Finds the first resultItems entry with this code, then collects every resultItems entry
     * whose parent ID equals that entry's ID, in list order. The outer search stops after the
     * first match, and no match or no children gives an empty list. For example, code "A" with ID
     * "7" returns all items whose parent ID is "7".
     */
    private List<CategoryItem> findChildItems(String code) {
        List<CategoryItem> result = new ArrayList<>();
        for (CategoryItem item : resultItems) {
            if (item.getCategoryCode().equals(code)) {
                for (CategoryItem itemLdp : resultItems) {
                    if (TextUtils.equals(item.getCategoryId(), itemLdp.getParentId())) {
                        result.add(itemLdp);
                    }
                }
                break;
            }
        }
        return result;
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {

    }

    private void initObservables() {
        titleText = new ObservableField<>();
        noteText = new ObservableField<>();
    }

    public void onItemClick(CategoryItem menuItem) {
        // Only status "1" or "4" may go on; any other status, including null, shows the item's
        // message and stops.
        if (!"1".equals(menuItem.getStatus()) && !"4".equals(menuItem.getStatus())) {
            view.showMessage(menuItem.getMessage());
            return;
        }

        // -- bat dang nhap
        if ("Y".equalsIgnoreCase(menuItem.getRequiredLogin()) && !MFPApplication.isLoggedIn()) {
            // Remembered so resumePendingItem can open it once the login started from
            // showLoginRequired comes back.
            pendingItem = menuItem;
            // chuyen man hinh dang nhap
            view.showLoginRequired(context);
        } else {
            // A click that goes through drops any earlier pending item, so a later login won't
            // open it.
            pendingItem = null;
            // Lay danh sach item
            List<CategoryItem> items = findChildItems(menuItem.getCategoryCode());
            // No children means the item opens as a service menu item through NavigationHelper;
            // otherwise a new submenu level opens.
            if (items.isEmpty()) {
                // chuyen sang menu khac
                NavigationHelper.openServiceMenuItem(view.getParentNavigator(), NavigationHelper.toServiceMenuItem(menuItem));
            } else {
                // Uses the same first code match that findChildItems used as the new level's form
                // type.
                CategoryItem formType = findItemByCode(menuItem.getCategoryCode());
                if (formType != null) {
                    view.openSubMenu(formType, items, resultItems);
                }
            }
        }
    }

    public String getHelpType() {
        if (menuItem != null) {
            return menuItem.getHelpType();
        } else {
            return null;
        }
    }

    public void goBack() {
        view.navigateBack();
    }

    public void trackCategory() {
        // menuItem is the form type given to the constructor; its code is sent with the "CATEGORY"
        // type.
        NavigationHelper.openUserGuide("CATEGORY", menuItem.getCategoryCode());
    }

    // -- xu ly sau khi login.
    public void resumePendingItem() {
        // Opens through MainActivity.getInstance() rather than the view, then clears pendingItem
        // so a second call does nothing.
        if (pendingItem != null) {
            NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), NavigationHelper.toServiceMenuItem(pendingItem));
            pendingItem = null;
        }
    }
}
