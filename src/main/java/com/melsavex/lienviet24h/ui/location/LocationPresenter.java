/*
 * Drives the location screen by holding the search state (keyword, categoryId, radius) and the
 * last fetched merchants and categories, and pushing results to LocationView and the bound
 * observables. locateUser starts the flow: it loads categories from preferences and then the
 * server, and each path calls searchMerchants. SearchCallback and CategoryMapCallback write back
 * into the package-private fields. searchMerchants asks the server only when no merchants are held
 * or flag is true, and otherwise filters the held list. Every subscription goes into disposables,
 * which stop() clears.
 */
package com.melsavex.lienviet24h.ui.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.gateway.ChapterRepository;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.data.gateway.remote.request.CategoryMapRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.request.SiteSearchRequest;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;

import rx.subscriptions.CompositeSubscription;

import java.util.ArrayList;
import java.util.List;

public class LocationPresenter implements LocationDetailView {
    public ObservableField<String> title;
    public ObservableField<String> currentFilter = new ObservableField<>();
    public ObservableBoolean hasMerchants;
    public ObservableBoolean filterVisible;
    public ObservableBoolean loading;
    private Context context;
    LocationView view;
    private String initialCategoryCode;
    private long initialRadius;
    private CompositeSubscription disposables;
    private ChapterRepository eventBus;
    private ApiGateway repository;
    /**
     * Shared with CategoryMapCallback, which clears and refills this list in place.
     */
    List<SiteCategory> categories;
    String keyword = "";
    String categoryId = "";
    long radius = 5000L;
    /**
     * Set by SearchCallback. Once it is non-empty, searches with flag false filter it locally
     * instead of calling the server.
     */
    List<SiteInfo> merchants;

    LocationPresenter(Context context, LocationView view, String initialCategoryCode, long initialRadius) {
        this.context = context;
        this.view = view;
        this.initialCategoryCode = initialCategoryCode;
        this.initialRadius = initialRadius;
        init();
    }

    private void listenDistanceEvents() {
        // SettingLoadCallback handles the saved distance. Its subscription joins disposables, so
        // stop() ends it.
        rx.Subscription subs = eventBus.getItem("LOCATION_DISTANCE", "LOCATION_DISTANCE")
                .subscribe(new SettingLoadCallback(this));
        disposables.add(subs);
    }

    private void init() {
        title = new ObservableField<>(context.getString(R.string.location_title));
        eventBus = ChapterRepository.getInstance();
        repository = ApiGateway.getInstance();
        disposables = new CompositeSubscription();
        categories = new ArrayList<>();
        hasMerchants = new ObservableBoolean(true);
        filterVisible = new ObservableBoolean(false);
        loading = new ObservableBoolean();

        // A non-zero radius passed in skips listening for the saved distance event. Zero keeps the
        // 5000 m default until that event arrives.
        if (initialRadius != 0) {
            radius = initialRadius;
            view.selectDistance(radius);
        } else {
            // Handler.post runs this on a later main-thread turn, after the constructor has
            // returned.
            new Handler(Looper.getMainLooper()).post(() -> listenDistanceEvents());
        }
    }

    @Override
    public void start() {
    }

    @Override
    public void stop() {
        if (disposables != null)
            disposables.clear();
    }

    public void onBackClick() {
        view.openDistanceFilter();
    }

    public void onDistanceFilterClick() {
        searchWithFilter("1");
    }

    public void onAreaFilterClick() {
        searchWithFilter("5");
    }

    public void onMapClick() {
        view.openProvinceSelector();
    }

    public void onCategoriesClick() {
        view.openCategoryFilter(categories);
    }

    public void onToggleFilter() {
        // Flips the panel's visibility and keeps the location icon's active state in step with it.
        if (filterVisible.get())
            filterVisible.set(false);
        else
            filterVisible.set(true);
        view.setLocationIconActive(filterVisible.get());
    }

    public void locateUser() {
        GPSTracker gps = new GPSTracker(context);
        // Without a location, the search waits: GpsCallbackAdapter is set as the listener before
        // the settings prompt shows.
        if (!gps.canGetLocation()) {
            gps.setListener(new GpsCallbackAdapter(this));
            gps.showSettingsAlert();
        } else {
            loadCategories(initialCategoryCode);
            // Runs 1.5 s after the category load starts.
            new Handler(Looper.getMainLooper()).postDelayed(() -> view.showCurrentDistrict(), 1500);
        }
    }

    public void onMyLocationClick() {
        view.showCurrentLocation();
    }

    public void onRefreshClick() {
        view.dismissScreen();
    }

    /**
     * Returns the held list itself for "all" or when nothing is held. Otherwise it returns a new
     * list of merchants whose category id equals the argument. For example, "12" keeps only
     * merchants with id "12".
     */
    final List<SiteInfo> filterMerchants(String categoryId) {
        if ("all".equals(categoryId) || merchants == null)
            return merchants;
        List<SiteInfo> handledMerchants = new ArrayList<>();
        for (SiteInfo merchant : merchants) {
            if (categoryId.equals(merchant.getSiteCategoryId()))
                handledMerchants.add(merchant);
        }
        return handledMerchants;
    }

