package com.melsavex.lienviet24h.ui.main.authen;

import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.clickRow;
import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.dialog;
import static com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.rows;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Looper;
import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.config.OcrImageSide;
import com.melsavex.lienviet24h.authen.success.AuthenSuccessFragment;
import com.melsavex.lienviet24h.binding.EkycInfoFormBinding;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.ekyc.confirm.InfoFragment;
import com.melsavex.lienviet24h.ekyc.flow.EkycPresenterImpl;
import com.melsavex.lienviet24h.ekyc.guide.OcrGuideFragment;
import com.melsavex.lienviet24h.ekyc.imageconfirm.ImageConfirmFragment;
import com.melsavex.lienviet24h.loan.SavingsLoansTest;
import com.melsavex.lienviet24h.model.EkycResponse;
import com.melsavex.lienviet24h.ui.ekyc.capture.faceguide.FaceGuideFragment;
import com.melsavex.lienviet24h.ui.ekyc.capture.imagedetector.ImageDetectorFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.authen.identify.IdentifyFragment;
import com.melsavex.lienviet24h.ui.main.authen.lpb.LpbDetailFragment;
import com.melsavex.lienviet24h.ui.main.authenlpb.AuthenLpbFragment;
import com.melsavex.lienviet24h.ui.main.authenlpb.confirm.AuthenConfirmFragment;
import com.melsavex.lienviet24h.ui.main.ekyc.face.FaceDetectorFragment;
import com.melsavex.lienviet24h.ui.main.ekyc.face.FaceVerifyPresenter;
import com.melsavex.lienviet24h.ui.main.fragment.setting.authenacc.authenacclpb.authenaccsuccess.AuthenAccSuccessActivity;
import com.melsavex.lienviet24h.ui.main.menu.account.AccountFragment;
import com.melsavex.lienviet24h.ui.main.menu.authen.ChooseAuthenFragment;
import com.melsavex.lienviet24h.ui.main.ocrguidesign.OcrGuideSignFaceFragment;
import com.melsavex.lienviet24h.ui.main.setting.SettingFragment;
import com.melsavex.lienviet24h.ui.main.setting.faceauthen.FaceAuthenFragment;
import com.melsavex.lienviet24h.ui.main.signfacesuccess.SignFaceSuccessFragment;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.util.NamedBitmap;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;

import app.model.AccountResponse;

/**
 * The identification jobs from the settings item through the program's own screens, with the back
 * end answered by function code; the camera and face liveness run through the stand-ins.
 */
@RunWith(RobolectricTestRunner.class)
public class IdentifyJobsTest {

    static final String CATEGORIES = "{\"code\":\"0\",\"productCategoryList\":[],\"menuLeftList\":[],\"settingList\":["
            + "{\"orderNo\":1,\"categoryId\":\"400\",\"parentId\":\"0\",\"categoryCode\":\"SET_IDENTIFY\",\"categoryName\":\"Identify account\",\"uiType\":\"UISetup_Identify\",\"status\":\"1\",\"isDisplay\":\"Y\"}]}";

