/*
 * Drives one home tab picked by a system key: "BANK_SYSTEM", "CARD_SYSTEM", "EWALLET_SYSTEM" or
 * any other value. The constructor sets the slogan and empty flag and starts the banner, category
 * and favourite loads through StoryRepository. Each RxJava subscription is added to one
 * CompositeSubscription, which stop() clears. Callback objects holding this presenter feed results
 * back, and buildMenu turns stored products into a sorted, capped grid that ends with an "All
 * services" entry. Clicks go through onMenuItemClick, which reads categories to choose between
 * showing a sub-list and navigating, and may park a login-gated item in pendingMenu until
 * showPendingLogin opens it.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import app.config.RequestContext;
import app.model.AccountResponse;
import app.util.DeviceUtils;
import app.util.SharedPrefs;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.ClientSessionRequest;
import com.melsavex.lienviet24h.request.PromotionRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Presenter for a home tab of one system (bank, card or e-wallet):
 * loads its advertisements, product categories and service menu.
 */
public class HomePresenter implements HomeBaseView {

    /**
     * System key from the constructor's key argument. init uses it to pick the slogan and banner
     * group, and every product and category filter uses it as the system code.
     */
    private String formType;
    /**
     * Grid column count. buildMenu caps the menu only when this is 3 (11 items) or 4 (15 items);
     * any other value leaves the list uncapped.
     */
    private int columnCount;

    HomeView view;
    Context context;

    private StoryRepository repository;
    private CompositeSubscription subscriptions;
    /**
     * Flat list of parent and child categories together: a child points to its parent when its
     * getParentId equals the parent's getCategoryId. It starts empty, so findCategory returns null
     * and getSubCategories returns an empty list until it is filled.
     */
    List<CategoryItem> categories;

    // Service waiting for the user to log in
    private ServiceMenuItem pendingMenu;

    /**
     * The binding fields are created in init, not here, so they stay null until the constructor
     * calls init.
     */
    public androidx.databinding.ObservableBoolean showEmpty;
    public androidx.databinding.ObservableField<String> slogan;
    public androidx.databinding.ObservableBoolean showError;

    /**
     * Every field init reads (context, view, formType) and the categories list are assigned before
     * init() runs, because init uses them right away and starts the loads.
     */
    HomePresenter(Context context, HomeView homeView, String key, int column) {
        pendingMenu = null;
        this.context = context;
        this.view = homeView;
        this.formType = key;
        this.columnCount = column;
        categories = new ArrayList<>();
        init();
    }

    private void init() {
        repository = StoryRepository.getInstance();
        subscriptions = new CompositeSubscription();
        showEmpty = new androidx.databinding.ObservableBoolean();
        showError = new androidx.databinding.ObservableBoolean();
        slogan = new androidx.databinding.ObservableField<>();
        // Determine which service type we are on
        if ("BANK_SYSTEM".equals(formType)) {
            showEmpty.set(true);
            slogan.set(context.getString(R.string.common_app_slogan_bank));
            // Each known key loads banners from its own group: bank uses ADV_IB_HOME, card uses
            // ADV_CARD_HOME, e-wallet uses ADV_HOME.
            loadBanners("ADV_IB_HOME");

            // Check the core banking CIF
            if (MFPApplication.isLoggedIn()) {
                // The login dialog opens only when account info is non-null, eKYC is enabled and
                // the core-banking CIF is null or empty.
                AccountResponse.AccountInfo accountInfo = MFPApplication.getAccountResponse().getAccountInfo();

                // No core banking CIF yet -> ask for login
                if (accountInfo != null && accountInfo.isEkycEnabled() && TextUtils.isEmpty(accountInfo.getCifCoreBank())) {
                    view.showLoginDialog();
                }
            }

        } else if ("CARD_SYSTEM".equals(formType)) {
            showEmpty.set(true);
            slogan.set(context.getString(R.string.common_app_slogan_card));

            loadBanners("ADV_CARD_HOME");

        } else if ("EWALLET_SYSTEM".equals(formType)) {
            showEmpty.set(true);
            slogan.set(context.getString(R.string.common_app_slogan_wallet));

            loadBanners("ADV_HOME");

        } else {
            // An unknown key leaves the slogan unset and loads no banners, but it still loads
            // categories and favourites below.
            showEmpty.set(false);
        }

        loadProductCategories();
        loadFavorites();
    }

    /**
     * Only favourites are reloaded, so banners and categories keep what init first loaded.
     */
    private void reload() {
        loadFavorites();
    }

