package com.melsavex.lienviet24h.registration;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.ViewGroup;
import android.widget.CheckBox;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.h.E.registersuccess.RegisterSuccessFragment;
import com.melsavex.lienviet24h.h.E.registersuccess.guide.GuideFragment;
import com.melsavex.lienviet24h.ui.confirmotpcode.ConfirmOtpCodeActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import app.model.AccountResponse;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Registering a wallet account from the home screen's greeting, with the back end
 * answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class RegistrationTest {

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

    /** The registration form as the home screen's greeting opens it on a first start ("register now"). */
    static RegistrationFragment openForm(JobHarness h, MainActivity main) throws Exception {
        DepositTest.confirmMessage();
        h.settle();
        // a frame passes, in which the form's bindings attach
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100));
        return (RegistrationFragment) JobHarness.shown(main, R.id.fl_native);
    }

    static void fill(RegistrationFragment form, String phone, String name, String password, String confirm) {
        form.binding.phoneInput.setText(phone);
        form.binding.fullNameInput.setText(name);
        form.binding.passwordInput.setText(password);
        form.binding.confirmInput.setText(confirm);
        ((CheckBox) ((ViewGroup) form.getView()).getChildAt(6)).setChecked(true);
    }

    @Test
    public void registerNewWalletAccount() throws Exception {
        h.answer("createCustomer", "{\"code\":\"0\",\"otpId\":\"O1\",\"refId\":\"R1\"}");
        h.answer("confirmCreateCustomer", "{\"code\":\"0\",\"userName\":\"0912345678\"}");
        h.answer("secureLogin", "{\"code\":\"0\",\"deviceState\":1,\"message\":\"0912345678\",\"user\":{\"userName\":\"0912345678\","
                + "\"userId\":\"0912345678\",\"fullName\":\"NGUYEN VAN A\"}}");
        MainActivity main = h.launch(MainActivity.class);
        RegistrationFragment form = openForm(h, main);
        fill(form, "0912345678", "Nguyen Van A", "Lv@24h#Pass9", "Lv@24h#Pass9");
        // both passwords typed are hidden
        assertTrue(form.binding.passwordInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(form.binding.confirmInput.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        DepositTest.click(DepositTest.button(form.getView(), main.getString(R.string.common_register)));
        DepositTest.await(h, () -> !h.sent("createCustomer").isEmpty());
        assertEquals("0912345678", h.sent("validateRegMobilePhone").get(0).getString("mobilePhone"));
        JSONObject create = h.sent("createCustomer").get(0);
        assertEquals("0912345678", create.getString("mobilePhone"));
        assertEquals("Nguyen Van A", create.getString("customerName"));
        ConfirmOtpCodeActivity otp = (ConfirmOtpCodeActivity) h.follow(main);
        assertTrue(JobHarness.texts(otp.binding.toolbar).contains(main.getString(R.string.confirm_register_title)));
        // the screen says what to type; the code is typed into a field that draws nothing and lies on the six boxes that show it
        assertTrue(JobHarness.texts(otp.getWindow().getDecorView()).contains(main.getString(R.string.manage_email_input_authenticated)));
        assertTrue(otp.binding.codeInput7.isFocused());
        com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.hiddenBehind(otp.binding.codeInput7, otp.binding.codeContainer);
        otp.binding.codeInput7.dispatchKeyEvent(new android.view.KeyEvent(android.view.KeyEvent.ACTION_DOWN, android.view.KeyEvent.KEYCODE_1));
        assertEquals("1", otp.binding.codeInput1.getText().toString());
        // the toolbar's back asks before leaving, as the Hủy button does; Hủy in the question stays
        android.view.View back = otp.findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        DepositTest.click(back);
        h.settle();
        assertEquals(main.getString(R.string.confirm_register_confirm_cancel), DepositTest.alert());
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        DepositTest.click(dialogs.get(dialogs.size() - 1).findViewById(R.id.btn_cancel));
        assertFalse(otp.isFinishing());
        otp.binding.codeInput7.setText("123456");
        DepositTest.await(h, () -> !h.sent("secureLogin").isEmpty());
        JSONObject confirm = h.sent("confirmCreateCustomer").get(0);
        assertEquals("123456", confirm.getString("otp"));
        assertEquals("O1", confirm.getString("otpId"));
        assertEquals("R1", confirm.getString("refId"));
        assertEquals("0912345678", h.sent("secureLogin").get(0).getJSONObject("header").getString("userName"));
        RegisterSuccessFragment done = (RegisterSuccessFragment) JobHarness.shown(main, R.id.fl_native);
        String shown = JobHarness.texts(done.getView());
        assertTrue(shown, shown.contains(main.getString(R.string.register_success_title)) && shown.contains("0912345678"));

        // Invite a friend by phone, then continue to the next-step guide.
        h.answer("addUserInvite", "{\"code\":\"0\"}");
        done.binding.input.setText("0987654321");
        DepositTest.click(done.binding.container);
        h.settle();
        assertEquals("0987654321", h.sent("addUserInvite").get(0).getString("userMobile"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof GuideFragment);
    }
}
