package com.melsavex.lienviet24h.ui.login.forgotpass;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageInfo;
import android.graphics.Bitmap;
import android.os.Looper;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry;
import androidx.test.runner.lifecycle.Stage;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ForgotPassActivityBinding;
import com.melsavex.lienviet24h.binding.LoginInputBinding;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;
import com.melsavex.lienviet24h.ui.login.input.LoginTest;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.login.forgotpass.confirmimage.ConfirmImageFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceverify.FaceVerifyFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.faceverify.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.login.forgotpass.imagedetect.ImageDetectFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.ocrguide.OcrGuideFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.setnewpass.SetNewPassFragment;
import com.melsavex.lienviet24h.ui.login.forgotpass.success.SetNewPassSuccessFragment;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONObject;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPackageManager;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Forgot password from the screen the login screen opens, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class ForgotPasswordTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** The screen as the login screen's forgot-password button (its toolbar's right button) opens it. */
    static ForgotPasswordActivity open(JobHarness h) throws Exception {
        LoginActivity login = LoginTest.openLogin(h, h.launch(MainActivity.class));
        DepositTest.click(((LoginInputBinding) login.binding).toolbar.findViewById(R.id.fl_close));
        return (ForgotPasswordActivity) h.follow(login);
    }

    static void submitPhone(ForgotPasswordActivity screen, String phone) {
        ForgotPassActivityBinding b = (ForgotPassActivityBinding) screen.binding;
        b.edtPhone.setText(phone);
        DepositTest.click(b.btnCancel);
    }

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
        assertEquals("0912345678", handOver.getStringExtra("item"));
    }

    @Test
    public void resetByIdCardAndFaceThenNewPasswordWithOtp() throws Exception {
        h.answer("checkForgetPassword", "{\"code\":\"0\",\"nextAction\":\"EKYC_VERIFY\"}");
        h.answer("resetPassByFace_Init", "{\"code\":\"0\",\"ekycId\":\"EK-5\",\"vendorCode\":\"VN\","
                + "\"levelCompress\":80,\"actionFace\":\"Y\",\"liveness\":\"Y\",\"videoUrl\":\"https://video.example/face\"}");
        ForgotPasswordActivity screen = open(h);
        ForgotPassActivityBinding b = (ForgotPassActivityBinding) screen.binding;
        b.edtEmail.setText("0912345678");
        DepositTest.click(b.btnSubmit);
        h.settle();
        JSONObject check = h.sent("checkForgetPassword").get(0).getJSONObject("header");
        assertEquals("0912345678", check.getString("userName"));
        assertEquals("CHECK_RESET_PASS_BY_FACE", check.getString("actionCode"));
        assertEquals("EKYC_VERIFY", h.sent("resetPassByFace_Init").get(0).optString("actionResetPass"));
        OcrGuideFragment guide = (OcrGuideFragment) JobHarness.shown(screen, R.id.fl_forgot_pass);
        // the continue control at the bottom of the guide
        DepositTest.click(guide.getView().findViewById(R.id.ocr_guide_forgot_pass_frame_1));
        h.settle();

        // The camera stand-in takes no picture: each card side is handed to the confirm screen as
        // the capture screen hands it, and confirmed there.
        h.answer("resetPassByEKYC_VerifyOCR", "{\"code\":\"0\"}");
        confirmCard(screen, "front");
        confirmCard(screen, "back");
        List<JSONObject> ocr = h.sent("resetPassByEKYC_VerifyOCR");
        assertEquals(2, ocr.size());
        assertEquals("EK-5", ocr.get(0).optString("ekycId"));
        assertEquals("0912345678", ocr.get(1).getJSONObject("header").getString("userName"));
        assertTrue(ocr.get(1).optJSONObject("image").optString("base64").length() > 0);
        FaceGuideFragment faceGuide = (FaceGuideFragment) JobHarness.shown(screen, R.id.fl_forgot_pass);

        // Face liveness: the detector's camera is a stand-in, so it is handed the frames it collects.
        DepositTest.click(faceGuide.getView().findViewById(R.id.fl_container));
        h.settle();
        FaceVerifyFragment face = (FaceVerifyFragment) JobHarness.shown(screen, R.id.fl_forgot_pass);
        h.answer("resetPassByFace_VerifyFace", "{\"code\":\"0\"}");
        ArrayList<NamedBitmap> frames = new ArrayList<>();
        frames.add(new NamedBitmap("portrait", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        ((FaceVerifyPresenter) face.viewModel).verifyFace(frames);
        h.settle();
        JSONObject verify = h.sent("resetPassByFace_VerifyFace").get(0);
        assertEquals("0912345678", verify.getJSONObject("header").getString("userName"));
        assertEquals(1, verify.getJSONArray("images").length());

        SetNewPassFragment setPass = (SetNewPassFragment) JobHarness.shown(screen, R.id.fl_forgot_pass);
        assertTrue(JobHarness.texts(setPass.binding.toolbar).contains(screen.getString(R.string.forgot_password_ekyc_setup_new_pass)));
        h.answer("resetPassByFace_VerifyPassword", "{\"code\":\"0\",\"refId\":\"REF-5\"}");
        setPass.binding.edtNewPass.setText("Tk#7391xq");
        setPass.binding.edtRePass.setText("Tk#7391xq");
        // both passwords typed are hidden
        assertTrue(setPass.binding.edtNewPass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        assertTrue(setPass.binding.edtRePass.getTransformationMethod() instanceof android.text.method.PasswordTransformationMethod);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        // the confirm button under the two fields
        ((ViewGroup) setPass.binding.getRoot()).getChildAt(3).performClick();
        h.settle();
        JSONObject pass = h.sent("resetPassByFace_VerifyPassword").get(0);
        assertTrue(pass.optString("newPassword").length() > 0);
        assertEquals("EKYC_VERIFY", pass.optString("actionResetPass"));
        Intent otp = shadowOf(screen).getNextStartedActivity();
        assertEquals("REF-5", otp.getExtras().getString("trans_id"));

        h.answer("resetPassByFace_ConfirmOTP", "{\"code\":\"0\"}");
        LocalBroadcastHelper.getInstance(screen).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "246810"));
        h.settle();
        JSONObject confirm = h.sent("resetPassByFace_ConfirmOTP").get(0);
        assertEquals("REF-5", confirm.optString("refId"));
        assertEquals("246810", confirm.optString("otp"));
        Fragment done = JobHarness.shown(screen, R.id.fl_forgot_pass);
        assertTrue(String.valueOf(done), done instanceof SetNewPassSuccessFragment);
        // its one control closes the screen, back to the login
        DepositTest.click(LoginTest.control(done.getView(), screen.getString(R.string.common_close_back)));
        h.settle();
        assertEquals(android.app.Activity.RESULT_OK, shadowOf(screen).getResultCode());
        assertTrue(screen.isFinishing());
    }

    /** A turn of the device on the new-password step: the rebuilt screen starts over from its sections. */
    @Test
    public void aRebuiltScreenStartsOverFromItsSections() throws Exception {
        h.answer("checkForgetPassword", "{\"code\":\"0\",\"nextAction\":\"FACE_VERIFY\"}");
        h.answer("resetPassByFace_Init", "{\"code\":\"0\",\"ekycId\":\"EK-5\",\"actionFace\":\"Y\",\"liveness\":\"Y\"}");
        h.answer("resetPassByFace_VerifyFace", "{\"code\":\"0\"}");
        ForgotPasswordActivity screen = open(h);
        ((ForgotPassActivityBinding) screen.binding).edtEmail.setText("0912345678");
        DepositTest.click(((ForgotPassActivityBinding) screen.binding).btnSubmit);
        h.settle();
        DepositTest.click(JobHarness.shown(screen, R.id.fl_forgot_pass).getView().findViewById(R.id.fl_container));
        h.settle();
        ArrayList<NamedBitmap> frames = new ArrayList<>();
        frames.add(new NamedBitmap("portrait", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        ((FaceVerifyPresenter) ((FaceVerifyFragment) JobHarness.shown(screen, R.id.fl_forgot_pass)).viewModel).verifyFace(frames);
        h.settle();
        assertTrue(JobHarness.shown(screen, R.id.fl_forgot_pass) instanceof SetNewPassFragment);
        screen.recreate();
        h.settle();
        ForgotPasswordActivity rebuilt = (ForgotPasswordActivity) ActivityLifecycleMonitorRegistry.getInstance()
                .getActivitiesInStage(Stage.RESUMED).stream().filter(a -> a instanceof ForgotPasswordActivity).findFirst().get();
        assertTrue(rebuilt != screen && rebuilt.getSupportFragmentManager().getFragments().isEmpty());
        ((ForgotPassActivityBinding) rebuilt.binding).edtEmail.setText("0912345678");
        DepositTest.click(((ForgotPassActivityBinding) rebuilt.binding).btnSubmit);
        h.settle();
        assertTrue(JobHarness.shown(rebuilt, R.id.fl_forgot_pass) instanceof FaceGuideFragment);
    }

    private void confirmCard(ForgotPasswordActivity screen, String side) throws Exception {
        ImageDetectFragment capture = (ImageDetectFragment) JobHarness.shown(screen, R.id.fl_forgot_pass);
        Field f = ImageDetectFragment.class.getDeclaredField("request");
        f.setAccessible(true);
        EkycResponse session = (EkycResponse) f.get(capture);
        assertEquals(side, session.getActionCode().name());
        ConfirmImageFragment card = ConfirmImageFragment.newInstance(
                new NamedBitmap(null, Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)), session);
        screen.goToFragment(R.id.fl_forgot_pass, card, null);
        h.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        card.binding.btnFirst.performClick();
        h.settle();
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
