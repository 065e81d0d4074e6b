/*
 * Drives the service search in two modes chosen by setSearchType: type 1 lists services built from
 * product categories and filters them locally by the query, and type 2 sends each non-empty query
 * to the merchant search API. For type 1, categories are first read from the local store through
 * SearchSystemCallback, which falls back to the menu-config API via ProductCategoryCallback; both
 * fill categories and rebuild displayItems with buildDisplayItems. The callbacks write the
 * package-private lists and observables directly, and stop unsubscribes all pending requests. A
 * click that needs login waits in pendingItem until openPendingItem replays it.
 */
package com.melsavex.lienviet24h.search.service;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.MerchantSite;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.PagedSearchRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.location.merchant.MerchantDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.NetworkUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter cho SearchServiceFragment.
 */
public class SearchServicePresenterImpl implements SearchServicePresenter {

    // ---- Fields --------------------------------------------
    public ObservableBoolean emptyState;
    public ObservableBoolean searchingState;
    SearchServiceView view;
    List<CategoryItem> categories;
    /**
     * Built from categories by buildDisplayItems and used as the unfiltered source for
     * filterDisplayItems, so emptying it makes the next empty query reload from the local store.
     */
    List<ServiceMenuItem> displayItems;
    List<MerchantSite> merchants;
    /**
     * Item whose click needed login; openPendingItem replays it after the login result arrives.
     */
    private ServiceMenuItem pendingItem = null;
    private int searchType;
    private StoryRepository dataRepository;
    private Context context;
    private CompositeSubscription disposables;
    /**
     * Last query seen by onQueryChanged, reused when setSearchType switches mode; it starts empty
     * so the first type 1 call shows the whole list.
     */
    private String searchQuery = "";

    // ---- Construction / Setup ------------------------------

    SearchServicePresenterImpl(Context context, SearchServiceView view) {
        this.context = context;
        this.view = view;
        this.categories = new ArrayList<>();
        this.displayItems = new ArrayList<>();
        this.merchants = new ArrayList<>();

        initState();
    }

    private void initState() {
        this.dataRepository = StoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.emptyState = new ObservableBoolean();
        this.searchingState = new ObservableBoolean();
    }

    // ---- Data Loading ---------------------------------------

    /** Load danh muc san pham tu API */
    final void loadProductCategories() {
        // Without network only the loading indicator is hidden; lists, results and empty state
        // keep what they had.
        if (!NetworkUtils.isNetworkAvailable((BaseActivity) context)) {
            view.hideLoading();
            return;
        }

        MenuConfigRequest body = new MenuConfigRequest();
        RequestEnvelope<MenuConfigRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("getListProductCategory");
        rx.Subscription subscription = dataRepository.getMenuConfig(request)
                .subscribe(new ProductCategoryCallback(this));

        disposables.add(subscription);
    }

    /**
     * Tim va load danh sach dich vu he thong tu local DB.
     */
    private void loadSearchSystemList() {
        view.showLoading();

        ProductCategoryDbItem searchItem = new ProductCategoryDbItem();
        searchItem.setSystemCode("SEARCH_SYSTEM");

        rx.Subscription subscription = dataRepository.refreshFilter(searchItem)
                .subscribe(new SearchSystemCallback(this));

        disposables.add(subscription);
    }

    // ---- Data Transform -------------------------------------

