/*
 * Map screen listing merchants near the user, filtered by category, area, distance or search text.
 * initData reads an optional category code and distance from the intent, wires the two adapters,
 * creates the LocationPresenter and checks location permission, which leads to
 * viewModel.locateUser. The presenter then calls back through the LocationView methods here;
 * showMerchants stores the list and asks for the map, and onMapReady redraws the user's marker
 * plus one marker per merchant. Filter choices from child fragments, ProvinceActivity and the
 * search box all flow back into viewModel.updateFilters or its search methods. googleMap, handler
 * and searchRunnable are package-visible because MerchantMarkerTarget and SearchTextWatcher read
 * and write them.
 */
package com.melsavex.lienviet24h.ui.location;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.provider.Settings;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.core.app.ActivityCompat;
import androidx.fragment.app.FragmentTransaction;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.Marker;
import com.google.android.gms.maps.model.MarkerOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LocationBinding;
import com.melsavex.lienviet24h.model.AreaAddress;
import com.melsavex.lienviet24h.model.DistanceInfo;
import com.melsavex.lienviet24h.model.MerchantMarker;
import com.melsavex.lienviet24h.model.SiteCategory;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.location.adapter.CategoryAdapter;
import com.melsavex.lienviet24h.ui.location.adapter.MerchantAdapter;
import com.melsavex.lienviet24h.ui.location.allcategory.AllCategoryFragment;
import com.melsavex.lienviet24h.ui.location.distance.DistanceFragment;
import com.melsavex.lienviet24h.ui.location.merchant.MerchantDetailFragment;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class LocationActivity extends BindingActivity<LocationBinding, LocationPresenter> implements LocationView, OnMapReadyCallback {
    /**
     * Null until the first onMapReady, so showCurrentLocation does nothing before then;
     * MerchantMarkerTarget adds icon markers to whatever map this holds when a bitmap arrives.
     */
    GoogleMap googleMap;
    private CategoryAdapter categoryAdapter;
    private MerchantAdapter merchantAdapter;
    /**
     * The four request codes differ so onActivityResult and onRequestPermissionsResult can tell
     * their sources apart.
     */
    private final int permissionRequestCode = 99;
    private final int provinceRequestCode = 101;
    private final int settingsRequestCode = 102;
    private final int gpsRequestCode = 103;
    private SupportMapFragment mapFragment;
    private List<SiteCategory> categories;
    /**
     * Index into buildDistanceOptions; passed to DistanceFragment and updated from its result or
     * from selectDistance.
     */
    private int selectedDistanceIndex = 0;
    /**
     * Set from the intent and used once categories arrive to preselect the matching category.
     */
    private String categoryCode = null;
    /**
     * Pending debounced search, owned and replaced by SearchTextWatcher.
     */
    Handler handler;
    Runnable searchRunnable;
    /**
     * Copy of the last merchant list, kept so onMapReady can redraw markers.
     */
    private List<SiteInfo> merchants;

    public LocationActivity() {
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_location;
    }

    /**
     * The presenter must exist before checkLocationPermission and the search watcher, because both
     * can call viewModel right away.
     */
    @Override
    protected void initData() {
        long currentDistance = 0;
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("pgd-location-code")) {
            categoryCode = intent.getStringExtra("pgd-location-code");
        }

        if (intent != null && intent.hasExtra("pgd-location-value")) {
            // Since hasExtra was checked, the 500 default applies only when the extra is present
            // but not a long; with no extra the distance stays 0.
            currentDistance = intent.getLongExtra("pgd-location-value", 500L);
        }
        merchants = new ArrayList<>();
        categoryAdapter = new CategoryAdapter(this);
        merchantAdapter = new MerchantAdapter(this);
        ViewUtils.setupHorizontalRecyclerView(binding.recyclerView, categoryAdapter, false);
        ViewUtils.setupRecyclerView(binding.recyclerViewTwo, merchantAdapter, false);
        categoryAdapter.setListener(this::onCategorySelected);
        merchantAdapter.setListener(this::onMerchantSelected);
        viewModel = new LocationPresenter(this, this, categoryCode, currentDistance);
        binding.setViewModel(viewModel);
        checkLocationPermission();
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The province screen returns the chosen district as JSON; a parse that yields null leaves
        // the label and filters unchanged.
        if (resultCode == RESULT_OK && requestCode == provinceRequestCode && data != null) {
            AreaAddress area = JsonUtils.fromJson(data.getStringExtra("district"), AreaAddress.class);
            if (area != null) {
                binding.textFive.setText(area.getAreaName());
                viewModel.updateFilters(FilterType.AREA, area.getAreaCode(), "", 0, true);
            }

        }
        // Settings and GPS returns re-run the location check whatever resultCode is, so coming
        // back from those screens by any route retries.
        if (requestCode == settingsRequestCode) {
            viewModel.locateUser();
        }
        if (requestCode == gpsRequestCode) {
            checkLocationPermission();
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void initViews() {
        mapFragment = new SupportMapFragment();
        final FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
        ft.replace(R.id.fl_map, mapFragment, SupportMapFragment.class.getSimpleName());
        // commitNow attaches the fragment synchronously, so mapFragment is in place before
        // showMerchants calls getMapAsync.
        ft.commitNow();
    }

    /**
     * Runs after each getMapAsync from showMerchants; clearing the old map first removes the
     * previous markers before the new list is drawn.
     */
    @Override
    public void onMapReady(GoogleMap loadedMap) {
        if (googleMap != null) {
            googleMap.clear();
        }
        googleMap = loadedMap;
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            googleMap.setBuildingsEnabled(false);
        }
        showCurrentLocation();
        if (merchants != null && merchants.size() > 0) {
            for (int i = 0; i < merchants.size(); i++) {
                SiteInfo site = merchants.get(i);
                // Merchants with an icon get their marker later, when Glide delivers the bitmap;
                // the rest get a default marker at once.
                if (!TextUtils.isEmpty(site.getIcon())) {
                    RequestBuilder<Bitmap> bitmapTypeRequest = Glide.with(this)
                            .asBitmap();
                    bitmapTypeRequest.load(site.getIcon());
                    bitmapTypeRequest.into(new MerchantMarkerTarget(this,
                            (int) getResources().getDimension(R.dimen._20sdp),
                            (int) getResources().getDimension(R.dimen._20sdp),
                            site, i));
                } else {
                    LatLng cordinate = new LatLng(AppUtils.parseDoubleSafe(site.getLatitude()),
                            AppUtils.parseDoubleSafe(site.getLongitude()));
                    Marker marker = googleMap.addMarker(new MarkerOptions().position(cordinate));
                    MerchantMarker markerData = new MerchantMarker();
                    markerData.setMerchantInfo(site);
                    markerData.setPosition(i);
                    // The tag carries the merchant and its list index so the click listener can
                    // open the card and later update the right adapter row.
                    marker.setTag(markerData);
                }
            }
        }
        googleMap.setOnMarkerClickListener(marker -> {
            MerchantMarker markerData = (MerchantMarker) marker.getTag();
            if (markerData != null) {
                showMerchantInfo(markerData.getMerchantInfo(), markerData.getPosition());
            }
            // Returning false keeps the map's default click behaviour, which centres the camera on
            // the marker and opens its info window.
            return false;
        });
        googleMap.setOnMapClickListener(latLng -> hideMerchantCard());
    }

    private void onCategorySelected(SiteCategory category, int position) {
        hideMerchantCard();
        viewModel.updateFilters(FilterType.DEFAULT, "", category.getSiteCategoryId(), 0, false);
    }

    private void onMerchantSelected(SiteInfo merchant, int position) {
        hideMerchantCard();
        Bundle args = new Bundle();
        args.putString("MerchantInfo", JsonUtils.toJson(merchant));
        // The detail screen may return an edited merchant; only one that differs from the shown
        // one by equals replaces the adapter row at position.
        goToFragment(R.id.rl_location_root, new MerchantDetailFragment(), args, (requestCode, data) -> {
            if (requestCode == RESULT_OK && data != null && data.hasExtra("MerchantInfoUpdate")) {
                SiteInfo info = JsonUtils.fromJson(data.getStringExtra("MerchantInfoUpdate"), SiteInfo.class);
                if (info != null && !info.equals(merchant)) {
                    merchantAdapter.updateMerchant(position, info);
                }
            }
        });
    }

    /**
     * Granted leads straight to locateUser. Not granted with no rationale flag (first ask or
     * permanently refused) requests the permission, while a pending rationale shows the settings
     * dialog instead.
     */
    private void checkLocationPermission() {
        if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.ACCESS_FINE_LOCATION}, permissionRequestCode);
            } else {
                showLocationSettingsDialog();
            }
        } else {
            viewModel.locateUser();
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == permissionRequestCode) {
            // A denial that still allows asking again shows the settings dialog; a grant locates
            // the user, and a permanent refusal does nothing.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.ACCESS_FINE_LOCATION)) {
                showLocationSettingsDialog();
            } else {
                if (androidx.core.content.ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                    viewModel.locateUser();
                }
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    private void showMerchantInfo(SiteInfo merchant, int position) {
        binding.layoutFive.setVisibility(View.VISIBLE);
        if (merchant != null) {
            if (!FormatUtils.isBlankString(merchant.getImageLogo())) {
                Glide.with(this).load(merchant.getImageLogo()).centerCrop().into(binding.imageFour);
            } else {
                // Clearing through Glide cancels any load still pending for a previous merchant,
                // so an old logo cannot arrive after this one is shown.
                Glide.with(this).clear(binding.imageFour);
                binding.imageFour.setImageDrawable(null);
            }
            // As in the list: a blank name or distance clears the text, a blank address or phone
            // shows the "updating" string, so nothing of the merchant shown before stays.
            if (!FormatUtils.isBlankString(merchant.getObjectName())) {
                binding.textThree.setText(merchant.getObjectName());
            } else {
                binding.textThree.setText("");
            }
            if (!FormatUtils.isBlankString(merchant.getFullAddress())) {
                binding.textTwo.setText(merchant.getFullAddress());
            } else {
                binding.textTwo.setText(getString(R.string.updating));
            }
            if (!FormatUtils.isBlankString(merchant.getMobilePhone())) {
                binding.textFour.setText(merchant.getMobilePhone());
            } else {
                binding.textFour.setText(getString(R.string.updating));
            }
            if (!FormatUtils.isBlankString(merchant.getDistanceFormat())) {
                binding.textOne.setText(merchant.getDistanceFormat());
            } else {
                binding.textOne.setText("");
            }
        }
        // Replaced on every call, so the click always opens the merchant whose card is showing.
        binding.layoutFive.setOnClickListener(view -> {
            hideMerchantCard();
            onMerchantSelected(merchant, position);
        });
    }

    private void hideMerchantCard() {
        if (binding.layoutFive.getVisibility() == View.VISIBLE) {
            binding.layoutFive.setVisibility(View.GONE);
        }
    }

    private void showLocationSettingsDialog() {
        showAlertDialog(getString(R.string.warning), getString(R.string.location_open_setting),
                getString(R.string.location_setting), getString(R.string.close),
                false, new SettingsDialogListener(this));
    }

    @Override
    public void showCurrentDistrict() {
        // Reverse-geocodes the tracker's position, asking for at most one address, and shows its
        // sub-admin area; an IOException, such as no network, only logs and leaves the old label.
        GPSTracker tracker = new GPSTracker(this);
        Geocoder geocoder = new Geocoder(this, Locale.getDefault());
        try {
            List<Address> addresses = geocoder.getFromLocation(tracker.getLatitude(),
                    tracker.getLongitude(), 1);
            if (addresses.size() > 0) {
                binding.textFive.setText(addresses.get(0).getSubAdminArea());
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void setLocationIconActive(boolean isActive) {
        hideMerchantCard();
        if (isActive) {
            binding.imageOne.setColorFilter(getResources().getColor(R.color.blue));
        } else {
            binding.imageOne.setColorFilter(getResources().getColor(R.color.gray));
        }
    }

    @Override
    public void showCurrentLocation() {
        // Does nothing until onMapReady has stored a map; otherwise adds a user marker and jumps
        // the camera there at zoom 15.
        if (googleMap != null) {
            hideMerchantCard();
            GPSTracker tracker = new GPSTracker(this);
            googleMap.addMarker(new MarkerOptions().position(
                    new LatLng(tracker.getLatitude(), tracker.getLongitude())));
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(
                    new LatLng(tracker.getLatitude(), tracker.getLongitude()), 15));
        }
    }

    @Override
    public void showCategories(List<SiteCategory> siteCategories) {
        // A null list leaves the strip empty with no "all" entry; a non-null list gets the "all"
        // entry at index 0.
        categories = new ArrayList<>();
        if (siteCategories != null) {
            categories.addAll(siteCategories);
            // add an "all" entry at the top of the list
            SiteCategory all = new SiteCategory();
            all.setSiteCategoryName(getString(R.string.location_all));
            all.setSiteCategoryId("all");
            categories.add(0, all);
        }
        // Clears any earlier highlight, then reselects by the intent's category code; a code with
        // no match gives "" which selectCategory ignores.
        categoryAdapter.setSelectedCategoryId("");
        categoryAdapter.setCategories(categories);
        if (!TextUtils.isEmpty(categoryCode)) {
            selectCategory(getCategoryIdByCode(categoryCode));
        }
    }

    @Override
    public void showMerchants(List<SiteInfo> siteInfos) {
        // The field is emptied even when siteInfos is null, and then the adapter keeps its
        // previous rows while the map redraws without merchant markers.
        if (merchants != null && merchants.size() > 0) {
            merchants.clear();
        }
        if (siteInfos != null) {
            merchantAdapter.setMerchants(siteInfos);
            merchants.addAll(siteInfos);
        }
        if (mapFragment != null) {
            // Triggers onMapReady, which redraws all markers from the refreshed list.
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    public void openLocationSettings() {
        startActivityForResult(new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS), settingsRequestCode);
    }

    @Override
    public void openCategoryFilter(List<SiteCategory> siteCategories) {
        hideMerchantCard();
        Bundle args = new Bundle();
        args.putString("categoryMapList", JsonUtils.toJson(siteCategories));
        goToFragment(R.id.rl_location_root, new AllCategoryFragment(), args, (requestCode, data) -> {
            // The chosen category comes back as JSON; it is applied as a filter and then
            // highlighted in the strip.
            if (requestCode == RESULT_OK && data != null && data.hasExtra("category_selected")) {
                SiteCategory category = JsonUtils.fromJson(data.getStringExtra("category_selected"),
                        SiteCategory.class);
                viewModel.updateFilters(FilterType.DEFAULT, "", category.getSiteCategoryId(), 0, false);
                selectCategory(category.getSiteCategoryId());
            }
        });
    }

    /**
     * Finds the option whose value equals distance exactly, e.g. 2000 gives index 2; with no match
     * the index stays as it was.
     */
    @Override
    public void selectDistance(long distance) {
        List<DistanceInfo> distances = buildDistanceOptions();
        for (int i = 0; i < distances.size(); i++) {
            if (distance == distances.get(i).getDistance()) {
                selectedDistanceIndex = i;
            }
        }
    }

    @Override
    public void openDistanceFilter() {
        hideMerchantCard();
        Bundle args = new Bundle();
        args.putInt("position_distance_selected", selectedDistanceIndex);
        args.putString("list_distance", JsonUtils.toJson(buildDistanceOptions()));
        // Result flag and data come from DistanceFragment; the button is restored first so it
        // works again on any outcome.
        goToFragment(R.id.rl_main_content, new DistanceFragment(), args, (requestCode, data) -> {
            binding.imageEight.setClickable(true);
            if (requestCode == RESULT_OK) {
                if (data != null && data.hasExtra("Distance")) {
                    DistanceInfo info = JsonUtils.fromJson(data.getStringExtra("Distance"), DistanceInfo.class);
                    viewModel.updateFilters(FilterType.DISTANCE, "", "", info.getDistance(), true);
                }
                if (data != null && data.hasExtra("Position")) {
                    selectedDistanceIndex = data.getIntExtra("Position", 0);
                }
            }
        });
        // Made unclickable right after opening, so a second tap cannot stack another
        // DistanceFragment before the result callback runs.
        binding.imageEight.setClickable(false);
    }

    @Override
    public void openProvinceSelector() {
        hideMerchantCard();
        Intent intent = new Intent(this, ProvinceActivity.class);
        intent.putExtra("location_choose_district", true);
        // The chosen district comes back through onActivityResult under provinceRequestCode.
        startActivityForResult(intent, provinceRequestCode, null);
    }

    @Override
    public void finishActivity() {
        finish();
    }

    @Override
    public void dismissScreen() {
        finish();
    }

    /**
     * Returns "" when the code is empty, categories have not loaded, or nothing matches.
     */
    private String getCategoryIdByCode(String code) {
        if (!TextUtils.isEmpty(code) && categories != null) {
            for (SiteCategory category : categories) {
                if (code.equals(category.getSiteCategoryCode())) {
                    return category.getSiteCategoryId();
                }
            }
        }
        return "";
    }

    private void selectCategory(String siteCategoryId) {
        // The highlight is set even if no row matches, but the strip only scrolls and redraws when
        // a matching row exists.
        if (TextUtils.isEmpty(siteCategoryId) || categories == null) return;
        categoryAdapter.setSelectedCategoryId(siteCategoryId);
        for (int i = 0; i < categories.size(); i++) {
            if (siteCategoryId.equals(categories.get(i).getSiteCategoryId())) {
                binding.recyclerView.scrollToPosition(i);
                categoryAdapter.notifyDataSetChanged();
                break;
            }
        }
    }

    /**
     * Builds seven options from 500 to 20000 with blank display text; list order defines the
     * indices stored in selectedDistanceIndex.
     */
    private List<DistanceInfo> buildDistanceOptions() {
        List<DistanceInfo> distances = new ArrayList<>();
        List<Long> squares = new ArrayList<>(Arrays.asList(500L, 1000L, 2000L, 3000L, 5000L, 10000L, 20000L));
        List<String> texts = Arrays.asList("", "", "", "", "", "", "");
        for (int i = 0; i < texts.size(); i++) {
            DistanceInfo info = new DistanceInfo();
            info.setDisplayDistance(texts.get(i));
            info.setDistance(squares.get(i));
            distances.add(i, info);
        }
        return distances;
    }

    /**
     * Tells updateFilters which filter changed: category choices pass DEFAULT, the province result
     * passes AREA, the distance result passes DISTANCE.
     */
    public enum FilterType {DEFAULT, AREA, DISTANCE}
}
