/*
 * Drives the guide screen. It loads every product category once at construction and finds the
 * entry whose code matches the screen's category, then shows that entry's direct children. When
 * the user picks an item, it checks the item's status and login requirement first. It then opens
 * the item as a service or moves to a sub-menu listing its children. An item that needs login is
 * held in selectedItem until openPendingItem replays it after login.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import android.text.TextUtils;
import android.content.Context;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.List;

public class GuidePresenterImpl implements GuidePresenter {
    Context context;
    public ObservableField<String> title;
    private StoryRepository repository;
    private CompositeSubscription subscriptions;
    private ServiceMenuItem category;
    /**
     * The item that was waiting on login when the prompt was shown. It is null when nothing is
     * pending.
     */
    private CategoryItem selectedItem = null;


    GuideView view;
    List<CategoryItem> items;

    GuidePresenterImpl(Context context, GuideView view, ServiceMenuItem category) {
        this.context = context;
        this.view = view;
        this.category = category;
        // This must run first: title, repository and subscriptions are all created in
        // initDependencies, and the next lines use them.
        initDependencies();
        this.title.set(category.getName());
        items = new ArrayList<>();
        loadCategories();

    }

    private void loadCategories() {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        filter.setSystemCode("GET_ALL");
        filter.setDisplay("N");

        // The subscription goes into the composite so that stop() can cancel a load that is still
        // running.
        Subscription subscription = repository.refreshFilter(filter).subscribe(new CategoriesCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Returns the first loaded item whose category code equals the screen category's code, or null
     * when there is none or nothing has loaded yet.
     */
    final CategoryItem findMatchingItem() {
        if (items != null) {
            for (CategoryItem item: items) {
                if (category.getCode().equals(item.getCategoryCode())) {
                    return item;
                }
            }
        }

        return null;
    }


    @Override
    public void start() {

    }

    private void initDependencies() {
        repository = StoryRepository.getInstance();
        subscriptions = new CompositeSubscription();
        title = new ObservableField<>();
    }

    public void openPendingItem() {
        if (selectedItem != null) {
            CategoryItem item = selectedItem;
            // Cleared before replaying, so the item is not kept pending again unless
            // onItemSelected finds login still missing and stores it anew.
            selectedItem = null;
            onItemSelected(item);
        }
    }

    /**
     * Returns the first item with the given code, or null.
     */
    private CategoryItem findItemByCode(String code) {
        for (CategoryItem item: items) {
            if (item.getCategoryCode().equals(code)) {
                return item;
            }
        }

        return null;
    }

    @Override
    public void stop() {
        subscriptions.clear();
    }

    public void goBack() {
        view.navigateBack();
    }

    /**
     * A null item is ignored. Otherwise the view gets the items whose parentId equals its
     * categoryId. For example, categoryId "10" selects every item with parentId "10".
     * TextUtils.equals treats two nulls as equal.
     */
    void showSubItems(CategoryItem selectedItem) {
        if (selectedItem != null) {
            List<CategoryItem> subItems = new ArrayList<>();
            for (CategoryItem item: items) {
                if (TextUtils.equals(selectedItem.getCategoryId(), item.getParentId())) {
                    subItems.add(item);
                }
            }

            view.showSubMenus(subItems);
        }
    }

    public void onItemSelected(CategoryItem item) {
        // Only items with status "1" or "4" can be opened
        if (!"1".equals(item.getStatus()) && !"4".equals(item.getStatus())) {
            view.showMessage(item.getMessage());
            return;
        }

        // "Y" is matched in any case. The item is kept so that openPendingItem can reopen it after
        // login.
        if ("Y".equalsIgnoreCase(item.getRequiredLogin()) && !MFPApplication.isLoggedIn()) {
            selectedItem = item;
            view.showLoginRequired();
        } else {
            selectedItem = null;
            List<CategoryItem> items = getSubItems(item.getCategoryCode());

            // An item with no children opens directly as a service menu entry. An item with
            // children opens a sub-menu.
            if (items.isEmpty()) {
                NavigationHelper.openServiceMenuItem(view.getParentNavigator(), NavigationHelper.toServiceMenuItem(item));
            } else {
                CategoryItem optionsListItems = findItemByCode(item.getCategoryCode());
                if (optionsListItems != null) {
                    // The view receives the item, its children and the full loaded list, in that
                    // order.
                    view.navigateToSubMenu(optionsListItems, items, this.items);
                }
            }
        }
    }

    /**
     * Only the first item whose code matches is used, because of the break. Its children are the
     * items whose parentId equals its categoryId. An unknown code gives an empty list.
     */
    private List<CategoryItem> getSubItems(String code) {
        List<CategoryItem> items = new ArrayList<>();
        for (CategoryItem item: this.items) {
            if (!item.getCategoryCode().equals(code)) {
                continue;
            }

            for (CategoryItem categoryItem: this.items) {
                if (TextUtils.equals(item.getCategoryId(), categoryItem.getParentId())) {
                    items.add(categoryItem);
                }
            }

            break;
        }
        return items;
    }
}
