package com.melsavex.lienviet24h.resetpin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Resetting a card's e-PIN from My cards: the fee, the OTP and the result.
 */
@RunWith(RobolectricTestRunner.class)
public class ResetPinTest {

    static final String EPIN_CARD = MyCards.DEBIT.replace("}", ",\"canResetEpin\":\"1\",\"phoneEpin\":\"0912345678\"}");

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"CASA\","
                + "\"sourceObjectNumber\":\"0123456789\",\"sourceDisplayName\":\"0123456789\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getTransFerFeeCard", "{\"code\":\"0\",\"amountFee\":\"20000\",\"amountVat\":\"2000\"}");
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private ResetPinFragment open() {
        MainActivity main = MyCards.open(h, "", EPIN_CARD);
        assertTrue(MyCards.shown(main).getView().findViewById(R.id.fl_pin_code).getHeight() > 0);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), main.getString(R.string.my_card_reset_pin_title)));
        h.settle();
        ResetPinFragment screen = (ResetPinFragment) MyCards.shown(main);
        MyCards.tap(h, DepositTest.button(screen.getView(), screen.getString(R.string.common_confirm)));
        return screen;
    }

    @Test
    public void resetEpinWithOtp() throws Exception {
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"2000000\"}");
        h.answer("initResetEPinCards", "{\"code\":\"0\",\"transId\":\"TX10\",\"otpStatus\":\"1\"}");
        ResetPinFragment screen = open();
        MainActivity main = (MainActivity) screen.getActivity();
        // the fee, the tax and the total read beside their labels
        assertEquals("20,000", DepositTest.beside(screen.getView(), main.getString(R.string.common_fee_title)));
        assertEquals("2,000", DepositTest.beside(screen.getView(), main.getString(R.string.my_card_reset_pin_vat_title)));
        assertEquals("22,000", DepositTest.beside(screen.getView(), main.getString(R.string.common_total_pay_title)));

        JSONObject init = h.sent("initResetEPinCards").get(0);
        assertEquals("C1", init.optString("cardId"));
        assertEquals("0123456789", init.optString("debitAccountNo"));
        MyCards.enterOtp(h, main, "909090");
        JSONObject confirm = h.sent("confirmResetEpin").get(0);
        assertEquals("909090", confirm.optString("otp"));
        assertEquals("TX10", confirm.optJSONObject("header").optString("transId"));
        assertEquals(CardSuccessActivity.class.getName(), MyCards.started(main));
    }

    @Test
    public void feeAboveTheBalanceIsRefused() {
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"10000\"}");
        ResetPinFragment screen = open();

        assertTrue(MyCards.alert().contains(screen.getString(R.string.common_available_not_enough)));
        assertTrue(h.sent("initResetEPinCards").isEmpty());
    }
}
