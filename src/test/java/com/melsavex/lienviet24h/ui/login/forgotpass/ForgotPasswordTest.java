package com.melsavex.lienviet24h.ui.login.forgotpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ForgotPassBinding5;
import com.melsavex.lienviet24h.deposit.DepositTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

/**
 * Forgot password (part P03) from the screen the login screen opens, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        DepositTest.isolate();
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    static ForgotPasswordActivity open(JobHarness h) {
        return h.launch(ForgotPasswordActivity.class);
    }

    static void submitPhone(ForgotPasswordActivity screen, String phone) {
        ForgotPassBinding5 b = (ForgotPassBinding5) screen.binding;
        b.edtPhone.setText(phone);
        DepositTest.click(b.btnCancel);
    }

    // 03.6
    @Test
    public void handResetOverToCompanionApp() throws Exception {
        PackageInfo companion = new PackageInfo();
        companion.packageName = "com.product.FenreRex";
        companion.versionName = "9.1.0";
        ShadowPackageManager packages = shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        packages.installPackage(companion);
        ComponentName launcher = new ComponentName("com.product.FenreRex", "com.product.FenreRex.Main");
        packages.addActivityIfNotPresent(launcher);
        IntentFilter main = new IntentFilter(Intent.ACTION_MAIN);
        main.addCategory(Intent.CATEGORY_LAUNCHER);
        packages.addIntentFilterForActivity(launcher, main);
        h.answer("checkForgetPassword", "{\"code\":\"0\",\"status\":\"Y\"}");
        ForgotPasswordActivity screen = open(h);
        submitPhone(screen, "0912345678");
        h.settle();
        assertEquals("0912345678", h.sent("checkForgetPassword").get(0).getJSONObject("header").getString("userName"));
        Intent handOver = shadowOf(screen).getNextStartedActivity();
        assertEquals("com.melsavex.lienviet24h.reset", handOver.getAction());
        assertEquals("com.product.FenreRex", handOver.getComponent().getPackageName());
    }

    /** A phone of another length is refused before anything is sent; a status other than Y offers the hotline. */
    @Test
    public void phoneCheckRules() throws Exception {
        ForgotPasswordActivity screen = open(h);
        submitPhone(screen, "091234567");
        h.settle();
        assertEquals(screen.getString(R.string.forgot_password_phone_invalidate), DepositTest.alert());
        assertTrue(h.sent("checkForgetPassword").isEmpty());

        h.answer("checkForgetPassword", "{\"code\":\"0\",\"status\":\"N\",\"message\":\"Vui long goi tong dai\"}");
        submitPhone(screen, "0912345678");
        h.settle();
        assertEquals("Vui long goi tong dai", DepositTest.alert());
        assertNull(shadowOf(screen).getNextStartedActivity());
    }
}
