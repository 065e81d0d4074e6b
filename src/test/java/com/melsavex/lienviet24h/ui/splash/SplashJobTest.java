package com.melsavex.lienviet24h.ui.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Build;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.lv24hguide.LV24hGuideActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;

import app.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

/** The start: the launcher screen checks the device, loads the mobile config and banners, then opens the main screen. */
@RunWith(RobolectricTestRunner.class)
public class SplashJobTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        AppConfig.idleTimeoutMs = 5 * 60 * 1000;
        h.stop();
    }

    @Test
    public void startLoadsConfigAndBannersThenOpensMain() throws Exception {
        SharedPrefsManager.getInstance().putBoolean("open_lv_24h_guide", true);
        h.answer("getMobileConfig", "{\"code\":\"0\",\"mobileConfig\":[{\"parId\":\"1\",\"parCode\":\"PIN_COUNT\","
                + "\"parValue\":\"5\",\"status\":\"A\",\"lastModifiedTimeStamp\":\"1700\"},{\"parId\":\"2\",\"parCode\":\"SS_OUT\","
                + "\"parName\":\"sessionTimeout\",\"parValue\":\"10\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"1600\"}]}");
        h.answer("getBanners", "{\"code\":\"0\",\"banners\":[{\"id\":\"1\",\"name\":\"B\",\"type\":\"HOME\",\"status\":\"A\"}]}");
        SplashActivity splash = h.launch(SplashActivity.class);
        assertEquals("getMobileConfig", h.functions().get(0));
        assertEquals("0", h.sent("getMobileConfig").get(0).optString("modifyDateTimeStamp"));
        assertTrue(h.functions().contains("getBanners"));
        assertTrue(splash.isFinishing());
        Activity next = h.follow(splash);
        assertTrue(String.valueOf(next), next instanceof MainActivity);
        // the main screen takes its session timeout from the config the start saved
        assertEquals(10 * 60 * 1000, AppConfig.idleTimeoutMs);
        // the next start asks only for what changed since the saved config
        h.launch(SplashActivity.class);
        assertEquals("1700", h.sent("getMobileConfig").get(1).optString("modifyDateTimeStamp"));
    }

    @Test
    public void firstRunShowsTheTourOverMainUntilItsLastPage() throws Exception {
        SharedPrefsManager.getInstance().putBoolean("open_lv_24h_guide", false);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SplashActivity splash = h.launch(SplashActivity.class);
        h.settle();
        Activity guide = h.follow(splash);
        Activity main = h.follow(splash);
        if (guide instanceof MainActivity) {
            Activity first = guide;
            guide = main;
            main = first;
        }
        assertTrue(String.valueOf(guide), guide instanceof LV24hGuideActivity);
        assertTrue(String.valueOf(main), main instanceof MainActivity);
        assertTrue(SharedPrefsManager.getInstance().getBoolean("open_lv_24h_guide", false));
        LV24hGuideActivity tour = (LV24hGuideActivity) guide;
        tour.onBackPressed();
        assertFalse(tour.isFinishing());
        for (int page = 0; page < 5 && !tour.isFinishing(); page++) {
            com.melsavex.lienviet24h.deposit.DepositTest.click(com.melsavex.lienviet24h.ui.login.input.LoginTest.control(tour.getWindow().getDecorView(),
                    tour.getString(page < 4 ? R.string.common_next : R.string.common_start)));
            h.settle();
        }
        assertTrue(tour.isFinishing());
        // the tour opened again is left at once through its skip icon, beside its words
        LV24hGuideActivity again = h.launch(LV24hGuideActivity.class);
        android.view.View skip = again.findViewById(R.id.btn_skip);
        assertTrue(skip.getWidth() > 0 && skip.getHeight() > 0);
        com.melsavex.lienviet24h.deposit.DepositTest.click(skip);
        assertTrue(again.isFinishing());

        // the home tab showed its guide over the main screen once, and its timer closed it
        Fragment home = null;
        for (Fragment fragment : ((MainActivity) main).getSupportFragmentManager().getFragments()) {
            home = fragment instanceof HomeGroupFragment ? fragment : home;
        }
        assertNull(home.getChildFragmentManager().findFragmentByTag("GuideDialog"));
        assertTrue(SharedPrefs.getBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide"));
    }

    @Test
    public void rootedDeviceIsStoppedWithAWarningAndNoCall() throws Exception {
        ReflectionHelpers.setStaticField(Build.class, "TAGS", "release-keys,test-keys");
        SplashActivity splash = h.launch(SplashActivity.class);
        assertTrue(h.functions().isEmpty());
        assertEquals(splash.getString(R.string.app_warning) + "\n",
                JobHarness.texts(splash.getAlertFragment().getView().findViewById(R.id.tv_message)));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
