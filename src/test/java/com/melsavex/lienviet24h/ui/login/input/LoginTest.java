package com.melsavex.lienviet24h.ui.login.input;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.binding.LoginInputBinding;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.unlockaccount.UnLockAccountActivity;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.model.AccountResponse;
import app.util.CryptoUtils;
import app.util.SharedPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Logging in from the host's login request, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        MFPApplication.accountResponse = new AccountResponse();
        MFPApplication.onLoggedOut();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    public static final String USER = "{\"code\":\"0\",\"deviceState\":1,\"user\":{\"userName\":\"user01\",\"userId\":\"U1\","
            + "\"custId\":\"C1\",\"fullName\":\"NGUYEN VAN A\"},\"session\":{\"sessionId\":\"S1\"}}";

    /** The login screen as the drawer header's login button opens it. */
    static LoginActivity openLogin(JobHarness h) throws Exception {
        return openLogin(h, h.launch(MainActivity.class));
    }

    public static LoginActivity openLogin(JobHarness h, MainActivity main) throws Exception {
        DepositTest.click(((com.melsavex.lienviet24h.binding.MainActivityBinding) main.binding).headerLayout.headerButton);
        return (LoginActivity) h.follow(main);
    }

    /** The request sent under this code; the login request is built off the main thread (key generation). */
    public static JSONObject awaitSent(JobHarness h, String code) throws InterruptedException {
        long end = System.currentTimeMillis() + 15_000;
        while (h.sent(code).isEmpty() && System.currentTimeMillis() < end) {
            h.settle();
            Thread.sleep(50);
        }
        h.settle();
        return h.sent(code).get(0);
    }

    @Test
    public void logInWithUserNameAndPassword() throws Exception {
        h.answer("secureLogin", USER);
        LoginActivity login = openLogin(h);
        logIn(login, "user01", "secret12");
        JSONObject sent = awaitSent(h, "secureLogin");
        assertEquals("user01", sent.getJSONObject("header").getString("userName"));
        assertEquals("SECURE_LOGIN_USER", sent.getJSONObject("header").getString("productCode"));
        assertFalse(sent.getString("userPwd").isEmpty() || sent.getString("userPwd").equals("secret12"));
        assertEquals("user01", MFPApplication.getAccountResponse().getUserInfo().getUserName());
        assertTrue(login.isFinishing());
    }
    /** Types the credentials on the login screen and taps log in. */
    public static void logIn(LoginActivity login, String user, String password) {
        LoginInputBinding b = (LoginInputBinding) login.binding;
        b.editOne.setText(user);
        b.editThree.setText(password);
        DepositTest.click(b.titleText);
    }

    @Test
    public void logInWithFingerprint() throws Exception {
        android.content.Context app = RuntimeEnvironment.getApplication();
        ((org.robolectric.shadows.ShadowBiometricManager) org.robolectric.shadow.api.Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        SharedPrefs.putStringPref(app, "pref_savedUsername", "user01");
        SharedPrefs.putStringPref(app, "pref_savedCustname", "NGUYEN VAN A");
        SharedPrefs.putStringPref(app, CryptoUtils.sha1Hex("userInfo2"), "c3RvcmVk");
        SharedPrefs.putStringPref(app, "currentUser", "user01");
        h.answer("secureLogin", USER);
        LoginActivity login = openLogin(h);
        h.settle();
        // The sensor is a stand-in: the screen's authentication callback is handed the stored
        // credential the prompt would decrypt.
        new ApiCallback(login.viewModel).onSuccess(new JSONObject("{\"username\":\"user01\",\"token\":\"K1|MDEyMzQ1Njc4OWFiY2RlZg==\"}"));
        JSONObject sent = awaitSent(h, "secureLogin");
        assertEquals("user01", sent.getJSONObject("header").getString("userName"));
        assertEquals("FG", sent.getString("biologyMethod"));
        assertFalse(sent.getString("token").isEmpty() || sent.getString("token").contains("|"));
        assertEquals("user01", MFPApplication.getAccountResponse().getUserInfo().getUserName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void authoriseThisDeviceWithOtp() throws Exception {
        h.answer("secureLogin", "{\"code\":\"0\",\"deviceState\":2,\"otpId\":\"D1\",\"otpMessage\":\"OTP sent\"}");
        h.answer("addDevice", USER);
        LoginActivity login = openLogin(h);
        logIn(login, "user01", "secret12");
        awaitSent(h, "secureLogin");
        Intent otp = shadowOf(login).getNextStartedActivity();
        assertEquals(GeneralConfirmOtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("D1", otp.getStringExtra("trans_id"));
        assertEquals(2, otp.getIntExtra("device_state", 0));
        assertFalse(login.isFinishing());
        LocalBroadcastHelper.getInstance(login).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "654321"));
        JSONObject add = awaitSent(h, "addDevice");
        assertEquals("654321", add.getString("otp"));
        assertEquals("D1", add.getString("otpId"));
        assertEquals("U1", MFPApplication.getAccountResponse().getUserInfo().getUserId());
        assertTrue(login.isFinishing());
    }

    @Test
    public void unlockLockedAccountWithCode() throws Exception {
        h.answer("secureLogin", "{\"code\":\"ESM-2036\",\"message\":\"Locked\",\"custLockVerifyKey\":\"K1\"}");
        h.answer("unlockCustomerByEndUser", USER);
        // A locked account (ESM-2036): the login screen opens the unlock screen with the lock key
        LoginActivity login = openLogin(h);
        logIn(login, "user01", "secret12");
        awaitSent(h, "secureLogin");
        UnLockAccountActivity unlock = (UnLockAccountActivity) h.follow(login);
        // Forgot password there: a screen that dials the hotline and closes back to the code
        DepositTest.click(control(unlock.getWindow().getDecorView(), unlock.getString(R.string.login_forgot_pass)));
        Activity help = h.follow(unlock);
        DepositTest.click(control(help.getWindow().getDecorView(), help.getString(R.string.forgot_password_by_hotline)));
        assertEquals(Intent.ACTION_DIAL, shadowOf(help).getNextStartedActivity().getAction());
        DepositTest.click(control(help.getWindow().getDecorView(), help.getString(R.string.common_close)));
        assertTrue(help.isFinishing());
        unlock.binding.edtCode.setText("123456");
        JSONObject sent = awaitSent(h, "unlockCustomerByEndUser");
        assertEquals("123456", sent.getString("password"));
        assertEquals("K1", sent.getString("verifyKey"));
        assertEquals(Activity.RESULT_OK, shadowOf(unlock).getResultCode());
        assertTrue(unlock.isFinishing());
    }

    /** The input checks, in order, stop the login before anything is sent; a wrong password's message is shown. */
    @Test
    public void inputChecksAndWrongPassword() throws Exception {
        LoginActivity login = openLogin(h);
        logIn(login, "", "secret12");
        h.settle();
        assertEquals(login.getString(R.string.login_acc_empty), DepositTest.alert());
        logIn(login, "user01", "");
        h.settle();
        assertEquals(login.getString(R.string.login_pass_empty), DepositTest.alert());
        logIn(login, "user01", "12345");
        h.settle();
        assertEquals(login.getString(R.string.login_pass_short), DepositTest.alert());
        assertTrue(h.sent("secureLogin").isEmpty());

        // A wrong password (ESM-1004) is told by the login screen's own message
        h.answer("secureLogin", "{\"code\":\"ESM-1004\",\"message\":\"Wrong password\"}");
        logIn(login, "user01", "secret12");
        awaitSent(h, "secureLogin");
        assertEquals(login.getString(R.string.login_input_failed), DepositTest.alert());
        assertFalse(login.isFinishing());
        assertEquals(null, MFPApplication.getAccountResponse().getUserInfo());

        // The fingerprint icon, beside its words, says fingerprint login is not turned on in the app
        android.view.View finger = ((LoginInputBinding) login.binding).imageFour;
        assertTrue(finger.getWidth() > 0 && finger.getHeight() > 0);
        DepositTest.click(finger);
        h.settle();
        assertEquals(login.getString(R.string.UserAuthen_not_enable_fingerprint_in_app), DepositTest.alert());

        // The password typed is hidden; the eye beside it shows it on the first tap
        LoginInputBinding b = (LoginInputBinding) login.binding;
        assertTrue(b.editThree.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(b.iocnView.getWidth() > 0 && b.iocnView.getHeight() > 0);
        DepositTest.click(b.iocnView);
        assertFalse(b.editThree.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
    }

    /** The control a user taps for these words (their view or the nearest one holding them that listens), checked to have a size. */
    public static android.view.View control(android.view.View root, String words) {
        for (android.widget.TextView text : JobHarness.views(root, android.widget.TextView.class)) {
            for (android.view.View v = text; words.contentEquals(text.getText()) && text.isShown() && v != null;
                    v = v.getParent() instanceof android.view.View ? (android.view.View) v.getParent() : null) {
                if (v.hasOnClickListeners()) {
                    assertTrue(words, v.getWidth() > 0 && v.getHeight() > 0);
                    return v;
                }
            }
        }
        throw new AssertionError("no control reads " + words);
    }
}
