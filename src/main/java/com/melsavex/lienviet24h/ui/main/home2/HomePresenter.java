/*
 * Drives the home screen. On construction it loads banners, shortcuts, service menus, category
 * menus and a popup from StoryRepository and ChapterRepository, and hands the results to a
 * HomeView. Service menus are read from local storage first. When that is empty, a server call
 * fetches them, shows them and writes them back on a background thread under a user or device key.
 * Category data fills leftMenuItems and up to three shortcuts fill topMenuItems. The selection
 * handlers later search these lists to decide whether to open a category, a service, a system page
 * or the login screen. Every subscription made here goes into one CompositeSubscription that
 * stop() clears.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.DeviceUtils;
import app.util.JsBridge;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.data.db.model.SystemItem;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.data.source.service.request.FavouriteProductListRequest;
import com.melsavex.lienviet24h.request.ModifyDateRequest;
import com.melsavex.lienviet24h.request.MenuConfigRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.model.response.FavouriteProductResponse;
import com.melsavex.lienviet24h.model.response.MenuConfig;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.SystemInfo;
import com.melsavex.lienviet24h.model.SystemParameter;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.json.JSONException;

/**
 * Presenter for the home screen. Every load passes its subscription to disposables, so onDetach
 * can call disposables.clear() once for all of them. The view and context must stay valid until then.
 */
public class HomePresenter implements HomeContract {
    /**
     * Used for preferences, device id, strings, asset reading and broadcasts, and captured by
     * callbacks that may run on other threads.
     */
    Context context;
    /**
     * Receives every result, message and navigation request; callbacks call it directly when they
     * finish.
     */
    HomeView view;
    public ObservableBoolean dataBindingState;
    private StoryRepository repository;
    private ChapterRepository configRepository;
    private CompositeSubscription disposables;
    /**
     * Config row whose value is flipped from "Y" to "N" and saved after saveSystems stores the
     * service menu; it is only read here, never assigned.
     */
    MobileConfigDbItem pendingItem;
    /**
     * Config row flipped "Y"→"N" when buildLeftMenu stores categories and "N"→"Y" when that store
     * fails, then saved through saveMenuItem.
     */
    MobileConfigDbItem favouriteItem;
    /**
     * Holds an item the user picked that needs login while MFPApplication.isLoggedIn() was false.
     * clearPendingLogin opens it later, and handleSystemResult resets it when an item opens
     * directly.
     */
    private ServiceMenuItem pendingLoginItem = null;
    /**
     * Filled only by applyConfig with up to three shortcuts sorted by order number; the index
     * passed to showTopMenuIcon is the position onSystemSelected looks up here.
     */
    List<SystemInfo> topMenuItems;
    /**
     * Categories searched by findCategoryItem and findChildItems; replaced wholesale by
     * loadLeftMenu and refilled in place by applyConfig.
     */
    List<CategoryItem> leftMenuItems;
    /**
     * Never assigned in this class, so findParentMenu has to cope with null.
     */
    List<SystemParameter> parentMenus;

    /**
     * The lists are created before init() because init starts loads whose callbacks write into
     * them.
     */
    HomePresenter(Context context, HomeView view) {
        this.context = context;
        this.view = view;
        topMenuItems = new ArrayList<>();
        leftMenuItems = new ArrayList<>();
        dataBindingState = new ObservableBoolean();
        init();
    }

    private void loadPopup() {
        // BannerCallback holds this presenter and receives the popup banner loaded under the
        // "POPUP_HOME" key.
        rx.Subscription subscription = repository.loadByKey("POPUP_HOME")
                .subscribe(new BannerCallback(this));
        disposables.add(subscription);
    }