    final void buildDisplayItems() {
        // Rebuilt from scratch on each call, so repeated loads never duplicate entries.
        displayItems.clear();

        for (CategoryItem category : categories) {
            // Loc: chi hien thi dich vu visible va searchable
            if (!"Y".equals(category.getIsDisplay())
                    || !"Y".equals(category.getSearch())) {
                continue;
            }

            ServiceMenuItem item = new ServiceMenuItem();
            item.setCode(category.getCategoryCode());
            item.setUiType(category.getUiType());
            item.setIsLeaf(category.getIsLeaf());
            item.setName(category.getCategoryName());

            // menu title: short name hoac fall back to full name
            if (TextUtils.isEmpty(category.getCategoryShortName())) {
                item.setTitle(category.getCategoryName());
            } else {
                item.setTitle(category.getCategoryShortName());
            }

            if (TextUtils.isEmpty(category.getIcon())) {
                item.setIconResId(R.mipmap.ic_product_default);
            } else {
                item.setIcon(category.getIcon());
            }

            item.setOrderNo(category.getOrderNo());
            item.setEffectDate(category.getEffectDate());
            item.setStatus(category.getStatus());
            item.setMessage(category.getMessage());
            item.setIsDisplay(category.getIsDisplay());
            item.setRequiredLogin(category.getRequiredLogin());
            item.setHelpType(category.getHelpType());
            item.setHelpIcon(category.getHelpIcon());
            item.setKeyboardType(category.getKeyboardType());
            item.setPlatform(category.getPlatform());
            item.setIsAndroidHybrid(category.getIsAndroidHybrid());
            item.setGetProvider(category.getGetProvider());
            item.setNote(category.getNote());

            displayItems.add(item);
        }

        // Sap theo orderNo tang dan
        Collections.sort(displayItems,
                (s1, s2) -> s1.getOrderNo() - s2.getOrderNo());
    }

    /**
     * Maps only id, icon, name and type; the id becomes the item code that onItemClick later
     * passes to findMerchantById.
     */
    List<ServiceMenuItem> toMerchantItems(List<MerchantSite> merchants) {
        List<ServiceMenuItem> items = new ArrayList<>();
        for (MerchantSite merchant : merchants) {
            ServiceMenuItem item = new ServiceMenuItem();
            item.setCode(merchant.getObjectId());
            item.setIcon(merchant.getIcon());
            item.setName(merchant.getObjectName());
            item.setType(merchant.getObjectType());
            items.add(item);
        }
        return items;
    }

    private MerchantSite findMerchantById(String merchantId) {
        // An empty or null id, or one with no match in merchants, yields null.
        if (!TextUtils.isEmpty(merchantId)) {
            for (MerchantSite merchant : merchants) {
                if (merchantId.equals(merchant.getObjectId())) {
                    return merchant;
                }
            }
        }
        return null;
    }

    // ---- Search / Filter -------------------------------------

    private boolean matchesAll(String[] tokens, String target) {
        // Each token must occur as a substring, not a whole word: tokens ["top", "up"] match
        // "mobile top up", and "op" matches it too. A double space in the query yields an empty
        // token, which every string contains, so it never blocks a match.
        for (String token : tokens) {
            if (!target.contains(token)) {
                return false;
            }
        }
        return true;
    }

    // ---- User Actions ---------------------------------------

    /** Goi khi text query thay doi */
    public void onQueryChanged(String query) {
        searchQuery = query;
        // Other type values only store the query.
        if (searchType == 1) {
            filterDisplayItems(query);
        } else if (searchType == 2) {
            searchMerchants(query);
        }
    }

    private void searchMerchants(String query) {
        // An empty query neither clears the shown list nor starts a request, so the last results
        // stay.
        if (TextUtils.isEmpty(query)) {
            return;
        }
        // Clearing the service list here means that switching back to type 1 with an empty query
        // reloads it from the local store.
        displayItems.clear();
        view.showLoading();
        PagedSearchRequest body = new PagedSearchRequest();
        body.setObjectFilter(query);
        body.setRowNumStart(0);
        RequestEnvelope<PagedSearchRequest> request = new RequestEnvelope<>();
        request.setBody(body);
        request.setClientHeaderField("searchMerchant");
        rx.Subscription subscription = dataRepository.searchMerchants(request)
                .subscribe(new SearchMerchantCallback(this));

        disposables.add(subscription);
    }

