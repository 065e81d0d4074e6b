package com.melsavex.lienviet24h.ui.movieticket;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.h.w.buyticket.BuyTicketFragment;
import com.melsavex.lienviet24h.h.w.confirmticket.ConfirmTicketFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherBHDActivity;
import com.melsavex.lienviet24h.ui.movie.success.SuccessBuyTicketActivity;
import com.melsavex.lienviet24h.ticket.location.TicketLocationFragment;

import org.json.JSONArray;
import com.melsavex.lienviet24h.deposit.DepositTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Cinema tickets, opened through its uiType; the voucher list is opened as the web part
 * opens it (AppPlugin).
 */
@RunWith(RobolectricTestRunner.class)
public class MovieTicketTest {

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

    @Test
    public void buysCinemaTicketsAndSeesVouchers() throws Exception {
        h.answer("getCommonBHDInfo", "{\"code\":\"0\",\"price\":\"90000\","
                + "\"cinema\":[{\"name\":\"Rap Trung tam\",\"address\":\"1 Pho Hue, Ha Noi\",\"provinceName\":\"Ha Noi\"}]}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
                + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"180000\",\"totalAmount\":\"180000\"}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"M1\",\"otpStatus\":\"1\"}");
        MainActivity main = openTicket();
        assertEquals("BHD", h.sent("getCommonBHDInfo").get(0).getJSONObject("header").optString("productCode"));
        // the cinemas section lists each cinema of the answer with its address; back returns to the ticket
        assertTrue(MyCards.click(main.getWindow().getDecorView(), main.getString(R.string.movie_ticket_all_list_location)));
        settle();
        Fragment cinemas = JobHarness.shown(main, R.id.fl_native);
        assertTrue(cinemas instanceof TicketLocationFragment);
        assertTrue(JobHarness.texts(cinemas.getView()).contains("Rap Trung tam\n1 Pho Hue, Ha Noi\n"));
        DepositTest.click(cinemas.getView().findViewById(R.id.fl_back));
        settle();
        DepositTest.click(DepositTest.button(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.common_next)));
        settle();

        BuyTicketFragment buy = (BuyTicketFragment) JobHarness.shown(main, R.id.fl_native);
        JobHarness.views(buy.getView(), android.widget.EditText.class).get(0).setText("2");
        DepositTest.click(DepositTest.button(buy.getView(), main.getString(R.string.common_next)));
        settle();
        assertEquals("90000", h.sent("getPromocy").get(0).optString("amount"));
        assertEquals("2", h.sent("getPromocy").get(0).optString("quantity"));

        ConfirmTicketFragment confirm = (ConfirmTicketFragment) JobHarness.shown(main, R.id.fl_native);
        // the ticket's rows leave the confirm button its height below them
        assertTrue(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)).getHeight() > 0);
        DepositTest.click(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        settle();
        assertEquals("2", h.sent("initTransactionPayment").get(0).optString("receiveAccount"));
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText("123456");
        settle();
        assertEquals("123456", h.sent("buyCardLVT").get(0).optString("otp"));
        assertEquals(SuccessBuyTicketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());

        // the web part opens the bought e-vouchers
        h.answer("getVoucherBHDInfo", "{\"code\":\"0\"}");
        main.getAppView().getPluginManager().getPlugin("AppPlugin").execute("gotoListEVoucherBHD", new JSONArray(), null);
        assertTrue(h.follow(main) instanceof SeeEVoucherBHDActivity);
        assertEquals(1, h.sent("getVoucherBHDInfo").size());
    }

    /** Opens the cinema ticket from its service item. */
    MainActivity openTicket() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.model.ServiceMenuItem item = new com.melsavex.lienviet24h.model.ServiceMenuItem();
        item.setCode("BHD");
        item.setTitle("Ve xem phim");
        item.setUiType("UIPay_MovieTicket");
        com.melsavex.lienviet24h.util.NavigationHelper.openServiceMenuItem(main, item);
        settle();
        return main;
    }

    /** Opens the cinema ticket and goes on to the form that buys it. */
    BuyTicketFragment openBuyForm() throws Exception {
        MainActivity main = openTicket();
        DepositTest.click(DepositTest.button(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.common_next)));
        settle();
        return (BuyTicketFragment) JobHarness.shown(main, R.id.fl_native);
    }

    // A user with no source account: "Tiếp tục" keeps the form and sends nothing
    @Test
    public void continueWithNoSourceAccountStaysOnTheForm() throws Exception {
        h.answer("getCommonBHDInfo", "{\"code\":\"0\",\"price\":\"90000\"}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[]}");
        BuyTicketFragment buy = openBuyForm();
        JobHarness.views(buy.getView(), android.widget.EditText.class).get(0).setText("2");
        DepositTest.click(DepositTest.button(buy.getView(), buy.getString(R.string.common_next)));
        settle();
        assertTrue(h.sent("getPromocy").isEmpty());
        assertTrue(JobHarness.shown(buy.requireActivity(), R.id.fl_native) instanceof BuyTicketFragment);
    }

    // A purchase that needs no OTP and whose answer lists no card still ends on the success screen
    @Test
    public void purchaseWithoutOtpEndsOnSuccess() throws Exception {
        h.answer("getCommonBHDInfo", "{\"code\":\"0\",\"price\":\"90000\"}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
                + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"90000\",\"totalAmount\":\"90000\"}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"M2\",\"otpStatus\":\"0\"}");
        h.answer("buyCardLVT", "{\"code\":\"0\"}");
        BuyTicketFragment buy = openBuyForm();
        MainActivity main = (MainActivity) buy.requireActivity();
        JobHarness.views(buy.getView(), android.widget.EditText.class).get(0).setText("1");
        DepositTest.click(DepositTest.button(buy.getView(), main.getString(R.string.common_next)));
        settle();
        ConfirmTicketFragment confirm = (ConfirmTicketFragment) JobHarness.shown(main, R.id.fl_native);
        DepositTest.click(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        settle();
        assertEquals("M2", h.sent("buyCardLVT").get(0).optJSONObject("header").optString("transId"));
        assertEquals(SuccessBuyTicketActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    // An answer with the guide but no terms: the cinemas of the answer are still listed
    @Test
    public void guideWithoutTermsStillListsTheCinemas() throws Exception {
        h.answer("getCommonBHDInfo", "{\"code\":\"0\",\"price\":\"90000\",\"bhdHelp\":[{\"displayName\":\"Huong dan\",\"attributeFomat\":\"<p>Huong dan</p>\"}],"
                + "\"cinema\":[{\"name\":\"Rap Trung tam\",\"address\":\"1 Pho Hue, Ha Noi\",\"provinceName\":\"Ha Noi\"}]}");
        MainActivity main = openTicket();
        assertTrue(MyCards.click(main.getWindow().getDecorView(), main.getString(R.string.movie_ticket_all_list_location)));
        settle();
        assertTrue(JobHarness.texts(JobHarness.shown(main, R.id.fl_native).getView()).contains("Rap Trung tam"));
    }
}