    private void loadSystemPage() {
        rx.Subscription subscription = configRepository.getItems("SYSTEM_PAGE_LEVEL1")
                .subscribe(new CategoryListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Chooses the user id used as the local storage key. When MFPApplication.isLoggedIn() is true it is
     * RequestContext.defaultUserName. Otherwise it is the saved username, or the device id when
     * that is null or empty.
     */
    private void loadCommonSystem() {
        String uid;
        if (MFPApplication.isLoggedIn()) {
            uid = RequestContext.defaultUserName;
        } else {
            uid = SharedPrefs.getStringPref(context, "pref_savedUsername");
            if (TextUtils.isEmpty(uid)) {
                uid = DeviceUtils.getUniqueDeviceId(context);
            }
        }
        ProductDbItem item = new ProductDbItem();
        item.setSystemCode("COMMON_SYSTEM");
        // An empty or null local result means nothing is cached for this user, so the list is
        // fetched from the server with initial=true; otherwise the rows are converted and shown.
        rx.Subscription subscription = repository.loadByKeyAndGroup(uid, item)
                .subscribe(new ResultSubscriber<List<ProductDbItem>>() {
                    @Override
                    public void onSuccess(List<ProductDbItem> result) {
                        if (result == null || result.size() == 0) {
                            loadFavourites(true);
                        }
                        else {
                            List<ServiceMenuItem> items = new ArrayList<>();
                            for (ProductDbItem r : result) {
                                items.add(JsonUtils.convert(r, ServiceMenuItem.class));
                            }
                            showVisibleSystems(items);
                        }
                    }

                    @Override
                    public void onFailure(AppException error) {
                        view.showMessage(context.getString(R.string.common_error_general));
                    }
                });
        disposables.add(subscription);
    }

    /**
     * The repositories and disposables must exist before any load runs, because each load
     * subscribes through them and adds its subscription to disposables.
     */
    private void init() {
        repository = StoryRepository.getInstance();
        configRepository = ChapterRepository.getInstance();
        disposables = new CompositeSubscription();
        loadAdvertisement();
        loadConfig();
        loadCommonSystem();
        loadLeftMenuSystem();
        loadLeftMenu();
        // The tutorial has priority: the guide is shown only once "pref_greet" is set and
        // "pref_home_guide" is not.
        if (!SharedPrefs.getBooleanPref(context, "pref_greet"))
            view.showTutorial();
        else if (!SharedPrefs.getBooleanPref(context, "pref_home_guide"))
            view.showGuide();
        loadSystemPage();
        loadPopup();
    }

    /**
     * Reads the service menu saved under the device id only. handleConfigResponse uses it when the
     * server list holds no "COMMON_SYSTEM" items.
     */
    private void loadFallbackSystem() {
        ProductDbItem item = new ProductDbItem();
        item.setSystemCode("COMMON_SYSTEM");
        String uid = DeviceUtils.getUniqueDeviceId(context);
        rx.Subscription subscription = repository.loadByKeyAndGroup(uid, item)
                .subscribe(new ResultSubscriber<List<ProductDbItem>>() {
                    @Override
                    public void onSuccess(List<ProductDbItem> result) {
                        List<ServiceMenuItem> items = new ArrayList<>();
                        for (ProductDbItem r : result) {
                            items.add(JsonUtils.convert(r, ServiceMenuItem.class));
                        }
                        showVisibleSystems(items);
                    }

                    @Override
                    public void onFailure(AppException error) {
                        view.showMessage(context.getString(R.string.common_error_general));
                    }
                });
        disposables.add(subscription);
    }

    private void loadLeftMenuSystem() {
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        item.setSystemCode("LEFT_MENU_SYSTEM");
        // Loads the categories tagged "LEFT_MENU_SYSTEM", which buildLeftMenu writes;
        // LeftMenuSubscriber handles the result.
        rx.Subscription subscription = repository.refreshFilter(item)
                .subscribe(new LeftMenuSubscriber(this));
        disposables.add(subscription);
    }

    private void loadLeftMenu() {
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        item.setSystemCode("COMMON_SYSTEM");
        rx.Subscription subscription = repository.refreshFilter(item)
                .subscribe(new ResultSubscriber<List<ProductCategoryDbItem>>() {
                    @Override
                    public void onSuccess(List<ProductCategoryDbItem> result) {
                        List<CategoryItem> items = new ArrayList<>();
                        for (ProductCategoryDbItem r : result) {
                            items.add(JsonUtils.convert(r, CategoryItem.class));
                        }
                        // Replaces the list reference rather than clearing it, so lists handed
                        // earlier to openCategory keep their old contents.
                        leftMenuItems = items;
                    }

                    @Override
                    public void onFailure(AppException error) {
                        view.showMessage(context.getString(R.string.common_error_general));
                    }
                });
        disposables.add(subscription);
    }

    private void loadConfig() {
        String uid = DeviceUtils.getUniqueDeviceId(context);
        SystemItem item = new SystemItem();
        // Reads the shortcuts saved by saveTopMenu under the same device id; ShortcutCallback
        // handles them.
        rx.Subscription subscription = repository.loadSystemItems(uid, item)
                .subscribe(new ShortcutCallback(this));
        disposables.add(subscription);
    }

    private void loadAdvertisement() {
        rx.Subscription subscription = repository.loadByKey("ADV_SYSTEM_HOME")
                .subscribe(new MenuListCallback(this));
        disposables.add(subscription);
    }

    final void loadCacheConfig() {
        rx.Subscription subscription = ChapterRepository.getInstance().getItems("CACHE_CONFIG")
                .subscribe(new ConfigCallback(this));
        disposables.add(subscription);
    }

    /**
     * Called once the user has logged in: opens the service that handleSystemResult held back,
     * then forgets it, so it opens at most once.
     */
    public void clearPendingLogin() {
        if (pendingLoginItem != null) {
            NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), pendingLoginItem);
            pendingLoginItem = null;
        }
    }

