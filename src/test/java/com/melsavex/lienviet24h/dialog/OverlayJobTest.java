package com.melsavex.lienviet24h.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.ui.dialog.program.ProgramDialog;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;
import com.melsavex.lienviet24h.ui.splash.SplashActivity;

import app.util.SharedPrefs;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** What the home shows over itself: the program banner, the gift and thank-you notes. */
@RunWith(RobolectricTestRunner.class)
public class OverlayJobTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        SharedPrefsManager.getInstance().putBoolean("open_lv_24h_guide", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide", true);
        ShadowSystemClock.advanceBy(Duration.ofSeconds(5));
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private static HomeGroupFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeGroupFragment) {
                return (HomeGroupFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The web part's bridge, as the page sets it up once loaded; what the native side sends it is queued here. */
    private static NativeToJsMessageQueue bridge(MainActivity main) {
        NativeToJsMessageQueue queue = ReflectionHelpers.getField((CordovaWebViewImpl) main.getAppView(), "nativeToJsMessageQueue");
        queue.setBridgeMode(0);
        return queue;
    }

    @Test
    public void homeShowsTheProgramBannerUntilClosed() throws Exception {
        h.answer("getBanners", "{\"code\":\"0\",\"banners\":[{\"id\":\"3\",\"name\":\"CT\",\"type\":\"POPUP_HOME\",\"status\":\"A\","
                + "\"orderNo\":\"1\",\"referType\":\"F\",\"valueApp\":\"SAV\",\"imageApp\":\"http://img/p.png\"}]}");
        SplashActivity splash = h.launch(SplashActivity.class);
        h.settle();
        MainActivity main = (MainActivity) h.follow(splash);
        h.settle();
        HomeGroupFragment group = home(main);
        Fragment program = group.getChildFragmentManager().findFragmentByTag("ProgramDialog");
        assertTrue(String.valueOf(program), program instanceof ProgramDialog);
        program.getView().findViewById(R.id.btn_close).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(group.getChildFragmentManager().findFragmentByTag("ProgramDialog"));
    }

    @Test
    public void giftFromTheWebPartShowsTheSenderAndOpensItsDetail() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        NativeToJsMessageQueue queue = bridge(main);
        CordovaPlugin app = main.getAppView().getPluginManager().getPlugin("AppPlugin");
        app.execute("giftDialog", new JSONArray("[{\"payload\":{\"source\":\"LX\",\"trans_id\":\"T9\",\"productCode\":\"GIFT\","
                + "\"senderName\":\"Tran B\",\"senderPhone\":\"0900000001\",\"amount\":\"50000\",\"message\":\"Chúc mừng\"}}]"),
                new CallbackContext("cb1", main.getAppView()));
        h.settle();
        GiftDialog gift = (GiftDialog) main.getSupportFragmentManager().findFragmentByTag("DatePickerDialog2");
        String shown = JobHarness.texts(gift.getView());
        assertTrue(shown, shown.contains("Tran B") && shown.contains("0900000001") && shown.contains("50") && shown.contains("VND")
                && shown.contains("Chúc mừng"));
        queue.popAndEncode(false);
        gift.getView().findViewById(R.id.btn_see_detail).performClick();
        h.settle();
        String sent = queue.popAndEncode(false);
        assertTrue(sent, sent.contains("NotiGift.getDetailGift") && sent.contains("T9") && sent.contains("GIFT"));
        assertNull(main.getSupportFragmentManager().findFragmentByTag("DatePickerDialog2"));
    }
}
