/*
 * Shows a map with the user's current position, one merchant and a driving route between the two,
 * and sends the device back key to the parent navigator. The merchant arrives as a JSON string
 * under the "MerchantInfoDirection" argument. initViews parses it and passes it to
 * DirectionViewModel for the text fields. initData puts a SupportMapFragment into the fl_map
 * container. Once that fragment exists, initViews asks it for the map, and onMapReady adds the
 * markers, fits the camera and starts the route request. The map field is shared with
 * DirectionMarkerTarget, which adds the merchant's icon marker after Glide loads the image.
 */
package com.melsavex.lienviet24h.ui.location.direction;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentTransaction;

import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.MapsInitializer;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.android.gms.maps.model.LatLngBounds;
import com.google.android.gms.maps.model.MarkerOptions;
import com.google.android.gms.maps.model.PolylineOptions;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentDirectionMapBinding;
import com.melsavex.lienviet24h.model.SiteInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.location.GPSTracker;
import com.melsavex.lienviet24h.ui.location.DirectionsFetcher;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.JsonUtils;

import java.util.ArrayList;
import java.util.Objects;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DirectionFragment extends BindingFragment<FragmentDirectionMapBinding, DirectionViewModel>
        implements DirectionView, OnMapReadyCallback {

    private SiteInfo merchant;
    /**
     * Package-visible so DirectionMarkerTarget can add the icon marker. It stays null until
     * onMapReady first runs.
     */
    GoogleMap map;

    private SupportMapFragment mapFragment;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_direction_map;
    }

    @Override
    protected void initViews() {
        // A missing bundle or a missing key leaves merchant null. The view model fields then stay
        // empty and onMapReady marks only the current location.
        final Bundle bundle = getArguments();
        if (bundle != null) {
            if (bundle.containsKey("MerchantInfoDirection")) {
                final String infoStr = bundle.getString("MerchantInfoDirection");
                this.merchant = JsonUtils.fromJson(infoStr, SiteInfo.class);
            }
        }

        this.viewModel = new DirectionViewModel(getContext(), this, this.merchant);
        binding.setViewModel(viewModel);

        // mapFragment is set only by initData, so the map is requested only if initData has
        // already run on this instance.
        if (mapFragment != null) {
            mapFragment.getMapAsync(this);
        }
    }

    @Override
    protected void initData() {
        // The map lives in a child fragment, so it follows this fragment's lifecycle. Each run of
        // initData replaces whatever occupies fl_map.
        mapFragment = new SupportMapFragment();
        FragmentTransaction fragmentTransaction = getChildFragmentManager().beginTransaction();
        fragmentTransaction.replace(R.id.fl_map, mapFragment, SupportMapFragment.class.getSimpleName());
        fragmentTransaction.commit();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // MapsInitializer must run before map factories such as CameraUpdateFactory are used.
        // requireNonNull throws if the fragment is not attached to an activity.
        MapsInitializer.initialize(Objects.requireNonNull(getActivity()));
        return super.onCreateView(inflater, container, savedInstanceState);
    }

    /**
     * Marks the current position and the merchant, fits the camera to both
     * and draws the driving route between them.
     */
    @Override
    public void onMapReady(GoogleMap googleMap) {
        final DirectionsFetcher df = new DirectionsFetcher();

        // If the callback fires again, clearing the earlier map removes its old markers and route.
        if (map != null) {
            map.clear();
        }

        map = googleMap;

        final GPSTracker gpsTracker = new GPSTracker(getContext());
        // The tracker's coordinates are taken as they are, and the route starts from this point.
        final LatLng currentLocation = new LatLng(gpsTracker.getLatitude(), gpsTracker.getLongitude());

        LatLng destination = null;
        if (this.merchant != null) {
            // The merchant stores its coordinates as strings, and parseDoubleSafe turns them into
            // doubles.
            destination = new LatLng(AppUtils.parseDoubleSafe(this.merchant.getLatitude()),
                    AppUtils.parseDoubleSafe(this.merchant.getLongitude()));
        }
        final LatLngBounds.Builder builder = new LatLngBounds.Builder();

        map.addMarker(new MarkerOptions().position(currentLocation));
        builder.include(currentLocation);

        if (destination != null) {
            // With an icon URL, DirectionMarkerTarget adds the marker later, once Glide delivers a
            // bitmap of 25sdp square. Without one, a default marker is added at once.
            if (!TextUtils.isEmpty(this.merchant.getIcon())) {
                com.bumptech.glide.RequestBuilder<Bitmap> requestBuilder = com.bumptech.glide.Glide.with(this)
                        .asBitmap();
                requestBuilder.load(this.merchant.getIcon());
                requestBuilder.into(new DirectionMarkerTarget(this,
                        (int) getResources().getDimension(R.dimen._25sdp),
                        (int) getResources().getDimension(R.dimen._25sdp),
                        destination));
            } else {
                map.addMarker(new MarkerOptions().position(destination));
            }

            builder.include(destination);
        }

        // The bounds always include the current location, so build() has at least one point to
        // work with.
        final LatLngBounds bounds = builder.build();
        // 100 is the padding in pixels kept between the bounds and the map edges.
        map.moveCamera(CameraUpdateFactory.newLatLngBounds(bounds, 100));

        //Đưa vào chế độ lấy lộ trình
        final LatLng routeEnd = destination;
        // The route request waits for the server's answer, so it runs on an io thread and the
        // route is drawn back on the main thread.
        Observable.fromCallable(() -> {
            // routeEnd is a final copy so the lambda can capture it. With no merchant, the
            // callable emits null and no request is made.
            return routeEnd != null ? df.fetchDirections(currentLocation, routeEnd, "driving") : null;
        }).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(doc -> {
            // A null document leaves directionPoint null, and an empty polyline is still added.
            ArrayList<LatLng> directionPoint = null;
            if (doc != null) {
                directionPoint = df.parseRoutePoints(doc);
            }

            // Adding route on the map
            final PolylineOptions rectLine = new PolylineOptions().width(10).color(Color.RED).geodesic(true);
            // Only a clickable polyline is reported to a map polyline click listener.
            rectLine.clickable(true);
            if (directionPoint != null) {
                for (int i = 0; i < directionPoint.size(); i++) {
                    rectLine.add(directionPoint.get(i));
                }
            }
            // Because of observeOn, this call runs on the main thread, as map changes must.
            map.addPolyline(rectLine);
        });
    }

    @Override
    public void onResume() {
        super.onResume();

        // Phản hồi khi click back trên device
        if (getView() != null) {
            // The view must be focusable and hold focus to receive key events. The listener is
            // attached again on every resume.
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only ACTION_UP is handled, so one press navigates once rather than on both key
                // down and key up. Returning true consumes the event.
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    navigateBack();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void navigateBack() {
        // Leaves the actual back navigation to the parent navigator's onBackFragment.
        getParentNavigator().onBackFragment();
    }
}
