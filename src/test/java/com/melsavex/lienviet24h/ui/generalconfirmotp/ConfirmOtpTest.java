package com.melsavex.lienviet24h.ui.generalconfirmotp;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.test.platform.app.InstrumentationRegistry;

import com.fenrerex.nl.xservices.plugins.OTPPlugin;
import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Confirming a transaction with an SMS OTP, opened as the web part opens it through the OTP plugin,
 * with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmOtpTest {

    private JobHarness h;
    private final List<Activity> started = new ArrayList<>();
    private final List<String> replies = new ArrayList<>();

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
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /** The web part asks for an OTP (OTPPlugin.openOTP); the plugin's replies are collected. */
    GeneralConfirmOtpActivity openOtp(String otpStatus) throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        started.add(main);
        CallbackContext callback = new CallbackContext("otp", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
                replies.add(result.getMessage());
            }
        };
        new OTPPlugin().execute("openOTP", new JSONArray("[{\"transId\":\"T9\",\"otpStatus\":\"" + otpStatus + "\"}]"), callback);
        settle();
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        started.add(otp);
        return otp;
    }

    static void confirmDialog(BaseActivity activity) {
        activity.getAlertFragment().getDialog().findViewById(R.id.btn_ok).performClick();
    }

    static String alert(BaseActivity activity) {
        return activity.getAlertFragment() == null || activity.getAlertFragment().getDialog() == null ? ""
                : JobHarness.texts(activity.getAlertFragment().getDialog().getWindow().getDecorView());
    }

    @Test
    public void confirmWithSmsOtp() throws Exception {
        h.answer("sendOTPManual", "{\"code\":\"0\",\"otpId\":\"T9\"}");
        GeneralConfirmOtpActivity otp = openOtp("1");

        // the screen says what to type; the code is typed into a field that draws nothing and lies on the six boxes that show it
        assertTrue(JobHarness.texts(otp.getWindow().getDecorView()).contains(otp.getString(R.string.confirm_third_pay_otp_desc)));
        android.widget.EditText hidden = otp.binding.inputSeven;
        assertTrue(hidden.isFocused());
        com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.hiddenBehind(hidden, otp.findViewById(R.id.ll_otp_code));
        hidden.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_4));
        assertEquals("4", otp.binding.inputOne.getText().toString());

        // resend
        otp.binding.leftButton.performClick();
        settle();
        assertEquals("T9", h.sent("sendOTPManual").get(0).optString("otpId"));

        // the SMS User Consent answer fills the code and sends it on
        otp.onActivityResult(2, Activity.RESULT_OK, new Intent().putExtra(SmsRetriever.EXTRA_SMS_MESSAGE, "Ma OTP cua giao dich la 482913"));
        settle();
        assertEquals("482913", otp.binding.inputSeven.getText().toString());
        assertEquals("3", otp.binding.inputSix.getText().toString());
        assertEquals(JSONObject.quote("482913"), replies.get(0));

        // cancel: back, confirm, the transaction is cancelled at the back end
        otp.onBackPressed();
        settle();
        confirmDialog(otp);
        settle();
        assertEquals("T9", h.sent("cancelTransactionByUser").get(0).optJSONObject("header").optString("transId"));
        assertTrue(alert(otp).contains(otp.getString(R.string.common_trans_cancelled_success, "T9")));
    }

    /** An OTP left until the timer runs out cancels the transaction and says it expired. */
    @Test
    public void expiredOtpCancelsTransaction() throws Exception {
        GeneralConfirmOtpActivity otp = openOtp("1");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(AppConfig.otpTimeoutMs + 2000));
        settle();
        assertEquals("T9", h.sent("cancelTransactionByUser").get(0).optJSONObject("header").optString("transId"));
        assertTrue(alert(otp).contains(otp.getString(R.string.login_otp_time_out)));
        assertTrue(replies.isEmpty());
    }

    /** Password confirmation (status 4) checks the password before sending it; resending stops after the fourth time. */
    @Test
    public void passwordAndResendRules() throws Exception {
        GeneralConfirmOtpActivity otp = openOtp("4");
        otp.binding.clearableInput.setText("");
        otp.binding.primaryButton.performClick();
        settle();
        assertTrue(alert(otp).contains(otp.getString(R.string.RegOcr_NoPass)));
        otp.binding.clearableInput.setText("12345");
        otp.binding.primaryButton.performClick();
        settle();
        assertTrue(alert(otp).contains(otp.getString(R.string.RegOcr_MinPass)));
        assertTrue(replies.isEmpty());

        h.answer("sendOTPManual", "{\"code\":\"0\",\"otpId\":\"T9\"}");
        for (int i = 0; i < 5; i++) {
            otp.binding.leftButton.performClick();
            settle();
        }
        assertEquals(4, h.sent("sendOTPManual").size());
        assertTrue(alert(otp).contains(otp.getString(R.string.thong_bao_resend_otp_4)));
    }
}
