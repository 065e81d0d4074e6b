package com.melsavex.lienviet24h.payment.creditcard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardSourceFormBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Paying a credit-card bill from the card's footer action in My cards, through the confirmation
 * and the OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class CardPayTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getCreditCardList", "{\"code\":\"0\",\"listCard\":[" + MyCards.CREDIT + "]}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"CASA\","
                + "\"sourceObjectNumber\":\"0123456789\",\"sourceDisplayName\":\"0123456789\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"2000000\"}");
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private CardPayFragment openForm(MainActivity main) {
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Pay"));
        h.settle();
        return (CardPayFragment) MyCards.shown(main);
    }

    /** The source account's balance loader goes away once the balance has come. */
    @Test
    public void balanceLoaderGoesAwayOnceTheBalanceComes() throws Exception {
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT);
        CardPayFragment form = openForm(main);
        h.settle();
        assertTrue(!h.sent("getBalanceAmount").isEmpty());
        CardSourceFormBinding fields = (CardSourceFormBinding) form.binding;
        assertEquals(android.view.View.GONE, fields.spnSourceMoney.findViewById(R.id.iv_loading_balance).getVisibility());
    }

    @Test
    public void payCreditCardBillWithOtp() throws Exception {
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"500000\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initPayCreditCard", "{\"code\":\"0\",\"transId\":\"TX9\",\"otpStatus\":\"1\"}");
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT);
        CardPayFragment form = openForm(main);
        CardSourceFormBinding fields = (CardSourceFormBinding) form.binding;
        fields.edtFee.setText("500000");
        assertTrue(MyCards.click(form.getView(), "Tiếp tục"));
        h.settle();

        CardConfirmFragment confirm = (CardConfirmFragment) MyCards.shown(main);
        // each value reads beside its label; the branch row, hidden here, hides with its label
        assertEquals("5123 **** 5678", DepositTest.beside(confirm.getView(), main.getString(R.string.str_so_the)));
        assertEquals("MASTER_CREDIT", DepositTest.beside(confirm.getView(), main.getString(R.string.my_card_type_title)));
        assertEquals("500,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_money_title)));
        assertEquals("0", DepositTest.beside(confirm.getView(), main.getString(R.string.common_fee_title)));
        assertEquals("500,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_total_pay_title)));
        assertNull(MyCards.find(confirm.getView(), main.getString(R.string.my_card_register_branch_title)));
        assertTrue(MyCards.click(confirm.getView(), "Xác nhận"));
        h.settle();
        JSONObject init = h.sent("initPayCreditCard").get(0);
        assertEquals("C2", init.optString("creditCardId"));
        assertEquals("500000", init.optJSONObject("accountTrans").optString("amount"));
        assertEquals("0123456789", init.optJSONObject("accountTrans").optString("debitAccountNo"));

        MyCards.enterOtp(h, main, "123456");
        assertEquals("123456", h.sent("payCreditCard").get(0).optString("otp"));
        assertEquals(CardSuccessActivity.class.getName(), MyCards.started(main));
    }
}