    /**
     * Records the system code in MFPApplication and pushes it to the JS bridge; any bridge error
     * is ignored so the screen still opens. It then opens screen "-3" with the code under
     * "form-type".
     */
    private void openSystemPage(SystemInfo system) {
        String page = system.getSystemCode();
        Bundle bundle = new Bundle();
        bundle.putString("form-type", page);
        MFPApplication.setSystemCode(page);
        try {
            JsBridge.callFunction("updateSystemCode", JsonUtils.toJson(page));
        } catch (Exception ignore) {}
        view.openScreen("-3", bundle);
        // The bar shows the system's name; the short name (the top button's word) when it has none.
        view.openForm(TextUtils.isEmpty(system.getSystemName()) ? system.getShortName() : system.getSystemName());
    }

    /**
     * Code "-3" sends handleSystemResult down its first branch, which opens the common system
     * view.
     */
    public void onSessionExpired() {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode("-3");
        handleSystemResult(item);
    }

    /**
     * Matches code against each parent's par name and returns the first hit, or null when there is
     * none or parentMenus is unset.
     */
    private SystemParameter findParentMenu(String code) {
        if (parentMenus != null)
            for (SystemParameter parent : parentMenus) {
                if (code.equals(parent.getParName())) {
                    return parent;
                }
            }

        return null;
    }

    @Override
    public void start() {
    }

