package com.melsavex.lienviet24h.ui.location;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;
import android.view.ViewGroup;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.binding.MainActivityBinding;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.location.direction.DirectionFragment;
import com.melsavex.lienviet24h.ui.location.merchant.MerchantDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/**
 * Finding ATMs, branches and merchants on the map from the host's map tab, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    @Test
    public void findPlacesOnMap() throws Exception {
        h.answer("searchMap", "{\"code\":\"0\",\"merchant\":[{\"objectName\":\"ATM Hoan Kiem\","
                + "\"fullAddress\":\"1 Dinh Tien Hoang\",\"distanceFormat\":\"850 m\",\"openTime\":\"07:00 - 22:00\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        ViewGroup cells = (ViewGroup) ((MainActivityBinding) main.binding).bottomNavigation.getChildAt(0);
        DepositTest.click(cells.getChildAt(1));
        h.settle();
        LocationActivity map = (LocationActivity) h.follow(main);
        // The search (getCategoryMap, searchMap) starts from GoogleMap's onMapReady, which needs Play services
        assertEquals(map.getString(com.melsavex.lienviet24h.R.string.location_title), map.viewModel.title.get());
        assertTrue(JobHarness.texts(map.binding.layoutFifteen).contains(map.viewModel.title.get()));
        assertFalse(map.isFinishing());
        // the search box searches only what the user types, a second after the typing stops
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        h.settle();
        assertTrue(h.sent("searchMap").isEmpty());
        map.binding.searchInput.setText("atm");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DepositTest.await(h, () -> !h.sent("searchMap").isEmpty());
        assertEquals("atm", h.sent("searchMap").get(0).getString("objectFilter"));
        // a place of the list opens its detail over the map screen
        h.settle();
        DepositTest.click(map.binding.recyclerViewTwo.getChildAt(0));
        h.settle();
        MerchantDetailFragment detail = (MerchantDetailFragment) JobHarness.shown(map, com.melsavex.lienviet24h.R.id.rl_location_root);
        // its direction control (Chỉ đường) opens the direction screen, whose header reads the place's address
        DepositTest.click(detail.binding.likeIcon);
        h.settle();
        DirectionFragment direction = (DirectionFragment) JobHarness.shown(map, com.melsavex.lienviet24h.R.id.rl_location_root);
        String header = JobHarness.texts(direction.getView());
        assertTrue(header, header.contains("850 m\n1 Dinh Tien Hoang\n07:00 - 22:00\n"));
        // the phone row calls the place; the back control under the name closes the route
        android.view.View call = direction.getView().findViewById(com.melsavex.lienviet24h.R.id.rl_5);
        assertTrue(call.getWidth() > 0 && call.getHeight() > 0);
        DepositTest.click(call);
        assertEquals(android.content.Intent.ACTION_DIAL, shadowOf(map).getNextStartedActivity().getAction());
        android.view.View back = direction.getView().findViewById(com.melsavex.lienviet24h.R.id.iv_8);
        assertTrue(back.getWidth() > 0 && back.getHeight() > 0);
        DepositTest.click(back);
        h.settle();
        assertFalse(direction.isAdded());
    }

    // a phone whose location comes from GPS alone searches around where it stands
    @Test
    public void gpsOnlyPhoneSearchesAroundItsFix() throws Exception {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
        LocationManager locations = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(locations).setProviderEnabled(LocationManager.NETWORK_PROVIDER, false);
        shadowOf(locations).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Location fix = new Location(LocationManager.GPS_PROVIDER);
        fix.setLatitude(21.0285);
        fix.setLongitude(105.8542);
        shadowOf(locations).setLastKnownLocation(LocationManager.GPS_PROVIDER, fix);
        MainActivity main = h.launch(MainActivity.class);
        DepositTest.click(((ViewGroup) ((MainActivityBinding) main.binding).bottomNavigation.getChildAt(0)).getChildAt(1));
        h.settle();
        LocationActivity map = (LocationActivity) h.follow(main);
        map.binding.searchInput.setText("atm");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DepositTest.await(h, () -> !h.sent("searchMap").isEmpty());
        assertEquals(21.0285, h.sent("searchMap").get(0).getDouble("latitude"), 1e-6);
        assertEquals(105.8542, h.sent("searchMap").get(0).getDouble("longitude"), 1e-6);
    }
}
