/*
 * Keeps two linked models for the favourite picker: the catalogue of category groups and the
 * ordered favourites list. Construction loads the user's favourites at once, and categories are
 * requested only after those favourites are applied. addFavourite and unselectFavourite change the
 * shared selected flag on catalogue items in place, redraw the affected group filtered by the last
 * search keyword, then edit and redisplay favourites. saveFavourites numbers the list from 1 and
 * sends it. Every subscription goes into one CompositeSubscription, which stop clears.
 */
package com.melsavex.lienviet24h.favourite.select;

import android.content.Context;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import app.config.RequestContext;
import app.util.DeviceUtils;
import app.util.SharedPrefs;
import app.util.StringUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.data.db.model.ProductDbItem;
import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.request.BaseRequest;
import com.melsavex.lienviet24h.request.ConfirmRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.FavouriteListSaveRequest;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.TextNormalizer;

import rx.subscriptions.CompositeSubscription;
import rx.Subscription;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;

public class FavouriteSelectPresenterImpl implements FavouriteSelectPresenter {

    private StoryRepository dataManager;
    /**
     * Catalogue groups. Their items are the objects whose selected flags add and unselect change,
     * while the view only receives filtered copies.
     */
    List<CategoryGroup> categories;
    /**
     * Favourites in display order. saveFavourites replaces it with the caller's own list, so later
     * changes to that list show up here.
     */
    private List<ServiceMenuItem> favourites;
    List<CategoryItem> menuItems;
    /**
     * The last search text, lower-cased, trimmed and stripped of accents. It is null until the
     * first search. Add and unselect treat null as empty, which matches every item that has a
     * title.
     */
    private String searchKeyword = null;
    public ObservableField<String> title;
    String customerNo;
    Context context;
    FavouriteSelectView view;
    /**
     * stop clears it, which unsubscribes pending requests while leaving it usable for later calls.
     */
    private CompositeSubscription disposables;

    FavouriteSelectPresenterImpl(Context context, FavouriteSelectView view, String customerNo) {
        this.context = context;
        this.view = view;
        this.customerNo = customerNo;
        init();
    }

    /**
     * Only a code that equals some group's category code triggers restoreCategory, and only once;
     * an empty code or no match does nothing.
     */
    private void updateCategoryVisibility(ServiceMenuItem serviceMenuItem) {
        for (CategoryGroup categoryGroup : this.categories) {
            if (!TextUtils.isEmpty(serviceMenuItem.getCode()) && serviceMenuItem.getCode().equals(categoryGroup.getCategoryCode())) {
                this.view.restoreCategory(serviceMenuItem.getCode());
                return;
            }
        }
    }