    /**
     * Queries by device ID alone, whatever the login state, and routes rows to
     * ShortcutListCallback rather than ShortcutFallbackCallback.
     */
    final void loadUserProducts() {
        ProductDbItem filter = new ProductDbItem();
        filter.setSystemCode(formType);
        String userName = DeviceUtils.getUniqueDeviceId(context);
        Subscription subscription = repository.loadByKeyAndGroup(userName, filter).subscribe(new ShortcutListCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * User name precedence: defaultUserName when MFPApplication.isLoggedIn() holds, else the saved user
     * name, else the device ID when the saved name is empty or null.
     */
    private void loadFavorites() {
        ProductDbItem filter = new ProductDbItem();
        filter.setSystemCode(formType);
        String userName;
        if (MFPApplication.isLoggedIn()) {
            userName = RequestContext.defaultUserName;
        } else {
            userName = SharedPrefs.getStringPref(context, "pref_savedUsername");   // Saved user name
            // TextUtils.isEmpty covers both null and "". For example, a logged-out user with no
            // saved name is queried by device ID.
            if (TextUtils.isEmpty(userName)) {
                userName = DeviceUtils.getUniqueDeviceId(context);  // No saved user name -> device ID
            }
        }

        // Rows are matched on the chosen user key plus the system code set on the filter.
        Subscription subscription = repository.loadByKeyAndGroup(userName, filter).subscribe(new ShortcutFallbackCallback(this));
        subscriptions.add(subscription);
    }

    private void loadProductCategories() {
        ProductCategoryDbItem filter = new ProductCategoryDbItem();
        filter.setSystemCode(formType);
        // The category rows for this system code go to ConvertedItemsCallback.
        Subscription subscription = repository.refreshFilter(filter).subscribe(new ConvertedItemsCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * On the bank tab, a null account response does nothing. A missing CIF with eKYC enabled shows
     * the login dialog again and keeps pendingMenu. Otherwise the parked item opens once and is
     * cleared, so a second call opens nothing. On other tabs the account check is skipped.
     */
    public void showPendingLogin() {
        if ("BANK_SYSTEM".equals(formType)) {
            AccountResponse accountResponse = MFPApplication.getAccountResponse();
            if (accountResponse != null) {
                AccountResponse.AccountInfo accountInfo = accountResponse.getAccountInfo();

                // No core banking CIF yet -> ask for login
                if (accountInfo != null && accountInfo.isEkycEnabled() && TextUtils.isEmpty(accountInfo.getCifCoreBank())) {
                    view.showLoginDialog();
                } else {
                    if (pendingMenu != null) {
                        NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), pendingMenu);
                        pendingMenu = null;
                    }
                }
            }
        } else {
            if (pendingMenu != null) {
                NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), pendingMenu);
                pendingMenu = null;
            }
        }
    }

    /**
     * Reloads the menu.
     */
    public void refresh() {
        reload();
    }

    /**
     * Linear scan that returns the first entry whose code equals categoryCode, or null. Each entry
     * must have a non-null getCategoryCode, because equals is called on it.
     */
    private CategoryItem findCategory(String categoryCode) {
        for (CategoryItem item : categories) {
            if (item.getCategoryCode().equals(categoryCode)) {
                return item;
            }
        }
        return null;
    }

    @Override
    public void stop() {
        // Unsubscribes every pending load and empties the set. A cleared CompositeSubscription
        // stays usable, so later loads can still be added.
        subscriptions.clear();
    }


    /**
     * Collects the displayed child categories of a category.
     *
     * @param usedCategoryCode The parent category code.
     * @return A list of second layer menu items.
     */
    private List<CategoryItem> getSubCategories(String usedCategoryCode) {
        // Example: if the first entry with code "X" has id "7", the method returns, in list order,
        // every entry with parent id "7" and isDisplay "Y". The break means only that first match
        // is used. TextUtils.equals treats two nulls as equal, so a parent with a null id picks up
        // children with a null parent id.
        List<CategoryItem> subCategories = new ArrayList<>();
        for (CategoryItem currentCat : categories) {
            if (currentCat.getCategoryCode().equals(usedCategoryCode)) {
                for (CategoryItem subCat : categories) {
                    // Displayed child category
                    if (TextUtils.equals(currentCat.getCategoryId(), subCat.getParentId()) && "Y".equals(subCat.getIsDisplay())) {
                        subCategories.add(subCat);
                    }
                }
                break;
            }
        }
        return subCategories;
    }

