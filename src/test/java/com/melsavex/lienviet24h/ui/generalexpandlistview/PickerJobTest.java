package com.melsavex.lienviet24h.ui.generalexpandlistview;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ExpandableListView;


import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.binding.GeneralExpandListBinding;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.util.SharedPrefs;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** A list the web part asks the user to pick from: grouped, searchable, the choice handed back to the page. */
@RunWith(RobolectricTestRunner.class)
public class PickerJobTest {

    private static final String LIST = "[{\"title\":\"Nhà cung cấp\",\"placeholder\":\"Tìm\",\"isSearchable\":true,\"data\":["
            + "{\"providerId\":\"G1\",\"title\":\"Điện lực\"},"
            + "{\"providerId\":\"P1\",\"parentId\":\"G1\",\"isLeaf\":\"Y\",\"title\":\"Điện lực Hà Nội\",\"providerCode\":\"EVNHN\"},"
            + "{\"providerId\":\"P2\",\"parentId\":\"G1\",\"isLeaf\":\"Y\",\"title\":\"Điện lực miền Nam\",\"providerCode\":\"EVNSPC\"},"
            + "{\"providerId\":\"G2\",\"title\":\"Nước sạch\",\"providerCode\":\"WATER\"}]}]";

    private JobHarness h;

    /** The intent that started the picker, to hand its result back to. */
    private Intent request;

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

    /** Opens the picker from the web part and returns it with the intent that started it. */
    private GeneralExpandListViewActivity open(MainActivity main, Answers answers) throws Exception {
        main.getAppView().getPluginManager().getPlugin("AppPlugin").execute("showList", new JSONArray(LIST), answers);
        h.settle();
        Intent started = shadowOf(main).peekNextStartedActivity();
        Activity picker = h.follow(main);
        assertTrue(String.valueOf(picker), picker instanceof GeneralExpandListViewActivity);
        request = started;
        return (GeneralExpandListViewActivity) picker;
    }

    @Test
    public void webListPickerReturnsTheChosenProvider() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        Answers answers = new Answers(main);
        GeneralExpandListViewActivity picker = open(main, answers);
        ExpandableListView list = ((GeneralExpandListBinding) picker.binding).expandList;
        assertEquals(2, list.getExpandableListAdapter().getGroupCount());
        assertEquals(2, list.getExpandableListAdapter().getChildrenCount(0));
        list.expandGroup(0);
        // the second child of the first group, as the list reports a tap on it
        list.performItemClick(new View(picker), 2, 0);
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        h.settle();
        JSONObject chosen = new JSONObject(answers.results.get(0).getMessage());
        assertEquals("EVNSPC", chosen.getString("providerCode"));
        assertEquals(PluginResult.Status.OK.ordinal(), answers.results.get(0).getStatus());
    }

    @Test
    public void aGroupWithoutChildrenIsItselfTheChoiceAndLeavingAnswersNothing() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        Answers answers = new Answers(main);
        GeneralExpandListViewActivity picker = open(main, answers);
        ExpandableListView list = ((GeneralExpandListBinding) picker.binding).expandList;
        list.performItemClick(new View(picker), 1, 0);
        shadowOf(main).receiveResult(request, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        h.settle();
        assertEquals("WATER", new JSONObject(answers.results.get(0).getMessage()).getString("providerCode"));

        GeneralExpandListViewActivity again = open(main, answers);
        again.onBackPressed();
        shadowOf(main).receiveResult(request, Activity.RESULT_CANCELED, null);
        h.settle();
        assertEquals(1, answers.results.size());
    }
}
