package com.fenrerex.nl.xservices.plugins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.recyclerview.widget.RecyclerView;

import com.fenrerex.fcm.MyFirebaseMessagingService;
import com.melsavex.lienviet24h.config.repository.impl.MobileConfigRepositoryImpl;
import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.registration.RegistrationFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.CordovaPlugin;
import org.apache.cordova.NativeToJsMessageQueue;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/**
 * The hybrid bridge: the Cordova plugins as the web part calls them through the plugin
 * manager of MainActivity's web view (res/xml/config.xml), push through the real FCM service, the
 * area picker and the storage permission screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HybridBridgeTest {

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** Keeps what the plugin answers the web part. */
    static final class Answers extends CallbackContext {
        final List<PluginResult> results = new ArrayList<>();

        Answers() {
            super("cb", null);
        }

        @Override
        public void sendPluginResult(PluginResult result) {
            results.add(result);
        }

        String last() {
            PluginResult result = results.get(results.size() - 1);
            return result.getStrMessage() != null ? result.getStrMessage() : result.getMessage();
        }
    }

    private CordovaPlugin plugin(String name) {
        if (main == null) {
            main = h.launch(MainActivity.class);
        }
        return main.getAppView().getPluginManager().getPlugin(name);
    }

    private Answers call(String plugin, String action, String args) throws Exception {
        Answers answers = new Answers();
        plugin(plugin).execute(action, new JSONArray(args), answers);
        h.settle();
        return answers;
    }

    /** As the web part calls a plugin through Cordova's bridge: on the bridge's thread, not the UI thread. */
    private void callFromWeb(String plugin, String action, String args) throws Exception {
        plugin(plugin);
        Thread bridge = new Thread(() -> main.getAppView().getPluginManager().exec(plugin, action, "cb", args));
        bridge.start();
        bridge.join();
        h.settle();
    }

    /** The web part's register button opens the registration form, and its home button closes it again. */
    @Test
    public void webPartOpensRegistrationAndGoesHome() throws Exception {
        callFromWeb("MainHomePlugin", "openRegister", "[]");
        assertTrue(JobHarness.shown(main, com.melsavex.lienviet24h.R.id.fl_native) instanceof RegistrationFragment);
        callFromWeb("MainHomePlugin", "open", "[0]");
        assertNull(JobHarness.shown(main, com.melsavex.lienviet24h.R.id.fl_native));
    }

    @Test
    public void switchesBetweenNativeAndHybrid() throws Exception {
        assertEquals("true", call("AppPlugin", "switchToNative", "[]").last());
        assertEquals("true", call("AppPlugin", "isNativeShow", "[]").last());
        assertEquals(android.view.View.VISIBLE, main.binding.emptyContainer.getVisibility());
        call("AppPlugin", "switchToHybrid", "[]");
        assertEquals("false", call("AppPlugin", "isNativeShow", "[]").last());
        assertEquals(android.view.View.VISIBLE, main.binding.leftContainer.getVisibility());
    }

    @Test
    public void givesDeviceAndAppFacts() throws Exception {
        assertEquals("1.0.17", call("AppPlugin", "getAppVersion", "[]").last());
        assertFalse(call("DevicePlugin", "getDeviceId", "[]").last().isEmpty());
        assertTrue(call("DevicePlugin", "screenSize", "[]").last().contains("\"width\""));
        JSONObject adapters = new JSONObject(call("AppPlugin", "getAdapters", "[]").last());
        assertTrue(adapters.toString(), adapters.toString().contains("RestAdapterv1017"));
        // no stored status: an empty kept result, then the server's answer (it can't be read here: "N")
        Answers lock = call("DevicePlugin", "getLockStatus", "[{\"transaction\":\"TransactionServicev1017\"}]");
        assertTrue(lock.results.get(0).getKeepCallback());
        assertEquals("N", lock.last());
    }

    @Test
    public void runsAnAdapterCallForTheWebPart() throws Exception {
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        Answers answers = call("AdapterPlugin", "invoke", "[\"\",\"esmac\",{\"clientHeader\":{\"function\":\"getBalanceAmount\"},"
                + "\"body\":{\"sourceId\":\"S1\"}},180000]");
        assertEquals("S1", h.sent("getBalanceAmount").get(0).optString("sourceId"));
        assertEquals(answers.last(), PluginResult.Status.OK.ordinal(), answers.results.get(0).getStatus());
        assertEquals("500000", new JSONObject(answers.last()).getJSONObject("body").getString("availableBalance"));
    }

    @Test
    public void writesAndReadsMobileConfig() throws Exception {
        // the splash screen has stored the server's config rows
        MobileConfigDbItem stored = new MobileConfigDbItem();
        stored.setParId("1");
        stored.setParCode("WEB");
        stored.setParName("theme");
        stored.setParValue("light");
        stored.setStatus("1");
        MobileConfigRepositoryImpl.getInstance().saveItems(java.util.Collections.singletonList(stored)).toBlocking().first();
        call("AppPlugin", "setMobileConfig", "[{\"parCode\":\"WEB\",\"parName\":\"theme\",\"parValue\":\"dark\"}]");
        Answers read = call("AppPlugin", "getMobileConfig", "[{\"parCode\":\"WEB\",\"parName\":\"theme\"}]");
        assertTrue(read.last(), read.last().contains("dark"));
    }

    /** The web part lays its page out from screenSize: the height, like the width, is in dp. */
    @Test
    @Config(qualifiers = "xxhdpi")
    public void screenSizeGivesTheHeightInDp() throws Exception {
        JSONObject size = new JSONObject(call("DevicePlugin", "screenSize", "[]").last());
        assertFalse(size.getBoolean("fullScreen"));
        assertEquals(Math.ceil(size.getInt("originHeight") / size.getDouble("scale")), size.getDouble("height"), 1.0);
    }

    @Test
    public void dialogAndLoadingForTheWebPart() throws Exception {
        assertEquals("true", call("LoadingPlugin", "show", "[]").last());
        Answers dialog = call("SimpleDialogPlugin", "show", "[\"Thông báo\",\"Xác nhận?\",[\"Đồng ý\",\"Hủy\"]]");
        main.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getSimpleName()).getView()
                .findViewById(com.melsavex.lienviet24h.R.id.btn_ok).performClick();
        h.settle();
        assertEquals(PluginResult.Status.OK.ordinal(), dialog.results.get(0).getStatus());
    }

    @Test
    public void pushRegistersTokenAndShowsNotification() throws Exception {
        MyFirebaseMessagingService service = Robolectric.setupService(MyFirebaseMessagingService.class);
        service.onNewToken("tok-1");
        h.settle();
        assertEquals("tok-1", h.sent("updateRegistrationId").get(0).getJSONObject("header").getString("registrationId"));

        // the app is in front: the script goes to the web part at once
        main = h.launch(MainActivity.class);
        NativeToJsMessageQueue toWeb = ReflectionHelpers.getField(main.getAppView(), "nativeToJsMessageQueue");
        toWeb.setBridgeMode(0);
        Intent push = new Intent();
        push.putExtra("payload", "{\"id\":5}");
        push.putExtra("gcm.n.title", "Khuyến mãi");
        push.putExtra("gcm.n.body", "Nhận quà");
        service.handleIntent(push);
        h.settle();
        String script = toWeb.popAndEncode(false);
        assertTrue(script, script.contains("pushNotification.pushAction({\\\"id\\\":5},'Khuyến mãi','Nhận quà')"));
    }

    @Test
    public void picksProvinceDistrictWard() throws Exception {
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Ha Noi\",\"province\":\"HN\",\"areaCode\":\"HN\"}]}");
        ProvinceActivity picker = h.launch(ProvinceActivity.class);
        assertEquals("P", h.sent("getListArea").get(0).optString("areaType"));
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Ba Dinh\",\"areaCode\":\"BD\"}]}");
        clickFirst(picker);
        assertEquals("HN", h.sent("getListArea").get(1).optString("parentCode"));
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Kim Ma\",\"areaCode\":\"KM\"}]}");
        clickFirst(picker);
        assertEquals("BD", h.sent("getListArea").get(2).optString("parentCode"));
        clickFirst(picker);
        assertEquals(Activity.RESULT_OK, shadowOf(picker).getResultCode());
        assertTrue(shadowOf(picker).getResultIntent().getStringExtra("ward").contains("Kim Ma"));
    }

    private void clickFirst(ProvinceActivity picker) {
        RecyclerView list = picker.binding.provinceList;
        list.measure(0, 0);
        list.layout(0, 0, 1000, 2000);
        list.getChildAt(0).performClick();
        h.settle();
    }

    @Test
    public void storagePermissionBeforeSaving() {
        shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        StorageRequestPermission asking = h.launch(StorageRequestPermission.class);
        assertFalse(asking.isFinishing());
        asking.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_GRANTED});
        assertTrue(asking.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(asking).getResultCode());

        StorageRequestPermission denied = h.launch(StorageRequestPermission.class);
        denied.onRequestPermissionsResult(123, new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE},
                new int[]{PackageManager.PERMISSION_DENIED});
        assertEquals(Activity.RESULT_CANCELED, shadowOf(denied).getResultCode());
    }

    @Test
    public void pluginsRefuseBadArguments() throws Exception {
        assertEquals("Invalid argument", call("AdapterPlugin", "invoke", "[\"\",\"esmac\"]").last());
        assertEquals("Invalid argument", call("SimpleDialogPlugin", "show", "[\"only title\"]").last());
        assertEquals("Invalid argument", call("AppPlugin", "sign", "[]").last());
        assertFalse(plugin("DevicePlugin").execute("unknown", new JSONArray(), new Answers()));
        // a business error from the adapter still reaches the web part with its body
        h.answer("getBalanceAmount", "{\"code\":\"ESM-1\",\"message\":\"Loi\"}");
        Answers failed = call("AdapterPlugin", "invoke", "[\"\",\"esmac\",{\"clientHeader\":{\"function\":\"getBalanceAmount\"},\"body\":{}},180000]");
        assertTrue(failed.last(), failed.last().contains("ESM-1"));
    }
}