    static final String METHODS = "{\"code\":\"0\",\"listIdentifyMethod\":["
            + "{\"categoryCode\":\"D_IDENTIFY_EKYC\",\"categoryName\":\"eKYC\"},"
            + "{\"categoryCode\":\"D_IDENTIFY_LPB_ACCOUNT\",\"categoryName\":\"Bank account\"},"
            + "{\"categoryCode\":\"D_IDENTIFY_TRANSACTION_POINT\",\"categoryName\":\"Transaction point\"}]}";

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListProductCategory", CATEGORIES);
        h.answer("updateSettingPassword", "{\"code\":\"0\",\"isSetupPassword\":\"N\"}");
        h.answer("getListIdentifyMethod", METHODS);
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        MFPApplication.onLoggedOut();
    }

    private void loggedInAtLevel(String level) {
        main = h.launch(MainActivity.class);
        MFPApplication.onLoggedIn();
        AccountResponse.IdentityInfo identity = new AccountResponse.IdentityInfo();
        identity.setIdentifyLevel(level);
        identity.setIdentifyId("21");
        identity.setCustomerName("Nguyen Van An");
        identity.setUniqueValue("012345678");
        MFPApplication.getAccountResponse().setUserInfo(new AccountResponse.UserInfo());
        AccountResponse.AccountInfo account = new AccountResponse.AccountInfo();
        account.setEkycStatus("N");
        MFPApplication.getAccountResponse().setAccountInfo(account);
        MFPApplication.getAccountResponse().setIdentityInfo(identity);
    }

    /** A tap as the user makes it, a while after the last one. */
    private void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        org.robolectric.shadows.ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
        h.settle();
    }

    private Fragment openIdentifyItem() {
        main.openFragmentByCode("-5");
        h.settle();
        SettingFragment settings = (SettingFragment) JobHarness.shown(main, R.id.home_group_container);
        clickRow(settings.getView().findViewById(R.id.rv_settings), "Identify account");
        h.settle();
        return JobHarness.shown(main, R.id.fl_native);
    }

    @Test
    public void identifyItemListsTheIdentificationMethods() {
        loggedInAtLevel("2");
        Fragment methods = openIdentifyItem();
        assertTrue(String.valueOf(methods), methods instanceof AccountFragment);
        assertEquals(1, h.sent("getListIdentifyMethod").size());
        RecyclerView list = methods.getView().findViewById(R.id.rv_identify);
        assertEquals("eKYC\nBank account\nTransaction point\n", rows(list));
    }

    @Test
    public void identifyThroughAnAccountAtTheBankWithItsLastTransactionAndAnOtp() {
        h.answer("verifyByLPBAccountStep1", "{\"code\":\"0\",\"refId\":\"REF-1\"}");
        h.answer("verifyByLPBAccountStep2", "{\"code\":\"0\",\"refId\":\"REF-2\"}");
        h.answer("confirmVerifyByLPBAccount", "{\"code\":\"0\",\"identifyLevel\":\"4\",\"identifyId\":\"1\"}");
        loggedInAtLevel("2");
        AccountFragment methods = (AccountFragment) openIdentifyItem();
        clickRow(methods.getView().findViewById(R.id.rv_identify), "Bank account");
        h.settle();
        AuthenLpbFragment intro = (AuthenLpbFragment) JobHarness.shown(main, R.id.fl_native);
        tap(JobHarness.views(intro.getView(), android.widget.Button.class).stream().filter(b -> "Tiếp tục".contentEquals(b.getText())).findFirst().get());

        LpbDetailFragment detail = (LpbDetailFragment) JobHarness.shown(main, R.id.fl_native);
        detail.binding.nameInput.setText("0101234567");
        detail.binding.titleText.setText("01/01/2015");
        tap(JobHarness.views(detail.getView(), android.widget.Button.class).stream().filter(b -> "Xác nhận".contentEquals(b.getText())).findFirst().get());
        JSONObject step1 = h.sent("verifyByLPBAccountStep1").get(0);
        assertEquals("0101234567", step1.optString("accountNo"));
        assertEquals("Nguyen Van An", step1.optString("fullName"));
        assertEquals("012345678", step1.optString("uniqueValue"));

        AuthenConfirmFragment last = (AuthenConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(JobHarness.texts(last.getView()).contains(main.getString(R.string.authen_acc_title1)));
        last.binding.otpInput.setInputValue("500000");
        pickDate(main, last.binding.etTransactionTime, 2025, 11, 10);
        // the confirm button at the foot of the form
        android.view.ViewGroup form = (android.view.ViewGroup) last.getView();
        tap(form.getChildAt(form.getChildCount() - 1));
        JSONObject step2 = h.sent("verifyByLPBAccountStep2").get(0);
        assertEquals("REF-1", step2.optString("refId"));
        assertEquals("10/12/2025", step2.optString("lastTransTime"));
        assertEquals("500000", step2.optString("lastTransAmount"));
        Intent otpScreen = shadowOf(main).getNextStartedActivity();
        assertEquals("REF-2", otpScreen.getStringExtra("trans_id"));

        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "246810"));
        h.settle();
        JSONObject confirmed = h.sent("confirmVerifyByLPBAccount").get(0);
        assertEquals("REF-2", confirmed.optString("refId"));
        assertEquals("246810", confirmed.optString("otp"));
        assertEquals(AuthenAccSuccessActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        assertEquals("4", MFPApplication.getAccountResponse().getIdentityInfo().getIdentifyLevel());
    }

    @Test
    public void ekycReadsTheIdCardConfirmsTheDataAndChecksTheFace() throws Exception {
        h.answer("initEKYC", "{\"code\":\"0\",\"ekycId\":\"EK-1\",\"vendorCode\":\"VN\",\"progressStatus\":\"INIT\"}");
        loggedInAtLevel("2");
        AccountFragment methods = (AccountFragment) openIdentifyItem();
        clickRow(methods.getView().findViewById(R.id.rv_identify), "eKYC");
        h.settle();
        ChooseAuthenFragment choose = (ChooseAuthenFragment) JobHarness.shown(main, R.id.fl_native);
        tap(choose.binding.flContainer);
        OcrGuideFragment guide = (OcrGuideFragment) JobHarness.shown(main, R.id.fl_native);
        // the guide's toolbar button starts the reading
        tap(guide.getView().findViewById(R.id.fl_close));
        assertEquals("IDENTIFY", h.sent("initEKYC").get(0).optString("ekycAction"));
        Fragment capture = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(capture), capture instanceof ImageDetectorFragment);

        // The camera prompt is dismissed (Android answers it with no results) and the camera
        // stand-in takes no picture: the card image is handed to the confirm screen as the
        // capture screen hands it, and confirmed there.
        main.onRequestPermissionsResult(shadowOf(main).getLastRequestedPermission().requestCode, new String[0], new int[0]);
        h.answer("ocrVerify", "{\"code\":\"0\",\"fullName\":\"NGUYEN VAN AN\",\"idNumber\":\"012345678\"}");
        EkycResponse session = new EkycResponse();
        session.setEkycId("EK-1");
        session.setVendorCode("VN");
        session.setLevelCompress(80);
        session.setActionCode(OcrImageSide.back);
        ImageConfirmFragment card = ImageConfirmFragment.createInstance(
                new NamedBitmap("back", Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)), session);
        main.goToFragment(R.id.fl_native, card, null);
        h.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1500));
        card.binding.btnConfirm.performClick();
        h.settle();
        JSONObject ocr = h.sent("ocrVerify").get(0);
        assertEquals("EK-1", ocr.optString("ekycId"));
        assertTrue(ocr.optJSONObject("image").optString("base64").length() > 0);
        Fragment info = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(info), info instanceof InfoFragment);

        h.answer("editEKYCInfo", "{\"code\":\"0\"}");
        EkycInfoFormBinding form = ((InfoFragment) info).binding;
        form.inputAmount.setText("Nguyen Van An");
        form.spinnerProvince.setSelection(0); // the id card, the first id type
        form.inputAccount.setText("012345678");
        pickDate(main, form.secondRowLayout, 2015, 0, 1);
        form.inputNote.setText("Ha Noi");
        pickDate(main, form.rowLayout, 1990, 8, 2);
        form.spinnerDistrict.setSelection(0); // the first sex
        // The address: province, district and ward in the picker screen the form starts.
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Ha Noi\",\"areaCode\":\"01\",\"province\":\"01\"}]}");
        tap(form.valueText);
        ProvinceActivity picker = (ProvinceActivity) h.follow(main);
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Ba Dinh\",\"areaCode\":\"001\"}]}");
        pickArea(picker);
        h.answer("getListArea", "{\"code\":\"0\",\"area\":[{\"areaName\":\"Phuc Xa\",\"areaCode\":\"00001\",\"placeId\":\"P-01\"}]}");
        pickArea(picker);
        pickArea(picker);
        assertTrue(picker.isFinishing());
        shadowOf(main).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        h.settle();
        form.inputCode.setText("12 Tran Phu");
        tap(com.melsavex.lienviet24h.billpay.BillPaymentTest.find(info.getView(), android.widget.Button.class));
        JSONObject profile = h.sent("editEKYCInfo").get(0);
        assertEquals("EK-1", profile.optString("ekycId"));
        assertEquals("Nguyen Van An", profile.optString("fullName"));
        assertEquals("1", profile.optString("uniqueId"));
        assertEquals("012345678", profile.optString("uniqueValue"));
        assertEquals("01/01/2015", profile.optString("dateOfIssue"));
        assertEquals("02/09/1990", profile.optString("birthDate"));
        assertEquals("1", profile.optString("gender"));
        assertEquals("P-01", profile.optString("placeId"));
        assertEquals("12 Tran Phu,Phuc Xa,Ba Dinh,Ha Noi", profile.optString("fullAddress"));
        FaceGuideFragment faceGuide = (FaceGuideFragment) JobHarness.shown(main, R.id.fl_native);

        // Face liveness: the detector's camera is a stand-in, so it is handed the frames it
        // would collect.
        h.answer("ekycVerify", "{\"code\":\"0\"}");
        tap(faceGuide.binding.toolbar.findViewById(R.id.fl_close));
        com.melsavex.lienviet24h.ekyc.flow.FaceDetectorFragment detector =
                (com.melsavex.lienviet24h.ekyc.flow.FaceDetectorFragment) JobHarness.shown(main, R.id.fl_native);
        ArrayList<NamedBitmap> frames = new ArrayList<>();
        frames.add(new NamedBitmap("portrait", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        ((EkycPresenterImpl) detector.viewModel).submitEkyc(frames);
        h.settle();
        assertEquals("EK-1", h.sent("ekycVerify").get(0).optString("ekycId"));
        Fragment done = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(done), done instanceof AuthenSuccessFragment);
        tap(com.melsavex.lienviet24h.ui.login.input.LoginTest.control(done.getView(), main.getString(R.string.common_back_home)));
        assertNull(JobHarness.shown(main, R.id.fl_native));
    }

    /** Taps a date view and sets the date dialog it shows. */
    static void pickDate(MainActivity main, android.view.View dateView, int year, int month, int day) {
        com.melsavex.lienviet24h.billpay.BillPaymentTest.click(dateView);
        shadowOf(Looper.getMainLooper()).idle();
        DialogFragment picker = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag(DatePickerDialog2.class.getSimpleName());
        ((DatePicker) picker.getView().findViewById(R.id.datePicker)).updateDate(year, month, day);
        com.melsavex.lienviet24h.billpay.BillPaymentTest.click(picker.getView().findViewById(R.id.btn_ok));
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Taps the first row of the area picker's list. */
    private void pickArea(ProvinceActivity picker) {
        RecyclerView list = com.melsavex.lienviet24h.billpay.BillPaymentTest.rows(picker.getWindow().getDecorView());
        tap(com.melsavex.lienviet24h.billpay.BillPaymentTest.row(list, 0).findViewById(R.id.ll_location));
    }

    @Test
    public void identifiedAboveLevelThreeCollectsTheFace() {
        h.answer("initEKYC", "{\"code\":\"0\",\"ekycId\":\"EK-2\",\"vendorCode\":\"VN\"}");
        loggedInAtLevel("4");
        Fragment identify = openIdentifyItem();
        assertTrue(String.valueOf(identify), identify instanceof IdentifyFragment);
        tap(com.melsavex.lienviet24h.ui.main.setting.SettingJobsTest.find(identify.getView(), android.widget.Button.class));
        assertEquals("COLLECT_FACE", h.sent("initEKYC").get(0).optString("ekycAction"));
        Fragment guide = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(guide), guide instanceof OcrGuideSignFaceFragment);
    }

    @Test
    public void signFaceCollectsTheFaceAndConfirmsItWithAnOtp() throws Exception {
        h.answer("getListProductCategory", CATEGORIES.replace("}]}", "},"
                + "{\"orderNo\":2,\"categoryId\":\"405\",\"parentId\":\"0\",\"categoryCode\":\"SET_SIGN_FACE\",\"categoryName\":\"Sign face\",\"uiType\":\"UISetup_SettingFaceId\",\"status\":\"1\",\"isDisplay\":\"Y\"}]}"));
        h.answer("initEKYC", "{\"code\":\"0\",\"ekycId\":\"EK-3\",\"vendorCode\":\"VN\",\"levelCompress\":80,\"needOcrVerify\":\"N\"}");
        loggedInAtLevel("4");
        main.openFragmentByCode("-5");
        h.settle();
        clickRow(((SettingFragment) JobHarness.shown(main, R.id.home_group_container)).getView().findViewById(R.id.rv_settings), "Sign face");
        h.settle();
        FaceAuthenFragment face = (FaceAuthenFragment) JobHarness.shown(main, R.id.fl_native);
        // the face screens are titled for the face check they make
        String title = "Xác thực khuôn mặt\n";
        assertTrue(JobHarness.texts(face.binding.toolbar).contains(title));
        android.widget.Button register = com.melsavex.lienviet24h.billpay.BillPaymentTest.find(face.getView(), android.widget.Button.class);
        assertEquals(main.getString(R.string.common_register), register.getText().toString());
        register.performClick();
        h.settle();
        assertEquals("COLLECT_FACE", h.sent("initEKYC").get(0).optString("ekycAction"));
        // No card to read: the face guide, whose continue opens the face detector.
        com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideFragment guide =
                (com.melsavex.lienviet24h.ui.main.face.guide.FaceGuideFragment) JobHarness.shown(main, R.id.fl_native);
        SavingsLoansTest.boundView(guide.binding, "contentFrame").performClick();
        h.settle();
        FaceDetectorFragment detector = (FaceDetectorFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(JobHarness.texts(detector.binding.toolbar).contains(title));

        // The camera stand-in takes no picture: the detector is handed the liveness frames its
        // camera would deliver.
        h.answer("ekycVerify", "{\"code\":\"0\",\"otpStatus\":\"3\"}");
        ArrayList<NamedBitmap> frames = new ArrayList<>();
        frames.add(new NamedBitmap("portrait", Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888)));
        ((FaceVerifyPresenter) detector.viewModel).submitFaceImages(frames);
        h.settle();
        JSONObject verify = h.sent("ekycVerify").get(0);
        assertEquals("EK-3", verify.optString("ekycId"));
        assertEquals(1, verify.optJSONArray("imageLives").length());
        Intent otpScreen = shadowOf(main).getNextStartedActivity();
        assertEquals("EK-3", otpScreen.getStringExtra("trans_id"));

        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", "135246"));
        h.settle();
        JSONObject collect = h.sent("confirmCollectFace").get(0);
        assertEquals("EK-3", collect.optString("ekycId"));
        assertEquals("135246", collect.optString("otp"));
        Fragment done = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(done), done instanceof SignFaceSuccessFragment);
        assertTrue(JobHarness.texts(((SignFaceSuccessFragment) done).binding.toolbar).contains(title));
        assertEquals("A", MFPApplication.getAccountResponse().getAccountInfo().getEkycStatus());
        tap(com.melsavex.lienviet24h.ui.login.input.LoginTest.control(done.getView(), main.getString(R.string.common_back_home)));
        assertNull(JobHarness.shown(main, R.id.fl_native));
    }
}