    /**
     * The key here is always the device id, whereas loadUserFavourites picks its key from the
     * login state.
     */
    final void loadFavourites() {
        ProductDbItem productDbItem = new ProductDbItem();
        productDbItem.setSystemCode(this.customerNo);
        Subscription subscription = this.dataManager.loadByKeyAndGroup(DeviceUtils.getUniqueDeviceId(this.context), productDbItem).subscribe(new ProductSearchCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Removes the first entry whose code matches and whose provider also matches, where two empty
     * providers count as equal. Example: for [A/"", A/"P1"], removing A/"P1" skips index 0 and
     * removes index 1.
     */
    private void removeFavourite(ServiceMenuItem serviceMenuItem) {
        for (int i = 0; i < this.favourites.size(); i++) {
            ServiceMenuItem favourite = this.favourites.get(i);
            if (favourite.getCode().equals(serviceMenuItem.getCode())) {
                if (TextUtils.isEmpty(serviceMenuItem.getProviderCode())) {
                    if (TextUtils.isEmpty(favourite.getProviderCode())) {
                        this.favourites.remove(i);
                        return;
                    }
                } else if (serviceMenuItem.getProviderCode().equals(favourite.getProviderCode())) {
                    this.favourites.remove(i);
                    return;
                }
            }
        }
    }

    /**
     * Decides on the first entry with the same code and does not look further. Example: for
     * [A/"P1", A/""], isFavourite(A/"") returns false because A/"P1" comes first.
     */
    boolean isFavourite(ServiceMenuItem serviceMenuItem) {
        for (ServiceMenuItem favourite : this.favourites) {
            if (favourite.getCode().equals(serviceMenuItem.getCode())) {
                if (TextUtils.isEmpty(serviceMenuItem.getProviderCode())) {
                    return TextUtils.isEmpty(favourite.getProviderCode());
                }
                return serviceMenuItem.getProviderCode().equals(favourite.getProviderCode());
            }
        }
        return false;
    }

    public void hideLoading() {
        this.view.dismissView();
    }

    private boolean hasProviderFavourite(ServiceMenuItem serviceMenuItem) {
        if (!TextUtils.isEmpty(serviceMenuItem.getCode())) {
            for (ServiceMenuItem favourite : this.favourites) {
                if (serviceMenuItem.getCode().equals(favourite.getCode())) {
                    return !TextUtils.isEmpty(favourite.getProviderCode());
                }
            }
        }
        return true;
    }

    /**
     * Category results go to CategoryTreeCallback. onFavouritesLoaded calls this only after
     * favourites have been replaced.
     */
    private void loadCategories() {
        ProductCategoryDbItem productCategoryDbItem = new ProductCategoryDbItem();
        productCategoryDbItem.setSystemCode(this.customerNo);
        Subscription subscription = this.dataManager.refreshFilter(productCategoryDbItem).subscribe(new CategoryTreeCallback(this));
        this.disposables.add(subscription);
    }

    @Override
    public void start() {
    }

    /**
     * Any request still in flight is unsubscribed, so its callback will not reach the view
     * afterwards.
     */
    @Override
    public void stop() {
        this.disposables.clear();
    }

    /**
     * Unselecting mirrors addFavourite. It clears the selected flag on the matching catalogue
     * item, pushes that group's filtered copy to the view, restores the group's tab when it
     * regains its first item, then removes the favourite.
     */
    public void unselectFavourite(ServiceMenuItem serviceMenuItem) {
        CategoryGroup categoryGroup;
        // A blank code returns early, so neither the catalogue nor the favourites change.
        if (StringUtils.isBlankOrNil(serviceMenuItem.getCode())) {
            return;
        }
        if (this.searchKeyword == null) {
            this.searchKeyword = "";
        }
        Iterator<CategoryGroup> it = this.categories.iterator();
        boolean found = false;
        int tabsBefore = 0;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CategoryGroup sourceGroup = it.next();
            // The list is null when no item in the group matches the keyword, and empty when every
            // match is still selected.
            ArrayList visibleItems = null;
            for (ServiceMenuItem item : sourceGroup.getLstItems()) {
                if (!TextUtils.isEmpty(item.getTitle()) && TextNormalizer.removeAccents(item.getTitle().toLowerCase()).contains(this.searchKeyword)) {
                    if (visibleItems == null) {
                        visibleItems = new ArrayList();
                    }
                    // Only an incoming item without a provider code clears a catalogue flag. An
                    // item with a provider leaves `found` false, so every group is walked and none
                    // is redrawn.
                    if (item.getCode().equals(serviceMenuItem.getCode()) && TextUtils.isEmpty(serviceMenuItem.getProviderCode())) {
                        item.setSelectedAsFav(false);
                        found = true;
                    }
                    if (!item.isSelectedAsFav()) {
                        visibleItems.add(item);
                    }
                }
            }
            // Example: G1 has two unselected matches, G2 has all its matches selected, and G3
            // holds the item. tabsBefore goes to 1 and then stays 1, so G3's tab is inserted at 1.
            if (!found) {
                if (visibleItems != null && !visibleItems.isEmpty()) {
                    tabsBefore++;
                }
                continue;
            }
            // The JSON round trip gives a separate group, so setLstItems below does not shrink the
            // catalogue group.
            categoryGroup = JsonUtils.fromJson(JsonUtils.toJson(sourceGroup), CategoryGroup.class);
            if (categoryGroup != null) {
                categoryGroup.setLstItems(visibleItems);
                this.view.updateCategory(categoryGroup);
                // One visible item means the group had just regained its first item, so its tab
                // goes back after the tabs of the earlier groups that still have items to choose.
                if (visibleItems.size() == 1) {
                    this.view.insertCategory(tabsBefore, categoryGroup);
                }
            }
            break;
        }
        // This runs even if no group was found, for instance when the item's title does not match
        // the current keyword, so the favourite is still dropped.
        removeFavourite(serviceMenuItem);
        updateCategoryVisibility(serviceMenuItem);
        this.view.showFavourites(this.favourites);
    }

    /**
     * A null or empty code always gives false. Any entry with the same code counts, whatever its
     * provider.
     */
    boolean containsFavouriteCode(String code) {
        if (!TextUtils.isEmpty(code)) {
            for (ServiceMenuItem serviceMenuItem : this.favourites) {
                if (code.equals(serviceMenuItem.getCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * The lists and disposables must exist before loadUserFavourites runs, because it adds its
     * subscription to disposables.
     */
    private void init() {
        this.dataManager = StoryRepository.getInstance();
        this.disposables = new CompositeSubscription();
        this.categories = new ArrayList();
        this.favourites = new ArrayList();
        this.menuItems = new ArrayList();
        this.title = new ObservableField<>(this.context.getString(R.string.all_services_title));
        loadUserFavourites();
    }

    /**
     * Matches on code alone, so an entry with the same code but any provider counts.
     */
    private boolean containsFavourite(ServiceMenuItem serviceMenuItem) {
        for (ServiceMenuItem favourite : this.favourites) {
            if (favourite.getCode().equals(serviceMenuItem.getCode())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns every group with a title match as a separate copy. An empty keyword matches every
     * titled item, because contains("") is true.
     */
    public void searchItems(String keyword) {
        if (keyword == null) {
            keyword = "";
        }
        // Keywords are lower-cased, trimmed and stripped of accents, while titles are only
        // lower-cased and stripped, so a leading space in a title still counts.
        this.searchKeyword = TextNormalizer.removeAccents(keyword.toLowerCase().trim());
        ArrayList results = new ArrayList();
        for (CategoryGroup categoryGroup : this.categories) {
            ArrayList matchingItems = null;
            for (ServiceMenuItem serviceMenuItem : categoryGroup.getLstItems()) {
                if (!TextUtils.isEmpty(serviceMenuItem.getTitle()) && TextNormalizer.removeAccents(serviceMenuItem.getTitle().toLowerCase()).contains(this.searchKeyword)) {
                    if (matchingItems == null) {
                        matchingItems = new ArrayList();
                    }
                    // Selected items are left out, but their group still counts as matching. A
                    // group whose matches are all selected therefore comes back with an empty
                    // list.
                    if (!serviceMenuItem.isSelectedAsFav()) {
                        matchingItems.add(serviceMenuItem);
                    }
                }
            }
            if (matchingItems != null) {
                // Work on a copy so the source group keeps all of its items
                CategoryGroup filteredGroup = JsonUtils.fromJson(JsonUtils.toJson(categoryGroup), CategoryGroup.class);
                if (filteredGroup != null) {
                    filteredGroup.setLstItems(matchingItems);
                    results.add(filteredGroup);
                }
            }
        }
        this.view.showSearchResults(results);
    }

    private void loadUserFavourites() {
        String stringPref;
        // When MFPApplication.isLoggedIn() returns true, the default user name is the key. Otherwise the
        // saved username is used, falling back to the device id when none is saved.
        if (MFPApplication.isLoggedIn()) {
            stringPref = RequestContext.defaultUserName;
        } else {
            stringPref = SharedPrefs.getStringPref(this.context, "pref_savedUsername");
            if (TextUtils.isEmpty(stringPref)) {
                stringPref = DeviceUtils.getUniqueDeviceId(this.context);
            }
        }
        // Results go to ProductListCallback, scoped by the customer number as system code.
        ProductDbItem productDbItem = new ProductDbItem();
        productDbItem.setSystemCode(this.customerNo);
        Subscription subscription = this.dataManager.loadByKeyAndGroup(stringPref, productDbItem).subscribe(new ProductListCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Builds one tab per group, with the code as id and the name as label. Banner.equals decides
     * what counts as a duplicate, and only the first occurrence is kept.
     */
    void showCategories(List<CategoryGroup> list) {
        ArrayList tabs = new ArrayList();
        for (CategoryGroup categoryGroup : list) {
            Banner banner = new Banner();
            banner.setId(categoryGroup.getCategoryCode());
            banner.setName(categoryGroup.getCategoryName());
            if (!tabs.contains(banner)) {
                tabs.add(banner);
            }
        }
        this.view.showCategoryTabs(tabs);
    }

    /**
     * Sorts ascending by order number, so order numbers 3, 1, 2 display as 1, 2, 3. The new list
     * is shown before categories are requested.
     */
    void onFavouritesLoaded(List<ProductDbItem> list) {
        List<ServiceMenuItem> loadedItems = new ArrayList<>();
        for (ProductDbItem productDbItem : list) {
            loadedItems.add(JsonUtils.convert(productDbItem, ServiceMenuItem.class));
        }
        Collections.sort(loadedItems, (first, second) -> first.getOrderNo() - second.getOrderNo());
        this.favourites = loadedItems;
        this.view.showFavourites(this.favourites);
        loadCategories();
    }

    /**
     * Only an existing code is moved: it is removed and then inserted at position in the shorter
     * list. Example: [A,B,C] with C at 0 gives [C',A,B]. An unknown code changes nothing.
     */
    public void replaceFavourite(int position, ServiceMenuItem serviceMenuItem) {
        for (int index = 0; index < this.favourites.size(); index++) {
            ServiceMenuItem favourite = this.favourites.get(index);
            if (serviceMenuItem.getCode().equals(favourite.getCode())) {
                this.favourites.remove(index);
                this.favourites.add(position, serviceMenuItem);
                return;
            }
        }
    }

    /**
     * Marks the matching catalogue item as selected, redraws its group without selected items, and
     * hides the group when nothing is left. It then appends the catalogue item, or for a provider
     * item the incoming item, to favourites.
     */
    public void addFavourite(ServiceMenuItem serviceMenuItem) {
        CategoryGroup categoryGroup;
        if (this.searchKeyword == null) {
            this.searchKeyword = "";
        }
        Iterator<CategoryGroup> it = this.categories.iterator();
        ServiceMenuItem selectedItem = null;
        while (true) {
            if (!it.hasNext()) {
                break;
            }
            CategoryGroup sourceGroup = it.next();
            List<ServiceMenuItem> list = null;
            for (ServiceMenuItem next : sourceGroup.getLstItems()) {
                if (!TextUtils.isEmpty(next.getTitle()) && TextNormalizer.removeAccents(next.getTitle().toLowerCase()).contains(this.searchKeyword)) {
                    if (list == null) {
                        list = new ArrayList<>();
                    }
                    // As in unselect, only an incoming item without a provider changes a flag. The
                    // catalogue object itself becomes the favourite.
                    if (next.getCode().equals(serviceMenuItem.getCode()) && TextUtils.isEmpty(serviceMenuItem.getProviderCode())) {
                        next.setSelectedAsFav(true);
                        selectedItem = next;
                    }
                    if (!next.isSelectedAsFav()) {
                        list.add(next);
                    }
                }
            }
            // selectedItem is never reset, so the first group holding the code is the one redrawn,
            // and the walk stops there.
            if (selectedItem == null) {
                continue;
            }
            categoryGroup = JsonUtils.fromJson(JsonUtils.toJson(sourceGroup), CategoryGroup.class);
            if (categoryGroup != null) {
                categoryGroup.setLstItems(list);
                this.view.updateCategory(categoryGroup);
                // An empty list means this item was the group's last unselected match under the
                // current keyword.
                if (list.size() == 0) {
                    this.view.hideCategory(categoryGroup);
                }
            }
            break;
        }
        // The isFavourite check prevents adding a second entry when the same code without a
        // provider is already present.
        if (selectedItem != null && !isFavourite(selectedItem)) {
            this.favourites.add(selectedItem);
        }
        // The incoming item is added only when no favourite already has its provider code.
        // Example: A/"P1" is appended unless some favourite has P1.
        if (!TextUtils.isEmpty(serviceMenuItem.getProviderCode())) {
            boolean providerMissing = true;
            for (ServiceMenuItem favourite : this.favourites) {
                if (serviceMenuItem.getProviderCode().equals(favourite.getProviderCode())) {
                    providerMissing = false;
                    break;
                }
            }
            if (providerMissing) {
                this.favourites.add(serviceMenuItem);
            }
        }
        this.view.showFavourites(this.favourites);
        this.view.refreshAdapter();
    }

    /**
     * Asks for the providers of one product code. The response goes to CategoryDetailCallback,
     * which is expected to end the loading shown here.
     */
    public void loadProviders(String code) {
        this.view.showLoading();
        BaseRequest request = new ConfirmRequest();
        request.getHeader().setProductCode(code);
        RequestEnvelope requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(request);
        requestEnvelope.setClientHeaderField("getListProvider");
        Subscription subscription = this.dataManager.getProviderList(requestEnvelope).subscribe(new CategoryDetailCallback(this));
        this.disposables.add(subscription);
    }

    /**
     * Removes providers whose code is already a favourite's provider, or whose addFavourite flag
     * is not exactly "Y". Both checks sit inside the favourites loop, so with no favourites every
     * provider is kept.
     */
    List<ProviderItem> filterOutAdded(List<ProviderItem> list) {
        ArrayList remaining = new ArrayList(list);
        for (ProviderItem providerItem : list) {
            for (ServiceMenuItem serviceMenuItem : this.favourites) {
                if ((!TextUtils.isEmpty(providerItem.getProviderCode()) && providerItem.getProviderCode().equals(serviceMenuItem.getProviderCode())) || !"Y".equals(providerItem.getAddFavourite())) {
                    remaining.remove(providerItem);
                }
            }
        }
        return remaining;
    }

    /**
     * Returns false as soon as the list holds the item's parent marked "Y" for display, and true
     * otherwise. A null parent id matches an entry with a null category id.
     */
    final boolean isLastDisplayedChild(CategoryItem categoryItem, List<CategoryItem> list) {
        for (CategoryItem candidate : list) {
            if (TextUtils.equals(candidate.getCategoryId(), categoryItem.getParentId()) && "Y".equals(candidate.getIsDisplay())) {
                return false;
            }
        }
        return true;
    }

    /**
     * Appends the first menu item whose category code equals the group's. A group with an empty
     * code, or one with no such item, changes nothing.
     */
    public void onCategoryAdded(CategoryGroup categoryGroup) {
        for (CategoryItem categoryItem : this.menuItems) {
            if (!TextUtils.isEmpty(categoryGroup.getCategoryCode()) && categoryGroup.getCategoryCode().equals(categoryItem.getCategoryCode())) {
                this.favourites.add(NavigationHelper.toServiceMenuItem(categoryItem));
                this.view.showFavourites(this.favourites);
                this.view.refreshAdapter();
                return;
            }
        }
    }

    /**
     * Writes favourites in list order into request records. An empty list shows a message and
     * sends nothing, but favourites is still replaced.
     */
    public void saveFavourites(List<ServiceMenuItem> list) {
        this.favourites = list;
        ArrayList products = new ArrayList();
        int i = 0;
        for (ServiceMenuItem serviceMenuItem : list) {
            ProductDbItem favouriteProduct = new ProductDbItem();
            favouriteProduct.setCode(serviceMenuItem.getCode());
            favouriteProduct.setCustType(serviceMenuItem.getCustType());
            favouriteProduct.setEffectDate(serviceMenuItem.getEffectDate());
            favouriteProduct.setExpireDate(serviceMenuItem.getExpireDate());
            favouriteProduct.setFixedPosition(serviceMenuItem.getFixedPosition());
            // Order numbers are 1-based positions, so three items get 1, 2 and 3.
            i++;
            favouriteProduct.setOrderNo(i);
            favouriteProduct.setStatus(serviceMenuItem.getStatus());
            // The type goes through FormatUtils.defaultIfEmpty with "C".
            favouriteProduct.setType(FormatUtils.defaultIfEmpty(serviceMenuItem.getType(), "C"));
            favouriteProduct.setUiType(serviceMenuItem.getUiType());
            favouriteProduct.setProviderCode(serviceMenuItem.getProviderCode());
            products.add(favouriteProduct);
        }
        if (products.isEmpty()) {
            this.view.showMessage(this.context.getString(R.string.common_not_select_favourite));
            return;
        }
        this.view.showLoading();
        FavouriteListSaveRequest saveRequest = new FavouriteListSaveRequest();
        saveRequest.setFavouriteProductList(products);
        saveRequest.getHeader().setCustNo(this.customerNo);
        // The header field comes from CacheKeyBuilder after the header's customer number is set on
        // the request.
        saveRequest.setHeaderField(CacheKeyBuilder.getLoanCacheKey(this.context, saveRequest));
        RequestEnvelope<FavouriteListSaveRequest> requestEnvelope = new RequestEnvelope<>();
        requestEnvelope.setBody(saveRequest);
        requestEnvelope.setClientHeaderField("saveListFavouriteProduct");
        Subscription subscription = this.dataManager.saveFavouriteProducts(requestEnvelope).subscribe(new SaveFavouriteObserver(this));
        this.disposables.add(subscription);
    }

    /**
     * Stores the list under the given user id. The result goes to SaveFavouriteResultObserver.
     */
    void uploadFavourites(String userId, List<ServiceMenuItem> list) {
        ArrayList dbItems = new ArrayList();
        for (ServiceMenuItem serviceMenuItem : list) {
            dbItems.add(JsonUtils.convert(serviceMenuItem, ProductDbItem.class));
        }
        Subscription subscription = this.dataManager.saveProducts(userId, dbItems).subscribe(new SaveFavouriteResultObserver(this));
        this.disposables.add(subscription);
    }

    /**
     * Children of parent id parentId whose add-favourite flag is "Y" (case-insensitive). Selection is
     * decided by code alone, whatever the provider.
     */
    List<ServiceMenuItem> buildFavouriteItems(String parentId, List<CategoryItem> list) {
        ArrayList items = new ArrayList();
        for (CategoryItem categoryItem : list) {
            if (TextUtils.equals(categoryItem.getParentId(), parentId)) {
                ServiceMenuItem serviceMenuItem = NavigationHelper.toServiceMenuItem(categoryItem);
                if ("Y".equalsIgnoreCase(serviceMenuItem.getAddFavourite())) {
                    serviceMenuItem.setSelectedAsFav(containsFavourite(serviceMenuItem));
                    items.add(serviceMenuItem);
                }
            }
        }
        return items;
    }

    /**
     * True when any entry names this item as its parent and is marked "Y" for display, compared
     * exactly.
     */
    boolean hasDisplayedChild(CategoryItem categoryItem, List<CategoryItem> list) {
        for (CategoryItem child : list) {
            if (TextUtils.equals(categoryItem.getCategoryId(), child.getParentId()) && "Y".equals(child.getIsDisplay())) {
                return true;
            }
        }
        return false;
    }
}
