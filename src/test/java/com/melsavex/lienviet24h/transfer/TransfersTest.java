package com.melsavex.lienviet24h.transfer;

import static com.melsavex.lienviet24h.JobHarness.tap;
import static com.melsavex.lienviet24h.JobHarness.views;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletFragment;
import com.melsavex.lienviet24h.h.K.transfer.TransferInternationalFragment;
import com.melsavex.lienviet24h.h.K.transfer.confirm.ConfirmOtpFragment;
import com.melsavex.lienviet24h.loan.SavingsLoansTest;
import com.melsavex.lienviet24h.transfer.contact.ContactPickerFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.province.ProvinceActivity;
import com.melsavex.lienviet24h.ui.successtranslist.SuccessTransListFragment;
import com.melsavex.lienviet24h.ui.transfer.confirm.TransferConfirmFragment;
import com.melsavex.lienviet24h.ui.transfer.success.TransSuccessFragment;
import com.melsavex.lienviet24h.confirmtransfer.otp.ConfirmTransferFragment;
import com.melsavex.lienviet24h.transfer.bankcard.TransferBankCardFragment;
import com.melsavex.lienviet24h.transfer.citad.TransferCitadFragment;
import com.melsavex.lienviet24h.transfer.success.TransferSuccessFragment;
import com.melsavex.lienviet24h.transfer.domestic.BankTransferFragment;
import com.melsavex.lienviet24h.transfer.tobank.TransferToBankFragment;
import com.melsavex.lienviet24h.transfer.towallet.TransferAmountFragment;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryFragment;
import com.melsavex.lienviet24h.transfer.towallet.WalletTransferFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Money transfers opened from the service menu (openServiceMenuItem with each service's uiType) and driven
 * through their screens by typing and tapping, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class TransfersTest {

    static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\","
            + "\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"Y\",\"msgMaxLength\":100}]}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    private final List<Activity> started = new ArrayList<>();

    /** The activities started here are destroyed, so their receivers don't hear the next test's broadcasts. */
    @After
    public void tearDown() throws Exception {
        for (Activity activity : started) {
            InstrumentationRegistry.getInstrumentation().callActivityOnDestroy(activity);
        }
        h.stop();
    }

    MainActivity home() {
        MainActivity main = h.launch(MainActivity.class);
        started.add(main);
        return main;
    }

    static ServiceMenuItem item(String code, String uiType) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setUiType(uiType);
        item.setName(code);
        return item;
    }

    /** Opens the service as the menu does and returns the screen it shows. */
    Fragment open(MainActivity main, String code, String uiType) {
        NavigationHelper.openServiceMenuItem(main, item(code, uiType));
        settle();
        return JobHarness.shown(main, R.id.fl_native);
    }

    /** Types into the edit field of a compound input (account and check-number fields). */
    static void type(View input, String text) {
        views(input, EditText.class).get(0).setText(text);
    }

    /** Lets frames pass (layout, posted selections) and the answers come in. */
    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /** Time goes by (taps are throttled to one a second). */
    static void later() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    }

    static RecyclerView.ViewHolder row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position);
    }

    /** Taps a row of a list (the row itself or the part of it that listens). */
    static void tapRow(RecyclerView list, int position) {
        for (View view : views(row(list, position).itemView, View.class)) {
            if (view.hasOnClickListeners()) {
                view.performClick();
                return;
            }
        }
        fail("row " + position + " doesn't listen");
    }

    /** The button of the screen that shows this text. */
    static Button button(View screen, String text) {
        return views(screen, Button.class).stream().filter(b -> text.contentEquals(b.getText())).findFirst().get();
    }

    /** Taps the only button of a screen (the confirm screens' go-on button). */
    static void tapButton(Fragment screen) {
        later();
        views(screen.getView(), Button.class).get(0).performClick();
    }

    /** Enters the code in the OTP screen the flow opened and lets the flow go on. */
    GeneralConfirmOtpActivity enterOtp(MainActivity main, String otp) throws Exception {
        GeneralConfirmOtpActivity otpScreen = (GeneralConfirmOtpActivity) h.follow(main);
        started.add(otpScreen);
        later();
        otpScreen.binding.inputSeven.setText(otp);
        settle();
        return otpScreen;
    }

    /** The view whose word (its description) is this: an icon. */
    static View described(View screen, String word) {
        return views(screen, View.class).stream().filter(v -> word.contentEquals(String.valueOf(v.getContentDescription()))).findFirst().get();
    }

    /** Taps the contacts icon beside a form's phone field: the phone book opens; back returns to the form. */
    void contactsOpenAndBack(MainActivity main, View form) {
        View contacts = described(form, main.getString(R.string.home_bottom_nav_contacts));
        assertTrue(contacts.getHeight() > 0);
        contacts.performClick();
        settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ContactPickerFragment);
        main.onBackFragment();
        settle();
    }

    @Test
    public void sendToWalletByPhone() throws Exception {
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"A\",\"creditName\":\"TRAN B\","
                + "\"creditPhone\":\"0912345678\",\"creditAccountNo\":\"W2\",\"inputType\":\"PRT\",\"inputValue\":\"0912345678\"}");
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"101000\",\"promocy\":[{\"promocyValue\":\"1000\"}]}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T1\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        WalletTransferFragment phone = (WalletTransferFragment) open(main, "CT", "UITransferEwallet");
        phone.binding.searchInput.setText("0912345678");
        tap(phone.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("0912345678", h.sent("getCreditNumberInfo").get(0).optString("creditNumber"));

        TransferAmountFragment amount = (TransferAmountFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("S1", h.sent("getBalanceAmount").get(0).optJSONObject("header").optString("sourceId"));
        amount.binding.amountEdit.setText("100000");
        amount.binding.nameEdit.requestFocus();
        amount.binding.nameEdit.setText("tien an");
        settle();
        tap(amount.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("100000", h.sent("getPromocy").get(0).optString("amount"));

        tapButton(JobHarness.shown(main, R.id.fl_native));
        settle();
        assertEquals("W2", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("creditAccountNo"));
        enterOtp(main, "123456");
        assertEquals("123456", h.sent("transferInternal").get(0).optString("otp"));
        // the success reads the balance beside its label; its box says what it does: ticked, closing saves the transfer
        DepositSuccessFragment success = (DepositSuccessFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(DepositTest.beside(success.getView(), main.getString(R.string.common_available_balance)).endsWith(" đ"));
        tap(success.getView(), main.getString(R.string.common_call));
        assertEquals("tel:0912345678", shadowOf(main).getNextStartedActivity().getData().toString());
        tap(success.getView(), main.getString(R.string.transfer_success_save_favourite));
        settle();
        tap(success.getView(), main.getString(R.string.common_save_back));
        settle();
        assertEquals("T1", h.sent("saveProductRecentlyByTransId").get(0).optString("transId"));
    }

    @Test
    public void transferToOwnBankAccount() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"LE C\",\"creditAccountNo\":\"0123456789\",\"debitAccountNo\":\"0900000001\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"200000\",\"otpStatus\":\"1\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T2\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        TransferToBankFragment form = (TransferToBankFragment) open(main, "CTB", "UITransfer_LPBAccount");
        form.binding.editText.setText("0123456789");
        form.binding.amountInput.setText("200000");
        form.binding.noteInput.requestFocus();
        form.binding.noteInput.setText("tra no");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("0123456789", h.sent("getCorebankCreditInfo").get(0).optString("creditNumber"));
        assertEquals("200000", h.sent("getPromocy").get(0).optString("amount"));

        tapButton(JobHarness.shown(main, R.id.fl_native));
        settle();
        assertEquals("0123456789", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("creditAccountNo"));
        enterOtp(main, "654321");
        assertEquals("654321", h.sent("transferEwalletToBank").get(0).optString("otp"));
        // the account number reads beside the receiving account's label
        View success = ((DepositSuccessFragment) JobHarness.shown(main, R.id.fl_native)).getView();
        assertEquals("0123456789", DepositTest.beside(success, main.getString(R.string.deposit_success_receiver_other_bank_account)));
    }

    /** Picks the first entry of a searchable bank list: its row in the list screen the spinner opens. */
    void pickBank(MainActivity main, View spinner) {
        spinner.findViewById(R.id.container).performClick();
        settle();
        tapRow(views(JobHarness.shown(main, R.id.fl_native).getView(), RecyclerView.class).get(0), 0);
        settle();
    }

    @Test
    public void transferToOtherBankAccountNapas() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getListDomesticBank", "{\"code\":\"0\",\"domesticBankList\":[{\"bankId\":\"B1\",\"benId\":\"970436\",\"shortName\":\"VCB\",\"bankName\":\"Ngan hang B1\"}]}");
        h.answer("getBankAccountNumberInfo", "{\"code\":\"0\",\"bankAccountNo\":\"PHAM D\",\"bankAccountDesc\":\"0011001234567\",\"benefitBankId\":\"970436\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"303300\"}");
        h.answer("initTransferOtherBankByAccount", "{\"code\":\"0\",\"transId\":\"T3\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        BankTransferFragment form = (BankTransferFragment) open(main, "CT_OTHER_B_BYACC", "UITransferDomesticAccount");
        // the account typed before the bank is chosen, then checked
        View account = views(form.getView(), CheckNumberEditText.class).get(0);
        type(account, "0011001234567");
        pickBank(main, form.binding.searchSpinner);
        tap(account, main.getString(R.string.common_query));
        settle();
        assertEquals("970436", h.sent("getBankAccountNumberInfo").get(0).optString("benefitBankId"));
        form.binding.amountInput.setText("300000");
        form.binding.textInput.requestFocus();
        form.binding.textInput.setText("hoc phi");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("300000", h.sent("getPromocy").get(0).optString("amount"));

        // the continue button has room under the transfer's details
        assertTrue(views(JobHarness.shown(main, R.id.fl_native).getView(), Button.class).get(0).getHeight() > 0);
        tapButton(JobHarness.shown(main, R.id.fl_native));
        settle();
        assertEquals(1, h.sent("initTransferOtherBankByAccount").size());
        enterOtp(main, "111222");
        assertEquals("111222", h.sent("transferOtherBankByAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    @Test
    public void transferToOtherBankCard() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getBankCardNumberInfo", "{\"code\":\"0\",\"cardNumber\":\"9704360000001234\",\"cardNumberDesc\":\"NGO E\",\"vendorName\":\"B1\",\"vendorType\":\"NAPAS\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"150000\",\"totalAmount\":\"153300\"}");
        h.answer("initTransferOtherBankByCard", "{\"code\":\"0\",\"transId\":\"T4\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        TransferBankCardFragment form = (TransferBankCardFragment) open(main, "CT_OTHER_B_BYCARD", "UITransferATM");
        // the card number field (the form's fourth edit field)
        views(form.getView(), EditText.class).get(3).setText("9704360000001234");
        form.binding.amountInput.setText("150000");
        form.binding.noteInput.requestFocus();
        form.binding.noteInput.setText("chuyen tien");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals(1, h.sent("getBankCardNumberInfo").size());
        assertEquals("NAPAS", h.sent("getPromocy").get(0).optString("extValue"));

        tapButton(JobHarness.shown(main, R.id.fl_native));
        settle();
        assertEquals(1, h.sent("initTransferOtherBankByCard").size());
        enterOtp(main, "333444");
        assertEquals("333444", h.sent("transferOtherBankByCard").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    /** Answers the province picker the form started: the picker screen opens and its row is tapped. */
    void pickInPicker(MainActivity main, int row) {
        ShadowActivity.IntentForResult request = shadowOf(main).getNextStartedActivityForResult();
        assertEquals(ProvinceActivity.class.getName(), request.intent.getComponent().getClassName());
        ProvinceActivity picker = h.launch(ProvinceActivity.class, request.intent);
        started.add(picker);
        tapRow(views(picker.getWindow().getDecorView(), RecyclerView.class).get(0), row);
        shadowOf(main).receiveResult(request.intent, shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        settle();
    }

    @Test
    public void interbankTransferViaCitad() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"5000000\"}");
        h.answer("getListBankInfo", "{\"code\":\"0\",\"listBankInfo\":[{\"MA_NH\":\"B7\",\"BANK_CODE\":\"BK7\",\"BANK_NAME\":\"Ngan hang B7\",\"IS_DIRECT\":\"N\"}]}");
        h.answer("getListProvinceInfo", "{\"code\":\"0\",\"listProvinceInfo\":[{\"PROVINCE_CODE\":\"01\",\"PROVINCE_NAME\":\"Ha Noi\",\"listBankCitadInfo\":[]},"
                + "{\"PROVINCE_CODE\":\"79\",\"PROVINCE_NAME\":\"Ho Chi Minh\",\"listBankCitadInfo\":[{\"CITAD_CODE\":\"79307001\",\"DISPLAY_BRANCH_NAME\":\"CN Sai Gon\",\"MA_TINH\":\"79\"}]}]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"2000000\",\"totalAmount\":\"2011000\",\"promocy\":[{\"promocyValue\":\"11000\"}]}");
        h.answer("initTransactionTransferViaCitad", "{\"code\":\"0\",\"transId\":\"T5\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        TransferCitadFragment form = (TransferCitadFragment) open(main, "CT_CITAD", "UITransfer_Citad");
        // the contacts icon beside the account field opens the transaction contacts; back returns to the form
        View contacts = described(form.binding.accountInput, main.getString(R.string.home_bottom_nav_contacts));
        assertTrue(contacts.getHeight() > 0);
        later();
        contacts.performClick();
        settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ContactTradeHistoryFragment);
        main.onBackFragment();
        settle();
        pickBank(main, form.binding.targetSpinner);
        assertEquals("B7", h.sent("getListProvinceInfo").get(0).optString("bankId"));

        // province, then branch, in the picker screen
        form.binding.hintView.performClick();
        pickInPicker(main, 1);
        form.binding.infoView.performClick();
        pickInPicker(main, 0);
        type(form.binding.accountInput, "7001234567");
        form.binding.addressInput.setText("VU F");
        form.binding.amountInput.setText("2000000");
        form.binding.nameInput.requestFocus();
        form.binding.nameInput.setText("tien hang");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("79307001", h.sent("getPromocy").get(0).optString("objectCode"));

        ConfirmTransferFragment confirm = (ConfirmTransferFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(button(confirm.getView(), main.getString(R.string.common_confirm)).getHeight() > 0);
        later();
        tap(confirm.getView(), main.getString(R.string.common_confirm));
        settle();
        assertEquals(1, h.sent("initTransactionTransferViaCitad").size());
        enterOtp(main, "909090");
        JSONObject transfer = h.sent("transferViaCitad").get(0);
        assertEquals("909090", transfer.optString("otp"));
        assertEquals("79307001", transfer.optString("citadCode"));
        // each value reads beside its label
        View success = ((TransferSuccessFragment) JobHarness.shown(main, R.id.fl_native)).getView();
        assertEquals("2,000,000 đ", DepositTest.beside(success, main.getString(R.string.common_money_title)));
        assertTrue(!DepositTest.beside(success, main.getString(R.string.title_time)).isEmpty());
        assertEquals("7001234567", DepositTest.beside(success, main.getString(R.string.deposit_success_receiver_other_bank_account)));
        // the toolbar's back leaves the success as its close button does
        View back = success.findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        back.performClick();
        settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof TransferSuccessFragment));
    }

    @Test
    public void transferToPrepaidCard() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"900000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"500000\",\"totalAmount\":\"505500\",\"productCode\":\"CT_PREPAID\","
                + "\"promocy\":[{\"promocyValue\":\"5500\"}]}");
        h.answer("inquiryPrepaidCardNumber", "{\"code\":\"0\",\"cardId\":\"PC1\",\"cardMask\":\"4111 **** 0001\",\"embossedName\":\"DO G\","
                + "\"branchCode\":\"001\",\"identification\":\"0\",\"afterAvail\":\"100,000\"}");
        h.answer("initTransferToPrepaidCard", "{\"code\":\"0\",\"transId\":\"T6\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        TransferInternationalFragment form = (TransferInternationalFragment) open(main, "CT_PREPAID", "UITransfer_PrepaidCard");
        // the card number field (the form's third edit field), the amount and the message
        views(form.getView(), EditText.class).get(2).setText("4111000000000001");
        form.binding.currencyInput.setText("500000");
        form.binding.nameInput.requestFocus();
        form.binding.nameInput.setText("nap the");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("500000", h.sent("getPromocy").get(0).optString("amount"));
        // the fee, then the total, as amounts
        assertTrue(JobHarness.texts(form.getView()).contains("\n5,500\n505,500\n"));
        later();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("4111000000000001", h.sent("inquiryPrepaidCardNumber").get(0).optString("cardNumber"));

        ConfirmOtpFragment confirm = (ConfirmOtpFragment) JobHarness.shown(main, R.id.fl_native);
        // each value reads beside its label
        assertEquals("DO G", DepositTest.beside(confirm.getView(), main.getString(R.string.confirm_deposit_amount_receiver_card_holder)));
        assertEquals("500,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_money_title)));
        assertEquals("505,500", DepositTest.beside(confirm.getView(), main.getString(R.string.common_total_pay_title)));
        later();
        tap(confirm.getView(), main.getString(R.string.common_confirm));
        settle();
        assertEquals("500000", h.sent("initTransferToPrepaidCard").get(0).optJSONObject("accountTrans").optString("amount"));
        enterOtp(main, "246810");
        assertEquals("246810", h.sent("transferToPrepaidCard").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransSuccessFragment);
    }

    @Test
    public void sendOneAmountToListOfWallets() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"900000\"}");
        h.answer("getListEwallet", "{\"code\":\"0\",\"totalAmount\":\"100000\",\"promocies\":[],\"creditTransDetails\":["
                + "{\"mobilePhone\":\"0912345678\",\"amount\":\"50000\"},{\"mobilePhone\":\"0987654321\",\"amount\":\"50000\"}]}");
        h.answer("initTransferListEwallet", "{\"code\":\"0\",\"transId\":\"T7\",\"otpStatus\":\"1\"}");
        h.answer("transferListEwallet", "{\"code\":\"0\",\"accountTransResults\":[{\"resultDesc\":\"Thanh cong\","
                + "\"accountTransDetail\":{\"inputValue\":\"0912345678\",\"amount\":\"50000\"}}]}");
        MainActivity main = home();
        TransferListEwalletFragment form = (TransferListEwalletFragment) open(main, "CT_LIST_EWALLET", "UITransfer_ListEwallet");
        contactsOpenAndBack(main, form.getView());
        for (String phone : new String[] {"0912345678", "0987654321", "0911111111"}) {
            form.binding.clearableInput.setText(phone);
            form.binding.button.performClick();
        }
        // the three numbers all show within the list
        settle();
        RecyclerView phones = form.binding.list;
        assertEquals(3, phones.getChildCount());
        assertTrue(phones.getChildAt(2).getBottom() <= phones.getHeight());
        // a number added by mistake goes with the delete icon of its row (the newest row is first)
        View delete = described(row(form.binding.list, 0).itemView, main.getString(R.string.transfer_money_to_list_wallet_remove));
        assertTrue(delete.getHeight() > 0);
        delete.performClick();
        form.binding.currencyInput.setText("50000");
        form.binding.input.requestFocus();
        form.binding.input.setText("chia tien");
        later();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        JSONObject list = h.sent("getListEwallet").get(0);
        assertEquals("50000", list.optString("amount"));
        assertEquals(2, list.optJSONArray("creditNumbers").length());
        assertTrue(!list.toString().contains("0911111111"));

        TransferConfirmFragment confirm = (TransferConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        // each value reads beside its label
        assertEquals("50,000", DepositTest.beside(confirm.getView(), main.getString(R.string.transfer_money_to_wallet_amount)));
        assertEquals("100,000", DepositTest.beside(confirm.getView(), main.getString(R.string.common_total_pay_title)));
        assertTrue(button(confirm.getView(), main.getString(R.string.common_confirm)).getHeight() > 0);
        later();
        tap(confirm.getView(), main.getString(R.string.common_confirm));
        settle();
        assertEquals(2, h.sent("initTransferListEwallet").get(0).optJSONArray("creditTransDetails").length());
        enterOtp(main, "135790");
        assertEquals("135790", h.sent("transferListEwallet").get(0).optString("otp"));
        // the result row reads the amount and the status in their fields; the close icon closes the result
        SuccessTransListFragment result = (SuccessTransListFragment) JobHarness.shown(main, R.id.fl_native);
        View resultRow = row(result.binding.recyclerView, 0).itemView;
        assertEquals("50,000 VND", ((TextView) resultRow.findViewById(R.id.txtAmount)).getText().toString());
        assertEquals("Thanh cong", ((TextView) resultRow.findViewById(R.id.txtTransStatus)).getText().toString());
        assertEquals("50,000 đ", DepositTest.beside(result.getView(), main.getString(R.string.train_ticket_total_money)));
        View close = result.getView().findViewById(R.id.fl_close);
        assertTrue(close.getHeight() > 0);
        close.performClick();
        settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof SuccessTransListFragment));
    }

    @Test
    public void pickRecipientFromRecentTransactions() throws Exception {
        h.answer("getProductRecentlyByCategoryCode", "{\"code\":\"0\",\"listProductRecently\":[{\"inputValue\":\"0977777777\",\"owner\":\"HO H\",\"saveStatus\":\"N\"}]}");
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"A\",\"creditName\":\"HO H\",\"creditPhone\":\"0977777777\"}");
        MainActivity main = home();
        contactsOpenAndBack(main, open(main, "CT", "UITransferEwallet").getView());
        // the recent-transactions row, touched where its words show
        SavingsLoansTest.touch(main, main.getString(R.string.contact_trade_history_title));
        settle();
        assertEquals("CT", h.sent("getProductRecentlyByCategoryCode").get(0).optJSONObject("header").optString("categoryCode"));

        ContactTradeHistoryFragment history = (ContactTradeHistoryFragment) JobHarness.shown(main, R.id.fl_native);
        row(history.binding.listRecycler, 0).itemView.findViewById(R.id.rl_root).performClick();
        settle();
        assertEquals("0977777777", h.sent("getCreditNumberInfo").get(0).optString("creditNumber"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransferAmountFragment);
    }

    // ---- rules and error paths

    static String alert(MainActivity main) {
        return JobHarness.dialogTexts();
    }

    /** Phone checks, a receiver without a wallet (ESM-4015) and the total against the balance. */
    @Test
    public void walletTransferRules() throws Exception {
        h.answer("getCreditNumberInfo", "{\"code\":\"ESM-4015\",\"message\":\"no wallet\"}");
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"50000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"101000\"}");
        MainActivity main = home();
        WalletTransferFragment phone = (WalletTransferFragment) open(main, "CT", "UITransferEwallet");
        phone.binding.searchInput.setText("12345");
        views(phone.getView(), Button.class).get(0).performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.transfer_money_to_wallet_phone_invalid)));
        assertEquals(0, h.sent("getCreditNumberInfo").size());

        phone.binding.searchInput.setText("0912345678");
        views(phone.getView(), Button.class).get(0).performClick();
        settle();
        TransferAmountFragment amount = (TransferAmountFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(JobHarness.texts(amount.getView()).contains(main.getString(R.string.transfer_money_to_wallet_not_regis)));

        amount.binding.amountEdit.setText("100000");
        settle();
        tap(amount.getView(), main.getString(R.string.common_next));
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.common_available_not_enough)));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransferAmountFragment);
    }

    /** A receiver whose wallet is locked is reported, and the loader doesn't stay over the form. */
    @Test
    public void lockedWalletIsReportedWithoutBlockingTheForm() throws Exception {
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"L\"}");
        MainActivity main = home();
        WalletTransferFragment phone = (WalletTransferFragment) open(main, "CT", "UITransferEwallet");
        phone.binding.searchInput.setText("0912345678");
        tap(phone.getView(), main.getString(R.string.common_next));
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.transfer_money_to_wallet_acc_status_l)));
        assertTrue(!JobHarness.loadingShown());
    }

    /** A business error code from the back end is shown and the flow stops (the bound source list preselects a source). */
    @Test
    public void businessErrorStopsTransferToBank() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getCorebankCreditInfo", "{\"code\":\"ESB-0404\",\"message\":\"Tai khoan khong ton tai\"}");
        MainActivity main = home();
        TransferToBankFragment form = (TransferToBankFragment) open(main, "CTB", "UITransfer_LPBAccount");
        form.binding.editText.setText("999");
        form.binding.amountInput.setText("10000");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertTrue(alert(main).contains("Tai khoan khong ton tai"));
        assertEquals(0, h.sent("getPromocy").size());
    }

    /** The account the source list marks as default is the one the transfer to a bank account debits. */
    @Test
    public void transferToBankDebitsTheDefaultSourceAccount() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":["
                + "{\"sourceId\":\"S1\",\"sourceType\":\"EWALLET\",\"sourceObjectNumber\":\"0900000001\",\"sourceDefault\":\"N\",\"msgMaxLength\":100},"
                + "{\"sourceId\":\"S2\",\"sourceType\":\"EWALLET\",\"sourceObjectNumber\":\"0900000002\",\"sourceDefault\":\"Y\",\"msgMaxLength\":100}]}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"LE C\",\"creditAccountNo\":\"0123456789\"}");
        MainActivity main = home();
        TransferToBankFragment form = (TransferToBankFragment) open(main, "CTB", "UITransfer_LPBAccount");
        form.binding.editText.setText("0123456789");
        form.binding.amountInput.setText("200000");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertEquals("0900000002", h.sent("getCorebankCreditInfo").get(0).optString("debitAccountNo"));
    }

    /** A scanned account number opens the transfer; with no source account to debit, the loader doesn't stay over the form. */
    @Test
    public void scannedAccountWithoutSourcesDoesNotBlockTheForm() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[]}");
        MainActivity main = home();
        ServiceMenuItem scanned = item("CTB", "UITransfer_LPBAccount");
        com.melsavex.lienviet24h.model.BillDisplayField account = new com.melsavex.lienviet24h.model.BillDisplayField();
        account.setKey("CONSUMER_ID");
        account.setValue("0123456789");
        scanned.setAttrs(java.util.Collections.singletonList(account));
        NavigationHelper.openServiceMenuItem(main, scanned);
        settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransferToBankFragment);
        assertTrue(!JobHarness.loadingShown());
    }

    /** The wallet list takes only valid, new numbers and needs at least two of them. */
    @Test
    public void walletListRules() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        MainActivity main = home();
        TransferListEwalletFragment form = (TransferListEwalletFragment) open(main, "CT_LIST_EWALLET", "UITransfer_ListEwallet");
        form.binding.clearableInput.setText("0012345678");
        form.binding.button.performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.mess_err_validate_phone)));
        form.binding.clearableInput.setText("0912345678");
        form.binding.button.performClick();
        form.binding.clearableInput.setText("0912345678");
        form.binding.button.performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.trans_list_ewallet_phone_err_2)));
        form.binding.currencyInput.setText("50000");
        later();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.min_list_ewallet)));
        assertEquals(0, h.sent("getListEwallet").size());
    }

    /** A wrong OTP is reported on the OTP screen, which stays open for another try; the transfer doesn't finish. */
    @Test
    public void wrongOtpStaysOnOtpScreen() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"LE C\",\"creditAccountNo\":\"0123456789\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"200000\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T2\",\"otpStatus\":\"1\"}");
        h.answer("transferEwalletToBank", "{\"code\":\"OTP_FAIL_INPUT\",\"message\":\"Ma OTP khong dung\"}");
        MainActivity main = home();
        TransferToBankFragment form = (TransferToBankFragment) open(main, "CTB", "UITransfer_LPBAccount");
        form.binding.editText.setText("0123456789");
        form.binding.amountInput.setText("200000");
        settle();
        tap(form.getView(), main.getString(R.string.common_next));
        settle();
        tapButton(JobHarness.shown(main, R.id.fl_native));
        settle();
        GeneralConfirmOtpActivity otp = enterOtp(main, "000000");

        assertEquals("000000", h.sent("transferEwalletToBank").get(0).optString("otp"));
        assertTrue(JobHarness.texts(otp.getAlertFragment().getDialog().getWindow().getDecorView()).contains("Ma OTP khong dung"));
        assertTrue(!otp.isFinishing());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ConfirmDepositFragment);
    }
}
