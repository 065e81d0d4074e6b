package com.melsavex.lienviet24h.ui.main.changepass.form;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PasswordInputBinding;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;
import com.melsavex.lienviet24h.ui.login.input.LoginTest;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.util.SharedPrefs;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Changing the login password from the host's forced-change notice, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangePasswordTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    static ChangePasswordFragment openForced(JobHarness h, MainActivity main) {
        main.showChangePasswordRequired();
        h.settle();
        DepositTest.confirmMessage();
        h.settle();
        return (ChangePasswordFragment) JobHarness.shown(main, R.id.fl_native);
    }

    static void enter(ChangePasswordFragment form, String old, String password, String confirm) {
        PasswordInputBinding b = (PasswordInputBinding) form.binding;
        b.passwordInput.setText(old);
        b.newPasswordInput.setText(password);
        b.confirmPasswordInput.setText(confirm);
        DepositTest.click(b.buttonContainer);
    }

    @Test
    public void changeLoginPasswordWhenForced() throws Exception {
        h.answer("secureLogin", LoginTest.USER.replace("\"fullName\"", "\"needChangePass\":\"Y\",\"fullName\""));
        h.answer("changePassword", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        LoginActivity login = LoginTest.openLogin(h, main);
        LoginTest.logIn(login, "user01", "Old@Pass77");
        LoginTest.awaitSent(h, "secureLogin");
        assertTrue(login.isFinishing());
        // The login screen has closed: the home comes to the front again and prompts the change.
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnPause(main);
        androidx.test.platform.app.InstrumentationRegistry.getInstrumentation().callActivityOnResume(main);
        h.settle();
        assertEquals(main.getString(R.string.home_need_change_password), DepositTest.alert());
        DepositTest.confirmMessage();
        h.settle();
        ChangePasswordFragment form = (ChangePasswordFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(form.viewModel.formTypeObservable.get());
        assertTrue(JobHarness.texts(form.binding.toolbar).contains(main.getString(R.string.authentication_nanager_change_pass_title)));
        enter(form, "Old@Pass77", "Lv@24h#Pass9", "Lv@24h#Pass9");
        // the three passwords typed are hidden
        PasswordInputBinding b = (PasswordInputBinding) form.binding;
        for (android.widget.EditText field : new android.widget.EditText[] {b.passwordInput, b.newPasswordInput, b.confirmPasswordInput}) {
            assertTrue(field.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        }
        h.settle();
        JSONObject sent = h.sent("changePassword").get(0);
        assertNotEquals("Lv@24h#Pass9", sent.getString("newPassword"));
        assertNotEquals(sent.getString("oldPassword"), sent.getString("newPassword"));
        assertEquals("12", SharedPrefs.getStringPref(main, "pref_savedLength"));
        assertEquals(main.getString(R.string.authentication_nanager_change_pass_success), DepositTest.alert());
    }

    /** The new password's checks stop the change before anything is sent. */
    @Test
    public void newPasswordChecks() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ChangePasswordFragment form = openForced(h, main);
        enter(form, "Old@Pass77", "Ab1", "Ab1");
        h.settle();
        assertEquals(main.getString(R.string.RegOcr_MinPass), DepositTest.alert());
        enter(form, "Old@Pass77", "123456", "123456");
        h.settle();
        assertEquals(main.getString(R.string.RegOcr_NoteStrongPass), DepositTest.alert());
        enter(form, "Old@Pass77", "Lv@24h#Pass9", "Lv@24h#Pass8");
        h.settle();
        assertEquals(main.getString(R.string.authentication_nanager_change_pass_err), DepositTest.alert());
        assertTrue(h.sent("changePassword").isEmpty());
    }
}
