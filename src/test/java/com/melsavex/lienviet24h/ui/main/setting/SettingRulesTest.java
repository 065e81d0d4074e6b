package com.melsavex.lienviet24h.ui.main.setting;

import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.confirmDialog;
import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.dialog;
import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.find;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.SessionStore;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.email.confirm.ConfirmEmailFragment;
import com.melsavex.lienviet24h.ui.main.fragment.setting.unlock.UnlockSettingFragment;
import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailFragment;
import com.melsavex.lienviet24h.ui.main.setting.password.PasswordFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * The rules the settings jobs rest on: the settings PIN checks, the e-mail address checks and the
 * OTP failure branches.
 */
@RunWith(RobolectricTestRunner.class)
public class SettingRulesTest {

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getCustomerEditInfo", SettingJobsTest.PROFILE);
        main = h.launch(MainActivity.class);
        MFPApplication.onLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        MFPApplication.onLoggedOut();
    }

    private static void idle(long millis) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    @Test
    public void wrongUnlockPinShowsTheRetryDialogThatClearsTheField() {
        h.answer("updateSettingPassword", "{\"code\":\"ESM-1234\",\"message\":\"Wrong settings PIN\"}");
        UnlockSettingFragment unlock = new UnlockSettingFragment();
        main.goToFragment(R.id.fl_native, unlock, new Bundle());
        h.settle();
        EditText pin = unlock.getView().findViewById(R.id.hidden_input);
        pin.setText("1111");
        h.settle();
        assertEquals("1111", h.sent("updateSettingPassword").get(0).optString("presentPassword"));
        assertTrue(dialog(main).contains("Wrong settings PIN"));
        assertEquals(unlock, JobHarness.shown(main, R.id.fl_native));
        confirmDialog(main);
        assertEquals("", pin.getText().toString());
    }

    @Test
    public void settingsPinStepsNeedFourDigitsAndANewValue() {
        SessionStore.setToken("Y");
        PasswordFragment pin = new PasswordFragment();
        main.goToFragment(R.id.fl_native, pin, new Bundle());
        h.settle();
        idle(200);

        // Fewer than four digits: the step explains and stays.
        pin.binding.newPass.setText("12");
        pin.binding.newPass.onEditorAction(EditorInfo.IME_ACTION_DONE);
        assertTrue(dialog(main).contains(main.getString(R.string.setting_password_less_than_four_words)));
        confirmDialog(main);
        idle(200);

        // The new PIN equal to the current one is refused before anything is sent.
        pin.binding.newPass.setText("1234");
        idle(200);
        pin.binding.confirmPass.setText("1234");
        idle(200);
        pin.binding.oldPass.setText("1234");
        idle(200);
        assertTrue(dialog(main).contains(main.getString(R.string.setting_password_notify_duplicate)));
        assertEquals(0, h.sent("updateSettingPassword").size());
        confirmDialog(main);

        // A wrong current PIN answered by the back end brings its message.
        h.answer("updateSettingPassword", "{\"code\":\"WRONG_INPUT\",\"message\":\"Current PIN is wrong\"}");
        idle(200);
        pin.binding.confirmPass.setText("5678");
        idle(200);
        pin.binding.oldPass.setText("5678");
        h.settle();
        assertEquals(1, h.sent("updateSettingPassword").size());
        assertTrue(dialog(main).contains("Current PIN is wrong"));
    }

    @Test
    public void removingTheSettingsPinAsksAnOtpAndShowsAFailedOtpOnTheOtpScreen() {
        SessionStore.setToken("Y");
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"otpId\":\"OTP-5\"}");
        h.answer("confirmSettingPassword", "{\"code\":\"OTP_FAIL_INPUT\",\"message\":\"OTP is wrong\"}");
        PasswordFragment pin = new PasswordFragment();
        main.goToFragment(R.id.fl_native, pin, new Bundle());
        h.settle();
        idle(1500);
        JobHarness.tap(pin.getView(), main.getString(R.string.setting_password_off));
        confirmDialog(main);
        h.settle();
        assertEquals("DELETE_SETTING_PASS", h.sent("updateSettingPassword").get(0).optString("actionCode"));
        Intent otpScreen = shadowOf(main).getNextStartedActivity();
        assertEquals("OTP-5", otpScreen.getStringExtra("trans_id"));

        String[] shown = new String[1];
        LocalBroadcastHelper.getInstance(main).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                shown[0] = intent.getStringExtra("item");
            }
        }, new android.content.IntentFilter("notify-otp-show-message"));
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "000000"));
        h.settle();
        assertEquals("OTP-5", h.sent("confirmSettingPassword").get(0).optString("otpId"));
        assertEquals("000000", h.sent("confirmSettingPassword").get(0).optString("otp"));
        assertEquals("OTP is wrong", shown[0]);
        assertEquals("Y", SessionStore.getToken());
    }

    @Test
    public void newEmailAddressMustBeGivenAndWellFormed() {
        AddEmailFragment add = new AddEmailFragment();
        main.goToFragment(R.id.fl_native, add, new Bundle());
        h.settle();
        Button submit = find(add.getView(), Button.class);

        idle(1500);
        submit.performClick();
        assertTrue(dialog(main).contains(main.getString(R.string.manage_email_verify_email_error_null)));
        confirmDialog(main);

        add.binding.searchInput.setText("binh.mail.vn");
        idle(1500);
        submit.performClick();
        assertTrue(dialog(main).contains(main.getString(R.string.manage_email_verify_email_error_invalid_format)));
        assertEquals(0, h.sent("manageEmail").size());
    }

    @Test
    public void wrongEmailOtpOffersARetryAndTooManyTriesDoNot() {
        h.answer("confirmChangeEmail", "{\"code\":\"OTP_FAIL_INPUT\",\"message\":\"OTP is wrong\"}");
        ConfirmEmailFragment otp = ConfirmEmailFragment.newInstance("ADD_EMAIL", "binh@mail.vn", "OTP-9");
        main.goToFragment(R.id.fl_native, otp, new Bundle());
        h.settle();
        otp.binding.inputSeventh.setText("111111");
        h.settle();
        assertTrue(dialog(main).contains("OTP is wrong"));
        assertTrue(dialog(main).contains(main.getString(R.string.common_retry)));
        confirmDialog(main);
        assertEquals("", otp.binding.inputSeventh.getText().toString());

        h.answer("confirmChangeEmail", "{\"code\":\"OTP_FAIL_OVER_INPUT\",\"message\":\"Too many tries\"}");
        otp.binding.inputSeventh.setText("222222");
        h.settle();
        assertEquals(2, h.sent("confirmChangeEmail").size());
        assertTrue(dialog(main).contains("Too many tries"));
        assertTrue(!dialog(main).contains(main.getString(R.string.common_retry)));
    }
}
