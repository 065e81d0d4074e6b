package com.melsavex.lienviet24h.cardrefill;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentTransferMoneyBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Topping up a prepaid card from its footer action in My cards, through the confirmation and the OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRefillTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"CASA\","
                + "\"sourceObjectNumber\":\"0123456789\",\"sourceDisplayName\":\"0123456789\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"2000000\"}");
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** Opens the top-up form for the prepaid card, whose balance the card inquiry gives, and enters the amount. */
    private CardRefillFragment enter(MainActivity main, String amount) {
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Topup"));
        h.settle();
        CardRefillFragment form = (CardRefillFragment) MyCards.shown(main);
        ((FragmentTransferMoneyBinding) form.binding).amountInput.setText(amount);
        h.settle();
        assertTrue(MyCards.click(form.getView(), "Tiếp tục"));
        h.settle();
        return form;
    }

    @Test
    public void topUpPrepaidCardWithOtp() throws Exception {
        h.answer("inquiryPrepaidCardInfo", "{\"code\":\"0\",\"cardId\":\"C3\",\"cardStatus\":\"CSTS0\",\"identification\":\"1\",\"afterAvail\":\"1000000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"303300\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        h.answer("initTransferToPrepaidCard", "{\"code\":\"0\",\"transId\":\"TX8\",\"otpStatus\":\"1\"}");
        MainActivity main = MyCards.open(h, "", MyCards.PREPAID);
        enter(main, "300000");

        CardConfirmFragment confirm = (CardConfirmFragment) MyCards.shown(main);
        assertTrue(MyCards.click(confirm.getView(), "Xác nhận"));
        h.settle();
        JSONObject init = h.sent("initTransferToPrepaidCard").get(0);
        assertEquals("C3", init.optString("cardId"));
        assertEquals("300000", init.optJSONObject("accountTrans").optString("amount"));
        assertEquals("0123456789", init.optJSONObject("accountTrans").optString("debitAccountNo"));
        MyCards.enterOtp(h, main, "654321");
        assertEquals("654321", h.sent("transferToPrepaidCard").get(0).optString("otp"));
        assertEquals(CardSuccessActivity.class.getName(), MyCards.started(main));
    }

    /** The account the list marks as default is the one the top-up debits. */
    @Test
    public void topUpDebitsTheDefaultSourceAccount() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":["
                + "{\"sourceId\":\"S1\",\"sourceType\":\"CASA\",\"sourceObjectNumber\":\"0123456789\",\"sourceDisplayName\":\"0123456789\",\"sourceDefault\":\"N\"},"
                + "{\"sourceId\":\"S2\",\"sourceType\":\"CASA\",\"sourceObjectNumber\":\"0987654321\",\"sourceDisplayName\":\"0987654321\",\"sourceDefault\":\"Y\"}]}");
        h.answer("inquiryPrepaidCardInfo", "{\"code\":\"0\",\"cardId\":\"C3\",\"cardStatus\":\"CSTS0\",\"identification\":\"1\",\"afterAvail\":\"1000000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"303300\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        h.answer("initTransferToPrepaidCard", "{\"code\":\"0\",\"transId\":\"TX8\",\"otpStatus\":\"1\"}");
        MainActivity main = MyCards.open(h, "", MyCards.PREPAID);
        enter(main, "300000");

        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Xác nhận"));
        h.settle();
        assertEquals("0987654321", h.sent("initTransferToPrepaidCard").get(0).optJSONObject("accountTrans").optString("debitAccountNo"));
    }

    @Test
    public void identifiedPrepaidCardMayHoldAtMostFiveMillion() {
        h.answer("inquiryPrepaidCardInfo", "{\"code\":\"0\",\"cardId\":\"C3\",\"cardStatus\":\"CSTS0\",\"identification\":\"1\",\"afterAvail\":\"4800000\"}");
        MainActivity main = MyCards.open(h, "", MyCards.PREPAID);
        enter(main, "300000");

        assertTrue(MyCards.shown(main) instanceof CardRefillFragment);
        String alert = MyCards.alert();
        assertTrue(alert, alert.contains(RuntimeEnvironment.getApplication().getString(R.string.my_card_input_money_refill_max)));
        assertTrue(h.sent("initTransferToPrepaidCard").isEmpty());
    }
}
