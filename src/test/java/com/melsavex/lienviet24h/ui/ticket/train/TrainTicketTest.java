package com.melsavex.lienviet24h.ui.ticket.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Instrumentation;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.test.platform.app.InstrumentationRegistry;

import com.brarador.vetaulib.Activity.VTMainActivity;
import com.brarador.vetaulib.Config.VTConfig;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.softotp.SoftOtpTest;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.ticket.success.SuccessTicketActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.VNPayTrainChecker;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

import app.config.RequestContext;
import app.model.AccountResponse;

/**
 * Train tickets: the booking library opened from its service entry up to its licence
 * check, paying a held booking that the library hands back, and the session keep-alive.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTicketTest {

    static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
            + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"N\"},{\"sourceId\":\"S2\",\"sourceType\":\"ACCOUNT\","
            + "\"sourceObjectNumber\":\"1000002\",\"sourceDefault\":\"Y\"}]}";
    static final String BOOKING = "{\"data\":{\"data\":{\"bookData\":{\"payCode\":\"PC123\"},"
            + "\"dsKhachChieuDi\":[{\"hoTen\":\"NGUYEN A\",\"maCtau\":\"SE1\",\"tenGaDi\":\"Ha Noi\",\"tenGaDen\":\"Vinh\","
            + "\"toaSo\":\"3\",\"choSo\":\"12\",\"tienThu\":350000}],\"dsTau\":[]}}}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        AccountResponse account = new AccountResponse();
        account.setUserInfo(JsonUtils.fromJson("{\"userName\":\"0912345678\",\"fullName\":\"NGUYEN VAN A\","
                + "\"primaryEmail\":\"a@example.com\"}", AccountResponse.UserInfo.class));
        account.setIdentityInfo(JsonUtils.fromJson("{\"uniqueValue\":\"012345678\"}", AccountResponse.IdentityInfo.class));
        MFPApplication.accountResponse = account;
        RequestContext.RequestPayload.sessionId = "SES1";
        MFPApplication.onLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        VNPayTrainChecker.getInstance().resetRetry();
        MFPApplication.accountResponse = new AccountResponse();
        RequestContext.RequestPayload.sessionId = null;
        MFPApplication.onLoggedOut();
        h.stop();
    }

    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /** The home screen with the train-ticket service opened from it. */
    private MainActivity openTrainService() {
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setUiType("UITicket_Train");
        NavigationHelper.openServiceMenuItem(main, item);
        settle();
        return main;
    }

    @Test
    public void bookingStopsAtTheLicenceCheck() throws Exception {
        MainActivity main = openTrainService();
        VTMainActivity search = (VTMainActivity) h.follow(main);
        settle();
        VTConfig.VTTicketInputBuilder input = VTConfig.getConfig(search);
        assertEquals("0912345678", input.getPhone());
        assertEquals("NGUYEN VAN A", input.getUserName());
        assertEquals("a@example.com", input.getEmail());
        assertEquals("012345678", input.getParnerId());
        assertEquals("SES1", input.getBankToken());
        assertNull(input.getKeyLicense());
        // behind the refusal (the library binds no listener without a key) the trip types show their words
        View oneWay = search.findViewById(com.brarador.vetaulib.R.id.lnOneWay), twoWay = search.findViewById(com.brarador.vetaulib.R.id.lnTwoWay);
        assertTrue(oneWay.getHeight() > 0 && twoWay.getHeight() > 0);
        assertEquals(search.getString(com.brarador.vetaulib.R.string.vt_mot_chieu) + "\n", JobHarness.texts(oneWay));
        assertEquals(search.getString(com.brarador.vetaulib.R.string.vt_khu_hoi) + "\n", JobHarness.texts(twoWay));
        // no licence key: the library refuses with its own dialog and closes on its button
        AlertDialog refusal = (AlertDialog) libraryDialog(search).getDialog();
        Button agree = refusal.getButton(AlertDialog.BUTTON_POSITIVE);
        assertEquals(search.getString(com.brarador.vetaulib.R.string.vt_label_agree), agree.getText().toString());
        agree.performClick();
        settle();
        assertTrue(search.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(search).getResultCode());
    }

    private static DialogFragment libraryDialog(FragmentActivity activity) {
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment) {
                return (DialogFragment) f;
            }
        }
        throw new AssertionError("no dialog on " + activity);
    }

    /** The confirm screen the host opens for the held booking the library hands back. */
    private ConfirmTrainTicketActivity confirm() throws Exception {
        MainActivity main = openTrainService();
        Intent library = shadowOf(main).getNextStartedActivity();
        assertEquals(VTMainActivity.class.getName(), library.getComponent().getClassName());
        shadowOf(main).receiveResult(library, Activity.RESULT_OK, new Intent().putExtra("DATA", BOOKING));
        ConfirmTrainTicketActivity confirm = (ConfirmTrainTicketActivity) h.follow(main);
        settle();
        return confirm;
    }

    private void answerBill() {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"promocyResponse\":{\"totalAmount\":\"350000\",\"toAmount\":\"350000\"},"
                + "\"billInfo\":[{\"billCode\":\"PC123\",\"billAmount\":\"350000\"}]}");
    }

    /** The screen's button with this text. */
    private static Button button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return (Button) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    private static Button payButton(Activity screen) {
        return button(screen.getWindow().getDecorView(), screen.getString(R.string.common_confirm));
    }

    @Test
    public void paysAHeldBookingWithOtp() throws Exception {
        answerBill();
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T9\",\"otpStatus\":\"1\"}");
        ConfirmTrainTicketActivity confirm = confirm();
        assertEquals("D_VNPAY_TRAIN_TICKET", h.sent("getListSourceAccountLink").get(0).getJSONObject("header").optString("transactionType"));
        assertEquals("PC123", h.sent("getBillInfo").get(0).optString("getPromocy"));
        assertEquals("S2", h.sent("getBalanceAmount").get(0).getJSONObject("header").optString("sourceId"));
        String shown = JobHarness.texts(confirm.getWindow().getDecorView());
        assertTrue(shown, shown.contains(confirm.getString(R.string.vt_txt_train) + "\nSE1\n")
                && shown.contains(confirm.getString(R.string.vt_ga_khoi_hanh) + "\nHa Noi\n")
                && shown.contains(confirm.getString(R.string.vt_cho_dang_dat) + "\nChỗ 12 toa 3\n")
                && shown.contains(confirm.getString(R.string.vt_So_tien_chieu_di) + "\n350,000\n"));
        assertTrue(shown, !shown.contains(confirm.getString(R.string.vt_Thong_tin_chieu_ve)));

        DepositTest.click(payButton(confirm));
        settle();
        assertEquals("350000", h.sent("initTransactionPayment").get(0).optString("totalAmount"));
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText("123456");
        settle();
        assertEquals("123456", h.sent("doPaymentBill").get(0).optString("otp"));
        assertEquals(9893, shadowOf(confirm).getResultCode());
        Activity receipt = h.follow(confirm);
        assertTrue(receipt instanceof SuccessTicketActivity);
        assertTrue(JobHarness.texts(receipt.getWindow().getDecorView()).contains("PC123"));
    }

    // Confirmed with the Smart OTP (status 5): the token's PIN, then its code on the Smart OTP screen
    @Test
    public void paysAHeldBookingWithSmartOtp() throws Exception {
        h.answer("getListProductCategory", SoftOtpTest.SMART_OTP_CATEGORY);
        SoftOtpTest.activateToken(h, h.launch(MainActivity.class), "135792");
        answerBill();
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T9\",\"otpStatus\":\"5\"}");
        ConfirmTrainTicketActivity confirm = confirm();
        DepositTest.click(payButton(confirm));
        settle();
        View login = JobHarness.shown(confirm, R.id.fl_confirm_otp).getView();
        SoftOtpTest.typePin(login, "135792");
        SoftOtpTest.freshOtpStep();
        JobHarness.tap(login, confirm.getString(R.string.login_title));
        settle();
        View smart = JobHarness.shown(confirm, R.id.fl_confirm_otp).getView();
        String otp = SoftOtpTest.shownOtp(smart);
        assertTrue(otp, otp.matches("\\d{6}"));
        assertTrue(JobHarness.texts(smart).contains(confirm.getString(R.string.common_confirm)));
        SoftOtpTest.later();
        JobHarness.tap(smart, confirm.getString(R.string.common_confirm));
        settle();
        JSONObject paid = h.sent("doPaymentBill").get(0);
        assertEquals(otp, paid.optString("otp"));
        assertEquals("S2", paid.getJSONObject("header").optString("sourceId"));
        assertEquals("T9", paid.getJSONObject("header").optString("sessionId"));
        Activity receipt = h.follow(confirm);
        assertTrue(receipt instanceof SuccessTicketActivity);
        assertTrue(JobHarness.texts(receipt.getWindow().getDecorView()).contains("PC123"));
    }

    @Test
    public void paymentRulesAndErrors() throws Exception {
        // a business error on the booking's bill: asked once, shown once
        answerBill();
        h.answer("getBillInfo", "{\"code\":\"ESM-77\",\"message\":\"Ve da het han\"}");
        ConfirmTrainTicketActivity expired = confirm();
        assertEquals(1, h.sent("getBillInfo").size());
        assertEquals(1, h.sent("getBalanceAmount").size());
        assertEquals(1, expired.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof DialogFragment).count());
        assertTrue(shownMessage(expired).contains("Ve da het han"));
        // back asks before leaving
        expired.onBackPressed();
        settle();
        assertTrue(!expired.isFinishing());
        assertTrue(shownMessage(expired).contains(expired.getString(R.string.train_ticket_confirm_cancel)));
        // more than the balance: nothing is sent
        h.stop();
        h = new JobHarness().start();
        answerBill();
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"1000\"}");
        ConfirmTrainTicketActivity confirm = confirm();
        DepositTest.click(payButton(confirm));
        settle();
        assertTrue(h.sent("initTransactionPayment").isEmpty());
        assertTrue(shownMessage(confirm).contains(confirm.getString(R.string.common_available_not_enough)));
    }

    static String shownMessage(FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                out.append(JobHarness.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    @Test
    public void keepsTheTrainSessionAliveWhileTheLibraryIsOpen() throws Exception {
        MainActivity main = openTrainService();
        assertEquals(1, h.sent("checkVNPayTrain").size());
        assertNotNull(ReflectionHelpers.getField(VNPayTrainChecker.getInstance(), "timer"));
        // back from the library the home screen resumes, and the checks stop
        Instrumentation system = InstrumentationRegistry.getInstrumentation();
        system.callActivityOnPause(main);
        system.callActivityOnResume(main);
        assertNull(ReflectionHelpers.getField(VNPayTrainChecker.getInstance(), "timer"));
    }
}
