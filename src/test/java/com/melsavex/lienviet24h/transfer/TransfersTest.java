package com.melsavex.lienviet24h.transfer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.platform.app.InstrumentationRegistry;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.h.K.c.ewallet.TransferListEwalletFragment;
import com.melsavex.lienviet24h.h.K.transfer.TransferInternationalFragment;
import com.melsavex.lienviet24h.h.K.transfer.confirm.ConfirmOtpFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.model.TransferAccount;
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
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Money transfers (part P07) from the service menu through their screens, with the back end answered by the harness.
 * Where a screen's layout binds no expressions yet, the test sets the view model's fields and calls the method its
 * button would call. Services without a uiType case (07.5-07.7) are opened as openServiceMenuItem opens a screen.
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

    static <T extends View> List<T> views(View root, Class<T> type) {
        List<T> out = new ArrayList<>();
        if (type.isInstance(root)) {
            out.add(type.cast(root));
        }
        if (root instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) root).getChildCount(); i++) {
                out.addAll(views(((ViewGroup) root).getChildAt(i), type));
            }
        }
        return out;
    }

    /** Lets frames pass (layout, posted selections) and the answers come in. */
    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /** Enters the code in the OTP screen the flow opened and lets the flow go on. */
    GeneralConfirmOtpActivity enterOtp(MainActivity main, String otp) throws Exception {
        GeneralConfirmOtpActivity otpScreen = (GeneralConfirmOtpActivity) h.follow(main);
        started.add(otpScreen);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        otpScreen.binding.inputSeven.setText(otp);
        settle();
        return otpScreen;
    }

    // 07.1
    @Test
    public void sendToWalletByPhone() throws Exception {
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"A\",\"creditName\":\"TRAN B\","
                + "\"creditPhone\":\"0912345678\",\"creditAccountNo\":\"W2\",\"inputType\":\"PRT\",\"inputValue\":\"0912345678\"}");
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"101000\",\"promocy\":[{\"promocyValue\":\"1000\"}]}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T1\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CT", "UITransferEwallet"));
        settle();
        WalletTransferFragment phone = (WalletTransferFragment) JobHarness.shown(main, R.id.fl_native);
        phone.binding.searchInput.setText("0912345678");
        views(phone.getView(), Button.class).get(0).performClick();
        settle();
        assertEquals("0912345678", h.sent("getCreditNumberInfo").get(0).optString("creditNumber"));

        // the amount screen's layout binds no expressions: the spinner, amount and submit are reached as its bindings would
        TransferAmountFragment amount = (TransferAmountFragment) JobHarness.shown(main, R.id.fl_native);
        amount.binding.sourceSpinner.setAdapter(amount.viewModel.sourceItems.get());
        settle();
        assertEquals("S1", h.sent("getBalanceAmount").get(0).optJSONObject("header").optString("sourceId"));
        amount.viewModel.amount.set("100,000");
        amount.viewModel.onSubmit();
        settle();
        assertEquals("100000", h.sent("getPromocy").get(0).optString("amount"));

        ConfirmDepositFragment confirm = (ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native);
        confirm.viewModel.onContinue();
        settle();
        assertEquals("W2", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("creditAccountNo"));
        enterOtp(main, "123456");
        assertEquals("123456", h.sent("transferInternal").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    // 07.2
    @Test
    public void transferToOwnBankAccount() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getCorebankCreditInfo", "{\"code\":\"0\",\"creditName\":\"LE C\",\"creditAccountNo\":\"0123456789\",\"debitAccountNo\":\"0900000001\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"200000\",\"otpStatus\":\"1\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T2\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CTB", "UITransfer_LPBAccount"));
        settle();
        // the form's layout binds no expressions: fields, spinner and button are reached as its bindings would
        TransferToBankFragment form = (TransferToBankFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.sourceAccounts.get());
        settle();
        form.viewModel.consumerId.set("0123456789");
        form.viewModel.amount.set("200,000");
        form.viewModel.purpose.set("tra no");
        form.viewModel.onContinue();
        settle();
        assertEquals("0123456789", h.sent("getCorebankCreditInfo").get(0).optString("creditNumber"));
        assertEquals("200000", h.sent("getPromocy").get(0).optString("amount"));

        ((ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native)).viewModel.onContinue();
        settle();
        assertEquals("0123456789", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("creditAccountNo"));
        enterOtp(main, "654321");
        assertEquals("654321", h.sent("transferEwalletToBank").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    // 07.3
    @Test
    public void transferToOtherBankAccountNapas() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getListDomesticBank", "{\"code\":\"0\",\"domesticBankList\":[{\"bankId\":\"B1\",\"benId\":\"970436\",\"shortName\":\"VCB\",\"bankName\":\"Ngan hang B1\"}]}");
        h.answer("getBankAccountNumberInfo", "{\"code\":\"0\",\"bankAccountNo\":\"PHAM D\",\"bankAccountDesc\":\"0011001234567\",\"benefitBankId\":\"970436\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"300000\",\"totalAmount\":\"303300\"}");
        h.answer("initTransferOtherBankByAccount", "{\"code\":\"0\",\"transId\":\"T3\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CT_OTHER_B_BYACC", "UITransferDomesticAccount"));
        settle();
        // the form's fields and button are reached as its layout's bindings would
        BankTransferFragment form = (BankTransferFragment) JobHarness.shown(main, R.id.fl_native);
        settle();
        form.viewModel.setBank(form.viewModel.bankList.get().getItem(0));
        form.viewModel.accountNumber.set("0011001234567");
        form.viewModel.amount.set("300,000");
        form.viewModel.purpose.set("hoc phi");
        form.viewModel.onNextClick();
        settle();
        assertEquals("970436", h.sent("getBankAccountNumberInfo").get(0).optString("benefitBankId"));
        assertEquals("300000", h.sent("getPromocy").get(0).optString("amount"));

        ((ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native)).viewModel.onContinue();
        settle();
        assertEquals(1, h.sent("initTransferOtherBankByAccount").size());
        enterOtp(main, "111222");
        assertEquals("111222", h.sent("transferOtherBankByAccount").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    // 07.4
    @Test
    public void transferToOtherBankCard() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"500000\"}");
        h.answer("getBankCardNumberInfo", "{\"code\":\"0\",\"cardNumber\":\"9704360000001234\",\"cardNumberDesc\":\"NGO E\",\"vendorName\":\"B1\",\"vendorType\":\"NAPAS\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"150000\",\"totalAmount\":\"153300\"}");
        h.answer("initTransferOtherBankByCard", "{\"code\":\"0\",\"transId\":\"T4\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CT_OTHER_B_BYCARD", "UITransferATM"));
        settle();
        // the form's layout binds no expressions: fields, spinner and button are reached as its bindings would
        TransferBankCardFragment form = (TransferBankCardFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.sourceAccounts.get());
        settle();
        form.viewModel.recipientCardField.set("9704360000001234");
        form.viewModel.amount.set("150,000");
        form.viewModel.purpose.set("chuyen tien");
        form.viewModel.onSubmit();
        settle();
        assertEquals(1, h.sent("getBankCardNumberInfo").size());
        assertEquals("NAPAS", h.sent("getPromocy").get(0).optString("extValue"));

        ((ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native)).viewModel.onContinue();
        settle();
        assertEquals(1, h.sent("initTransferOtherBankByCard").size());
        enterOtp(main, "333444");
        assertEquals("333444", h.sent("transferOtherBankByCard").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    /** A service without a uiType case in NavigationHelper, opened as openServiceMenuItem opens a native screen. */
    static void openService(MainActivity main, androidx.fragment.app.Fragment screen, ServiceMenuItem item) {
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson3(item));
        bundle.putString("type", item.getUiType());
        main.goToFragment(R.id.fl_native, screen, bundle);
    }

    // 07.5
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
        openService(main, new TransferCitadFragment(), item("CT_CITAD", null));
        settle();
        TransferCitadFragment form = (TransferCitadFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.branchSpinnerAdapter.get());
        settle();
        form.viewModel.onBankSelected(form.viewModel.bankSpinnerAdapter.get().getItem(0));
        settle();
        assertEquals("B7", h.sent("getListProvinceInfo").get(0).optString("bankId"));

        // the province and branch pickers answer as ProvinceActivity does
        form.binding.hintView.performClick();
        assertEquals(ProvinceActivity.class.getName(), shadowOf(main).getNextStartedActivityForResult().intent.getComponent().getClassName());
        form.onActivityResult(100, Activity.RESULT_OK, new Intent().putExtra("province", "{\"areaCode\":\"79\",\"areaName\":\"Ho Chi Minh\"}"));
        form.onActivityResult(101, Activity.RESULT_OK, new Intent().putExtra("province", "{\"areaCode\":\"79307001\",\"areaName\":\"CN Sai Gon\"}"));
        form.viewModel.province.set("Ho Chi Minh");
        form.viewModel.brand.set("CN Sai Gon");
        form.viewModel.accountNumber.set("7001234567");
        form.viewModel.receiverName.set("VU F");
        form.viewModel.amount.set("2,000,000");
        form.viewModel.transactionDate.set("17/12/2026");
        form.viewModel.note.set("tien hang");
        form.viewModel.buildInfoList();
        settle();
        assertEquals("79307001", h.sent("getPromocy").get(0).optString("objectCode"));

        ConfirmTransferFragment confirm = (ConfirmTransferFragment) JobHarness.shown(main, R.id.fl_native);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        confirm.viewModel.onConfirm();
        settle();
        assertEquals(1, h.sent("initTransactionTransferViaCitad").size());
        enterOtp(main, "909090");
        JSONObject transfer = h.sent("transferViaCitad").get(0);
        assertEquals("909090", transfer.optString("otp"));
        assertEquals("79307001", transfer.optString("citadCode"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransferSuccessFragment);
    }

    // 07.6
    @Test
    public void transferToPrepaidCard() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"900000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"500000\",\"totalAmount\":\"500000\",\"productCode\":\"CT_PREPAID\"}");
        h.answer("inquiryPrepaidCardNumber", "{\"code\":\"0\",\"cardId\":\"PC1\",\"cardMask\":\"4111 **** 0001\",\"embossedName\":\"DO G\","
                + "\"branchCode\":\"001\",\"identification\":\"0\",\"afterAvail\":\"100,000\"}");
        h.answer("initTransferToPrepaidCard", "{\"code\":\"0\",\"transId\":\"T6\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        openService(main, new TransferInternationalFragment(), item("CT_PREPAID", null));
        settle();
        // the form's layout binds no expressions, and its spinner is a CustomSpinner that can't take the source
        // adapter: fields and the source pick are reached as its bindings and BankSpinnerListener would
        TransferInternationalFragment form = (TransferInternationalFragment) JobHarness.shown(main, R.id.fl_native);
        form.viewModel.setSource((TransferAccount) form.viewModel.sourceItems.get().getItem(0));
        settle();
        form.viewModel.amountText.set("4111000000000001");
        form.viewModel.cardNumber.set("500,000");
        form.viewModel.description.set("nap the");
        form.binding.currencyInput.setText("500000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        settle();
        assertEquals("500000", h.sent("getPromocy").get(0).optString("amount"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.viewModel.onNextClicked();
        settle();
        assertEquals("4111000000000001", h.sent("inquiryPrepaidCardNumber").get(0).optString("cardNumber"));

        ConfirmOtpFragment confirm = (ConfirmOtpFragment) JobHarness.shown(main, R.id.fl_native);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        confirm.viewModel.confirmOtp();
        settle();
        assertEquals("500000", h.sent("initTransferToPrepaidCard").get(0).optJSONObject("accountTrans").optString("amount"));
        enterOtp(main, "246810");
        assertEquals("246810", h.sent("transferToPrepaidCard").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransSuccessFragment);
    }

    // 07.7
    @Test
    public void sendOneAmountToListOfWallets() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"900000\"}");
        h.answer("getListEwallet", "{\"code\":\"0\",\"totalAmount\":\"100000\",\"promocies\":[],\"creditTransDetails\":["
                + "{\"mobilePhone\":\"0912345678\",\"amount\":\"50000\"},{\"mobilePhone\":\"0987654321\",\"amount\":\"50000\"}]}");
        h.answer("initTransferListEwallet", "{\"code\":\"0\",\"transId\":\"T7\",\"otpStatus\":\"1\"}");
        MainActivity main = home();
        openService(main, new TransferListEwalletFragment(), item("CT_LIST_EWALLET", null));
        settle();
        TransferListEwalletFragment form = (TransferListEwalletFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.sourceAccounts.get());
        settle();
        for (String phone : new String[] {"0912345678", "0987654321"}) {
            form.binding.clearableInput.setText(phone);
            form.binding.button.performClick();
        }
        // amount and message as the layout's two-way bindings would set them
        form.viewModel.amountInput.set("50,000");
        form.viewModel.onDescriptionChanged("chia tien");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.viewModel.submit();
        settle();
        JSONObject list = h.sent("getListEwallet").get(0);
        assertEquals("50000", list.optString("amount"));
        assertEquals(2, list.optJSONArray("creditNumbers").length());

        TransferConfirmFragment confirm = (TransferConfirmFragment) JobHarness.shown(main, R.id.fl_native);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        confirm.viewModel.confirmTransfer();
        settle();
        assertEquals(2, h.sent("initTransferListEwallet").get(0).optJSONArray("creditTransDetails").length());
        enterOtp(main, "135790");
        assertEquals("135790", h.sent("transferListEwallet").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof SuccessTransListFragment);
    }

    // 07.8
    @Test
    public void pickRecipientFromRecentTransactions() throws Exception {
        h.answer("getProductRecentlyByCategoryCode", "{\"code\":\"0\",\"listProductRecently\":[{\"inputValue\":\"0977777777\",\"owner\":\"HO H\",\"saveStatus\":\"N\"}]}");
        h.answer("getCreditNumberInfo", "{\"code\":\"0\",\"debitAccountStatus\":\"A\",\"creditName\":\"HO H\",\"creditPhone\":\"0977777777\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CT", "UITransferEwallet"));
        settle();
        ((WalletTransferFragment) JobHarness.shown(main, R.id.fl_native)).binding.headerLayout.performClick();
        settle();
        assertEquals("CT", h.sent("getProductRecentlyByCategoryCode").get(0).optJSONObject("header").optString("categoryCode"));

        ContactTradeHistoryFragment history = (ContactTradeHistoryFragment) JobHarness.shown(main, R.id.fl_native);
        RecyclerView list = history.binding.listRecycler;
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 1920);
        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.rl_root).performClick();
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
        NavigationHelper.openServiceMenuItem(main, item("CT", "UITransferEwallet"));
        settle();
        WalletTransferFragment phone = (WalletTransferFragment) JobHarness.shown(main, R.id.fl_native);
        phone.binding.searchInput.setText("12345");
        views(phone.getView(), Button.class).get(0).performClick();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.transfer_money_to_wallet_phone_invalid)));
        assertEquals(0, h.sent("getCreditNumberInfo").size());

        phone.binding.searchInput.setText("0912345678");
        views(phone.getView(), Button.class).get(0).performClick();
        settle();
        TransferAmountFragment amount = (TransferAmountFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals(main.getString(R.string.transfer_money_to_wallet_not_regis), amount.viewModel.receiverName.get());

        amount.binding.sourceSpinner.setAdapter(amount.viewModel.sourceItems.get());
        settle();
        amount.viewModel.amount.set("100,000");
        amount.viewModel.onSubmit();
        settle();
        assertTrue(alert(main).contains(main.getString(R.string.common_available_not_enough)));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof TransferAmountFragment);
    }

    /** A business error code from the back end is shown and the flow stops (the bound source list preselects a source). */
    @Test
    public void businessErrorStopsTransferToBank() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getCorebankCreditInfo", "{\"code\":\"ESB-0404\",\"message\":\"Tai khoan khong ton tai\"}");
        MainActivity main = home();
        NavigationHelper.openServiceMenuItem(main, item("CTB", "UITransfer_LPBAccount"));
        settle();
        TransferToBankFragment form = (TransferToBankFragment) JobHarness.shown(main, R.id.fl_native);
        form.viewModel.consumerId.set("999");
        form.viewModel.amount.set("10,000");
        form.viewModel.onContinue();
        settle();
        assertTrue(alert(main).contains("Tai khoan khong ton tai"));
        assertEquals(0, h.sent("getPromocy").size());
    }

    /** The wallet list takes only valid, new numbers and needs at least two of them. */
    @Test
    public void walletListRules() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        MainActivity main = home();
        openService(main, new TransferListEwalletFragment(), item("CT_LIST_EWALLET", null));
        settle();
        TransferListEwalletFragment form = (TransferListEwalletFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.sourceAccounts.get());
        settle();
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
        form.viewModel.amountInput.set("50,000");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        form.viewModel.submit();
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
        NavigationHelper.openServiceMenuItem(main, item("CTB", "UITransfer_LPBAccount"));
        settle();
        TransferToBankFragment form = (TransferToBankFragment) JobHarness.shown(main, R.id.fl_native);
        form.binding.sourceSpinner.setAdapter(form.viewModel.sourceAccounts.get());
        settle();
        form.viewModel.consumerId.set("0123456789");
        form.viewModel.amount.set("200,000");
        form.viewModel.onContinue();
        settle();
        ((ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native)).viewModel.onContinue();
        settle();
        GeneralConfirmOtpActivity otp = enterOtp(main, "000000");

        assertEquals("000000", h.sent("transferEwalletToBank").get(0).optString("otp"));
        assertTrue(JobHarness.texts(otp.getAlertFragment().getDialog().getWindow().getDecorView()).contains("Ma OTP khong dung"));
        assertTrue(!otp.isFinishing());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ConfirmDepositFragment);
    }
}
