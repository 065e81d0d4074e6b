package com.melsavex.lienviet24h.ui.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.view.GravityCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ItemLeftMenuBinding;
import com.melsavex.lienviet24h.binding.MainActivityBinding;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.model.AccountResponse;
import app.util.SharedPrefs;

import org.apache.cordova.CordovaWebViewImpl;
import org.apache.cordova.NativeToJsMessageQueue;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowSystemClock;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/** The host screen: header and drawer, session upkeep, bottom tabs and shortcut codes, deep links. */
@RunWith(RobolectricTestRunner.class)
public class MainJobTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        MFPApplication.accountResponse = new AccountResponse();
        MFPApplication.onLoggedOut();
        MFPApplication.mainScreenReady = false;
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide", true);
    }

    @After
    public void tearDown() throws Exception {
        MFPApplication.accountResponse = new AccountResponse();
        MFPApplication.onLoggedOut();
        h.stop();
    }

    /** Signs the user in as the login screen leaves it: the account in the application, then the broadcast. */
    private void logIn(MainActivity main, String userInfo) {
        AccountResponse account = new AccountResponse();
        account.setUserInfo(JsonUtils.fromJson(userInfo, AccountResponse.UserInfo.class));
        account.setAccountInfo(JsonUtils.fromJson("{\"sessionId\":\"S1\"}", AccountResponse.AccountInfo.class));
        MFPApplication.accountResponse = account;
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-user-logged-in"));
        h.settle();
    }

    private static MainActivityBinding binding(MainActivity main) {
        return (MainActivityBinding) main.binding;
    }

    /** Taps are ignored within a second of the previous one; the device clock runs on between them. */
    private static void later() {
        ShadowSystemClock.advanceBy(Duration.ofMillis(1500));
    }

    private void tab(MainActivity main, int position) {
        later();
        ViewGroup cells = (ViewGroup) binding(main).bottomNavigation.getChildAt(0);
        cells.getChildAt(position).performClick();
        h.settle();
    }

    private static String alert(MainActivity main) {
        return JobHarness.texts(main.getAlertFragment().getView());
    }

    @Test
    public void drawerHeaderLogsInAndItsLogoutItemEndsTheSession() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":[],\"menuLeftList\":[{\"categoryId\":\"561\",\"parentId\":\"0\","
                + "\"categoryCode\":\"LEFT_TRAIN_TICKET\",\"categoryShortName\":\"Vé tàu\",\"uiType\":\"UITicket_Train\",\"isDisplay\":\"Y\","
                + "\"requiredLogin\":\"Y\",\"status\":\"1\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        // signed out, a drawer row that needs login asks for it
        binding(main).drawerLayout.openDrawer(GravityCompat.START, false);
        h.settle();
        RecyclerView rows = binding(main).recyclerView;
        // the header's avatar has its own size: the menu below it has room and its rows show
        assertTrue(rows.getHeight() > 0);
        later();
        for (int i = 0; i < rows.getChildCount(); i++) {
            View row = rows.getChildAt(i);
            if (JobHarness.texts(row).contains("Vé tàu")) {
                assertTrue(row.getHeight() > 0 && row.getBottom() <= rows.getHeight());
                row.performClick();
            }
        }
        h.settle();
        assertTrue(alert(main).contains(main.getString(R.string.common_require_login_desc)));
        main.getAlertFragment().getView().findViewById(R.id.btn_cancel).performClick();
        binding(main).drawerLayout.closeDrawers();
        h.settle();
        later();
        binding(main).headerLayout.headerButton.performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.melsavex.lienviet24h.ui.login.input.LoginActivity", login.getComponent().getClassName());

        Intent menu = new Intent("notify-update-left-menu");
        menu.putExtra("item", "[{\"categoryCode\":\"SAV\",\"categoryShortName\":\"Tiết kiệm\",\"uiType\":\"UIBank_SavingsRegular\"}]");
        LocalBroadcastHelper.getInstance(main).sendBroadcast(menu);
        logIn(main, "{\"fullName\":\"Nguyen Van A\",\"userId\":\"U01\"}");
        assertTrue(MFPApplication.isLoggedIn());
        assertEquals(View.VISIBLE, binding(main).headerLayout.loggedInLayout.getVisibility());
        assertEquals("Nguyen Van A", binding(main).headerLayout.titleText.getText().toString());

        binding(main).drawerLayout.openDrawer(GravityCompat.START, false);
        h.settle();
        RecyclerView.Adapter<RecyclerView.ViewHolder> menuAdapter = binding(main).recyclerView.getAdapter();
        assertEquals(2, menuAdapter.getItemCount());
        RecyclerView.ViewHolder logout = menuAdapter.createViewHolder(binding(main).recyclerView, 0);
        menuAdapter.bindViewHolder(logout, 1);
        assertEquals(main.getString(R.string.home_left_menu_logout),
                ((ItemLeftMenuBinding) DataBindingUtil.getBinding(logout.itemView)).tvTitle.getText().toString());
        later();
        logout.itemView.performClick();
        h.settle();
        assertEquals(1, h.sent("logoutUser").size());
        assertFalse(MFPApplication.isLoggedIn());
        assertEquals(View.VISIBLE, binding(main).headerLayout.loggedOutLayout.getVisibility());
    }

    @Test
    public void resumeRefreshesBadgesAndAForcedPasswordChangeOpensTheForm() throws Exception {
        h.answer("getNotificationUnViewSticky", "{\"code\":\"0\",\"notifyUnview\":3}");
        h.answer("getTotalPmUnview", "{\"code\":\"0\",\"refId\":120}");
        MainActivity main = h.launch(MainActivity.class);
        assertTrue(h.functions().contains("getNotificationUnViewSticky"));
        assertTrue(h.functions().contains("getTotalPmUnview"));
        assertEquals(3, MFPApplication.getNotificationCount());
        assertTrue(JobHarness.texts(binding(main).bottomNavigation).contains("99+"));

        logIn(main, "{\"fullName\":\"A\",\"userId\":\"U01\",\"needChangePass\":\"Y\"}");
        MFPApplication.mainScreenReady = true;
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        h.settle();
        assertTrue(alert(main).contains(main.getString(R.string.home_need_change_password)));
        main.getAlertFragment().getView().findViewById(R.id.btn_ok).performClick();
        h.settle();
        assertEquals("ChangePasswordFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
    }

    @Test
    public void anActiveSoftOtpWithoutItsTokenOnThisDeviceIsWithdrawnAtLogin() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        AccountResponse account = new AccountResponse();
        account.setUserInfo(JsonUtils.fromJson("{\"fullName\":\"A\",\"userId\":\"U01\"}", AccountResponse.UserInfo.class));
        account.setAccountInfo(JsonUtils.fromJson("{\"sessionId\":\"S1\",\"softOtpStatus\":\"A\",\"serialNumber\":\"SN1\"}",
                AccountResponse.AccountInfo.class));
        MFPApplication.accountResponse = account;
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-user-logged-in"));
        h.settle();
        assertEquals(1, h.sent("deleteActiveSoftOTP").size());
        assertEquals("N", MFPApplication.getAccountResponse().getAccountInfo().getSoftOtpStatus());
        assertTrue(h.sent("confirmActiveSoftOTP").isEmpty());
    }

    @Test
    public void bottomTabsAndShortcutCodesOpenTheirScreens() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        tab(main, 1);
        assertEquals(LocationActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        main.openFragmentByCode("-2");
        h.settle();
        assertEquals("SearchFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
        tab(main, 2);
        assertEquals("PromotionFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());

        logIn(main, "{\"fullName\":\"A\",\"userId\":\"U01\"}");
        later();
        binding(main).toolbar.findViewById(R.id.iv_qr_code).performClick();
        h.settle();
        assertEquals("ScanQrFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
        tab(main, 3);
        assertEquals("ContactsFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
        // "more" asks whether a settings password is set up; without one the settings open at once
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"N\"}");
        tab(main, 4);
        assertEquals("CHECK_SETTING_PASS", h.sent("updateSettingPassword").get(0).optString("actionCode"));
        assertEquals("SettingFragment", JobHarness.shown(main, R.id.home_group_container).getClass().getSimpleName());
    }

    @Test
    public void tabsNeedingLoginAskForItAndResumeAfterwards() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        tab(main, 3);
        assertTrue(alert(main).contains(main.getString(R.string.common_require_login_desc)));
        main.getAlertFragment().getView().findViewById(R.id.btn_ok).performClick();
        h.settle();
        Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("com.melsavex.lienviet24h.ui.login.input.LoginActivity", login.getComponent().getClassName());
        logIn(main, "{\"fullName\":\"A\",\"userId\":\"U01\"}");
        shadowOf(main).receiveResult(login, android.app.Activity.RESULT_OK, new Intent());
        h.settle();
        assertEquals("ContactsFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
    }

    @Test
    public void settingsCheckErrorsAskForAPasswordChangeOrShowTheMessageAndEndTheSession() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        logIn(main, "{\"fullName\":\"A\",\"userId\":\"U01\"}");
        h.answer("updateSettingPassword", "{\"code\":\"ESM-9011\",\"message\":\"Mat khau het han\"}");
        tab(main, 4);
        assertTrue(alert(main).contains(main.getString(R.string.home_need_change_password)));

        h.answer("updateSettingPassword", "{\"code\":\"ESM-9002\",\"message\":\"Phien dang nhap het han\"}");
        main.getAlertFragment().dismiss();
        main.openFragmentByCode("-5");
        h.settle();
        assertTrue(alert(main).contains("Phien dang nhap het han"));
        assertEquals(1, h.sent("logoutUser").size());
        assertFalse(MFPApplication.isLoggedIn());
    }

    @Test
    public void aNewerStoreVersionPromptsToUpdate() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        main.checkAppVersion("1.0.18", false);
        h.settle();
        com.melsavex.lienviet24h.dialog.MessageDialog prompt = (com.melsavex.lienviet24h.dialog.MessageDialog)
                main.getSupportFragmentManager().findFragmentByTag("MessageDialog");
        assertTrue(JobHarness.texts(prompt.getView()).contains(main.getString(R.string.message_update_version_app, "1.0.18")));
        prompt.getView().findViewById(R.id.btn_cancel).performClick();
        Intent store = shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals("market", store.getData().getScheme());
    }

    @Test
    public void savingsDeepLinkOpensTheSavingsServiceAfterLoginAndANotificationTapReachesTheWebPart() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":[{\"categoryId\":\"7\","
                + "\"categoryCode\":\"SAV\",\"categoryName\":\"Tiet kiem\",\"uiType\":\"UIBank_SavingsRegular\","
                + "\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"requiredLogin\":\"Y\"}]}");
        h.launch(MainActivity.class);
        assertTrue(h.functions().contains("getListProductCategory"));
        // the system hands the link to the activity of the manifest that takes it
        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("lv24h://jupviec/tiet-kiem"));
        link.addCategory(Intent.CATEGORY_BROWSABLE);
        MainActivity main = (MainActivity) h.launch(link);
        assertTrue(alert(main).contains(main.getString(R.string.common_require_login_desc)));
        main.getAlertFragment().getView().findViewById(R.id.btn_ok).performClick();
        Intent login = shadowOf(main).getNextStartedActivity();
        logIn(main, "{\"fullName\":\"A\",\"userId\":\"U01\"}");
        shadowOf(main).receiveResult(login, android.app.Activity.RESULT_OK, new Intent());
        h.settle();
        assertEquals("SavingOpenFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
        assertEquals("UIBank_SavingsRegular", JobHarness.shown(main, R.id.fl_native).getArguments().getString("type"));

        // a notification tap carries the push call for the web part, as the push service writes it
        NativeToJsMessageQueue bridge = ReflectionHelpers.getField((CordovaWebViewImpl) main.getAppView(), "nativeToJsMessageQueue");
        bridge.setBridgeMode(0);
        Intent tap = new Intent();
        tap.putExtra("item", "pushNotification.pushAction({\"id\":\"N7\"},'Tin mới','Bạn có 1 thông báo')");
        main.onNewIntent(tap);
        h.settle();
        String sent = bridge.popAndEncode(false);
        assertTrue(sent, sent.contains("pushNotification.pushAction") && sent.contains("N7"));
    }

    @Test
    public void anIntentExtraThatIsNotThePushCallIsNotRunInTheWebPart() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        NativeToJsMessageQueue bridge = ReflectionHelpers.getField((CordovaWebViewImpl) main.getAppView(), "nativeToJsMessageQueue");
        bridge.setBridgeMode(0);
        // what the launch sent to the web part is taken first
        while (bridge.popAndEncode(false) != null) { }
        Intent tap = new Intent();
        tap.putExtra("item", "RouteHelper.openNotification('N7')");
        main.onNewIntent(tap);
        h.settle();
        String sent = String.valueOf(bridge.popAndEncode(false));
        assertFalse(sent, sent.contains("RouteHelper.openNotification"));
    }
}
