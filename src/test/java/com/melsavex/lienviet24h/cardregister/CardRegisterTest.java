package com.melsavex.lienviet24h.cardregister;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.confirm2.CardConfirmFragment;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.card.success.CardSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.selectbranch.SelectBranchFragment;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Registering a prepaid Mastercard from My cards: the form, the branch list, the confirmation and the OTP.
 */
@RunWith(RobolectricTestRunner.class)
public class CardRegisterTest {

    private JobHarness h;
    private MainActivity main;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"CASA\","
                + "\"sourceObjectNumber\":\"0123456789\",\"sourceDisplayName\":\"0123456789\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"2000000\"}");
        h.answer("savGetBranches", "{\"code\":\"0\",\"branches\":[{\"branchCode\":\"001\",\"branchName\":\"Central branch\"}]}");
        // with no prepaid card yet, My cards shows the description and "Đăng ký thẻ trả trước"
        main = MyCards.open(h, "", "{\"cardType\":\"PREPAID\",\"description\":\"<p>No prepaid card</p>\"}");
        assertTrue(MyCards.find(MyCards.shown(main).getView(), "Đăng ký thẻ trả trước").isShown());
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Đăng ký thẻ trả trước"));
        h.settle();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private View form() {
        return MyCards.shown(main).getView();
    }

    private void fill(String name, String email, boolean branch, String amount, boolean agree) {
        ((TextView) form().findViewById(R.id.et_full_name)).setText(name);
        ((TextView) form().findViewById(R.id.et_email)).setText(email);
        if (branch) {
            // the branch control says what it is for and is tapped by those words; it then shows the branch
            assertTrue(MyCards.click(form(), text(R.string.my_card_register_branch_title)));
            h.settle();
            assertTrue(MyCards.shown(main) instanceof SelectBranchFragment);
            assertTrue(MyCards.click(form(), "Central branch"));
            h.settle();
            assertEquals("Central branch", ((TextView) form().findViewById(R.id.tv_branch)).getText().toString());
        }
        ((TextView) form().findViewById(R.id.et_refill_amount)).setText(amount);
        ((CheckBox) form().findViewById(R.id.cb_terms_of_service)).setChecked(agree);
        assertTrue(MyCards.click(form(), "Đăng ký"));
        h.settle();
    }

    private static String text(int id) {
        return RuntimeEnvironment.getApplication().getString(id);
    }

    @Test
    public void registerPrepaidMastercardWithOtp() throws Exception {
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"100000\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initBuyingMasterPrepaidCard", "{\"code\":\"0\",\"transId\":\"TX7\",\"otpStatus\":\"1\"}");
        fill("NGUYEN VAN A", "a.nguyen@mail.vn", true, "100000", true);

        CardConfirmFragment confirm = (CardConfirmFragment) MyCards.shown(main);
        // each value reads beside its label; the card number row, hidden here, hides with its label
        assertEquals("NGUYEN VAN A", DepositTest.beside(confirm.getView(), text(R.string.chu_the)));
        assertEquals("a.nguyen@mail.vn", DepositTest.beside(confirm.getView(), text(R.string.my_card_register_email_title)));
        assertEquals("Central branch", DepositTest.beside(confirm.getView(), text(R.string.my_card_register_branch_title)));
        assertEquals(text(R.string.my_card_register_buy_for_pvd), DepositTest.beside(confirm.getView(), text(R.string.my_card_type_title)));
        assertEquals("100,000", DepositTest.beside(confirm.getView(), text(R.string.common_money_title)));
        assertEquals("0", DepositTest.beside(confirm.getView(), text(R.string.common_fee_title)));
        assertEquals("100,000", DepositTest.beside(confirm.getView(), text(R.string.common_total_pay_title)));
        assertNull(MyCards.find(confirm.getView(), text(R.string.str_so_the)));
        assertTrue(MyCards.click(confirm.getView(), "Xác nhận"));
        h.settle();
        JSONObject init = h.sent("initBuyingMasterPrepaidCard").get(0);
        assertEquals("NGUYEN VAN A", init.optString("fullName"));
        assertEquals("a.nguyen@mail.vn", init.optString("email"));
        assertEquals("001", init.optString("branchCode"));
        assertEquals("100000", init.optJSONObject("accountTrans").optString("amount"));
        MyCards.enterOtp(h, main, "111222");
        assertEquals("111222", h.sent("buyMasterPrepaidCard").get(0).optString("otp"));
        assertEquals(CardSuccessActivity.class.getName(), MyCards.started(main));
    }

    @Test
    public void registrationFormChecksItsFieldsInOrder() {
        // the agreement box has its words beside it
        assertSame(form().findViewById(R.id.cb_terms_of_service).getParent(), MyCards.find(form(), text(R.string.RegPage1DieuKhoan)).getParent());
        fill("", "a.nguyen@mail.vn", false, "100000", true);
        assertTrue(MyCards.alert().contains(text(R.string.common_full_name_empty)));
        fill("NGUYEN VAN A", "not-an-email", false, "100000", true);
        assertTrue(MyCards.alert().contains(text(R.string.common_email_malformed)));
        fill("NGUYEN VAN A", "a.nguyen@mail.vn", false, "100000", true);
        assertTrue(MyCards.alert().contains(text(R.string.common_not_select_card_issuer)));
        fill("NGUYEN VAN A", "a.nguyen@mail.vn", true, "6000000", true);
        assertTrue(MyCards.alert().contains(text(R.string.my_card_input_money_refill_max)));
        fill("NGUYEN VAN A", "a.nguyen@mail.vn", false, "100000", false);
        assertTrue(MyCards.alert().contains(text(R.string.my_card_not_agree_term_of_service)));
        assertTrue(h.sent("getPromocy").isEmpty());
    }
}
