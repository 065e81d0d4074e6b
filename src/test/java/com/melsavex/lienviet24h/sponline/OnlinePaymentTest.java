package com.melsavex.lienviet24h.sponline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;
import android.webkit.WebView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.WebToolbarBinding;
import com.melsavex.lienviet24h.h.confirm.ConfirmOnlineFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.sponline.success.OnlineSuccessFragment;
import com.melsavex.lienviet24h.ui.sponline.vnshop.VnShopFragment;
import com.melsavex.lienviet24h.payment.confirm.ConfirmFragment;
import com.melsavex.lienviet24h.ui.payment.bill.success.SuccessFragment;

import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Paying an online merchant's order and shopping, opened through their uiTypes.
 */
@RunWith(RobolectricTestRunner.class)
public class OnlinePaymentTest {

    static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
            + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"Y\"}]}";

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

    /** Opens the service as the service menu does, through its uiType. */
    void openService(MainActivity main, String uiType, String code) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setTitle("Mua sam");
        item.setUiType(uiType);
        NavigationHelper.openServiceMenuItem(main, item);
        settle();
    }

    MainActivity openShop() throws Exception {
        h.answer("getMerchantSiteUrl", "{\"code\":\"0\",\"merchantSiteId\":\"M1\",\"merchantSiteUrl\":\"https://shop.example/\"}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPay_Online", "D_EPAYMENT");
        assertEquals("D_EPAYMENT", h.sent("getMerchantSiteUrl").get(0).getJSONObject("header").optString("transactionType"));
        // the merchant's page sends the buyer back with the order
        SpOnlineFragment shop = (SpOnlineFragment) JobHarness.shown(main, R.id.fl_native);
        WebView web = ((WebToolbarBinding) shop.binding).webView;
        web.loadUrl("https://shop.example/return?merchant_site=M1&data=ORDERDATA&key=K1");
        shadowOf(web).getWebViewClient().onPageFinished(web, web.getUrl());
        settle();
        return main;
    }

    @Test
    public void paysAnOnlineOrderWithOtp() throws Exception {
        h.answer("verifyEPayment", "{\"code\":\"0\",\"orderNo\":\"OD1\",\"totalAmount\":\"200000\",\"merchantSiteId\":\"M1\","
                + "\"merchantSiteName\":\"Shop\",\"agentSession\":\"AS1\"}");
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"productCode\":\"EPAY\",\"promotions\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initEPayment", "{\"code\":\"0\",\"transId\":\"E1\",\"otpStatus\":\"1\"}");
        h.answer("confirmEPayment", "{\"code\":\"0\",\"paymentReturnUrl\":\"https://shop.example/done\"}");
        MainActivity main = openShop();
        assertEquals("ORDERDATA", h.sent("verifyEPayment").get(0).optString("data"));
        ConfirmOnlineFragment confirm = (ConfirmOnlineFragment) JobHarness.shown(main, R.id.fl_native);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DepositTest.click(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        settle();
        assertEquals("AS1", h.sent("initEPayment").get(0).optString("agentSession"));
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText("123456");
        settle();
        assertEquals("123456", h.sent("confirmEPayment").get(0).optString("otp"));
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof OnlineSuccessFragment);
    }

    @Test
    public void shopsAndPaysTheOrder() throws Exception {
        h.answer("genUrlVNShop", "{\"code\":\"0\",\"refId\":\"https://vnshop.example/home\"}");
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"promocyResponse\":{\"totalAmount\":\"99000\",\"toAmount\":\"99000\"},"
                + "\"billInfo\":[{\"billCode\":\"OD9\",\"billAmount\":\"99000\"}]}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"V1\",\"otpStatus\":\"1\"}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPay_VnShop", "VNSHOP");
        assertEquals("VNSHOP", h.sent("genUrlVNShop").get(0).getJSONObject("header").optString("productCode"));
        VnShopFragment shop = (VnShopFragment) JobHarness.shown(main, R.id.fl_native);
        WebView web = shop.binding.webView;
        assertEquals("https://vnshop.example/home", shadowOf(web).getLastLoadedUrl());
        // the shop's page asks to pay an order
        shadowOf(web).getWebViewClient().onPageFinished(web, "https://vnshop.example/vnpayshop/payrequest?orderid=OD9");
        settle();
        ConfirmFragment confirm = (ConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("OD9", h.sent("getBillInfo").get(0).optString("receiveAccount"));
        // the order's list leaves the confirm button its height below it
        assertTrue(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)).getHeight() > 0);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        DepositTest.click(DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        settle();
        assertEquals(1, h.sent("initTransactionPayment").size());
        GeneralConfirmOtpActivity otp = (GeneralConfirmOtpActivity) h.follow(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otp.binding.inputSeven.setText("654321");
        settle();
        assertEquals("654321", h.sent("doPaymentBill").get(0).optString("otp"));
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof SuccessFragment);
    }

    @Test
    public void anInvalidOrderIsNotPaid() throws Exception {
        h.answer("verifyEPayment", "{\"code\":\"EPM-09\",\"message\":\"Don hang khong hop le\"}");
        MainActivity main = openShop();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof SpOnlineFragment);
        StringBuilder shown = new StringBuilder();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                shown.append(JobHarness.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        assertTrue(shown.toString(), shown.toString().contains("Don hang khong hop le"));
    }
}
