package com.melsavex.lienviet24h.billpay;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.billpay.confirm.ConfirmFragment;
import com.melsavex.lienviet24h.billpay.presenter.ElectricPayFragment;
import com.melsavex.lienviet24h.payment.apartment.ApartmentPayFragment;
import com.melsavex.lienviet24h.billpay.view.SouthLotteryPayFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.paybill.confirm.ConfirmPayBillFragment;
import com.melsavex.lienviet24h.ui.paymentbill.success.PayBillSuccessActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

/**
 * Bill payment, top-up and auto-payment from the service menu, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class BillPaymentTest {

    public static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\","
            + "\"sourceId\":\"S1\",\"sourceDefault\":\"Y\",\"paymentType\":\"D\",\"accountName\":\"NGUYEN VAN A\",\"msgMaxLength\":50}]}";
    public static final String BALANCE = "{\"code\":\"0\",\"availableBalance\":\"5000000\"}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        h.answer("getListSourceAccountLink", SOURCES).answer("getBalanceAmount", BALANCE);
        h.answer("getListAttrBillInfo", "{\"code\":\"0\",\"attrBillInfoList\":[]}");
        h.answer("checkExistStandingOrder", "{\"code\":\"0\",\"saveStatus\":\"C_SO\"}");
    }

    @After
    public void tearDown() throws Exception {
        closeScreens(h);
        h.stop();
    }

    /** Closes the screens and the host a test opened, as leaving them would (their receivers go with them). */
    public static void closeScreens(JobHarness h) {
        MainActivity main = MainActivity.getInstance();
        if (main != null) {
            androidx.fragment.app.FragmentTransaction t = main.getSupportFragmentManager().beginTransaction();
            for (Fragment f : main.getSupportFragmentManager().getFragments()) {
                t.remove(f);
            }
            t.commitNowAllowingStateLoss();
            android.app.Instrumentation instrumentation = androidx.test.platform.app.InstrumentationRegistry.getInstrumentation();
            instrumentation.callActivityOnPause(main);
            instrumentation.callActivityOnStop(main);
            instrumentation.callActivityOnDestroy(main);
        }
    }

    public static Fragment openService(MainActivity main, String uiType, String code, String providerCode, JobHarness h) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setUiType(uiType);
        item.setCode(code);
        item.setName("Pay");
        item.setProviderCode(providerCode);
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(100));
        h.settle();
        return JobHarness.shown(main, R.id.fl_native);
    }

    /** Lays out a list so its rows exist, as the screen would on a device. */
    public static androidx.recyclerview.widget.RecyclerView rows(android.view.View root) {
        androidx.recyclerview.widget.RecyclerView list = find(root, androidx.recyclerview.widget.RecyclerView.class);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(20000, android.view.View.MeasureSpec.AT_MOST));
        list.layout(0, 0, 1080, list.getMeasuredHeight());
        return list;
    }

    /** The row of this position, scrolled into view. */
    public static android.view.ViewGroup row(androidx.recyclerview.widget.RecyclerView list, int position) {
        list.scrollToPosition(position);
        list.measure(android.view.View.MeasureSpec.makeMeasureSpec(1080, android.view.View.MeasureSpec.EXACTLY),
                android.view.View.MeasureSpec.makeMeasureSpec(1920, android.view.View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        org.robolectric.shadows.ShadowLooper.idleMainLooper(100, java.util.concurrent.TimeUnit.MILLISECONDS);
        for (int i = 0; i < list.getChildCount(); i++) {
            if (list.getChildAdapterPosition(list.getChildAt(i)) == position) {
                return (android.view.ViewGroup) list.getChildAt(i);
            }
        }
        return null;
    }

    /** A view the screen's binding holds privately. */
    static android.view.View bound(Object binding, String name) throws Exception {
        java.lang.reflect.Field field = binding.getClass().getDeclaredField(name);
        field.setAccessible(true);
        return (android.view.View) field.get(binding);
    }

    public static <T extends android.view.View> T find(android.view.View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                T found = find(((android.view.ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The first text of the latest dialog (the message the screen showed). */
    public static String alert() {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        return dialog == null ? null : JobHarness.texts(dialog.getWindow().getDecorView());
    }

    /** Presses the button of the shown dialog that carries this text. */
    public static void pressDialog(String text) {
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        android.view.View button = findText(dialog.getWindow().getDecorView(), text);
        click(button);
    }

    static android.view.View findText(android.view.View view, String text) {
        if (view instanceof android.widget.TextView && text.contentEquals(((android.widget.TextView) view).getText())) {
            return view;
        }
        if (view instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) view).getChildCount(); i++) {
                android.view.View found = findText(((android.view.ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static void click(android.view.View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    public static void otpEntered(MainActivity main, String otp) {
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", otp));
    }

    @Test
    public void payElectricityBill() throws Exception {
        h.answer("getListProvider", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"EVNHN\",\"providerName\":\"Dien luc HN\",\"billType\":\"M\"}]}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"numberOfBills\":2,\"billInfo\":[{\"billId\":\"1\",\"billCode\":\"PD1234\",\"billAmount\":\"250000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"06/2026\"}]},{\"billId\":\"2\",\"billCode\":\"PD1234\",\"billAmount\":\"90000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"05/2026\"}]}],\"paymentInfoAttributes\":[]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"340000\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T1\",\"otpStatus\":\"1\"}");
        h.answer("doPaymentBill", "{\"code\":\"0\",\"paymentStatus\":\"S\"}");
        MainActivity main = h.launch(MainActivity.class);
        ElectricPayFragment screen = (ElectricPayFragment) openService(main, "UIPayElectric_List", "D_PAYBILL_ELECTRIC", "EVNHN", h);
        assertTrue(screen.getView().isShown());
        assertEquals("D_PAYBILL_ELECTRIC", h.sent("getListProvider").get(0).optJSONObject("header").optString("productCode"));
        ((EditText) screen.binding.cardNumberInput.findViewById(R.id.edtNumber)).setText("PD1234");
        // the lookup beside the bill code field is shown with a size and says Tra cứu
        android.view.View lookup = screen.binding.cardNumberInput.findViewById(R.id.imgContact);
        assertTrue(lookup.isShown() && lookup.getWidth() > 0 && lookup.getHeight() > 0);
        assertEquals(main.getString(R.string.common_query), lookup.getContentDescription());
        click(lookup);
        h.settle();
        assertEquals("PD1234", h.sent("getBillInfo").get(0).optString("receiveAccount"));
        String bills = JobHarness.texts(screen.getView());
        assertTrue(bills, bills.contains("Ky hoa don\n05/2026\n90,000 VND"));
        // no bill flagged: the first one the lookup chose shows ticked; the user ticks the second too
        androidx.recyclerview.widget.RecyclerView list = rows(screen.binding.layoutBottom);
        assertTrue(find(row(list, 0), android.widget.CheckBox.class).isChecked());
        click(find(row(list, 1), android.widget.CheckBox.class));
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.add_trans_list_payment)));
        h.settle();
        assertEquals("340000", h.sent("getPromocy").get(0).optString("amount"));
        ConfirmPayBillFragment confirm = (ConfirmPayBillFragment) JobHarness.shown(main, R.id.fl_native);
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals("340000", h.sent("initTransactionPayment").get(0).optString("totalAmount"));
        org.json.JSONArray paid = h.sent("initTransactionPayment").get(0).optJSONArray("billInfos");
        assertEquals(2, paid.length());
        assertEquals("1 2", paid.optJSONObject(0).optString("billId") + " " + paid.optJSONObject(1).optString("billId"));
        com.melsavex.lienviet24h.card.MyCards.enterOtp(h, main, "123456");
        h.settle();
        assertEquals("123456", h.sent("doPaymentBill").get(0).optString("otp"));
        assertEquals(PayBillSuccessActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }

    /** A second lookup shows its own bill's details in the row the first bill held. */
    @Test
    public void secondLookupShowsItsOwnBillDetails() throws Exception {
        h.answer("getListProvider", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"EVNHN\",\"providerName\":\"Dien luc HN\",\"billType\":\"M\"}]}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"numberOfBills\":2,\"billInfo\":[{\"billId\":\"1\",\"billCode\":\"PD1234\",\"billAmount\":\"250000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"06/2026\"}]},{\"billId\":\"2\",\"billCode\":\"PD1234\",\"billAmount\":\"90000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"05/2026\"}]}],\"paymentInfoAttributes\":[]}");
        MainActivity main = h.launch(MainActivity.class);
        ElectricPayFragment screen = (ElectricPayFragment) openService(main, "UIPayElectric_List", "D_PAYBILL_ELECTRIC", "EVNHN", h);
        ((EditText) screen.binding.cardNumberInput.findViewById(R.id.edtNumber)).setText("PD1234");
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        androidx.recyclerview.widget.RecyclerView list = rows(screen.binding.layoutBottom);
        assertTrue(JobHarness.texts(row(list, 0)), JobHarness.texts(row(list, 0)).contains("06/2026"));
        h.answer("getBillInfo", "{\"code\":\"0\",\"numberOfBills\":2,\"billInfo\":[{\"billId\":\"7\",\"billCode\":\"PD5678\",\"billAmount\":\"120000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"04/2026\"}]},{\"billId\":\"8\",\"billCode\":\"PD5678\",\"billAmount\":\"80000\","
                + "\"billAttributes\":[{\"displayName\":\"Ky hoa don\",\"displayValue\":\"03/2026\"}]}],\"paymentInfoAttributes\":[]}");
        ((EditText) screen.binding.cardNumberInput.findViewById(R.id.edtNumber)).setText("PD5678");
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        String bill = JobHarness.texts(row(list, 0));
        assertTrue(bill, bill.contains("Ky hoa don\n04/2026") && !bill.contains("06/2026"));
    }

    /** A list confirmation: a school's two bills marked to pay (a third, unmarked, listed unticked), and the confirmation showing its rows. */
    @Test
    public void payBillsOnTheListConfirmation() throws Exception {
        h.answer("getListProvider", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"HAUI\",\"providerName\":\"DH Cong nghiep\"}]}");
        h.answer("getBillInfo", "{\"code\":\"0\",\"numberOfBills\":3,\"billInfo\":[{\"billId\":\"1\",\"billDesc\":\"Hoc phi ky 1\",\"billAmount\":\"3000000\",\"isCheck\":\"Y\",\"billAttributes\":[]},"
                + "{\"billId\":\"2\",\"billDesc\":\"Hoc phi ky 2\",\"billAmount\":\"2000000\",\"isCheck\":\"Y\",\"billAttributes\":[]},"
                + "{\"billId\":\"3\",\"billDesc\":\"Hoc phi ky 3\",\"billAmount\":\"1000000\",\"billAttributes\":[]}],"
                + "\"paymentInfoAttributes\":[{\"columnName\":\"customerName\",\"displayName\":\"Sinh vien\",\"displayValue\":\"NGUYEN VAN A\",\"displayType\":\"VA\",\"orderNo\":1,\"areaType\":1}]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"5000000\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        ElectricPayFragment screen = (ElectricPayFragment) openService(main, "UIPayHaUI1_List", "D_PAYBILL_HAUI", "HAUI", h);
        ((EditText) screen.binding.cardNumberInput.findViewById(R.id.edtNumber)).setText("SV1234");
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.add_trans_list_payment)));
        h.settle();
        assertEquals("5000000", h.sent("getPromocy").get(0).optString("amount"));
        String confirm = JobHarness.texts(JobHarness.shown(main, R.id.fl_native).getView());
        assertTrue(confirm, confirm.contains("Sinh vien\nNGUYEN VAN A"));
        assertTrue(confirm, confirm.contains("Hoc phi ky 1\n3,000,000"));
        // the rows leave the confirm button its height below them
        assertTrue(com.melsavex.lienviet24h.deposit.DepositTest.button(JobHarness.shown(main, R.id.fl_native).getView(), main.getString(R.string.common_confirm)).getHeight() > 0);
    }

    @Test
    public void topUpLotteryAccount() throws Exception {
        h.answer("getLotteryAccountInfos", "{\"code\":\"0\",\"lotteryAccountInfos\":[{\"accountNo\":\"VL001\",\"companyName\":\"XS Mien Nam\"}]}");
        h.answer("getListAttrBillInfo", "{\"code\":\"0\",\"attrBillInfoList\":[{\"columnName\":\"amount\",\"applyType\":\"I\",\"orderNo\":1},"
                + "{\"columnName\":\"description\",\"applyType\":\"I\",\"orderNo\":2}]}");
        h.answer("checkMessage", "{\"code\":\"0\"}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"CONG TY XS\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"300000\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T2\",\"otpStatus\":\"1\"}");
        h.answer("transferEwalletToBank", "{\"code\":\"0\",\"paymentStatus\":\"S\"}");
        MainActivity main = h.launch(MainActivity.class);
        SouthLotteryPayFragment screen = (SouthLotteryPayFragment) openService(main, "UISouthLottery_List", "D_PAYBILL_SOUTHLOTTERY", "VL001", h);
        assertTrue(screen.getView().isShown());
        androidx.recyclerview.widget.RecyclerView fields = rows(screen.binding.layout2);
        ((EditText) row(fields, 0).getChildAt(2)).setText("300000");
        ((EditText) row(fields, 1).getChildAt(3)).setText("Nap tien");
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals("VL001", h.sent("checkMessage").get(0).optString("creditNumber"));
        assertEquals("300000", h.sent("getPromocy").get(0).optString("amount"));
        ConfirmPayBillFragment confirm = (ConfirmPayBillFragment) JobHarness.shown(main, R.id.fl_native);
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals(1, h.sent("initTransactionTransfer").size());
        com.melsavex.lienviet24h.card.MyCards.enterOtp(h, main, "654321");
        h.settle();
        assertEquals("654321", h.sent("transferEwalletToBank").get(0).optString("otp"));
    }

    @Test
    public void payApartmentFees() throws Exception {
        h.answer("getListServicePayment", "{\"code\":\"0\",\"servicePayments\":[{\"merchantSiteId\":\"M1\",\"merchantSiteName\":\"Toa A\","
                + "\"productCode\":\"APT_A\",\"appUIType\":\"HL\",\"isLeaf\":\"Y\"},"
                + "{\"merchantSiteId\":\"M2\",\"merchantSiteName\":\"Toa B\",\"productCode\":\"APT_B\",\"appUIType\":\"HL\",\"isLeaf\":\"Y\"}]}");
        h.answer("getBillInfoOffline", "{\"code\":\"0\",\"numberOfBills\":1,\"billInfo\":[{\"billCode\":\"HD01\",\"billAmount\":\"1200000\",\"billParam\":[],\"billAttributes\":[]}]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"1200000\",\"otpStatus\":\"1\",\"promocy\":[{\"promocyValue\":\"0\"}]}");
        h.answer("initPaymentMerchantSelfCare", "{\"code\":\"0\",\"transId\":\"T3\",\"otpStatus\":\"1\"}");
        h.answer("confirmPaymentMerchantSelfCare", "{\"code\":\"0\",\"paymentStatus\":\"S\"}");
        MainActivity main = h.launch(MainActivity.class);
        ApartmentPayFragment screen = (ApartmentPayFragment) openService(main, "UIPayHLApt_List", "D_PAYBILL_APARTMENT", null, h);
        assertTrue(screen.getView().isShown());
        // The building is picked in the provider list the screen opens.
        pickFirstBuilding(main, screen);
        ((EditText) screen.binding.etInput.findViewById(R.id.edtNumber)).setText("CH1203");
        click(screen.binding.etInput.findViewById(R.id.btnCheck));
        h.settle();
        assertEquals("CH1203", h.sent("getBillInfoOffline").get(0).optString("customerCode"));
        assertEquals("M1", h.sent("getBillInfoOffline").get(0).optString("merchantSiteId"));
        click(screen.binding.btnNext);
        h.settle();
        assertEquals("1200000", h.sent("getPromocy").get(0).optString("amount"));
        ConfirmFragment confirm = (ConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals(1, h.sent("initPaymentMerchantSelfCare").size());
        com.melsavex.lienviet24h.card.MyCards.enterOtp(h, main, "111222");
        h.settle();
        assertEquals("111222", h.sent("confirmPaymentMerchantSelfCare").get(0).optString("otp"));
    }

    /** Picks the first building in the provider list that the apartment screen opens. */
    private void pickFirstBuilding(MainActivity main, ApartmentPayFragment screen) throws Exception {
        click(screen.binding.listProvider.findViewById(R.id.container));
        android.content.Intent asked = Shadows.shadowOf(main).peekNextStartedActivity();
        com.melsavex.lienviet24h.ui.generalexpandlistview.GeneralExpandListViewActivity picker =
                (com.melsavex.lienviet24h.ui.generalexpandlistview.GeneralExpandListViewActivity) h.follow(main);
        ((com.melsavex.lienviet24h.binding.GeneralExpandListBinding) picker.binding).expandList.performItemClick(new android.view.View(picker), 0, 0);
        Shadows.shadowOf(main).receiveResult(asked, Shadows.shadowOf(picker).getResultCode(), Shadows.shadowOf(picker).getResultIntent());
        h.settle();
    }

    /** The apartment screen's toolbar back leaves it. */
    @Test
    public void apartmentBackLeavesTheScreen() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ApartmentPayFragment screen = (ApartmentPayFragment) openService(main, "UIPayHLApt_List", "D_PAYBILL_APARTMENT", null, h);
        click(screen.getView().findViewById(R.id.fl_back));
        h.settle();
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), !screen.isAdded());
    }

    /** Next before the bills are looked up asks for a bill. */
    @Test
    public void apartmentNextBeforeLookupAsksForABill() throws Exception {
        h.answer("getListServicePayment", "{\"code\":\"0\",\"servicePayments\":[{\"merchantSiteId\":\"M1\",\"merchantSiteName\":\"Toa A\","
                + "\"productCode\":\"APT_A\",\"appUIType\":\"HL\",\"isLeaf\":\"Y\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        ApartmentPayFragment screen = (ApartmentPayFragment) openService(main, "UIPayHLApt_List", "D_PAYBILL_APARTMENT", null, h);
        pickFirstBuilding(main, screen);
        ((EditText) screen.binding.etInput.findViewById(R.id.edtNumber)).setText("CH1203");
        click(screen.binding.btnNext);
        h.settle();
        assertTrue(alert(), alert().contains(main.getString(R.string.paybill_apartment_selected_bill)));
    }

    @Test
    public void topUpMobilePhone() throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0912345678";
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":[{\"productCode\":\"VTTTOPUP\",\"name\":\"Mang A\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"5000000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"50000\",\"toAmount\":\"50000\"}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T4\",\"otpStatus\":\"1\"}");
        h.answer("doTopup", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Topup", "D_RECHARGE", null, h);
        com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment form = (com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        assertEquals(1, h.sent("getListDenominations").size());
        assertTrue(JobHarness.texts(((com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment) JobHarness.shown(main, R.id.fl_native)).binding.toolbar)
                .contains(main.getString(R.string.pay_the_bill_recharge_mobile)));
        form.binding.inputField.setText("0981234567");
        form.binding.amountField.setText("50000");
        h.settle();
        click(find(form.getView(), android.widget.Button.class));
        h.settle();
        assertEquals("50000", h.sent("getPromocy").get(h.sent("getPromocy").size() - 1).optString("amount"));
        com.melsavex.lienviet24h.topup.mobile.confirm.ConfirmMobileTopupFragment confirm =
                (com.melsavex.lienviet24h.topup.mobile.confirm.ConfirmMobileTopupFragment) JobHarness.shown(main, R.id.fl_native);
        click(findText(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals(1, h.sent("initTransactionPayment").size());
        com.melsavex.lienviet24h.card.MyCards.enterOtp(h, main, "246810");
        h.settle();
        assertEquals("246810", h.sent("doTopup").get(0).optString("otp"));
        assertEquals("VTTTOPUP", h.sent("doTopup").get(0).optJSONObject("header").optString("productCode"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.ui.recharge.mobile.success.SuccessRechargeFragment);
    }

    @Test
    public void buyPhoneScratchCard() throws Exception {
        MainActivity main = buyCard("Mang A");
        assertEquals("135790", h.sent("buyCard").get(0).optString("otp"));
        assertEquals("VTL_C_MO", h.sent("buyCard").get(0).optJSONObject("header").optString("productCode"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.h.cardsuccess.CardSuccessFragment);
    }

    // A Viettel card tops up the user's phone; on the success "Gọi" dials that phone
    @Test
    public void buyViettelCardAndCallThePhone() throws Exception {
        h.answer("doTopup", "{\"code\":\"0\"}");
        MainActivity main = buyCard("Viettel");
        assertEquals("135790", h.sent("doTopup").get(0).optString("otp"));
        android.view.View success = JobHarness.shown(main, R.id.fl_native).getView();
        click(findText(success, main.getString(R.string.common_call)));
        Intent dial = Shadows.shadowOf(main).getNextStartedActivity();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:0912345678", dial.getData().toString());
    }

    /** Buys a 50000 card of the first network, so named, up to the code entered. */
    private MainActivity buyCard(String firstNetwork) throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0912345678";
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":["
                + "{\"productCode\":\"VTL_C_MO\",\"order\":\"1\",\"name\":\"" + firstNetwork + "\",\"options\":[{\"amount\":\"20000\"},{\"amount\":\"50000\"}]},"
                + "{\"productCode\":\"VNP_C_MO\",\"order\":\"2\",\"name\":\"Mang B\",\"options\":[{\"amount\":\"20000\"},{\"amount\":\"50000\"}]}]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"50000\",\"toAmount\":\"50000\"}");
        h.answer("initTransactionPayment", "{\"code\":\"0\",\"transId\":\"T5\",\"otpStatus\":\"1\"}");
        h.answer("buyCard", "{\"code\":\"0\",\"scratchCardInfos\":[{\"cardCode\":\"123456789012\",\"cardSerial\":\"SR01\",\"expireDate\":\"31/12/2030\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Card", "D_PHONE_CARD", null, h);
        com.melsavex.lienviet24h.feature.recharge.card.MobileCardFragment form = (com.melsavex.lienviet24h.feature.recharge.card.MobileCardFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        assertEquals(1, h.sent("getListDenominations").size());
        // The other network, chosen in the bottom sheet the network row opens.
        click(form.binding.llFirst);
        android.content.Intent asked = Shadows.shadowOf(main).peekNextStartedActivity();
        com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkActivity sheet =
                (com.melsavex.lienviet24h.ui.paythebill.choosenetwork.ChooseNetworkActivity) h.follow(main);
        click(row(sheet.binding.recyclerView, 0));
        Shadows.shadowOf(main).receiveResult(asked, Shadows.shadowOf(sheet).getResultCode(), Shadows.shadowOf(sheet).getResultIntent());
        h.settle();
        click(find(form.getView(), android.widget.Button.class));
        h.settle();
        // Two card values: the screen preselects the second.
        assertEquals("50000", h.sent("getPromocy").get(0).optString("amount"));
        com.melsavex.lienviet24h.card.confirm.ConfirmTransByCardFragment confirm =
                (com.melsavex.lienviet24h.card.confirm.ConfirmTransByCardFragment) JobHarness.shown(main, R.id.fl_native);
        click(findText(confirm.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals(1, h.sent("initTransactionPayment").size());
        com.melsavex.lienviet24h.card.MyCards.enterOtp(h, main, "135790");
        h.settle();
        return main;
    }

    @Test
    public void manageAutomaticPayments() throws Exception {
        h.answer("getListProductRecently", "{\"code\":\"0\",\"listProductRecently\":[{\"id\":7,\"productCode\":\"EVNHN\",\"inputValue\":\"PD1234\","
                + "\"sourceType\":\"ACC\",\"saveStatus\":\"P_SO\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.transaction.TransactionFragment list =
                (com.melsavex.lienviet24h.transaction.TransactionFragment) openService(main, "UIAutoPayment", "D_AUTO_PAYMENT", null, h);
        assertEquals("TT", h.sent("getListProductRecently").get(0).optString("inputType"));
        assertEquals(1, rows(list.getView()).getAdapter().getItemCount());
        // Edit: the row's edit icon opens the saved payment in the form.
        click(row(rows(list.getView()), 0).findViewById(R.id.img_edit));
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment);
        assertEquals("EVNHN", h.sent("findProductCategoryCode").get(0).optString("productCode"));
        assertEquals("PD1234", h.sent("checkExistStandingOrder").get(0).optString("inputValue"));
        main.onBackPressed();
        h.settle();
        // Delete: the row's delete icon asks first; accepting removes the entry on the back end.
        click(row(rows(list.getView()), 0).findViewById(R.id.img_delete));
        h.settle();
        pressDialog(main.getString(R.string.common_accept));
        h.settle();
        assertEquals("7", h.sent("removeProductRecently").get(0).optString("id"));
        // Add: the list's action row, shown with its words, opens an empty form.
        android.view.View add = (android.view.View) findText(list.getView(), main.getString(R.string.add_trans_list_desc_register)).getParent();
        assertTrue(add.getHeight() > 0);
        click(add);
        h.settle();
        com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment form =
                (com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment) JobHarness.shown(main, R.id.fl_native);
        // The group and the service are chosen through the rows that show their words, then the code is saved.
        h.answer("getListProductCategoryByCode", "{\"code\":\"0\",\"productCategoryList\":[{\"categoryCode\":\"ELEC\",\"categoryName\":\"Dien\"}]}");
        h.answer("getListProviderStandingOrder", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"EVNHN\",\"providerName\":\"Dien luc HN\",\"isStandingOrder\":\"1\"}]}");
        h.answer("addProductRecently", "{\"code\":\"0\"}");
        for (String words : new String[]{main.getString(R.string.add_trans_list_choose_group_service_name), main.getString(R.string.add_trans_list_choose_service_name)}) {
            android.view.View choose = (android.view.View) findText(form.getView(), words).getParent();
            assertTrue(words, choose.getHeight() > 0);
            click(choose);
            h.settle();
            assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.provider.ProviderFragment);
            click(row(rows(JobHarness.shown(main, R.id.fl_native).getView()), 0));
            h.settle();
        }
        assertEquals("ELEC", h.sent("getListProviderStandingOrder").get(0).optString("keyword"));
        ((EditText) bound(form.binding, "paymentCodeEdit").findViewById(R.id.edtNumber)).setText("PD5678");
        click(bound(form.binding, "saveButton"));
        h.settle();
        assertEquals("EVNHN", h.sent("addProductRecently").get(0).optString("productCode"));
        assertEquals("PD5678", h.sent("addProductRecently").get(0).optString("inputValue"));
    }

    @Test
    public void registerCreditCardAutoRepayment() throws Exception {
        h.answer("getListProductRecently", "{\"code\":\"0\",\"listProductRecently\":[{\"id\":8,\"productCode\":\"PAY_MASTER_CREDIT_CARD\","
                + "\"inputValue\":\"CARD1\",\"sourceType\":\"ACC\",\"saveStatus\":\"CO\"}]}");
        h.answer("getCreditCardList", "{\"code\":\"0\",\"listCard\":[{\"cardId\":\"CARD1\",\"cardMask\":\"4111****1111\","
                + "\"cardNumber\":\"4111000011111111\",\"cardType\":\"CREDIT\",\"cardStatus\":\"ACTIVE\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.transaction.TransactionFragment list =
                (com.melsavex.lienviet24h.transaction.TransactionFragment) openService(main, "UIAutoPayment", "D_AUTO_PAYMENT", null, h);
        click(row(rows(list.getView()), 0).findViewById(R.id.img_edit));
        h.settle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        h.settle();
        com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment form =
                (com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("PAY_MASTER_CREDIT_CARD", h.sent("getCreditCardList").get(0).optString("productCode"));
        assertEquals("PAY_MASTER_CREDIT_CARD", h.sent("checkExistStandingOrder").get(0).optString("productCode"));
        assertEquals("CARD1", h.sent("checkExistStandingOrder").get(0).optString("inputValue"));
        assertTrue(form.viewModel.isCoMode.get());
        h.answer("getCustomerAccount", "{\"code\":\"0\",\"customerAccount\":[{\"account\":{\"accountNumber\":\"DA01\"}}]}");
        click(bound(form.binding, "checkBoxFourth"));
        click(bound(form.binding, "saveButton"));
        h.settle();
        org.json.JSONObject register = h.sent("registerAutoPayCreditCard").get(0);
        assertEquals("4111000011111111", register.optString("cardNumber"));
        assertEquals("DA01", register.optString("directAccount"));
        assertEquals("0123456789", register.optJSONObject("header").optString("sourceValues"));
    }

    /** A saved card auto-repayment without a source registers the account the list marks as default. */
    @Test
    public void cardAutoRepaymentTakesTheDefaultSourceAccount() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":["
                + "{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\",\"sourceId\":\"S1\",\"sourceDefault\":\"N\"},"
                + "{\"sourceObjectNumber\":\"0987654321\",\"sourceType\":\"ACC\",\"sourceId\":\"S2\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getListProductRecently", "{\"code\":\"0\",\"listProductRecently\":[{\"id\":8,\"productCode\":\"PAY_MASTER_CREDIT_CARD\","
                + "\"inputValue\":\"CARD1\",\"sourceType\":\"ACC\",\"saveStatus\":\"CO\"}]}");
        h.answer("getCreditCardList", "{\"code\":\"0\",\"listCard\":[{\"cardId\":\"CARD1\",\"cardMask\":\"4111****1111\","
                + "\"cardNumber\":\"4111000011111111\",\"cardType\":\"CREDIT\",\"cardStatus\":\"ACTIVE\"}]}");
        h.answer("getCustomerAccount", "{\"code\":\"0\",\"customerAccount\":[{\"account\":{\"accountNumber\":\"DA01\"}}]}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.transaction.TransactionFragment list =
                (com.melsavex.lienviet24h.transaction.TransactionFragment) openService(main, "UIAutoPayment", "D_AUTO_PAYMENT", null, h);
        click(row(rows(list.getView()), 0).findViewById(R.id.img_edit));
        h.settle();
        ShadowSystemClock.advanceBy(Duration.ofMillis(500));
        h.settle();
        com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment form =
                (com.melsavex.lienviet24h.autopayment.AutoPaymentAddBillFragment) JobHarness.shown(main, R.id.fl_native);
        click(bound(form.binding, "checkBoxFourth"));
        click(bound(form.binding, "saveButton"));
        h.settle();
        assertEquals("0987654321", h.sent("registerAutoPayCreditCard").get(0).optJSONObject("header").optString("sourceValues"));
    }

    // Rules of the bill form: a bill code is asked before the lookup, a business error of the lookup is shown,
    // and a total above the source balance stops before the confirm screen.
    @Test
    public void billFormChecksAndErrors() throws Exception {
        h.answer("getListProvider", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"EVNHN\",\"providerName\":\"Dien luc HN\"}]}");
        h.answer("getBillInfo", "{\"code\":\"BILL-404\",\"message\":\"Khong tim thay hoa don\"}");
        MainActivity main = h.launch(MainActivity.class);
        ElectricPayFragment screen = (ElectricPayFragment) openService(main, "UIPayElectric_List", "D_PAYBILL_ELECTRIC", "EVNHN", h);
        assertTrue(screen.getView().isShown());
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        assertTrue(h.sent("getBillInfo").isEmpty());
        // the message names what is missing, once
        assertTrue(alert(), alert().contains("Vui lòng nhập mã hóa đơn") && !alert().contains("Vui lòng nhập Vui lòng nhập"));
        ((EditText) screen.binding.cardNumberInput.findViewById(R.id.edtNumber)).setText("PD0000");
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        assertTrue(alert().contains("Khong tim thay hoa don"));

        h.answer("getBillInfo", "{\"code\":\"0\",\"numberOfBills\":1,\"billInfo\":[{\"billId\":\"1\",\"billCode\":\"PD0000\",\"billAmount\":\"9000000\","
                + "\"billAttributes\":[]}],\"paymentInfoAttributes\":[]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"totalAmount\":\"9000000\"}");
        click(screen.binding.cardNumberInput.findViewById(R.id.imgContact));
        h.settle();
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(screen.getView(), main.getString(R.string.add_trans_list_payment)));
        h.settle();
        assertTrue(alert().contains(main.getString(R.string.common_available_not_enough)));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ElectricPayFragment);

        // a water bill's amount field left empty: the message asks for it to be filled in
        h.answer("getListProvider", "{\"code\":\"0\",\"providerList\":[{\"providerCode\":\"VWA\",\"providerName\":\"Cap nuoc\"}]}");
        h.answer("getListAttrBillInfo", "{\"code\":\"0\",\"attrBillInfoList\":[{\"columnName\":\"amount\",\"applyType\":\"I\",\"orderNo\":1}]}");
        ElectricPayFragment water = (ElectricPayFragment) openService(main, "UIPayVWA_List", "D_PAYBILL_WATER", "VWA", h);
        click(com.melsavex.lienviet24h.deposit.DepositTest.button(water.getView(), main.getString(R.string.add_trans_list_payment)));
        h.settle();
        assertTrue(alert(), alert().contains("Vui lòng nhập đầy đủ thông tin"));
    }

    // Rules of the top-up form: a phone number of other than ten digits and an amount under 5,000 are refused
    // and the confirm screen is not opened.
    @Test
    public void topUpFormChecks() throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0912345678";
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":[{\"productCode\":\"VTTTOPUP\",\"name\":\"Mang A\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Topup", "D_RECHARGE", null, h);
        com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment form = (com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        form.binding.inputField.setText("098123");
        form.binding.amountField.setText("50000");
        h.settle();
        click(find(form.getView(), android.widget.Button.class));
        h.settle();
        assertTrue(alert().contains(main.getString(R.string.mess_err_validate_phone)));
        form.binding.inputField.setText("0981234567");
        form.binding.amountField.setText("4000");
        h.settle();
        click(find(form.getView(), android.widget.Button.class));
        h.settle();
        assertTrue(alert().contains(main.getString(R.string.err_money)));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.paybill.thebill.PayTheBillFragment);
    }

    // With no source account to pay from, typing an amount fetches no promotion; Next asks for a source.
    @Test
    public void topUpAmountTypedBeforeASourceIsChosen() throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0981234567";
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[]}");
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":[{\"productCode\":\"VTTTOPUP\",\"name\":\"Mang A\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Topup", "D_RECHARGE", null, h);
        com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment form = (com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        form.binding.amountField.setText("50000");
        h.settle();
        click(find(form.getView(), android.widget.Button.class));
        h.settle();
        assertTrue(alert().contains(main.getString(R.string.deposit_amount_from_lpb_source)));
        assertEquals(0, h.sent("getPromocy").size());
    }

    // The server lists only one network; a phone of another network shows no denominations instead of failing.
    @Test
    public void topUpPhoneOfANetworkTheListLacks() throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0981234567";
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":[{\"productCode\":\"VTTTOPUP\",\"name\":\"Mang A\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Topup", "D_RECHARGE", null, h);
        com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment form = (com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        form.binding.inputField.setText("0912345678");
        h.settle();
        assertEquals(android.view.View.GONE, form.binding.amountField.getVisibility());
    }

    // The source's available balance shows on the spinner's balance line, not as an error on its title.
    @Test
    public void topUpShowsTheSourceBalance() throws Exception {
        app.config.RequestContext.RequestPayload.userName = "0912345678";
        h.answer("getListDenominations", "{\"code\":\"0\",\"listDenominations\":[{\"productCode\":\"VTTTOPUP\",\"name\":\"Mang A\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        openService(main, "UIPayMobile_Topup", "D_RECHARGE", null, h);
        com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment form = (com.melsavex.lienviet24h.h.mobilerecharge.RechargeMobileFragment)
                JobHarness.shown(main, R.id.fl_native).getChildFragmentManager().findFragmentById(R.id.fl_fragment);
        android.widget.TextView balance = form.binding.sourceSpinner.findViewById(R.id.tv_available_balance);
        assertEquals(main.getString(R.string.common_available_balance_value, "5,000,000"), balance.getText().toString());
        assertEquals(null, ((android.widget.TextView) form.binding.sourceSpinner.findViewById(R.id.tv_source_title)).getError());
    }
}
