package com.melsavex.lienviet24h.withdraw;

import static com.melsavex.lienviet24h.deposit.DepositTest.alert;
import static com.melsavex.lienviet24h.deposit.DepositTest.click;
import static com.melsavex.lienviet24h.deposit.DepositTest.openService;
import static com.melsavex.lienviet24h.deposit.DepositTest.enterOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.ViewGroup;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.otp.confirm.ConfirmOtpFragment;
import com.melsavex.lienviet24h.transfer.otherbank.otp.ConfirmFragment;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.withdraw.success.WithDrawSuccessFragment;
import com.melsavex.lienviet24h.withdrawbank.WithdrawBankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Withdrawal from the wallet from its service-menu screens, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    static final String WALLET_AND_ACCOUNT = "{\"code\":\"0\",\"sourceAccountList\":["
            + "{\"sourceObjectNumber\":\"EW0987654321\",\"sourceType\":\"EWL\",\"sourceId\":\"W1\",\"sourceDefault\":\"Y\",\"paymentType\":\"D\"},"
            + "{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\",\"sourceId\":\"A1\",\"sourceDefault\":\"Y\",\"paymentType\":\"C\"}]}";

    @Test
    public void withdrawToOwnBankAccount() throws Exception {
        h.answer("getListSourceAccountLink", WALLET_AND_ACCOUNT);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"800000\"}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"NGUYEN VAN A\",\"creditAccountNo\":\"0123456789\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"300000\",\"productCode\":\"CTB\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T6\",\"otpStatus\":\"1\"}");
        h.answer("transferEwalletToBank", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        WithdrawBankFragment screen = (WithdrawBankFragment) openService(main, "UIWithdraw_LPBAccount", "CTB", h);
        screen.binding.amountInput.setText("300000");
        h.settle();
        click(DepositTest.button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertTrue(h.sent("getCorebankCreditInfo").size() > 0);
        assertEquals("300000", h.sent("getPromocy").get(0).optString("amount"));
        ConfirmOtpFragment confirm = (ConfirmOtpFragment) JobHarness.shown(main, R.id.fl_native);
        click(DepositTest.find(confirm.getView(), android.widget.Button.class));
        h.settle();
        assertEquals("0123456789", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("creditAccountNo"));
        enterOtp(h, main, "654321");
        assertEquals("654321", h.sent("transferEwalletToBank").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof WithDrawSuccessFragment);
    }
    @Test
    public void withdrawToOtherBankCard() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":["
                + "{\"sourceObjectNumber\":\"EW0987654321\",\"sourceType\":\"EWL\",\"sourceId\":\"W1\",\"sourceDefault\":\"Y\",\"paymentType\":\"D\"},"
                + "{\"sourceObjectNumber\":\"9704361234567890\",\"sourceObjectNumberMasked\":\"970436******7890\",\"sourceType\":\"NAPAS_CARD\",\"sourceId\":\"C1\",\"sourceDefault\":\"Y\",\"paymentType\":\"C\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"800000\"}");
        h.answer("getBankCardNumberInfo", "{\"code\":\"0\",\"cardNumber\":\"9704361234567890\",\"vendorName\":\"NGAN HANG A\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"203300\",\"productCode\":\"CT_OTHER_B_BYCARD\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        h.answer("initTransferOtherBankByCard", "{\"code\":\"0\",\"transId\":\"T7\",\"otpStatus\":\"1\"}");
        h.answer("transferOtherBankByCard", "{\"code\":\"0\",\"ewlCreditBalance\":\"596700\"}");
        MainActivity main = h.launch(MainActivity.class);
        OtherBankFragment screen = (OtherBankFragment) openService(main, "UIWithdraw_BankCard", "CT_OTHER_B_BYCARD", h);
        screen.binding.amountInput.setText("200000");
        h.settle();
        click(DepositTest.button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals("9704361234567890", h.sent("getBankCardNumberInfo").get(0).optString("cardNumber"));
        assertEquals("200000", h.sent("getPromocy").get(0).optString("amount"));
        ConfirmFragment confirm = (ConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals(1, h.sent("initTransferOtherBankByCard").size());
        enterOtp(h, main, "778899");
        assertEquals("778899", h.sent("transferOtherBankByCard").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof WithDrawSuccessFragment);
    }

    // Back from the confirmation, a new amount without a promotion carries no earlier fee type
    @Test
    public void resubmitDropsTheEarlierPromotion() throws Exception {
        h.answer("getListSourceAccountLink", WALLET_AND_ACCOUNT);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"800000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"300000\",\"promocy\":[{\"promocyValue\":\"3300\",\"amountFeeType\":\"F\"}]}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T6\",\"otpStatus\":\"1\"}");
        MainActivity main = h.launch(MainActivity.class);
        WithdrawBankFragment screen = (WithdrawBankFragment) openService(main, "UIWithdraw_LPBAccount", "CTB", h);
        screen.binding.amountInput.setText("300000");
        click(screen.binding.btnPrimary);
        h.settle();
        main.onBackPressed();
        h.settle();
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"200000\"}");
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        screen.binding.amountInput.setText("200000");
        click(screen.binding.btnPrimary);
        h.settle();
        ConfirmOtpFragment confirm = (ConfirmOtpFragment) JobHarness.shown(main, R.id.fl_native);
        click(DepositTest.find(confirm.getView(), android.widget.Button.class));
        h.settle();
        assertEquals("200000", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("amount"));
        assertEquals("", h.sent("initTransactionTransfer").get(0).optString("amountFeeType"));
    }

    /** Rules of the withdrawal: the amount is checked before any fee, and a total above the balance stops it. */
    @Test
    public void withdrawChecks() throws Exception {
        h.answer("getListSourceAccountLink", WALLET_AND_ACCOUNT);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"100000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"300000\"}");
        MainActivity main = h.launch(MainActivity.class);
        WithdrawBankFragment screen = (WithdrawBankFragment) openService(main, "UIWithdraw_LPBAccount", "CTB", h);
        click(screen.binding.btnPrimary);
        h.settle();
        assertEquals(main.getString(R.string.common_field_invalid, main.getString(R.string.deposit_amount_from_lpb_money)), alert());
        assertTrue(h.sent("getPromocy").isEmpty());
        screen.binding.amountInput.setText("300000");
        click(screen.binding.btnPrimary);
        h.settle();
        assertEquals(main.getString(R.string.common_available_not_enough), alert());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof WithdrawBankFragment);
    }
}