    /** Goi khi user chon mot dich vu trong list */
    public void onItemClick(ServiceMenuItem item) {
        if (searchType == 1) {
            // Login need is compared case-insensitively, unlike the exact "Y" display flags.
            boolean requiresAuth = "Y".equalsIgnoreCase(item.getRequiredLogin());
            if (requiresAuth && !MFPApplication.isLoggedIn()) {
                pendingItem = item;
                view.showLoginDialog();
                return;
            }

            pendingItem = null;

            // Khong co danh muc con -> mo dich vu, nguoc lai hien thi danh sach con
            List<CategoryItem> subCategories = getSubCategories(item.getCode());
            // A code with no displayed children opens the service itself; otherwise the parent is
            // looked up again by code and, if found, the sub-category screen gets the children and
            // the full category list.
            if (subCategories.isEmpty()) {
                NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), item);
            } else {
                CategoryItem parentCategory =
                        findCategoryByCode(item.getCode());
                if (parentCategory != null) {
                    view.openSubCategory(parentCategory, subCategories, categories);
                }
            }
        } else if (searchType == 2) {
            // Merchant items carry the merchant id as code, so the full MerchantSite is looked up
            // in the sorted merchants list and passed as JSON under "MerchantInfo".
            MerchantSite merchant = findMerchantById(item.getCode());
            Bundle bundle = new Bundle();
            bundle.putString("MerchantInfo", JsonUtils.toJson(merchant));
            view.openFragment(new MerchantDetailFragment(), bundle);
        }

    }

    /** Goi sau khi dang nhap thanh cong */
    public void openPendingItem() {
        if (pendingItem != null) {
            // Opens the saved item the same way a click does, including the sub-category check.
            ServiceMenuItem item = pendingItem;
            // Cleared before the replay so that, if onItemClick parks the item again, that new
            // value is not wiped.
            pendingItem = null;
            onItemClick(item);
        }
    }

    /** Lay cac danh muc con cua mot danh muc cha theo ma code */
    private List<CategoryItem> getSubCategories(String parentCode) {
        // Only the first category whose code matches is used. Children are categories whose
        // parentId equals its id and whose isDisplay is "Y"; unlike buildDisplayItems, the search
        // flag is not checked.
        List<CategoryItem> result = new ArrayList<>();
        for (CategoryItem category : categories) {
            if (!category.getCategoryCode().equals(parentCode)) {
                continue;
            }
            for (CategoryItem item : categories) {
                if (TextUtils.equals(category.getCategoryId(), item.getParentId())
                        && "Y".equals(item.getIsDisplay())) {
                    result.add(item);
                }
            }
            break;
        }
        return result;
    }

    private CategoryItem findCategoryByCode(String code) {
        for (CategoryItem category : categories) {
            if (category.getCategoryCode().equals(code)) {
                return category;
            }
        }
        return null;
    }

    public void setSearchType(int searchType) {
        this.searchType = searchType;

        // Type 1 with an empty query shows the list or, while it is still empty, starts the local
        // load; type 2 with an empty query only sets searchingState, since searchMerchants returns
        // early.
        if (searchType == 1) {
            filterDisplayItems(searchQuery);
        } else if (searchType == 2) {
            searchingState.set(true);
            searchMerchants(searchQuery);
        }
    }

    // ---- Filter -----------------------------------------------

    /** In lai danh sach sau khi filter, cap nhat empty state */
    private void filterDisplayItems(String query) {
        // Query rong -> hien thi toan bo
        if (TextUtils.isEmpty(query)) {
            // Chua co du lieu -> doc tu local DB
            if (displayItems.isEmpty()) {
                // Loading starts here and leaves emptyState and the shown results to the
                // callbacks.
                loadSearchSystemList();
            } else {
                emptyState.set(false);
                view.showResults(displayItems);
            }
            return;
        }

        // filter theo ten: lowercase ca hai ve
        String[] tokens = TextNormalizer.removeAccents(query.toLowerCase().trim())
                .split(" ");
        List<ServiceMenuItem> filtered = new ArrayList<>();

        for (ServiceMenuItem item : displayItems) {
            // Names get the same lowercasing, trimming and TextNormalizer.removeAccents as the
            // query, which is then split on single spaces, so "  Top Up " becomes ["top", "up"].
            String name = TextNormalizer.removeAccents(item.getName().toLowerCase().trim());
            if (matchesAll(tokens, name)) {
                filtered.add(item);
            }
        }

        // With no display items built yet, any non-empty query shows an empty result without
        // starting a load.
        emptyState.set(filtered.isEmpty());
        view.showResults(filtered);
    }

    // ---- Lifecycle (LifecycleListener) ---------------------

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        // huy tat ca subscription RxJava
        if (disposables != null) {
            // clear unsubscribes every pending request and leaves the CompositeSubscription usable
            // for later loads.
            disposables.clear();
        }
    }

}