    /**
     * Shows the child categories of the clicked menu (if any)
     * or opens the service directly.
     *
     * @param service Menu item that triggers the click action.
     */
    public void onMenuItemClick(ServiceMenuItem service) {
        List<CategoryItem> subCategories;

        // "All services" item
        if (service.getCode().equals("-1")) {
            // Code "-1" is the entry buildMenu appends. It skips the status and login checks and
            // passes formType to the view under "form-type".
            Bundle args = new Bundle();
            args.putString("form-type", formType);
            view.onBannerClick(service, args);

        } else {
            // Not active -> block
            if ("1".equals(service.getStatus()) || "4".equals(service.getStatus())) {
                // Active
            }
            else {
                // Any status other than "1" or "4", null included, shows the item's own message
                // and stops.
                view.showMessage(service.getMessage());
                return;
            }

            if ("Y".equalsIgnoreCase(service.getRequiredLogin()) && !MFPApplication.isLoggedIn()) {
                // Kept so showPendingLogin can open this item after the user logs in.
                pendingMenu = service;
                view.showLoginRequired();

            } else {
                // Cleared so an item parked earlier does not open on a later login.
                pendingMenu = null;

                subCategories = getSubCategories(service.getCode());
                // With no displayed children the item opens directly. Otherwise the sub-list shows
                // only if the item's code also matches a category; if it matches none, the click
                // does nothing.
                if (subCategories.isEmpty()) {
                    NavigationHelper.openServiceMenuItem(MainActivity.getInstance(), service);

                } else {
                    CategoryItem category = findCategory(service.getCode());
                    if (category != null) {
                        view.showProductList(category, subCategories, categories);
                    }
                }
            }
        }
    }

    /**
     * Handle API request error.
     *
     * @param errCode The error code.
     * @param errMsg  The error message.
     */
    final void showErrorMessage(String errCode, String errMsg) {
        // The message shows when the code is empty, or when handleBusinessError returns true for a
        // non-empty code; a false return shows nothing here.
        if (TextUtils.isEmpty(errCode) || NavigationHelper.handleBusinessError(errCode, errMsg, context)) {
            view.showMessage(errMsg);
        }
    }

    private void loadBanners(String groupCode) {
        // Banner rows for the group code go to FavoriteListCallback.
        Subscription subscription = repository.loadByKey(groupCode).subscribe(new FavoriteListCallback(this));
        subscriptions.add(subscription);
    }

    void buildMenu(List<ProductDbItem> items) {
        // Convert the stored products to menu items, skipping duplicates
        ServiceMenuItem menu;
        List<ServiceMenuItem> menus = new ArrayList<>();
        for (ProductDbItem item : items) {
            if (item != null) {
                menu = JsonUtils.convert(item, ServiceMenuItem.class);
                // Null rows are skipped, and contains uses ServiceMenuItem.equals, so a converted
                // item equal to one already added is dropped.
                if (!menus.contains(menu)) {
                    menus.add(menu);
                }
            }
        }

        // Sort menus according to their display orders
        Collections.sort(menus, (o1, o2) -> o1.getOrderNo() - o2.getOrderNo());

        // Limit to 11 menu items for 3 columns, 15 for 4 columns
        if (columnCount == 3 && menus.size() > 11) {
            // Example: 3 columns and 14 items keep the 11 lowest order numbers; the all-services
            // entry below then makes 12. With 4 columns the total tops out at 16.
            menus = menus.subList(0, 11);
        } else if (columnCount == 4 && menus.size() > 15) {
            menus = menus.subList(0, 15);
        }

        // Add all-service-menu as the last item
        menu = new ServiceMenuItem();
        // This "-1" code is what onMenuItemClick checks for.
        menu.setCode("-1");
        menu.setTitle(context.getString(R.string.home_main_menu_all_services));
        menu.setAliasName(context.getString(R.string.home_main_menu_all_services));
        menu.setIconResId(R.mipmap.ic_all_services);

        menus.add(menu);
        view.showBanners(menus);
    }

    public void loadNotification(String id, String href) {
        // The loading indicator shows before the request; NotificationCallback receives href with
        // the result.
        view.showLoading();
        ClientSessionRequest session = new ClientSessionRequest();
        session.setId(id);
        RequestEnvelope<ClientSessionRequest> data = new RequestEnvelope<>();
        data.setClientHeaderField("getNotificationSticky");
        data.setBody(session);
        Subscription subscription = repository.getNotifications(data).subscribe(new NotificationCallback(this, href));
        subscriptions.add(subscription);
    }

    public void loadPromotions(String id) {
        // The header field names the server operation and the id goes in the body as pmId;
        // PromotionCallback handles the reply.
        view.showLoading();
        PromotionRequest payload = new PromotionRequest();
        payload.setPmId(id);
        RequestEnvelope<PromotionRequest> data = new RequestEnvelope<>();
        data.setClientHeaderField("getPromotionNew");
        data.setBody(payload);
        Subscription subscription = repository.getPromotionNews(data).subscribe(new PromotionCallback(this));
        subscriptions.add(subscription);
    }

    /**
     * Empty because the constructor already starts every load.
     */
    @Override
    public void start() {
    }
}
