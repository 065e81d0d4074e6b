package com.melsavex.lienviet24h.ui.main.setting;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.hardware.biometrics.BiometricManager;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EmailListItemBinding;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.softotp.SoftOtpFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.chooseimage.ChooseImageFragment;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoFragment;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailFragment;
import com.melsavex.lienviet24h.ui.main.fragment.setting.unlock.UnlockSettingFragment;
import com.melsavex.lienviet24h.ui.main.manageemail.AddressSelectorScreen;
import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailFragment;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccount.LockAccountConfirmFragment;
import com.melsavex.lienviet24h.ui.main.menu.setting.changepass.lockaccountsuccess.LockAccountSuccessFragment;
import com.melsavex.lienviet24h.ui.main.setting.fingerprint.FingerprintFragment;
import com.melsavex.lienviet24h.ui.main.setting.lockaccount.LockAccountFragment;
import com.melsavex.lienviet24h.ui.main.setting.password.PasswordFragment;
import com.melsavex.lienviet24h.ui.main.setting.password.notify.NotifyFragment;
import com.melsavex.lienviet24h.ui.main.subsetting.SubSettingFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;

import java.io.File;
import java.io.FileOutputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import app.config.RequestContext;
import app.util.CryptoUtils;
import app.util.SharedPrefs;

