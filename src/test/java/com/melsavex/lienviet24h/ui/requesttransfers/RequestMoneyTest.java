package com.melsavex.lienviet24h.ui.requesttransfers;

import static com.melsavex.lienviet24h.deposit.DepositTest.alert;
import static com.melsavex.lienviet24h.deposit.DepositTest.click;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Dialog;
import android.view.ViewGroup;
import android.widget.EditText;

import com.fenrerex.nl.xservices.plugins.RequestTransferPlugin;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.feature.transfer.request.accept.confirm.ConfirmRequestFragment;
import com.melsavex.lienviet24h.feature.transfer.request.accept.success.RequestSuccessFragment;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.request.transfer.TransDetailsFragment;
import com.melsavex.lienviet24h.requesttrans.RequestTransFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.requestconfirm.ConfirmFragment;
import com.melsavex.lienviet24h.ui.requestsuccess.SuccessFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import app.config.RequestContext;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.Collections;

/**
 * Requesting money and answering a money request, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class RequestMoneyTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_CONTACTS);
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** The request-money service as the menu download stores it in the local store. */
    public static void storeRequestMoneyService() {
        ProductCategoryDbItem item = new ProductCategoryDbItem();
        item.setCategoryId(77);
        item.setCategoryCode("YCT");
        item.setCategoryName("Request money");
        item.setUiType("UIRequestMoney");
        item.setDisplay("Y");
        item.setDisplayCommon("Y");
        StoryRepository.getInstance().replaceCategories(Collections.singletonList(item)).toBlocking().first();
    }

    static ServiceMenuItem requestMoneyItem() {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode("YCT");
        item.setName("Request money");
        item.setUiType("UIRequestMoney");
        return item;
    }

    /** Opens the request-money form from its menu item, fills in receiver, amount and note, and taps Next. */
    private void submitRequestForm(MainActivity main) {
        storeRequestMoneyService();
        NavigationHelper.openServiceMenuItem(main, requestMoneyItem());
        h.settle();
        RequestTransfersFragment screen = (RequestTransfersFragment) JobHarness.shown(main, R.id.fl_native);
        screen.binding.clearableInput.setText("0912345678");
        screen.binding.amountEditText.setText("50000");
        screen.binding.noteEdit.setText("tien an trua");
        h.settle();
        click(DepositTest.button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
    }

    @Test
    public void requestMoneyFromSomeone() throws Exception {
        h.answer("getPromocy", "{\"code\":\"0\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("getRequestInfo", "{\"code\":\"0\",\"receiverName\":\"TRAN THI B\",\"receiverMobile\":\"0912345678\",\"inputValue\":\"0912345678\"}");
        h.answer("sendRequestTransfer", "{\"code\":\"0\",\"transId\":\"R1\"}");
        MainActivity main = h.launch(MainActivity.class);
        submitRequestForm(main);
        assertEquals("50000", h.sent("getPromocy").get(0).optString("amount"));
        assertEquals("0912345678", h.sent("getRequestInfo").get(0).optString("inputValue"));
        ConfirmFragment confirm = (ConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        // each value beside its label
        assertEquals("TRAN THI B", DepositTest.beside(confirm.getView(), main.getString(R.string.common_loan_customer_name)));
        assertEquals("0912345678", DepositTest.beside(confirm.getView(), main.getString(R.string.phone)));
        assertEquals("50,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_money_title)));
        assertTrue(MyCards.click(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals("0912345678", h.sent("sendRequestTransfer").get(0).optString("receiverMobile"));
        assertEquals("tien an trua", h.sent("sendRequestTransfer").get(0).optString("senderMessage"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof SuccessFragment);
    }

    /** A money request as the web part passes it to the plugin. */
    static JSONObject request(String inputValue, String status, String progress) throws Exception {
        return new JSONObject().put("transId", "R9").put("toIdentifyLevel", "4").put("inputValue", inputValue).put("userName", "0987000111")
                .put("toUserName", "0912345678").put("userId", "U1").put("fromCustomerName", "NGUYEN VAN A").put("transStatus", status)
                .put("transProgress", progress).put("transAmount", "50000").put("fromMessage", "").put("finishTime", "")
                .put("transName", "Yeu cau chuyen tien").put("transTime", "16/12/2026 07:00:00").put("toIdentifyStatusName", "").put("feeAmount", "0").put("toMessage", "")
                .put("requestTransaction", new JSONObject().put("transCode", "YC001").put("senderName", "NGUYEN VAN A")
                        .put("senderMobile", "0987000111").put("receiverMobile", "0912345678").put("receiverName", "TRAN THI B").put("totalAmount", "50000")
                        .put("receiverAcknowledge", "1").put("senderTime", "16/12/2026 07:00:00").put("expireTime", "23/12/2026"));
    }

    /** As the web part opens a request: it has switched the app to hybrid, so the request's screens open there. */
    static TransDetailsFragment openRequest(MainActivity main, JSONObject request, JobHarness h) throws Exception {
        new com.fenrerex.nl.xservices.plugins.AppPlugin().execute("switchToHybrid", new JSONArray(), new CallbackContext("0", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
            }
        });
        h.settle();
        new RequestTransferPlugin().execute("show", new JSONArray().put(request), new CallbackContext("1", null) {
            @Override
            public void sendPluginResult(PluginResult result) {
            }
        });
        h.settle();
        return (TransDetailsFragment) JobHarness.shown(main, R.id.fl_hybrid);
    }

    static void confirmDialog(String message) {
        Dialog dialog = ShadowDialog.getLatestDialog();
        if (message != null) {
            ((EditText) dialog.findViewById(R.id.edtMessa)).setText(message);
        }
        click(dialog.findViewById(R.id.btnOk));
    }

    /** A request opens while the contacts permission is still being asked for. */
    @Test
    public void requestOpensBeforeContactsAreAllowed() throws Exception {
        Shadows.shadowOf(RuntimeEnvironment.getApplication()).denyPermissions(Manifest.permission.READ_CONTACTS);
        MainActivity main = h.launch(MainActivity.class);
        RequestContext.RequestPayload.userName = "0912345678";
        assertTrue(openRequest(main, request("0912345678", "P", "P"), h).isAdded());
    }

    @Test
    public void openRequestReceiverRejectsSenderCancelsAndReminds() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        RequestContext.RequestPayload.userName = "0912345678";
        TransDetailsFragment received = openRequest(main, request("0912345678", "P", "P"), h);
        // the amount and the requester's phone beside their labels
        assertEquals("50000", DepositTest.beside(received.getView(), main.getString(R.string.common_money_title)));
        assertEquals("0987000111", DepositTest.beside(received.getView(), main.getString(R.string.phone)));
        String reject = main.getString(R.string.request_trans_title_tu_choi_ct);
        String cancel = main.getString(R.string.request_trans_title_huy);
        String remind = main.getString(R.string.request_trans_title_dialog_remind_request);
        assertFalse(MyCards.click(received.getView(), cancel));
        assertTrue(MyCards.click(received.getView(), reject));
        confirmDialog("khong dung");
        h.settle();
        assertEquals("khong dung", h.sent("rejectRequestTransferByReceiver").get(0).optString("messageReply"));
        String rejected = JobHarness.texts(JobHarness.shown(main, R.id.fl_hybrid).getView());
        assertTrue(rejected, rejected.contains(main.getString(R.string.title_reject_request) + "\n50,000"));
        RequestContext.RequestPayload.userName = "0987000111";
        TransDetailsFragment sent = openRequest(main, request("0912345678", "P", "P"), h);
        assertFalse(MyCards.click(sent.getView(), reject));
        assertTrue(MyCards.click(sent.getView(), cancel));
        // the dialog asks its question above the request's labelled values
        assertEquals(main.getString(R.string.request_trans_title_huy_4) + "\n" + main.getString(R.string.common_order_id) + "\nYC001\n"
                + main.getString(R.string.phone) + "\n0912345678\n" + main.getString(R.string.common_loan_customer_name) + "\nNGUYEN VAN A\n"
                + main.getString(R.string.common_money_title) + "\n50000\n" + main.getString(R.string.common_close) + "\n" + main.getString(R.string.common_accept) + "\n",
                JobHarness.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()));
        confirmDialog(null);
        h.settle();
        assertEquals(1, h.sent("cancelRequestTransferBySender").size());
        assertTrue(MyCards.click(sent.getView(), remind));
        confirmDialog("nhac lai");
        h.settle();
        assertEquals(1, h.sent("remindRequestTransfer").size());
    }

    @Test
    public void payMoneyRequestWithOtp() throws Exception {
        h.answer("getListSourceAccountLink", com.melsavex.lienviet24h.deposit.DepositTest.SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"900000\"}");
        h.answer("acceptRequestTransfer", "{\"code\":\"0\",\"transId\":\"R9\",\"otpStatus\":\"1\"}");
        h.answer("confirmRequestTransfer", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        RequestContext.RequestPayload.userName = "0912345678";
        TransDetailsFragment received = openRequest(main, request("0912345678", "P", "P"), h);
        assertTrue(MyCards.click(received.getView(), main.getString(R.string.common_transfer)));
        confirmDialog(null);
        h.settle();
        RequestTransFragment pay = (RequestTransFragment) JobHarness.shown(main, R.id.fl_hybrid);
        // whom the money goes to and how much, beside their labels
        assertEquals("NGUYEN VAN A", DepositTest.beside(pay.getView(), main.getString(R.string.confirm_deposit_amount_receiver)));
        assertEquals("50,000 đ", DepositTest.beside(pay.getView(), main.getString(R.string.common_money_title)));
        assertTrue(MyCards.click(pay.getView(), main.getString(R.string.common_next)));
        h.settle();
        ConfirmRequestFragment confirm = (ConfirmRequestFragment) JobHarness.shown(main, R.id.fl_hybrid);
        assertEquals("NGUYEN VAN A", DepositTest.beside(confirm.getView(), main.getString(R.string.confirm_deposit_amount_receiver)));
        assertEquals("0987000111", DepositTest.beside(confirm.getView(), main.getString(R.string.phone)));
        assertEquals("50,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_total_pay_title)));
        assertTrue(MyCards.click(confirm.getView(), main.getString(R.string.common_accept)));
        h.settle();
        assertEquals(1, h.sent("acceptRequestTransfer").size());
        MyCards.enterOtp(h, main, "112233");
        h.settle();
        assertEquals("112233", h.sent("confirmRequestTransfer").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_hybrid) instanceof RequestSuccessFragment);
        assertTrue(JobHarness.shown(main, R.id.fl_hybrid).getView().isShown());
    }
    /** A business error on sending the request is shown and the confirm screen stays; an emoji in a reminder is refused before sending. */
    @Test
    public void requestErrors() throws Exception {
        h.answer("getPromocy", "{\"code\":\"0\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("getRequestInfo", "{\"code\":\"0\",\"receiverName\":\"TRAN THI B\",\"inputValue\":\"0912345678\"}");
        h.answer("sendRequestTransfer", "{\"code\":\"RQ05\",\"message\":\"Nguoi nhan khong ton tai\"}");
        MainActivity main = h.launch(MainActivity.class);
        submitRequestForm(main);
        ConfirmFragment confirm = (ConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(MyCards.click(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals("Nguoi nhan khong ton tai", alert());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ConfirmFragment);

        RequestContext.RequestPayload.userName = "0987000111";
        TransDetailsFragment sent = openRequest(main, request("0912345678", "P", "P"), h);
        assertTrue(MyCards.click(sent.getView(), main.getString(R.string.request_trans_title_dialog_remind_request)));
        confirmDialog("nhac \uD83D\uDE00");
        h.settle();
        assertTrue(h.sent("remindRequestTransfer").isEmpty());
        assertEquals(main.getString(R.string.request_trans_mess_err), alert());
    }

    // A fee lookup that lists no fee: nothing goes on, and the loading gives the form back
    @Test
    public void noFeeGivesTheFormBack() throws Exception {
        h.answer("getPromocy", "{\"code\":\"0\",\"promocy\":[]}");
        MainActivity main = h.launch(MainActivity.class);
        submitRequestForm(main);
        assertEquals(1, h.sent("getPromocy").size());
        assertTrue(h.sent("getRequestInfo").isEmpty());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());
    }
}
