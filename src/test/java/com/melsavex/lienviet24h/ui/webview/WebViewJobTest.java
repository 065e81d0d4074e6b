package com.melsavex.lienviet24h.ui.webview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;


import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.binding.GeneralWebViewBinding;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.util.SharedPrefs;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A page the web part asks to show natively: its own screen with the page's title, loading the address given. */
@RunWith(RobolectricTestRunner.class)
public class WebViewJobTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide", true);
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** Keeps what the plugin answers the web part. */
    private static final class Answers extends CallbackContext {
        final List<PluginResult> results = new ArrayList<>();

        Answers(MainActivity main) {
            super("cb", main.getAppView());
        }

        @Override
        public void sendPluginResult(PluginResult result) {
            results.add(result);
        }
    }

    @Test
    public void browserPluginOpensThePageInItsOwnScreen() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        CordovaPlugin browser = main.getAppView().getPluginManager().getPlugin("BrowserPlugin");
        Answers answers = new Answers(main);
        assertTrue(browser.execute("open", new JSONArray("[{\"url\":\"https://example.org/dieu-khoan\",\"title\":\"Điều khoản\"}]"), answers));
        Activity page = h.follow(main);
        assertTrue(String.valueOf(page), page instanceof WebViewActivity);
        WebView web = ((GeneralWebViewBinding) ((WebViewActivity) page).binding).webView;
        assertEquals("https://example.org/dieu-khoan", shadowOf(web).getLastLoadedUrl());
        assertTrue(JobHarness.texts(page.getWindow().getDecorView()).contains("Điều khoản"));
        assertTrue(answers.results.isEmpty());
    }

    @Test
    public void browserPluginRefusesEmptyOptions() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        CordovaPlugin browser = main.getAppView().getPluginManager().getPlugin("BrowserPlugin");
        Answers answers = new Answers(main);
        assertFalse(browser.execute("open", new JSONArray("[{}]"), answers));
        assertEquals(PluginResult.Status.ERROR.ordinal(), answers.results.get(0).getStatus());
        assertEquals("Invalid argument", answers.results.get(0).getStrMessage());
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}