/**
 * The settings jobs from the settings tab through the program's own screens, with the back end
 * answered by function code.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingJobsTest {

    /**
     * Settings levels: "Security" holding "Settings PIN", "Soft OTP" holding its resend and cancel items, the service package,
     * fingerprint log-in, locking the account and the personal information.
     */
    static final String CATEGORIES = "{\"code\":\"0\",\"productCategoryList\":[],\"menuLeftList\":[],\"settingList\":["
            + "{\"orderNo\":1,\"categoryId\":\"100\",\"parentId\":\"0\",\"categoryCode\":\"SET_SECURITY\",\"categoryName\":\"Security\",\"uiType\":\"\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":2,\"categoryId\":\"101\",\"parentId\":\"100\",\"categoryCode\":\"SET_PIN\",\"categoryName\":\"Settings PIN\",\"uiType\":\"UISetup_SettingPassword\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":3,\"categoryId\":\"200\",\"parentId\":\"0\",\"categoryCode\":\"SET_SOFT_OTP\",\"categoryName\":\"Soft OTP\",\"uiType\":\"\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":4,\"categoryId\":\"201\",\"parentId\":\"200\",\"categoryCode\":\"SET_RESEND\",\"categoryName\":\"Resend activation code\",\"uiType\":\"UISetup_ResendOtp\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":5,\"categoryId\":\"202\",\"parentId\":\"200\",\"categoryCode\":\"SET_CANCEL\",\"categoryName\":\"Cancel Soft OTP\",\"uiType\":\"UISetup_RegCancelOtp\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":6,\"categoryId\":\"300\",\"parentId\":\"0\",\"categoryCode\":\"SET_PACKAGE\",\"categoryName\":\"Service package\",\"uiType\":\"UISetup_ManagePackage\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":7,\"categoryId\":\"500\",\"parentId\":\"0\",\"categoryCode\":\"SET_FINGER\",\"categoryName\":\"Fingerprint log-in\",\"uiType\":\"UISetup_SettingFingerprint\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":8,\"categoryId\":\"600\",\"parentId\":\"0\",\"categoryCode\":\"SET_LOCK\",\"categoryName\":\"Lock account\",\"uiType\":\"UISetup_LockAccount\",\"status\":\"1\",\"isDisplay\":\"Y\"},"
            + "{\"orderNo\":9,\"categoryId\":\"700\",\"parentId\":\"0\",\"categoryCode\":\"SET_PROFILE\",\"categoryName\":\"Personal information\",\"uiType\":\"UISetup_EditPersonalInfo\",\"status\":\"1\",\"isDisplay\":\"Y\"}]}";

    /** A profile at the lowest identification level, complete enough to be saved again. */
    static final String PROFILE = "{\"code\":\"0\",\"customerEditInfo\":{\"customerName\":\"Nguyen Van An\",\"identifyId\":\"21\","
            + "\"dateOfBirth\":\"02/09/1990\",\"uniqueId\":\"1\",\"uniqueValue\":\"012345678\",\"placeOfIssue\":\"Ha Noi\",\"sex\":\"M\","
            + "\"addressLine\":\"12 Tran Phu\",\"fullAddress\":\"12 Tran Phu\"}}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListProductCategory", CATEGORIES);
        h.answer("getCustomerEditInfo", PROFILE);
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        MFPApplication.onLoggedOut();
    }

    /** The row of this list showing this label, clicked. */
    public static void clickRow(RecyclerView list, String label) {
        // The rows drop taps that come within a second of the last one.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        for (View row : rowViews(list)) {
            if (label(row).contains(label)) {
                row.performClick();
                return;
            }
        }
        throw new AssertionError("no row " + label + " in " + rows(list));
    }

    /** The labels of this list's rows, one per line. */
    public static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (View row : rowViews(list)) {
            out.append(label(row)).append('\n');
        }
        return out.toString();
    }

    /** Every row of this list, bound by its adapter. */
    public static List<View> rowViews(RecyclerView list) {
        RecyclerView.Adapter adapter = list.getAdapter();
        List<View> rows = new ArrayList<>();
        for (int i = 0; adapter != null && i < adapter.getItemCount(); i++) {
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            rows.add(holder.itemView);
        }
        return rows;
    }

    private static String label(View view) {
        if (view instanceof TextView) {
            return String.valueOf(((TextView) view).getText());
        }
        StringBuilder out = new StringBuilder();
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.append(label(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out.toString();
    }

    /** The texts of the message dialog shown on this activity, or "" when none is. */
    public static String dialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getSimpleName());
        return dialog == null || dialog.getView() == null ? "" : JobHarness.texts(dialog.getView());
    }

    /** Confirms the message dialog shown on this activity. */
    public static void confirmDialog(FragmentActivity activity) {
        shadowOf(Looper.getMainLooper()).idle();
        Fragment dialog = activity.getSupportFragmentManager().findFragmentByTag(MessageDialog.class.getSimpleName());
        dialog.getView().findViewById(R.id.btn_ok).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Types into a field and lets the screen react (steps are switched after 100 ms). */
    static void type(EditText field, String text) {
        field.setText(text);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
    }

    private MainActivity loggedInMain() {
        MainActivity main = h.launch(MainActivity.class);
        MFPApplication.onLoggedIn();
        return main;
    }

    /** The settings tab opened behind its PIN, then the rows of this path clicked in turn; the screen they open. */
    private Fragment openSettingRow(MainActivity main, String... path) {
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"Y\"}");
        main.openFragmentByCode("-5");
        h.settle();
        ((EditText) JobHarness.shown(main, R.id.fl_native).getView().findViewById(R.id.hidden_input)).setText("2580");
        h.settle();
        return walkSettingRows(main, path);
    }

    /** From the settings tab, the rows of this path clicked in turn; the screen they open. */
    private Fragment walkSettingRows(MainActivity main, String... path) {
        View level = JobHarness.shown(main, R.id.home_group_container).getView();
        for (String label : path) {
            clickRow(level.findViewById(R.id.rv_settings), label);
            h.settle();
            level = JobHarness.shown(main, R.id.fl_native).getView();
        }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        return JobHarness.shown(main, R.id.fl_native);
    }

    /** A tap as the user makes it, a while after the last one. */
    private void tap(View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        view.performClick();
        h.settle();
    }

    /** The one shown view of this screen that reads this text. */
    private static TextView once(View screen, String text) {
        List<TextView> found = new ArrayList<>();
        for (TextView view : JobHarness.views(screen, TextView.class)) {
            if (view.isShown() && text.contentEquals(view.getText())) {
                found.add(view);
            }
        }
        assertEquals(text + " shown " + found.size() + " times", 1, found.size());
        return found.get(0);
    }

    /** The shown field of this screen that asks for this. */
    private static EditText field(View screen, String hint) {
        for (EditText field : JobHarness.views(screen, EditText.class)) {
            if (field.isShown() && hint.contentEquals(String.valueOf(field.getHint()))) {
                return field;
            }
        }
        throw new AssertionError("no shown field asks for " + hint);
    }

    /** A control a user can see and tap. */
    private static void hasSize(View control) {
        assertTrue(control.isShown() && control.getWidth() > 0 && control.getHeight() > 0);
    }

    /** The field the code is typed into draws nothing (no frame, no text) and lies on the row of marks that show it. */
    public static void hiddenBehind(EditText field, View row) {
        hasSize(row);
        assertEquals(0, android.graphics.Color.alpha(field.getCurrentTextColor()));
        assertEquals(null, field.getBackground());
        assertEquals(row.getTop(), field.getTop());
        assertEquals(row.getBottom(), field.getBottom());
    }

    private static void typeKey(EditText field, int keyCode) {
        field.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, keyCode));
    }

    @Test
    public void settingsTabAsksThePinThenOpensTheSettingLevels() {
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"Y\"}");
        MainActivity main = loggedInMain();

        main.openFragmentByCode("-5");
        h.settle();
        assertEquals("CHECK_SETTING_PASS", h.sent("updateSettingPassword").get(0).optString("actionCode"));
        UnlockSettingFragment unlock = (UnlockSettingFragment) JobHarness.shown(main, R.id.fl_native);
        assertNotNull(unlock);
        // the row of PIN marks, tapped after the PIN field lost focus, gives it back to the field
        View marks = unlock.getView().findViewById(R.id.ll_password);
        hasSize(marks);
        hasSize(unlock.getView().findViewById(R.id.iv_password_character_4));
        EditText pin = unlock.getView().findViewById(R.id.hidden_input);
        pin.clearFocus();
        assertTrue(!pin.isFocused());
        tap(marks);
        assertTrue(pin.isFocused());
        // the screen says what to type; the PIN typed shows only as marks
        once(unlock.getView(), main.getString(R.string.package_info_input_password_title));
        hiddenBehind(pin, marks);
        typeKey(pin, android.view.KeyEvent.KEYCODE_2);
        assertEquals(android.graphics.drawable.GradientDrawable.OVAL,
                ((android.graphics.drawable.GradientDrawable) unlock.getView().findViewById(R.id.iv_password_character_1).getBackground()).getShape());

        pin.setText("2580");
        h.settle();
        JSONObject verify = h.sent("updateSettingPassword").get(1);
        assertEquals("VERIFY_SETTING_PASS", verify.optString("actionCode"));
        assertEquals("2580", verify.optString("presentPassword"));
        SettingFragment settings = (SettingFragment) JobHarness.shown(main, R.id.home_group_container);
        assertNotNull(settings);

        clickRow(settings.getView().findViewById(R.id.rv_settings), "Security");
        h.settle();
        Fragment level = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(level), level instanceof SubSettingFragment);
        assertEquals("Settings PIN\n", rows(level.getView().findViewById(R.id.rv_settings)));
    }

    @Test
    public void changeTheSettingsPinInThreeSteps() {
        MainActivity main = loggedInMain();
        PasswordFragment pin = (PasswordFragment) openSettingRow(main, "Security", "Settings PIN");

        type(pin.binding.newPass, "1111");
        // the band atop the new-PIN step names the screen
        assertTrue(pin.binding.newPassTitle.isShown());
        assertEquals(main.getString(R.string.setting_password_title), pin.binding.newPassTitle.getText().toString());
        type(pin.binding.confirmPass, "2222");
        type(pin.binding.oldPass, "2222");
        h.settle();
        // each PIN typed is hidden
        for (EditText field : new EditText[] {pin.binding.newPass, pin.binding.confirmPass, pin.binding.oldPass}) {
            assertTrue(field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
        List<JSONObject> pinCalls = h.sent("updateSettingPassword");
        JSONObject sent = pinCalls.get(pinCalls.size() - 1);
        assertEquals("UPDATE_SETTING_PASS", sent.optString("actionCode"));
        assertEquals("1111", sent.optString("presentPassword"));
        assertEquals("2222", sent.optString("newPassword"));
        assertEquals("2222", sent.optString("confirmPassword"));
        Fragment done = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(done), done instanceof NotifyFragment);
        assertTrue(JobHarness.texts(done.getView()).contains(main.getString(R.string.setting_password_notify_change_success)));
        // Về trang chủ closes the notice and the screens under it
        View home = ((NotifyFragment) done).binding.layoutContent;
        hasSize(home);
        assertTrue(JobHarness.texts(home).contains(main.getString(R.string.common_back_home)));
        tap(home);
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }

    // No PIN yet: the settings open without one, and the screen sets the first PIN in two steps
    @Test
    public void setTheFirstSettingsPin() {
        MainActivity main = loggedInMain();
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"N\"}");
        main.openFragmentByCode("-5");
        h.settle();
        PasswordFragment pin = (PasswordFragment) walkSettingRows(main, "Security", "Settings PIN");
        // there is no PIN to turn off
        assertFalse(JobHarness.texts(pin.getView()).contains(main.getString(R.string.setting_password_off)));
        type(pin.binding.confirmPass, "1111");
        type(pin.binding.oldPass, "1111");
        h.settle();
        List<JSONObject> pinCalls = h.sent("updateSettingPassword");
        assertEquals("1111", pinCalls.get(pinCalls.size() - 1).optString("newPassword"));
        assertTrue(JobHarness.texts(JobHarness.shown(main, R.id.fl_native).getView()).contains(main.getString(R.string.setting_password_notify_setup_success)));
    }

    @Test
    public void turnFingerprintLogInOnAndOff() {
        ((ShadowBiometricManager) Shadow.extract(RuntimeEnvironment.getApplication().getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        MainActivity main = loggedInMain();
        FingerprintFragment on = (FingerprintFragment) openSettingRow(main, "Fingerprint log-in");
        tap(on.binding.tvTitle);
        assertEquals("FG", h.sent("registerFingerToken").get(0).optString("biologyMethod"));

        // Registered for the saved user: the same screen now offers to turn it off.
        SharedPrefs.putStringPref(main, "pref_savedUsername", "user01");
        SharedPrefs.putStringPref(main, "currentUser", "user01");
        SharedPrefs.putStringPref(main, CryptoUtils.sha1Hex("userInfo2"), "dG9rZW4=");
        FingerprintFragment off = (FingerprintFragment) openSettingRow(main, "Fingerprint log-in");
        assertEquals(main.getString(R.string.authentication_nanager_finger_cancel), off.binding.tvTitle.getText().toString());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        off.binding.tvTitle.performClick();
        assertTrue(dialog(main).contains(main.getString(R.string.authentication_nanager_confirm_expire_finger)));
        confirmDialog(main);
        h.settle();
        assertEquals(1, h.sent("expireFingerToken").size());
        assertEquals(main.getString(R.string.authentication_nanager_finger), off.binding.tvTitle.getText().toString());
        assertEquals("", String.valueOf(SharedPrefs.getStringPref(main, "currentUser")).replace("null", ""));
    }

    @Test
    public void lockMyAccountWithTheSixDigitPasswordThenLogOut() {
        MainActivity main = loggedInMain();
        LockAccountFragment lock = (LockAccountFragment) openSettingRow(main, "Lock account");
        // the screen says what to type; the password shows only as six marks in a row, the first turning orange as a digit is typed
        String askPassword = main.getString(R.string.package_info_input_password_title);
        once(lock.getView(), askPassword);
        hiddenBehind(lock.binding.searchInput, lock.binding.keyboardArea);
        assertSame(lock.binding.keyboardArea, lock.binding.dot6.getParent());
        hasSize(lock.binding.dot6);
        lock.binding.searchInput.clearFocus();
        tap(lock.binding.keyboardArea);
        assertTrue(lock.binding.searchInput.isFocused());
        typeKey(lock.binding.searchInput, android.view.KeyEvent.KEYCODE_1);
        assertEquals(0xFFF57C00, ((android.graphics.drawable.GradientDrawable) lock.binding.dot1.getBackground()).getColor().getDefaultColor());
        lock.binding.searchInput.setText("135790");
        h.settle();
        LockAccountConfirmFragment confirm = (LockAccountConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        once(confirm.getView(), askPassword);
        hiddenBehind(confirm.binding.searchInput, confirm.binding.layoutList);
        assertSame(confirm.binding.layoutList, confirm.binding.iconSixth.getParent());
        confirm.binding.searchInput.setText("135790");
        h.settle();
        assertEquals("135790", h.sent("lockCustomerByEndUser").get(0).optString("password"));
        Fragment done = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(done), done instanceof LockAccountSuccessFragment);
        // the back key on the success screen ends the session and returns home
        done.getView().dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_UP, android.view.KeyEvent.KEYCODE_BACK));
        h.settle();
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void viewTheProfileThenEditAndSaveIt() {
        h.answer("getCustomerEditInfo", PROFILE.replace("\"fullAddress\":\"12 Tran Phu\"",
                "\"fullAddress\":\"12 Tran Phu, Ha Noi\",\"dateOfIssue\":\"01/01/2015\""));
        MainActivity main = loggedInMain();
        RequestContext.RequestPayload.primaryUser = "Y";
        EditPersonalInfoFragment profile = (EditPersonalInfoFragment) openSettingRow(main, "Personal information");
        assertTrue(h.functions().contains("getAccount"));
        assertEquals(1, h.sent("getCustomerEditInfo").size());
        assertTrue(JobHarness.texts(profile.getView()), JobHarness.texts(profile.getView()).contains("Nguyen Van An"));

        // the toolbar's edit button, the fields typed, then save
        tap(profile.binding.toolbar.findViewById(R.id.fl_close));
        // the name changed in the shown field that holds it
        EditText name = null;
        for (EditText field : JobHarness.views(profile.getView(), EditText.class)) {
            if (field.isShown() && field.isEnabled() && "Nguyen Van An".contentEquals(field.getText())) {
                name = field;
            }
        }
        // each value shown once, the name in the text colour beside its label
        View screen = profile.getView();
        once(screen, "02/09/1990");
        once(screen, "01/01/2015");
        once(screen, "12 Tran Phu, Ha Noi");
        assertSame(name.getParent(), once(screen, main.getString(R.string.open_saving_identify_name)).getParent());
        // the value reads dark on white, not in a pale hint grey
        assertTrue(android.graphics.Color.red(name.getCurrentTextColor()) < 0x80);
        type(name, "Nguyen Van Binh");
        profile.binding.etAddressDetail.setText("15 Le Loi");
        profile.binding.etProvideLocation.setText("Da Nang");
        // the worker type chosen in the shown type spinner, then the employer code typed in the field that asks for it
        String worker = main.getString(R.string.edit_personal_personal_type_worker);
        android.widget.Spinner types = null;
        for (com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine line : JobHarness.views(profile.getView(), com.melsavex.lienviet24h.widget.spinner.CustomSpinnerLine.class)) {
            android.widget.Spinner items = line.findViewById(R.id.sp_items);
            for (int i = 0; line.isShown() && items.getAdapter() != null && i < items.getAdapter().getCount(); i++) {
                if (worker.equals(String.valueOf(items.getAdapter().getItem(i)))) {
                    types = items;
                    types.setSelection(i);
                }
            }
        }
        assertNotNull("no shown type spinner offers " + worker, types);
        shadowOf(Looper.getMainLooper()).idle();
        EditText code = field(screen, main.getString(R.string.edit_personal_personal_type_worker_code_hint));
        assertSame(code.getParent(), once(screen, main.getString(R.string.edit_personal_personal_type_worker_code)).getParent());
        assertSame(field(screen, main.getString(R.string.edit_personal_personal_type_worker_company_hint)).getParent(),
                once(screen, main.getString(R.string.edit_personal_personal_type_worker_company)).getParent());
        type(code, "NV0421");
        tap(com.melsavex.lienviet24h.deposit.DepositTest.button(profile.getView(), main.getString(R.string.common_save)));

        JSONObject info = h.sent("editCustomerEndUser").get(0).optJSONObject("customerEditInfo");
        assertEquals("Nguyen Van Binh", info.optString("customerName"));
        assertEquals("15 Le Loi", info.optString("addressLine"));
        assertEquals("Da Nang", info.optString("placeOfIssue"));
        assertEquals("NV0421", info.optJSONObject("groupWorker").optString("employerCode"));
        assertTrue(dialog(main).contains(main.getString(R.string.edit_personal_info_success)));
    }

    /** The phone's gallery: the one picture a test wrote. */
    public static class Gallery extends ContentProvider {
        static String picture;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sortOrder) {
            MatrixCursor images = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            images.addRow(new Object[]{picture});
            return images;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    // The chooser decodes the picture with ImageDecoder, which needs the native graphics
    /** Offers the file as the gallery's one picture and picks it on the personal information screen, which it returns. */
    private EditPersonalInfoFragment pickFromGallery(MainActivity main, File picture) {
        Gallery.picture = picture.getPath();
        Robolectric.buildContentProvider(Gallery.class).create(MediaStore.AUTHORITY);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
        RequestContext.RequestPayload.primaryUser = "Y";
        EditPersonalInfoFragment profile = (EditPersonalInfoFragment) openSettingRow(main, "Personal information");

        tap(com.melsavex.lienviet24h.deposit.DepositTest.button(profile.getView(), main.getString(R.string.common_select_image)));
        ChooseImageFragment chooser = (ChooseImageFragment) JobHarness.shown(main, R.id.fl_native);
        // the grid lays out its cells on the next frame; cell 0 is the camera, 1 the picture
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        tap(chooser.binding.recyclerView.findViewHolderForAdapterPosition(1).itemView);
        return profile;
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void chooseAProfilePictureFromTheGallery() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            Bitmap.createBitmap(40, 30, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        MainActivity main = loggedInMain();
        EditPersonalInfoFragment profile = pickFromGallery(main, picture);

        String sent = h.sent("saveImageToFile").get(0).optJSONArray("listImageObject").getJSONObject(0).optString("dataImage");
        byte[] jpeg = Base64.decode(sent, Base64.DEFAULT);
        assertEquals(40, BitmapFactory.decodeByteArray(jpeg, 0, jpeg.length).getWidth());
        assertSame(profile, JobHarness.shown(main, R.id.fl_native));
    }

    // A file of the gallery that is no picture
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void aGalleryFileThatIsNoPictureIsNotSentAsTheProfilePicture() throws Exception {
        File picture = new File(RuntimeEnvironment.getApplication().getCacheDir(), "broken.png");
        try (FileOutputStream out = new FileOutputStream(picture)) {
            out.write("not a picture".getBytes());
        }
        MainActivity main = loggedInMain();
        pickFromGallery(main, picture);

        assertEquals(0, h.sent("saveImageToFile").size());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ChooseImageFragment);
    }

    /** The first view of this type under this one. */
    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    @Test
    public void addAnEmailAddressAndConfirmItWithTheOtp() {
        h.answer("getListUserEmail", "{\"code\":\"0\",\"userEmail\":[{\"emailAddress\":\"an@mail.vn\",\"primaryUserEmail\":\"Y\",\"verifyStatus\":\"Y\"},"
                + "{\"emailAddress\":\"an2@mail.vn\",\"primaryUserEmail\":\"N\",\"verifyStatus\":\"N\"}]}");
        h.answer("manageEmail", "{\"code\":\"0\",\"otpId\":\"OTP-77\"}");
        MainActivity main = loggedInMain();
        RequestContext.RequestPayload.primaryUser = "Y";
        EditPersonalInfoFragment profile = (EditPersonalInfoFragment) openSettingRow(main, "Personal information");
        // the profile's e-mail button
        tap(com.melsavex.lienviet24h.deposit.DepositTest.button(profile.getView(), main.getString(R.string.manage_email_title)));
        AddressSelectorScreen emails = (AddressSelectorScreen) JobHarness.shown(main, R.id.fl_native);
        assertEquals(1, h.sent("getListUserEmail").size());
        assertTrue(rows(emails.binding.rvList).contains("an@mail.vn"));

        tap(find(emails.getView(), Button.class));
        AddEmailFragment add = (AddEmailFragment) JobHarness.shown(main, R.id.fl_native);
        // the clear mark beside the typed address empties the field
        type(add.binding.searchInput, "binh@mail");
        View clear = add.getView().findViewById(R.id.iv_add_new_email_3);
        hasSize(clear);
        tap(clear);
        assertEquals("", add.binding.searchInput.getText().toString());
        add.binding.searchInput.setText("binh@mail.vn");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        find(add.getView(), Button.class).performClick();
        h.settle();
        JSONObject added = h.sent("manageEmail").get(0);
        assertEquals("ADD_EMAIL", added.optString("actionCode"));
        assertEquals("binh@mail.vn", added.optString("newEmail"));

        ConfirmEmailFragment otp = (ConfirmEmailFragment) JobHarness.shown(main, R.id.fl_native);
        // the code is typed into the hidden field, which draws nothing and sits behind the six boxes that show it
        EditText hidden = otp.binding.inputSeventh;
        assertTrue(hidden.isFocused());
        hiddenBehind(hidden, otp.getView().findViewById(R.id.ll_otp_code));
        hidden.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_7));
        assertEquals("7", otp.binding.inputFirst.getText().toString());
        hasSize(otp.binding.inputFirst);
        // backspace on the code field drops its last digit and clears that box
        otp.binding.inputSeventh.setText("12");
        otp.binding.inputSeventh.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_DEL));
        assertEquals("1", otp.binding.inputSeventh.getText().toString());
        assertEquals("", otp.binding.inputSecond.getText().toString());
        otp.binding.inputSeventh.setText("123456");
        h.settle();
        JSONObject confirmed = h.sent("confirmChangeEmail").get(0);
        assertEquals("ADD_EMAIL", confirmed.optString("actionCode"));
        assertEquals("OTP-77", confirmed.optString("otpId"));
        assertEquals("123456", confirmed.optString("otp"));
        assertTrue(dialog(main).contains(main.getString(R.string.manage_email_add_email_success)));
        confirmDialog(main);
        h.settle();
        assertEquals(2, h.sent("getListUserEmail").size());

        // tapping the unverified address's row asks to verify it
        for (int i = 0; i < emails.binding.rvList.getChildCount(); i++) {
            View row = emails.binding.rvList.getChildAt(i);
            if (JobHarness.texts(row).contains("an2@mail.vn")) {
                View words = ((EmailListItemBinding) DataBindingUtil.getBinding(row)).container;
                hasSize(words);
                tap(words);
            }
        }
        assertEquals("an2@mail.vn", h.sent("verifyEmail").get(0).optString("email"));
    }

    @Test
    public void softOtpFromSettingsResendTheActivationCodeOrCancel() {
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"N\"}");
        h.answer("getActivationCode", "{\"code\":\"0\",\"otpId\":\"OTP-88\"}");
        h.answer("getSoftOtpStatus", "{\"code\":\"0\",\"softOtpStatus\":\"1\"}");
        MainActivity main = loggedInMain();
        main.openFragmentByCode("-5");
        h.settle();
        SettingFragment settings = (SettingFragment) JobHarness.shown(main, R.id.home_group_container);
        clickRow(settings.getView().findViewById(R.id.rv_settings), "Soft OTP");
        h.settle();
        SubSettingFragment level = (SubSettingFragment) JobHarness.shown(main, R.id.fl_native);

        clickRow(level.getView().findViewById(R.id.rv_settings), "Resend activation code");
        h.settle();
        assertEquals(1, h.sent("getActivationCode").size());
        Intent otpScreen = shadowOf(main).getNextStartedActivity();
        assertEquals(GeneralConfirmOtpActivity.class.getName(), otpScreen.getComponent().getClassName());
        assertEquals("OTP-88", otpScreen.getStringExtra("trans_id"));
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "654321"));
        h.settle();
        JSONObject confirmed = h.sent("confirmGetActivationCode").get(0);
        assertEquals("OTP-88", confirmed.optString("otpId"));
        assertEquals("654321", confirmed.optString("otp"));
        assertTrue(dialog(main).contains(main.getString(R.string.soft_otp_resend_activate)));
        confirmDialog(main);

        clickRow(level.getView().findViewById(R.id.rv_settings), "Cancel Soft OTP");
        h.settle();
        assertEquals(1, h.sent("getSoftOtpStatus").size());
        Fragment cancel = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(cancel), cancel instanceof SoftOtpFragment);
        assertEquals("1", cancel.getArguments().getString("type"));
    }

    @Test
    public void servicePackageItemOnlyShowsTheUpgradeNotice() {
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"N\"}");
        MainActivity main = loggedInMain();
        main.openFragmentByCode("-5");
        h.settle();
        SettingFragment settings = (SettingFragment) JobHarness.shown(main, R.id.home_group_container);
        clickRow(settings.getView().findViewById(R.id.rv_settings), "Service package");
        h.settle();
        assertTrue(dialog(main).contains(main.getString(R.string.common_service_upgraded)));
        assertEquals(null, JobHarness.shown(main, R.id.fl_native));
    }
}
