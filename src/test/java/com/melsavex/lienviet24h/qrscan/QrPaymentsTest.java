package com.melsavex.lienviet24h.qrscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.Result;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.payment.qr.QrTransInfoFragment;
import com.ibm.MFPApplication;
import com.fenrerex.nl.xservices.plugins.StorageRequestPermission;
import com.melsavex.lienviet24h.ui.bccardqr.success.SuccessBCCardActivity;
import com.melsavex.lienviet24h.ui.qr.QrFragment;
import com.melsavex.lienviet24h.myqr.MyQrFragment;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.transfer.qr.QrTransferFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.qrinfo.view.QrInfoFragment;

import com.melsavex.lienviet24h.deposit.DepositTest;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * QR payments from the transfer tab's scanner through the screens its answer leads to,
 * with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class QrPaymentsTest {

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

    /** Opens the scanner as the transfer tab does and lets it read this code. */
    MainActivity scan(String code, String answer) {
        h.answer("getQRCode", answer);
        MainActivity main = h.launch(MainActivity.class);
        main.openTransactionFragment();
        settle();
        ScanQrFragment scanner = (ScanQrFragment) JobHarness.shown(main, R.id.fl_native);
        scanner.handleResult(new Result(code, null, null, BarcodeFormat.QR_CODE));
        settle();
        assertEquals(code, h.sent("getQRCode").get(0).optString("qrCode"));
        return main;
    }

    @Test
    public void scannedCodesAreRoutedByType() {
        MainActivity main = scan("000201VNPAY", "{\"code\":\"0\",\"qrType\":\"VNPAYQR\",\"paymentType\":\"1\",\"title\":\"Cua hang A\"}");
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof QrTransInfoFragment);
        // the toolbar's back leaves the payment form
        android.view.View back = JobHarness.shown(main, R.id.fl_native).getView().findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        DepositTest.click(back);
        settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof QrTransInfoFragment));
    }

    /** Enters the code in the OTP screen the flow opened and lets the flow go on. */
    GeneralConfirmOtpActivity enterOtp(MainActivity main, String otp) throws Exception {
        GeneralConfirmOtpActivity otpScreen = (GeneralConfirmOtpActivity) h.follow(main);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otpScreen.binding.inputSeven.setText(otp);
        settle();
        return otpScreen;
    }

    @Test
    public void paysAMerchantQrWithOtp() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"120000\",\"totalAmount\":\"120000\"}");
        h.answer("initPaymentByQR", "{\"code\":\"0\",\"transId\":\"Q1\",\"otpStatus\":\"1\"}");
        MainActivity main = scan("000201VNPAY", "{\"code\":\"0\",\"qrType\":\"VNPAYQR\",\"paymentType\":\"1\","
                + "\"categoryCode\":\"QR_PAY\",\"title\":\"Cua hang A\",\"emvInfo\":{\"transactionAmount\":120000}}");
        QrTransInfoFragment pay = (QrTransInfoFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("S1", h.sent("getBalanceAmount").get(0).getJSONObject("header").optString("sourceId"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DepositTest.button(pay.getView(), main.getString(R.string.common_next)).performClick();
        settle();
        assertEquals("120000", h.sent("getPromocy").get(0).optString("amount"));
        assertEquals("000201VNPAY", h.sent("initPaymentByQR").get(0).optString("qrCode"));
        enterOtp(main, "123456");
        assertEquals("123456", h.sent("confirmPaymentByQR").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    /** A total above the balance says so and takes the loading away. */
    @Test
    public void qrPaymentAboveTheBalanceSaysSo() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"100000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"120000\",\"totalAmount\":\"120000\"}");
        MainActivity main = scan("000201VNPAY", "{\"code\":\"0\",\"qrType\":\"VNPAYQR\",\"paymentType\":\"1\","
                + "\"categoryCode\":\"QR_PAY\",\"title\":\"Cua hang A\",\"emvInfo\":{\"transactionAmount\":120000}}");
        QrTransInfoFragment pay = (QrTransInfoFragment) JobHarness.shown(main, R.id.fl_native);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DepositTest.button(pay.getView(), main.getString(R.string.common_next)).performClick();
        settle();
        assertTrue(dialogs(main).contains(main.getString(R.string.common_available_not_enough)));
        assertTrue(!JobHarness.loadingShown());
    }

    @Test
    public void transfersToAWalletFromAQr() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"A\",\"creditName\":\"TRAN B\","
                + "\"creditAccountNo\":\"W2\",\"inputType\":\"PRT\",\"inputValue\":\"0912345678\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"50000\",\"totalAmount\":\"50000\"}");
        MainActivity main = scan("NAPAS-W", "{\"code\":\"0\",\"qrType\":\"NAPASQR\",\"categoryCode\":\"D_TRANSFER_EWALLET\","
                + "\"qrAttribute\":[{\"key\":\"CONSUMER_ID\",\"value\":\"0912345678\"}]}");
        QrTransferFragment transfer = (QrTransferFragment) JobHarness.shown(main, R.id.fl_native);
        // A static QR carries no amount: the user types it.
        com.melsavex.lienviet24h.deposit.DepositTest.find(transfer.getView(), com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText.class).setText("50000");
        assertEquals("0912345678", h.sent("getCreditNumberInfo").get(0).optString("inputValue"));
        assertEquals("S1", h.sent("getBalanceAmount").get(0).getJSONObject("header").optString("sourceId"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        com.melsavex.lienviet24h.deposit.DepositTest.find(transfer.getView(), android.widget.Button.class).performClick();
        settle();
        assertEquals("50000", h.sent("getPromocy").get(0).optString("amount"));
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof ConfirmDepositFragment);
        // back from the confirmation shows the form again, and the form's toolbar back leaves it
        DepositTest.click(JobHarness.shown(main, R.id.fl_native).getView().findViewById(R.id.fl_back));
        settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) == transfer);
        android.view.View back = transfer.getView().findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        DepositTest.click(back);
        settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof QrTransferFragment));
    }

    @Test
    public void showsMyQrWithAnAmount() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("createPersonalQR", "{\"code\":\"0\",\"qrCode\":\"00020101021238570010A000000727\"}");
        MainActivity main = h.launch(MainActivity.class);
        main.openTransactionFragment();
        settle();
        DepositTest.click(DepositTest.button(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.my_qr_title)));
        settle();
        MyQrFragment myQr = (MyQrFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("S1", h.sent("createPersonalQR").get(0).getJSONObject("header").optString("sourceId"));
        assertNotNull(myQr.binding.imgQr.getDrawable());

        // no amount yet: the amount control says Nhập số tiền, and a tap on it opens the amount entry
        android.widget.TextView enter = null;
        for (android.widget.TextView view : JobHarness.views(myQr.getView(), android.widget.TextView.class)) {
            if (view.isShown() && view.length() == 0 && main.getString(R.string.add_trans_list_amount_hint).contentEquals(String.valueOf(view.getHint()))) {
                enter = view;
            }
        }
        assertTrue(enter != null && enter.getHeight() > 0);
        DepositTest.click(enter);
        settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.amountinput.AmountInputFragment);
        android.view.ViewGroup amount = (android.view.ViewGroup) JobHarness.shown(main, R.id.fl_native).getView();
        ((android.widget.EditText) amount.getChildAt(1)).setText("75000");
        ((android.widget.EditText) amount.getChildAt(2)).setText("tien an");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        DepositTest.button(amount, main.getString(R.string.common_confirm)).performClick();
        settle();
        java.util.List<org.json.JSONObject> qrs = h.sent("createPersonalQR");
        assertEquals("75000", qrs.get(qrs.size() - 1).optString("amount"));
        assertEquals("tien an", qrs.get(qrs.size() - 1).optString("note"));
        // Chia sẻ offers the QR to the apps that send pictures
        assertEquals(myQr, JobHarness.shown(main, R.id.fl_native));
        android.view.View share = myQr.getView().findViewById(R.id.llShareQR);
        assertTrue(share.getWidth() > 0 && share.getHeight() > 0);
        DepositTest.click(share);
        settle();
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(main).getNextStartedActivity().getAction());
    }

    @Test
    public void paysAtAPosWithACardQrAndShowsTheReceipt() throws Exception {
        app.config.RequestContext.defaultUserName = "0900000001";
        MFPApplication.getAccountResponse().setUserInfo(new com.google.gson.Gson().fromJson("{\"userId\":\"U1\"}",
                app.model.AccountResponse.UserInfo.class));
        h.answer("getBCCardQR", "{\"code\":\"0\",\"qrCode\":\"BC0001234\"}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.model.ServiceMenuItem item = new com.melsavex.lienviet24h.model.ServiceMenuItem();
        item.setUiType("UIQR_BCCard");
        com.melsavex.lienviet24h.util.NavigationHelper.openServiceMenuItem(main, item);
        settle();
        assertEquals(1, h.sent("getBCCardQR").size());
        QrFragment qr = (QrFragment) JobHarness.shown(main, R.id.fl_native);
        assertNotNull(qr.binding.image.getDrawable());

        // the web part reports the payment: the receipt shows it
        main.getAppView().getPluginManager().getPlugin("AppPlugin").execute("openBCCardSuccess",
                new org.json.JSONArray("[{\"amount\":\"150000\",\"amountPayment\":\"15,000 KRW\",\"merchantName\":\"Cua hang POS\",\"dateTime\":\"16/12/2026 10:30\"}]"), null);
        SuccessBCCardActivity receipt = (SuccessBCCardActivity) h.follow(main);
        String shown = JobHarness.texts(receipt.getWindow().getDecorView());
        assertTrue(shown, shown.contains(main.getString(R.string.bccard_title_success) + " 15,000 KRW"));
        assertTrue(shown, shown.contains("Cua hang POS"));
        // Chia sẻ asks for the storage permission, then shares the receipt
        android.view.View share = receipt.findViewById(R.id.rl_share);
        assertTrue(share.getWidth() > 0 && share.getHeight() > 0);
        DepositTest.click(share);
        android.content.Intent permission = shadowOf(receipt).getNextStartedActivity();
        assertEquals(StorageRequestPermission.class.getName(), permission.getComponent().getClassName());
        shadowOf(receipt).receiveResult(permission, android.app.Activity.RESULT_OK, null);
        assertEquals(android.content.Intent.ACTION_CHOOSER, shadowOf(receipt).getNextStartedActivity().getAction());
    }

    @Test
    public void showsDecodedInformation() {
        MainActivity main = scan("TP-INFO", "{\"code\":\"0\",\"qrType\":\"TP\",\"title\":\"Thong tin ma\",\"qrAttribute\":[{\"fieldName\":\"Ten\",\"fieldValue\":\"Le B\"}]}");
        QrInfoFragment info = (QrInfoFragment) JobHarness.shown(main, R.id.fl_native);
        String shown = JobHarness.texts(info.getView());
        assertTrue(shown, shown.contains("Thong tin ma") || shown.contains("Le B"));
        // Đóng at the bottom closes it
        android.view.View close = info.getView().findViewById(R.id.qr_info_group_3);
        assertTrue(close.getWidth() > 0 && close.getHeight() > 0);
        DepositTest.click(close);
        settle();
        assertTrue(!info.isAdded());
    }

    @Test
    public void unknownOrFailedCodesShowAMessage() {
        MainActivity main = scan("XYZ", "{\"code\":\"0\",\"qrType\":\"OTHER\"}");
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ScanQrFragment);
        assertTrue(dialogs(main).contains(main.getString(R.string.qr_code_scan_code_content_fail)));
    }

    static String dialogs(androidx.fragment.app.FragmentActivity activity) {
        StringBuilder out = new StringBuilder();
        for (androidx.fragment.app.Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (f instanceof androidx.fragment.app.DialogFragment && ((androidx.fragment.app.DialogFragment) f).getDialog() != null) {
                out.append(JobHarness.texts(((androidx.fragment.app.DialogFragment) f).getDialog().getWindow().getDecorView()));
            }
        }
        return out.toString();
    }
}