    /**
     * "1" and "5" are passed on as the request type. flag true forces a server call even when
     * merchants are already held.
     */
    private void searchWithFilter(String type) {
        if (filterVisible.get())
            filterVisible.set(false);
        view.setLocationIconActive(filterVisible.get());
        searchMerchants(type, keyword, categoryId, radius, "", true);
    }

    /**
     * flag selects a server request even when merchants are held, and it also sends an empty
     * category id so the server returns every category. SearchCallback then filters by categoryId.
     * For example, categoryId "12" with flag false and no held merchants sends "12". The same call
     * with flag true sends "" and filters to "12" afterwards.
     */
    final void searchMerchants(String type, String keyword, String categoryId, long radius, String objectFilter, boolean flag) {
        if (merchants == null || merchants.size() <= 0 || flag) {
            loading.set(true);
            GPSTracker gpsTracker = new GPSTracker(context);
            SiteSearchRequest request = new SiteSearchRequest();
            request.setAreaCode(keyword);
            if (!"all".equals(categoryId) && !flag)
                request.setSiteCategoryId(categoryId);
            else
                request.setSiteCategoryId("");
            request.setLeaf("Y");
            request.setLatitude(gpsTracker.getLatitude());
            request.setLongitude(gpsTracker.getLongitude());
            // A radius of 0, as searchByCategoryCode passes, leaves the meter unset in the
            // request.
            if (radius != 0)
                request.setMeter(radius);
            if (!FormatUtils.isBlankString(objectFilter))
                request.setObjectFilter(objectFilter);
            request.setType(type);
            RequestEnvelope<SiteSearchRequest> envelope = new RequestEnvelope<>();
            envelope.setBody(request);
            envelope.setClientHeaderField("searchMap");

            rx.Subscription subs = repository.searchMap(envelope)
                    .subscribe(new SearchCallback(this, categoryId));
            disposables.add(subs);
        } else {
            // Local path, no network: this filters the held merchants and updates the empty-state
            // flag.
            List<SiteInfo> filteredMerchants = filterMerchants(categoryId);
            view.showMerchants(filteredMerchants);
            if (filteredMerchants != null && filteredMerchants.size() > 0)
                hasMerchants.set(true);
            else
                hasMerchants.set(false);
        }
    }

    public void updateFilters(LocationActivity.FilterType filterType, String keyword, String categoryId, long radius, boolean flag) {
        // Clears the list right away so stale merchants are not shown while the new search runs.
        view.showMerchants(new ArrayList<>());

        // A DISTANCE filter always overwrites the keyword, even with a blank one, and resets the
        // title. Other filters change the keyword only when it is non-blank.
        if (filterType == LocationActivity.FilterType.DISTANCE) {
            this.keyword = keyword;
            title.set(context.getString(R.string.location_title));
        } else if (!FormatUtils.isBlankString(keyword)) {
            this.keyword = keyword;
        }

        // AREA takes the radius as given, including 0. Other types keep the current radius unless
        // the new one is non-zero.
        if (filterType == LocationActivity.FilterType.AREA)
            this.radius = radius;
        else if (radius != 0 && radius != this.radius)
            this.radius = radius;
        if (!FormatUtils.isBlankString(categoryId))
            this.categoryId = categoryId;

        searchMerchants("", this.keyword, this.categoryId, this.radius, "", flag);
    }

    /**
     * The code goes into objectFilter, not categoryId. Radius 0 drops the meter, and the empty
     * categoryId makes SearchCallback show the whole result.
     */
    public void searchByCategoryCode(String categoryCode) {
        searchMerchants("", "", "", 0, categoryCode, true);
    }

    private void loadCategories(String siteCategoryCode) {
        // Load category maps from api and get cached category maps first
        // First, load cached category maps from disk
        // Then, load categories in the server

        String cachedData = SharedPrefsManager.getInstance().getString("category_maps", "");
        // Without a cache the loading indicator shows until CategoryMapCallback hides it. With a
        // cache, the categories and a first search appear at once.
        if (TextUtils.isEmpty(cachedData))
            view.showLoading();
        else {
            categories = JsonUtils.fromJsonArray(cachedData, SiteCategory[].class);

            if (siteCategoryCode != null) {
                for (SiteCategory category : categories) {
                    if (siteCategoryCode.equals(category.getSiteCategoryCode()))
                        categoryId = category.getSiteCategoryId();
                }
            }
            view.showCategories(categories);
            searchMerchants("", keyword, categoryId, radius, "", false);
        }

        CategoryMapRequest request = new CategoryMapRequest();
        RequestEnvelope<CategoryMapRequest> envelope = new RequestEnvelope<>();
        envelope.setBody(request);
        envelope.setClientHeaderField("getCategoryMap");

        rx.Subscription subs = repository.getCategoryMap(envelope)
                .subscribe(new CategoryMapCallback(this, cachedData, siteCategoryCode));
        disposables.add(subs);
    }

    final void showError(String errorCode, String errorDesc) {
        // The message is shown when there is no error code, or when
        // NavigationHelper.handleBusinessError returns true for it.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, errorDesc, context))
            view.showMessage(errorDesc);
    }
}
