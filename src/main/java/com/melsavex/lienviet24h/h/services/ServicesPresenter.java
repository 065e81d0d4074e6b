/*
 * Loads the product categories for one form type and, through CategoriesCallback, turns them into
 * the groups and tabs the services screen shows. filterServices narrows the stored groups to items
 * whose titles contain the query. onServiceClick sends a tapped item to one of four places: a
 * message, a login prompt, its own screen or a sub-category list. An item tapped while logged out
 * is kept in pendingItem, and continueAfterLogin replays it once the fragment sees a login.
 */
package com.melsavex.lienviet24h.h.services;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class ServicesPresenter implements ServicesBase {
    private StoryRepository repository;
    private CompositeSubscription disposables;
    Context context;
    ServicesView view;
    private String formType;

    /**
     * Holds the groups from the last successful load and is empty before it; filterServices
     * searches these. allCategories holds the child and self-grouped categories from that load,
     * and the sub-category lookups walk it.
     */
    List<CategoryGroup> sections;
    List<CategoryItem> allCategories;

    /**
     * Non-null only while a tapped service waits for login.
     */
    private ServiceMenuItem pendingItem = null;

    public ObservableField<String> title;

    ServicesPresenter(Context context, ServicesView view, String formType) {
        this.context = context;
        this.view = view;
        this.formType = formType;
        init();
    }

    private void init() {
        this.repository = StoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.sections = new ArrayList<>();
        this.title = new ObservableField<>(context.getString(R.string.all_services_title));
        loadCategories();
    }

    @Override
    public void start() {

    }

    @Override
    public void stop() {
        disposables.clear();
    }

    private void loadCategories() {
        ProductCategoryDbItem dbItem = new ProductCategoryDbItem();
        dbItem.setSystemCode(formType);
        rx.Subscription subscription = repository.refreshFilter(dbItem)
                .subscribe(new CategoriesCallback(this));
        disposables.add(subscription);
    }

    public void continueAfterLogin() {
        // Cleared before the replay; onServiceClick stores it again if the user is still not
        // logged in. With nothing pending, as after a title tap, the form screen opens with the
        // form type.
        if (pendingItem != null) {
            ServiceMenuItem item = pendingItem;
            pendingItem = null;
            onServiceClick(item);
        } else {
            Bundle bundle = new Bundle();
            bundle.putString("form-type", formType);
            view.openForm(bundle);
        }
    }

    public void checkLoginAndContinue() {
        if (!MFPApplication.isLoggedIn()) {
            // Cleared so that the login result opens the form rather than replaying an older
            // service tap.
            this.pendingItem = null;
            view.showLoginRequired();
        } else {
            continueAfterLogin();
        }
    }

    public void onBackClick() {
        view.goBack();
    }

    /**
     * Returns false as soon as a displayed ("Y") category has an id equal to this item's parentId,
     * and true otherwise, including for an empty list. TextUtils.equals counts two nulls as equal.
     * Example: B with parentId 1 returns false when category 1 is shown.
     */
    final boolean hasNoVisibleChildren(CategoryItem parent, List<CategoryItem> categories) {
        for (CategoryItem cate : categories) {
            if (TextUtils.equals(cate.getCategoryId(), parent.getParentId()) && "Y".equals(cate.getIsDisplay()))
                return false;
        }
        return true;
    }

    /**
     * Returns true if any displayed category names this item's id as its parentId.
     */
    boolean hasVisibleChildren(CategoryItem parent, List<CategoryItem> categories) {
        for (CategoryItem cate : categories) {
            if (TextUtils.equals(parent.getCategoryId(), cate.getParentId()) && "Y".equals(cate.getIsDisplay()))
                return true;
        }
        return false;
    }

    public void filterServices(String text) {
        if (text == null) text = "";
        // The query is lowercased, trimmed and passed through removeAccents, so "  Bill " becomes
        // "bill" before accent removal. Titles get the same treatment except the trim.
        String query = TextNormalizer.removeAccents(text.toLowerCase().trim());

        List<CategoryGroup> results = new ArrayList<>();
        for (CategoryGroup sec : sections) {
            List<ServiceMenuItem> serviceItems = null;
            for (ServiceMenuItem svc : sec.getLstItems()) {
                if (!android.text.TextUtils.isEmpty(svc.getTitle())
                        && TextNormalizer.removeAccents(svc.getTitle().toLowerCase()).contains(query)) {
                    if (serviceItems == null) serviceItems = new ArrayList<>();
                    serviceItems.add(svc);
                }
            }
            // Groups with no match are dropped. A matching group is copied through a JSON round
            // trip, so setting its item list leaves the stored section unchanged.
            if (serviceItems != null) {
                CategoryGroup clone = JsonUtils.fromJson(JsonUtils.toJson(sec),
                        CategoryGroup.class);
                if (clone != null) {
                    clone.setLstItems(serviceItems);
                    results.add(clone);
                }
            }
        }
        this.view.showSearchResults(results);
    }

    /**
     * Matches on parentId only, ignoring isDisplay, and sorts ascending by orderNo. A null
     * parentId gives an empty list.
     */
    List<ServiceMenuItem> getItemsByParent(String parentId, List<CategoryItem> categories) {
        List<ServiceMenuItem> items = new ArrayList<>();
        for (CategoryItem cateItem : categories) {
            if (parentId != null && parentId.equals(cateItem.getParentId()))
                items.add(NavigationHelper.toServiceMenuItem(cateItem));
        }
        Collections.sort(items, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());
        return items;
    }

    private CategoryItem findCategoryByCode(String code) {
        for (CategoryItem cate : allCategories) {
            if (cate.getCategoryCode().equals(code))
                return cate;
        }
        return null;
    }

    /**
     * Only the first category with this code is used. Its children count only if displayed, unlike
     * in getItemsByParent.
     */
    private List<CategoryItem> getChildCategories(String code) {
        List<CategoryItem> children = new ArrayList<>();
        for (CategoryItem cate : allCategories) {
            if (cate.getCategoryCode().equals(code)) {
                for (CategoryItem child : allCategories) {
                    if (TextUtils.equals(cate.getCategoryId(), child.getParentId()) && "Y".equals(child.getIsDisplay()))
                        children.add(child);
                }
                break;
            }
        }
        return children;
    }

    public void onServiceClick(ServiceMenuItem item) {
        // Statuses other than "1" and "4" only show the item's message. Login is checked next,
        // with the flag compared case-insensitively. Leaf items open directly. Other items open a
        // sub-category screen with their displayed children, and nothing happens if the code is
        // not in allCategories.
        if (!"1".equals(item.getStatus())
                && !"4".equals(item.getStatus()))
            view.showMessage(item.getMessage());
        else if ("Y".equalsIgnoreCase(item.getRequiredLogin())
                && !com.ibm.MFPApplication.isLoggedIn()) {
            this.pendingItem = item;
            view.showLoginRequired();
        } else {
            this.pendingItem = null;
            if ("Y".equals(item.getIsLeaf())) {
                NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), item);
            } else {
                List<CategoryItem> categoryItems = getChildCategories(item.getCode());
                CategoryItem categoryItem = findCategoryByCode(item.getCode());
                if (categoryItem != null)
                    view.openSubCategory(categoryItem, categoryItems, allCategories);
            }
        }
    }

    void publishFilters(List<CategoryGroup> groups) {
        List<Banner> categories = new ArrayList<>();
        for (CategoryGroup group : groups) {
            Banner banner = new Banner();
            banner.setId(group.getCategoryCode());
            banner.setName(group.getCategoryName());
            // contains uses Banner.equals, so a banner equal to an earlier one is not added twice.
            if (!categories.contains(banner)) {
                categories.add(banner);
            }
        }
        view.showCategoryTabs(categories);
    }
}