    /**
     * CompositeSubscription.clear() unsubscribes all pending loads but leaves the composite
     * usable, so later calls can still add to it.
     */
    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }

    /**
     * The cache key header is added only when MFPApplication.isLoggedIn() is true. initial is passed on to
     * FileFallbackCallback.
     */
    void loadFavourites(boolean initial) {
        BaseRequest request = new FavouriteProductListRequest();
        if (MFPApplication.isLoggedIn()) {
            request.setHeaderField(CacheKeyBuilder.getLoanCacheKey(context, request));
        }
        RequestEnvelope<BaseRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListFavouriteProduct");

        rx.Subscription subscription = repository.getListFavouriteProduct(envelope).subscribe(new FileFallbackCallback(this, initial));
        disposables.add(subscription);
    }

    /**
     * Only items whose system code is "COMMON_SYSTEM" are shown. The full unfiltered list is what
     * gets saved.
     */
    void handleConfigResponse(FavouriteProductResponse body) {
        if (body == null) {
            return;
        }

        if (body.getFavouriteProductList() != null) {
            ArrayList<ServiceMenuItem> items = new ArrayList<>();
            for (ServiceMenuItem item : body.getFavouriteProductList()) {
                if ("COMMON_SYSTEM".equals(item.getSystemCode())) {
                    items.add(item);
                }
            }
            if (items.size() == 0) {
                loadFallbackSystem();
            }
            else {
                showVisibleSystems(items);
            }
            // Saved on a new thread under the same key loadCommonSystem reads: the default user
            // name when MFPApplication.isLoggedIn() is true, otherwise the device id.
            if (MFPApplication.isLoggedIn()) {
                //save to default user
                new Thread(() -> saveSystems(RequestContext.defaultUserName, body.getFavouriteProductList())).start();
            }
            else {
                new Thread(() -> saveSystems(DeviceUtils.getUniqueDeviceId(context), body.getFavouriteProductList())).start();
            }
        }
    }

    /**
     * The system code is reset in the app and in the JS bridge before any branch runs, so a
     * previously opened system page no longer applies.
     */
    public void handleSystemResult(ServiceMenuItem item) {
        MFPApplication.setSystemCode("");
        try {
            JsBridge.callFunction("updateSystemCode", JsonUtils.toJson(""));
        } catch (JSONException ignore) {}
        if (item.getCode().equals("-3")) {
            Bundle data = new Bundle();
            data.putString("form-type", "COMMON_SYSTEM");
            view.openSystem(item, data);
            return;
        }

        // Only status "1" or "4" lets an item open; any other status shows the item's own message
        // instead.
        if ("1".equals(item.getStatus()) || "4".equals(item.getStatus())) {
            // Matched case-insensitively, so "y" also demands login. The item is kept so that
            // clearPendingLogin can open it after login.
            if ("Y".equalsIgnoreCase(item.getRequiredLogin()) && !MFPApplication.isLoggedIn()) {
                pendingLoginItem = item;
                view.showLoginScreen();
            }
            else {
                pendingLoginItem = null;
                // Example: if the item's code matches a category with id 10, every displayed
                // category whose parent id is "10" is returned. An empty result opens the service
                // itself; otherwise the category screen opens, and only when that category is
                // found in leftMenuItems.
                List<CategoryItem> categoryItems = findChildItems(item.getCode());
                if (categoryItems.isEmpty()) {
                    NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), item);
                }
                else {
                    CategoryItem category = findCategoryItem(item.getCode());
                    if (category != null) {
                        view.openCategory(category, categoryItems, leftMenuItems);
                    }
                }
            }
        }
        else {
            view.showMessage(item.getMessage());
        }
    }

    /**
     * Sends the last config date that syncParentMenus stored, and ExtraCallback receives the
     * configs returned.
     */
    public void loadMobileConfig() {
        ModifyDateRequest request = new ModifyDateRequest();
        request.setModifyDateTimeStamp(configRepository.getLastConfigDate());
        RequestEnvelope<ModifyDateRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getMobileConfig");
        rx.Subscription subscription = configRepository.getMobileConfigs(envelope)
                .subscribe(new ExtraCallback(this));
        disposables.add(subscription);
    }

    /**
     * Runs on a background thread started by applyConfig. Menus keep their own system code, while
     * left-menu and setting items are re-tagged, so loadLeftMenuSystem can later read the
     * left-menu rows back by code.
     */
    private void buildLeftMenu(List<CategoryItem> menus, List<CategoryItem> menuLefts, List<CategoryItem> settings) {
        Collections.sort(menus, (lhs, rhs) -> (lhs.getOrderNo() - rhs.getOrderNo()));
        List<ProductCategoryDbItem> all = new ArrayList<>();
        for (CategoryItem item : menus) {
            all.add(JsonUtils.convert(item, ProductCategoryDbItem.class));
        }
        for (CategoryItem item : menuLefts) {
            ProductCategoryDbItem pItem = JsonUtils.convert(item, ProductCategoryDbItem.class);
            pItem.setSystemCode("LEFT_MENU_SYSTEM");
            all.add(pItem);
        }
        for (CategoryItem item : settings) {
            ProductCategoryDbItem pItem = JsonUtils.convert(item, ProductCategoryDbItem.class);
            pItem.setSystemCode("SETTING_SYSTEM");
            all.add(pItem);
        }

        // After the stored categories are replaced, favouriteItem's flag records the outcome: "N"
        // after success and "Y" after failure. It is saved only when the flag actually changes.
        rx.Subscription subscription = repository.replaceCategories(all)
                .subscribe(new ResultSubscriber<List<Integer>>() {
                    @Override
                    public void onSuccess(List<Integer> result) {
                        if (favouriteItem != null && "Y".equals(favouriteItem.getParValue())) {
                            favouriteItem.setParValue("N");
                            saveMenuItem(favouriteItem);
                        }
                    }

                    @Override
                    public void onFailure(AppException error) {
                        if (favouriteItem != null && "N".equals(favouriteItem.getParValue())) {
                            favouriteItem.setParValue("Y");
                            saveMenuItem(favouriteItem);
                        }
                    }
                });
        disposables.add(subscription);
    }

    /**
     * initial marks the first load. Only then is the loading indicator shown and hidden, and only
     * then does a failure fall back to the config bundled in the app assets.
     */
    void loadCategories(boolean initial) {
        if (initial)  {
            view.showLoading();
        }
        MenuConfigRequest request = new MenuConfigRequest();
        RequestEnvelope<MenuConfigRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getListProductCategory");
        rx.Subscription subscription = repository.getMenuConfig(envelope)
                .subscribe(new ResultSubscriber<MenuConfig>() {
                    @Override
                    public void onBeforeComplete() {
                        if (initial)  {
                            view.hideLoading();
                        }
                    }

                    @Override
                    public void onSuccess(MenuConfig result) {
                        applyConfig(result);
                    }

                    @Override
                    public void onFailure(AppException error) {
                        if (initial)  {
                            view.hideLoading();
                            MenuConfig config = JsonUtils.fromJson(AppUtils.loadAssetText(context, "p.txt"), MenuConfig.class);
                            applyConfig(config);
                        }
                    }
                });
        disposables.add(subscription);
    }

    /**
     * true fetches the service list from the server without the loading indicator; false rereads
     * it from local storage and falls back to the server only when nothing is stored.
     */
    public void refresh(boolean loadMenu) {
        if (loadMenu) {
            loadFavourites(false);
        }
        else {
            loadCommonSystem();
        }
    }

    private CategoryItem findCategoryItem(String code) {
        for (CategoryItem item : leftMenuItems) {
            if (item.getCategoryCode().equals(code)) {
                return item;
            }
        }

        return null;
    }

    /**
     * Positions beyond the three shortcuts are ignored. A logged-in user whose account package
     * code is in the matching parent menu's package codes gets screen "-7" with that parent as
     * JSON; every other case opens the system page.
     */
    public void onSystemSelected(int position) {
        if (position > topMenuItems.size() - 1) {
            return;
        }
        SystemInfo system = topMenuItems.get(position);
        String page = system.getSystemCode();
        if (MFPApplication.isLoggedIn()) {
            SystemParameter parent = findParentMenu(page);
            if (parent == null) {
                openSystemPage(system);
            } else {
                List<String> packageCode = parent.getPackageCode();
                AccountResponse.AccountInfo info = MFPApplication.getAccountResponse().getAccountInfo();
                // Check if user has enough package code
                if (packageCode != null && packageCode.contains(info.getPackageCode())) {
                    Bundle bundle = new Bundle();
                    bundle.putString("item", JsonUtils.toJson(parent));
                    view.openScreen("-7", bundle);
                } else {
                    openSystemPage(system);
                }
            }
        }
        else {
            openSystemPage(system);
        }
    }

    /**
     * Runs on a background thread. It stores the shortcuts under the device id, which is the key
     * loadConfig reads them back with.
     */
    private void saveTopMenu(String uid, List<SystemInfo> infos) {
        List<SystemItem> items = new ArrayList<>();
        for (SystemInfo info : infos) {
            items.add(JsonUtils.convert(info, SystemItem.class));
        }
        rx.Subscription subscription = repository.saveSystemItems(uid, items)
                .subscribe(new CategoryFlagCallback(this));
        disposables.add(subscription);
    }

    /**
     * Only the first category whose code matches is used: the loop breaks after scanning its
     * children. No match gives an empty list.
     */
    private List<CategoryItem> findChildItems(String categoryCode) {
        List<CategoryItem> result = new ArrayList<>();
        for (CategoryItem item : leftMenuItems) {
            if (!item.getCategoryCode().equals(categoryCode)) {
                continue;
            }
            for (CategoryItem cItem : leftMenuItems) {
                if (TextUtils.equals(item.getCategoryId(), cItem.getParentId()) && "Y".equals(cItem.getIsDisplay())) {
                    result.add(cItem);
                }
            }
            break;
        }
        return result;
    }

    /**
     * Runs on a background thread. Each service item is converted to a product row and stored
     * under uid; failures are silently ignored.
     */
    private void saveSystems(String uid, List<ServiceMenuItem> items) {
        List<ProductDbItem> all = new ArrayList<>();
        for (ServiceMenuItem item : items) {
            all.add(JsonUtils.convert(item, ProductDbItem.class));
        }
        rx.Subscription subscription = repository.saveProducts(uid, all)
                .subscribe(new ResultSubscriber<List<String>>() {
                    @Override
                    public void onSuccess(List<String> result) {
                        if (pendingItem != null && "Y".equals(pendingItem.getParValue())) {
                            pendingItem.setParValue("N");
                            saveMenuItem(pendingItem);
                        }
                    }
                    @Override
                    public void onFailure(AppException error) {}
                });
        disposables.add(subscription);
    }

    /**
     * Sorting by parsed timestamp, newest first, puts the latest change at index 0, and that value
     * becomes the last config date sent by the next loadMobileConfig.
     */
    void syncParentMenus(List<SystemParameter> parents) {
        List<MobileConfigDbItem> items = new ArrayList<>();
        for (int i = 0; i<parents.size(); ++i) {
            SystemParameter parent = parents.get(i);
            convertMenu(parent, items);
        }

        Collections.sort(items, (lhs, rhs) -> {
            Long lhsLong = AppUtils.parseLongSafe(lhs.getLastModifiedTimeStamp());
            Long rhsLong = AppUtils.parseLongSafe(rhs.getLastModifiedTimeStamp());
            return rhsLong.compareTo(lhsLong);
        });
        configRepository.setLastConfigDate(items.get(0).getLastModifiedTimeStamp());

        rx.Subscription subscription = configRepository.saveItems(items)
                .subscribe(new ReloadCallback(this));
        disposables.add(subscription);
    }

    /**
     * Sorts by order number ascending, then keeps only items displayed as "Y" (any case), skipping
     * ones already added. Example: orders 3, 1, 2 with the second hidden give items 2 and 3.
     */
    private void showVisibleSystems(List<ServiceMenuItem> items) {
        Collections.sort(items, (lhs, rhs) -> {
            return lhs.getOrderNo() - rhs.getOrderNo();
        });
        List<ServiceMenuItem> result = new ArrayList<>();
        for (ServiceMenuItem item : items) {
            if ("Y".equalsIgnoreCase(item.getIsDisplay()) && !result.contains(item)) {
                result.add(item);
            }
        }
        view.showLeftMenu(result);
    }

    /**
     * The message is shown when there is no code, or when handleBusinessError returns true for it.
     */
    void showErrorAlert(String code, String message) {
        if (TextUtils.isEmpty(code) || NavigationHelper.handleBusinessError(code, message, context))
            view.showMessage(message);
    }

    /**
     * A null body changes nothing. Categories and shortcuts are handled independently, so a body
     * with only one of the two lists updates only that part.
     */
    private void applyConfig(MenuConfig body) {
        if (body == null) {
            return;
        }
        if (body.getProductCategoryList() != null) {
            // Cleared in place, then refilled with only the categories shown on the common screen;
            // the full list still goes to buildLeftMenu.
            leftMenuItems.clear();
            for (CategoryItem menuLeft : body.getProductCategoryList()) {
                if ("Y".equalsIgnoreCase(menuLeft.getIsDisplayCommon()) ) {
                    leftMenuItems.add(menuLeft);
                }
            }
            List<CategoryItem> menus = new ArrayList<>();
            List<CategoryItem> menuLefts = new ArrayList<>();
            List<CategoryItem> settings = new ArrayList<>();
            if (body.getProductCategoryList() != null) {
                menus.addAll(body.getProductCategoryList());
                Collections.sort(menus, (lhs, rhs) -> (lhs.getOrderNo() - rhs.getOrderNo()));
            }
            if (body.getMenuLeftList() != null) {
                menuLefts.addAll(body.getMenuLeftList());
                Collections.sort(menuLefts, (lhs, rhs) -> (lhs.getOrderNo() - rhs.getOrderNo()));

                // Other screens get the sorted left menu as JSON under "item" through a local
                // broadcast.
                Intent intent = new Intent("notify-update-left-menu");
                intent.putExtra("item", JsonUtils.toJson(menuLefts));
                LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
            }
            if (body.getSettingList() != null) {
                settings.addAll(body.getSettingList());
                Collections.sort(settings, (lhs, rhs) -> (lhs.getOrderNo() - rhs.getOrderNo()));
            }
            new Thread(() -> buildLeftMenu(menus, menuLefts, settings)).start();
        }

        if (body.getSystemsList() != null) {
            topMenuItems.clear();
            int position = 0;
            int count = 0;
            // Only the first three entries are kept, and they are sorted after the cut. Example:
            // with orders 5, 1, 4, 2 in that order, the shortcuts are 1, 4, 5 and the entry with
            // order 2 is dropped.
            for (SystemInfo shortcut : body.getSystemsList()) {
                if (count > 2)
                    break;
                topMenuItems.add(shortcut);
                count++;
            }
            // Order numbers here are strings parsed as integers, unlike the int order numbers of
            // categories.
            Collections.sort(topMenuItems, (lhs, rhs) -> Integer.parseInt(lhs.getOrderNo()) - Integer.parseInt(rhs.getOrderNo()));
            for (SystemInfo info : topMenuItems) {
                view.showTopMenuIcon(position, info.getShortName(), info.getIcon(), info.getBgColor());
                position++;
            }
            // The thread receives a copy of topMenuItems, so a later applyConfig that clears and
            // refills the list does not affect the save.
            List<SystemInfo> topMenuCopy = new ArrayList<>(topMenuItems);
            new Thread(() -> saveTopMenu(DeviceUtils.getUniqueDeviceId(context), topMenuCopy)).start();
        }
    }

    /**
     * Wraps one config row in a list so that it goes through the same saveItems call as
     * syncParentMenus; VersionCallback handles the result.
     */
    void saveMenuItem(MobileConfigDbItem item) {
        List<MobileConfigDbItem> items = new ArrayList<>();
        items.add(item);
        rx.Subscription subscription = configRepository.saveItems(items)
                .subscribe(new VersionCallback(this));
        disposables.add(subscription);
    }

    /**
     * Shows the loading indicator before the request. DetailCallback is given code along with the
     * response.
     */
    public void loadNotificationSticky(String id, String code) {
        view.showLoading();
        ClientSessionRequest request = new ClientSessionRequest();
        request.setId(id);
        RequestEnvelope<ClientSessionRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("getNotificationSticky");
        envelope.setBody(request);
        rx.Subscription subscription = repository.getNotifications(envelope)
                .subscribe(new DetailCallback(this, code));
        disposables.add(subscription);
    }

    /**
     * Requests the promotion with this id and shows the loading indicator first.
     * ProductListCallback receives the reply.
     */
    public void loadPromotion(String promoCode) {
        view.showLoading();
        PromotionRequest request = new PromotionRequest();
        request.setPmId(promoCode);
        RequestEnvelope<PromotionRequest> envelope = new RequestEnvelope<>();
        envelope.setClientHeaderField("getPromotionNew");
        envelope.setBody(request);
        rx.Subscription subscription = repository.getPromotionNews(envelope)
                .subscribe(new ProductListCallback(this));
        disposables.add(subscription);
    }

    /**
     * Copies ten fields one by one from the parameter into a new config row and appends it to
     * dests.
     */
    private void convertMenu(SystemParameter src, List<MobileConfigDbItem> dests) {
        MobileConfigDbItem item = new MobileConfigDbItem();
        item.setStatus(src.getStatus());
        item.setType(src.getType());
        item.setLastModified(src.getLastModified());
        item.setLastModifiedTimeStamp(src.getLastModifiedTimeStamp());
        item.setDescription(src.getDescription());
        item.setParCode(src.getParCode());
        item.setParName(src.getParName());
        item.setOrderNo(src.getOrderNo());
        item.setParValue(src.getParValue());
        item.setParId(src.getParId());
        dests.add(item);
    }
}
