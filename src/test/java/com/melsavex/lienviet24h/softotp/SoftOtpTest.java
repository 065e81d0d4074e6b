package com.melsavex.lienviet24h.softotp;

import static com.melsavex.lienviet24h.JobHarness.tap;
import static com.melsavex.lienviet24h.JobHarness.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Looper;
import android.os.ResultReceiver;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.fenrerex.nl.xservices.plugins.AppPlugin;
import com.fenrerex.nl.xservices.plugins.OTPPlugin;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.login.SoftOtpLoginFragment;
import com.melsavex.lienviet24h.smartotp.SmartOtpFragment;
import com.melsavex.lienviet24h.binding.UserItemBaseBinding;
import com.melsavex.lienviet24h.changepin.ChangePinFragment;
import com.melsavex.lienviet24h.h.I.h.softotpsecurity.SoftOtpSecurityFragment;
import com.melsavex.lienviet24h.h.I.softotpsync.SoftOtpSyncFragment;
import com.melsavex.lienviet24h.softotp2.SoftOtpSettingFragment;
import com.melsavex.lienviet24h.softotp.activate.ActivateSoftOtpFragment;
import com.melsavex.lienviet24h.softotp.user.UserSoftOtpFragment;
import com.melsavex.lienviet24h.softotp.user.dialog.EditUserSoftOtpFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.subsetting.SubSettingFragment;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;
import com.melsavex.lienviet24h.ui.softotp.pin.PinSettingFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.widget.otpinput.OtpInput;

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
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowInputMethodManager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import vn.mk.token.sdk.SdkNative;

