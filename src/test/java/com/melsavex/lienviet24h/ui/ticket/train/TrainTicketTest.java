package com.melsavex.lienviet24h.ui.ticket.train;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.DialogFragment;

import com.brarador.vetaulib.Activity.VTMainActivity;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.ticket.success.SuccessTicketActivity;
import com.melsavex.lienviet24h.util.VNPayTrainChecker;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.time.Duration;

/**
 * Train tickets (part P14): the booking library up to its licence check, paying a held booking
 * through the app's confirm screen, and the session keep-alive.
 */
@RunWith(RobolectricTestRunner.class)
public class TrainTicketTest {

    static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
            + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"Y\"}]}";
    static final String BOOKING = "{\"data\":{\"data\":{\"bookData\":{\"payCode\":\"PC123\"},"
            + "\"dsKhachChieuDi\":[{\"hoTen\":\"NGUYEN A\",\"maCtau\":\"SE1\",\"tenGaDi\":\"Ha Noi\",\"tenGaDen\":\"Vinh\","
            + "\"toaSo\":\"3\",\"choSo\":\"12\",\"tienThu\":350000}],\"dsTau\":[]}}}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    // 14.1, 14.2 (history is opened from the same search screen)
    @Test
    public void bookingStopsAtTheLibrarysChecks() {
        com.brarador.vetaulib.Application.init(RuntimeEnvironment.getApplication());
        try {
            h.launch(VTMainActivity.class);
            fail("the search screen opened");
        } catch (RuntimeException e) {
            // its hidden-string decryptor stops it before the licence key is read
            boolean inDecryptor = false;
            for (Throwable t = e; t != null; t = t.getCause()) {
                for (StackTraceElement frame : t.getStackTrace()) {
                    inDecryptor |= frame.getClassName().endsWith("StringCipher") && frame.getMethodName().equals("decrypt");
                }
            }
            assertTrue(String.valueOf(e), inDecryptor);
        }
        assertTrue(h.functions().isEmpty());
    }

    private ConfirmTrainTicketActivity confirm() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ConfirmTrainTicketActivity.class);
        intent.putExtra("DATA", BOOKING);
        ConfirmTrainTicketActivity confirm = h.launch(ConfirmTrainTicketActivity.class, intent);
        settle();
        // the layout binds no expressions: the account list reaches the spinner as its binding would
        confirm.binding.spinnerAccount.setAdapter(confirm.viewModel.selectedAccount.get());
        confirm.selectItem(0);
        settle();
        // taps closer than a second apart are ignored
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        return confirm;
    }

    private void answerBill() {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"promocyResponse\":{\"totalAmount\":\"350000\",\"toAmount\":\"350000\"},"
                + "\"billInfo\":[{\"billCode\":\"PC123\",\"billAmount\":\"350000\"}]}");
    }

    // 14.3
    @Test
    public void paysAHeldBookingWithOtp() throws Exception {
        answerBill();
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T9\",\"otpStatus\":\"1\"}");
        ConfirmTrainTicketActivity confirm = confirm();
        assertEquals("D_VNPAY_TRAIN_TICKET", h.sent("getListSourceAccountLink").get(0).getJSONObject("header").optString("transactionType"));
        assertEquals("PC123", h.sent("getBillInfo").get(0).optString("getPromocy"));
        assertEquals("S1", h.sent("getBalanceAmount").get(0).getJSONObject("header").optString("sourceId"));

        confirm.viewModel.onConfirmClick();
        settle();
        assertEquals("350000", h.sent("initTransactionPayment").get(0).optString("totalAmount"));
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(confirm);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText("123456");
        settle();
        assertEquals("123456", h.sent("doPaymentBill").get(0).optString("otp"));
        assertEquals(9893, shadowOf(confirm).getResultCode());
        assertEquals(SuccessTicketActivity.class.getName(), shadowOf(confirm).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void paymentRulesAndErrors() throws Exception {
        // more than the balance: nothing is sent
        answerBill();
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"1000\"}");
        ConfirmTrainTicketActivity confirm = confirm();
        confirm.viewModel.onConfirmClick();
        settle();
        assertTrue(h.sent("initTransactionPayment").isEmpty());
        assertTrue(shownMessage(confirm).contains(confirm.getString(R.string.common_available_not_enough)));
        // a business error on the booking's bill is shown
        h.stop();
        h = new JobHarness().start();
        answerBill();
        h.answer("getBillInfo", "{\"code\":\"ESM-77\",\"message\":\"Ve da het han\"}");
        ConfirmTrainTicketActivity expired = confirm();
        assertTrue(JobHarness.texts(expired.getWindow().getDecorView()).contains("Ve da het han")
                || shownMessage(expired).contains("Ve da het han"));
        // back asks before leaving
        expired.onBackPressed();
        settle();
        assertTrue(!expired.isFinishing());
        assertTrue(shownMessage(expired).contains(expired.getString(R.string.train_ticket_confirm_cancel)));
    }

    static String shownMessage(androidx.fragment.app.FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof DialogFragment && ((DialogFragment) f).getDialog() != null) {
                out.append(JobHarness.texts(((DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out.toString();
    }

    // 14.4
    @Test
    public void keepsTheTrainSessionAlive() {
        VNPayTrainChecker.getInstance().scheduleCheck();
        settle();
        assertEquals(1, h.sent("checkVNPayTrain").size());
        assertNotNull(ReflectionHelpers.getField(VNPayTrainChecker.getInstance(), "timer"));
        h.launch(MainActivity.class);
        assertNull(ReflectionHelpers.getField(VNPayTrainChecker.getInstance(), "timer"));
    }
}
