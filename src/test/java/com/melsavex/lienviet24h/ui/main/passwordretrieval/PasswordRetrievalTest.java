package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Bundle;
import android.text.method.PasswordTransformationMethod;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.success.PasswordRetrievalSuccessFragment;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Password recovery with the fingerprint token. No screen of the program opens it, so it is
 * placed on the host as a navigator would.
 */
@RunWith(RobolectricTestRunner.class)
public class PasswordRetrievalTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    @Test
    public void recoverPasswordWithFingerprintToken() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode("SET_PASS_RETRIEVAL");
        item.setUiType("UISetup_PasswordRetrieval");
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        PasswordRetrievalFragment screen = (PasswordRetrievalFragment) JobHarness.shown(main, R.id.fl_native);
        screen.binding.passwordInput.setText("Tk#7391xq");
        screen.binding.confirmInput.setText("Tk#7391xq");
        // both passwords typed are hidden
        assertTrue(screen.binding.passwordInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        assertTrue(screen.binding.confirmInput.getTransformationMethod() instanceof PasswordTransformationMethod);
        JobHarness.tap(screen.getView(), main.getString(R.string.common_confirm));
        h.settle();

        // The sensor is a stand-in: the callback the screen registers is handed the stored token.
        h.answer("initChangePasswordWithToken", "{\"code\":\"0\",\"refId\":\"REF-8\"}");
        new FingerprintAuthCallback(screen.viewModel).onSuccess(new JSONObject("{\"token\":\"K8|MDEyMzQ1Njc4OWFiY2RlZg==\"}"));
        h.settle();
        JSONObject init = h.sent("initChangePasswordWithToken").get(0);
        assertEquals("FG", init.optString("biologyMethod"));
        assertFalse(init.optString("newPassword").isEmpty() || init.optString("newPassword").equals("Tk#7391xq"));
        Intent otp = shadowOf(main).getNextStartedActivity();
        assertEquals(GeneralConfirmOtpActivity.class.getName(), otp.getComponent().getClassName());
        assertEquals("REF-8", otp.getStringExtra("trans_id"));

        h.answer("confirmChangePasswordWithToken", "{\"code\":\"0\"}");
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "112233"));
        h.settle();
        JSONObject confirm = h.sent("confirmChangePasswordWithToken").get(0);
        assertEquals("REF-8", confirm.optString("refId"));
        assertEquals("112233", confirm.optString("otp"));
        android.app.Activity done = h.follow(main);
        assertEquals(PasswordRetrievalSuccessFragment.class, done.getClass());
        // the toolbar's back leaves the success as its Tiếp tục does
        android.view.View back = done.findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        back.performClick();
        assertTrue(done.isFinishing());
    }
}