/**
 * Soft OTP and Smart OTP through their screens, opened as the web part opens them (OTPPlugin,
 * AppPlugin), typed into and clicked, with the back end answered by the harness and the token SDK and its
 * server running in their stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class SoftOtpTest {

    private JobHarness h;
    private final List<Activity> started = new ArrayList<>();

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    /** The activities started here are destroyed, so their receivers don't hear the next test's broadcasts. */
    @After
    public void tearDown() throws Exception {
        for (Activity activity : started) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
        h.stop();
    }

    void settle() {
        settle(h);
    }

    static void settle(JobHarness h) {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /**
     * The token's code follows the wall clock in 30 s steps: near a step's end, waits for the next, so
     * the code shown and the code sent come from the same step.
     */
    public static void freshOtpStep() throws InterruptedException {
        long intoStep = System.currentTimeMillis() % 30_000L;
        if (intoStep > 20_000L) {
            Thread.sleep(30_000L - intoStep + 100);
        }
    }

    /** Time goes by (taps are throttled to one a second). */
    public static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    MainActivity home() {
        MainActivity main = h.launch(MainActivity.class);
        started.add(main);
        return main;
    }

    static final CallbackContext NO_REPLY = new CallbackContext("app", null) {
        @Override
        public void sendPluginResult(PluginResult result) {
        }
    };

    static String alert(BaseActivity activity) {
        return activity.getAlertFragment() == null || activity.getAlertFragment().getDialog() == null ? ""
                : JobHarness.texts(activity.getAlertFragment().getDialog().getWindow().getDecorView());
    }

    /** Types into the screen's PIN box (the OtpInput's edit field). */
    public static void typePin(View screen, String pin) {
        views(views(screen, OtpInput.class).get(0), EditText.class).get(0).setText(pin);
    }

    /**
     * Registers and activates a soft token through the screens, as the web part starts it: the rules, the
     * activation OTP, the PIN twice, then the PIN to activate (the token server's stand-in activates it).
     */
    public static void activateToken(JobHarness h, MainActivity main, String pin) throws Exception {
        h.answer("getActivationCode", "{\"code\":\"0\",\"otpId\":\"OTP1\"}");
        h.answer("confirmGetActivationCode", "{\"code\":\"0\",\"serialNumber\":\"SN123456\"}");
        new AppPlugin().execute("switchToHybrid", new JSONArray(), NO_REPLY);
        new AppPlugin().execute("registerSoftOTP", new JSONArray(), NO_REPLY);
        settle(h);
        later();
        assertTrue(JobHarness.shown(main, R.id.fl_hybrid).getView().isShown());
        ((SoftOtpRuleFragment) JobHarness.shown(main, R.id.fl_hybrid)).binding.button.performClick();
        settle(h);
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        otp.binding.inputSeven.setText("112233");
        settle(h);
        // the PIN, then the PIN again
        PinSettingFragment setting = (PinSettingFragment) JobHarness.shown(main, R.id.fl_hybrid);
        typePin(setting.getView(), pin);
        settle(h);
        typePin(setting.getView(), pin);
        settle(h);
        typePin(((ActivateSoftOtpFragment) JobHarness.shown(main, R.id.fl_hybrid)).getView(), pin);
        settle(h);
    }

    @Test
    public void registerAndActivateSoftOtp() throws Exception {
        MainActivity main = home();
        activateToken(h, main, "135792");
        assertEquals("REG_SOFT_OTP", h.sent("getActivationCode").get(0).optJSONObject("header").optString("productCode"));
        assertEquals("112233", h.sent("confirmGetActivationCode").get(0).optString("otp"));
        // the token server's stand-in activates the token: the SDK now gives its own codes
        assertTrue(alert(main), alert(main).contains(main.getString(R.string.soft_otp_activate_success)));
        assertTrue(new String(SdkNative.getInstance().getUserListInJson()).contains("SN123456"));
        assertTrue(new String(SdkNative.getInstance().getOTPv2_exe()).matches("\\d{6}"));
    }

    static void confirmDialog(BaseActivity activity) {
        activity.getAlertFragment().getDialog().findViewById(R.id.btn_ok).performClick();
    }

    @Test
    public void cancelSoftOtp() throws Exception {
        // the status codes this screen compares against are hidden strings, "" in the tree
        h.answer("getSoftOtpStatus", "{\"code\":\"0\",\"softOtpStatus\":\"\"}");
        MainActivity main = home();
        String settings = "[{\"categoryCode\":\"REG_CANCEL_OTP\",\"categoryId\":\"7\",\"parentId\":\"1\",\"uiType\":\"UISetup_RegCancelOtp\","
                + "\"categoryName\":\"Soft OTP\",\"status\":\"1\"}]";
        Bundle args = new Bundle();
        args.putString("item", settings);
        args.putString("result", settings);
        main.goToFragment(R.id.fl_native, new SubSettingFragment(), args);
        settle();
        RecyclerView list = ((SubSettingFragment) JobHarness.shown(main, R.id.fl_native)).binding.recyclerView;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        later();
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        settle();
        assertEquals(1, h.sent("getSoftOtpStatus").size());

        SoftOtpFragment softOtp = (SoftOtpFragment) JobHarness.shown(main, R.id.fl_native);
        later();
        softOtp.binding.btnSecondary.performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_confirm_cancel)));
        confirmDialog(main);
        settle();
        assertEquals(1, h.sent("deleteActiveSoftOTP").size());
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_cancel_success)));
        assertEquals(main.getString(R.string.soft_otp_no_register), softOtp.viewModel.statusText.get());
    }

    /** A soft token already on this device: the PIN and the user the token SDK keeps. */
    public static void tokenOnDevice(String pin, String users) {
        SdkNative.getInstance().setPin(pin);
        RuntimeEnvironment.getApplication().getSharedPreferences("vn.mk.token.sdk", 0).edit().putString("users", users).commit();
    }

    public static final String ONE_USER = "[{\"userID\":\"SN1\",\"userName\":\"Nguyen A\",\"tokenSN\":\"SN1\",\"key\":\"3132333435363738393031323334353637383930\"}]";

    public static final String SMART_OTP_CATEGORY = "{\"code\":\"0\",\"productCategoryList\":[{\"categoryId\":\"90\",\"parentId\":\"0\",\"categoryCode\":\"SMART_OTP\","
            + "\"categoryName\":\"Smart OTP\",\"uiType\":\"UISmartOTP\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"A\"}]}";

    static androidx.fragment.app.Fragment shown(MainActivity main) {
        androidx.fragment.app.Fragment fragment = JobHarness.shown(main, R.id.fl_native);
        return fragment != null ? fragment : JobHarness.shown(main, R.id.fl_hybrid);
    }

    /** The page asks for a Smart OTP (status 5) and the PIN is typed into the token's login screen. */
    void openSmartOtp(MainActivity main, String pin, CallbackContext callback) throws Exception {
        new OTPPlugin().execute("openOTP", new JSONArray("[{\"transId\":\"T8\",\"otpStatus\":\"5\"}]"), callback);
        settle();
        SoftOtpLoginFragment login = (SoftOtpLoginFragment) shown(main);
        typePin(login.getView(), pin);
        tap(login.getView(), main.getString(R.string.login_title));
        settle();
    }

    /** The code the Smart OTP screen shows (six digits spaced apart), without its spaces. */
    public static String shownOtp(View screen) {
        String otp = "";
        for (TextView view : views(screen, TextView.class)) {
            if (view.getText().toString().matches("\\d( \\d){5}")) {
                otp = view.getText().toString().replace(" ", "");
            }
        }
        return otp;
    }

    /**
     * The keyboard as a device's: hiding it reports true only when it was shown (Robolectric's always does,
     * so MainActivity's back would stop at hiding the keyboard).
     */
    @Implements(InputMethodManager.class)
    public static class DeviceKeyboard extends ShadowInputMethodManager {
        @Implementation
        @Override
        protected boolean hideSoftInputFromWindow(IBinder windowToken, int flags, ResultReceiver resultReceiver) {
            boolean shown = isSoftInputVisible();
            super.hideSoftInputFromWindow(windowToken, flags, resultReceiver);
            return shown;
        }
    }

    @Test
    @Config(shadows = DeviceKeyboard.class)
    public void confirmWithSmartOtp() throws Exception {
        tokenOnDevice("246802", ONE_USER);
        h.answer("getListProductCategory", SMART_OTP_CATEGORY);
        MainActivity main = home();
        List<String> replies = new ArrayList<>();
        freshOtpStep();
        openSmartOtp(main, "246802", new CallbackContext("otp", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                replies.add(result.getMessage());
            }
        });

        SmartOtpFragment smart = (SmartOtpFragment) shown(main);
        String otp = shownOtp(smart.getView());
        assertTrue(otp, otp.matches("\\d{6}"));
        assertTrue(JobHarness.texts(smart.getView()).contains(main.getString(R.string.soft_otp_seri, "SN1")));
        tap(smart.getView(), main.getString(R.string.common_confirm));
        settle();
        assertEquals(JSONObject.quote(otp), replies.get(0));

        // back on the screen asks whether to cancel the transaction; yes cancels it
        h.answer("cancelTransactionByUser", "{\"code\":\"0\"}");
        main.onBackPressed();
        settle();
        assertTrue(alert(main), alert(main).contains(main.getString(R.string.cancel_transaction)));
        assertEquals(smart, shown(main));
        confirmDialog(main);
        settle();
        assertEquals("T8", h.sent("cancelTransactionByUser").get(0).optJSONObject("header").optString("transId"));
        assertTrue(alert(main), alert(main).contains(main.getString(R.string.common_trans_cancelled_success, "T8")));
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    @Test
    public void manageSoftOtpUsers() throws Exception {
        tokenOnDevice("246802", "[{\"userID\":\"SN1\",\"userName\":\"Nguyen A\",\"key\":\"3132333435363738393031323334353637383930\"},"
                + "{\"userID\":\"SN2\",\"userName\":\"Tran B\",\"key\":\"3132333435363738393031323334353637383931\"}]");
        h.answer("getListProductCategory", SMART_OTP_CATEGORY);
        MainActivity main = home();
        openSmartOtp(main, "246802", NO_REPLY);

        // two users on the device: the list to choose from
        UserSoftOtpFragment users = (UserSoftOtpFragment) shown(main);
        assertEquals(2, users.binding.itemsList.getAdapter().getItemCount());

        // rename the second (the row's views as the adapter wires them: btnDeleteUser opens the name dialog)
        later();
        ((UserItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(row(users.binding.itemsList, 1).itemView)).btnDeleteUser.performClick();
        settle();
        EditUserSoftOtpFragment edit = (EditUserSoftOtpFragment) users.getChildFragmentManager().findFragmentByTag(EditUserSoftOtpFragment.class.getSimpleName());
        views(edit.getView(), EditText.class).get(0).setText("Tran Van B");
        tap(edit.getView(), main.getString(R.string.common_save));
        settle();
        assertTrue(new String(SdkNative.getInstance().getUserListInJson()).contains("Tran Van B"));

        // delete it (ivIcon asks before deleting)
        later();
        ((UserItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(row(users.binding.itemsList, 1).itemView)).ivIcon.performClick();
        settle();
        confirmDialog(main);
        settle();
        assertEquals(1, users.binding.itemsList.getAdapter().getItemCount());
        assertTrue(!new String(SdkNative.getInstance().getUserListInJson()).contains("SN2"));

        // add one (the toolbar's right button): activation opens
        users.getView().findViewById(R.id.fl_close).performClick();
        settle();
        assertTrue(shown(main) instanceof ActivateSoftOtpFragment);
    }

    @Test
    public void softOtpSettings() throws Exception {
        tokenOnDevice("246802", ONE_USER);
        h.answer("getListProductCategory", SMART_OTP_CATEGORY);
        MainActivity main = home();
        openSmartOtp(main, "246802", NO_REPLY);
        tap(shown(main).getView(), main.getString(R.string.soft_otp_setting));
        settle();
        SoftOtpSettingFragment settings = (SoftOtpSettingFragment) JobHarness.shown(main, R.id.fl_native);

        // security (the settings' second row): change PIN (current, new, again)
        assertTrue(MyCards.click(settings.getView(), main.getString(R.string.soft_otp_setting_security)));
        settle();
        tap(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.soft_otp_change_pin_title));
        settle();
        ChangePinFragment change = (ChangePinFragment) JobHarness.shown(main, R.id.fl_native);
        for (String pin : new String[] {"246802", "111333", "111333"}) {
            typePin(change.getView(), pin);
            settle();
        }
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_change_pin_success)));
        assertEquals("0", new String(SdkNative.getInstance().loginPin("111333")));

        // time sync (the settings' third row): the token server's stand-in answers
        main.onBackAllFragments();
        settle();
        openSmartOtp(main, "111333", NO_REPLY);
        tap(shown(main).getView(), main.getString(R.string.soft_otp_setting));
        settle();
        assertTrue(MyCards.click(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.soft_otp_syn_title)));
        settle();
        SoftOtpSyncFragment sync = (SoftOtpSyncFragment) JobHarness.shown(main, R.id.fl_native);
        later();
        DepositTest.button(sync.getView(), main.getString(R.string.soft_otp_syn_title)).performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_syn_success)));
    }

    /** Deleting the user whose OTP is shown, from the settings' OTP details, hands the OTP screen the user left. */
    @Test
    public void deleteShownUserFromSettings() throws Exception {
        tokenOnDevice("246802", "[{\"userID\":\"SN1\",\"userName\":\"Nguyen A\",\"key\":\"3132333435363738393031323334353637383930\"},"
                + "{\"userID\":\"SN2\",\"userName\":\"Tran B\",\"key\":\"3132333435363738393031323334353637383931\"}]");
        h.answer("getListProductCategory", SMART_OTP_CATEGORY);
        MainActivity main = home();
        List<String> updates = new ArrayList<>();
        BroadcastReceiver update = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                updates.add(intent.getStringExtra("item"));
            }
        };
        LocalBroadcastHelper.getInstance(main).registerReceiver(update, new IntentFilter("notify_smart_otp_update_otp"));
        openSmartOtp(main, "246802", NO_REPLY);
        later();
        ((UserItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(row(((UserSoftOtpFragment) shown(main)).binding.itemsList, 0).itemView)).btnEditUser.performClick();
        settle();
        tap(shown(main).getView(), main.getString(R.string.soft_otp_setting));
        settle();
        assertTrue(MyCards.click(shown(main).getView(), main.getString(R.string.soft_otp_user_title)));
        settle();
        later();
        ((UserItemBaseBinding) androidx.databinding.DataBindingUtil.getBinding(row(((UserSoftOtpFragment) shown(main)).binding.itemsList, 0).itemView)).ivIcon.performClick();
        settle();
        confirmDialog(main);
        settle();
        confirmDialog(main);
        settle();
        LocalBroadcastHelper.getInstance(main).unregisterReceiver(update);
        assertEquals(1, updates.size());
        assertTrue(updates.get(0), updates.get(0).contains("SN2"));
    }

    /** A wrong PIN on the token counts up to the lock; a wrong activation OTP is shown on the OTP screen; a PIN repeated wrong isn't set. */
    @Test
    public void pinAndActivationRules() throws Exception {
        tokenOnDevice("246802", ONE_USER);
        h.answer("getListProductCategory", SMART_OTP_CATEGORY);
        h.answer("getActivationCode", "{\"code\":\"0\",\"otpId\":\"OTP1\"}");
        h.answer("confirmGetActivationCode", "{\"code\":\"OTP_FAIL_INPUT\",\"message\":\"Ma OTP khong dung\"}");
        MainActivity main = home();
        new OTPPlugin().execute("openOTP", new JSONArray("[{\"transId\":\"T8\",\"otpStatus\":\"5\"}]"), NO_REPLY);
        settle();
        SoftOtpLoginFragment login = (SoftOtpLoginFragment) shown(main);
        for (int i = 1; i <= 3; i++) {
            typePin(login.getView(), "99999" + i);
            tap(login.getView(), main.getString(R.string.login_title));
            settle();
        }
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_login_failed_3)));
        typePin(login.getView(), "246802");
        tap(login.getView(), main.getString(R.string.login_title));
        settle();
        assertTrue(shown(main) instanceof SoftOtpLoginFragment);

        main.onBackAllFragments();
        settle();
        new AppPlugin().execute("switchToHybrid", new JSONArray(), NO_REPLY);
        new AppPlugin().execute("registerSoftOTP", new JSONArray(), NO_REPLY);
        settle();
        later();
        assertTrue(JobHarness.shown(main, R.id.fl_hybrid).getView().isShown());
        ((SoftOtpRuleFragment) JobHarness.shown(main, R.id.fl_hybrid)).binding.button.performClick();
        settle();
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        started.add(otp);
        otp.binding.inputSeven.setText("000000");
        settle();
        assertTrue(alert(otp).contains("Ma OTP khong dung"));
        assertTrue(!otp.isFinishing());

        // the right OTP then leads to the PIN, which must be typed the same twice
        h.answer("confirmGetActivationCode", "{\"code\":\"0\",\"serialNumber\":\"SN123456\"}");
        otp.binding.inputSeven.setText("112233");
        settle();
        PinSettingFragment pin = (PinSettingFragment) JobHarness.shown(main, R.id.fl_hybrid);
        typePin(pin.getView(), "135792");
        settle();
        typePin(pin.getView(), "135790");
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.soft_otp_pin_setting_confirm_not_match)));
        assertTrue(JobHarness.shown(main, R.id.fl_hybrid) instanceof PinSettingFragment);
    }
}
