package com.melsavex.lienviet24h.deposit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import androidx.recyclerview.widget.RecyclerView;
import android.webkit.WebView;
import com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccFragment;
import com.melsavex.lienviet24h.payment.otherbank.account.OtherBankAccountFragment;
import com.melsavex.lienviet24h.deposit.bankcard.DepositBankCardFragment;
import com.melsavex.lienviet24h.deposit.friendwallet.FriendWalletFragment;
import com.melsavex.lienviet24h.deposit.transpoint.TransPointFragment;
import com.melsavex.lienviet24h.deposit.woori.DepositWooriFragment;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.deposit.wallet.DepositWalletFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.requesttransfers.RequestTransfersFragment;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.deposit.callback.ConfirmDepositFragment;
import com.melsavex.lienviet24h.deposit.lpb.LpbDepositFragment;
import com.melsavex.lienviet24h.deposit.success.DepositSuccessFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.softotp.SoftOtpTest;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import android.widget.Button;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

/**
 * Wallet top-up from its service-menu screens, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class DepositTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    /** Opens a service screen as the service menu does: the item as JSON in "item", the uiType in "type". */
    public static Fragment open(MainActivity main, BaseFragment screen, String code, JobHarness h) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setName("Top up");
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(item));
        main.goToFragment(R.id.fl_native, screen, bundle);
        h.settle();
        return JobHarness.shown(main, R.id.fl_native);
    }

    /** Opens a service as the service menu, settings and redirect links do: through its uiType. */
    public static Fragment openService(MainActivity main, String uiType, String code, JobHarness h) {
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode(code);
        item.setName("Top up");
        item.setUiType(uiType);
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        return JobHarness.shown(main, R.id.fl_native);
    }

    /** Types the code into the OTP screen that the flow started, as the user does. */
    public static GeneralConfirmOtpActivity enterOtp(JobHarness h, MainActivity main, String otp) throws Exception {
        GeneralConfirmOtpActivity screen = (GeneralConfirmOtpActivity) h.follow(main);
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        screen.binding.inputSeven.setText(otp);
        h.settle();
        return screen;
    }

    public static final String SOURCES = "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"0123456789\",\"sourceType\":\"ACC\","
            + "\"sourceId\":\"S1\",\"sourceDefault\":\"Y\",\"paymentType\":\"D\",\"accountName\":\"NGUYEN VAN A\"}]}";

    // Confirmed with the Smart OTP (status 5) of the token on this device
    @Test
    public void topUpFromOwnBankAccount() throws Exception {
        SoftOtpTest.tokenOnDevice("246802", SoftOtpTest.ONE_USER);
        h.answer("getListProductCategory", SoftOtpTest.SMART_OTP_CATEGORY);
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"5000000\",\"accountName\":\"NGUYEN VAN A\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"100000\",\"otpStatus\":\"1\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T1\",\"otpStatus\":\"5\"}");
        h.answer("transferBankToEwallet", "{\"code\":\"0\",\"ewlCreditBalance\":\"900000\"}");
        MainActivity main = h.launch(MainActivity.class);
        LpbDepositFragment screen = (LpbDepositFragment) openService(main, "UIDeposit_LPBAccount", "NT", h);
        ViewGroup root = (ViewGroup) screen.getView();
        find(root, com.melsavex.lienviet24h.widget.customedittext.CurrencyEditText.class).setText("100000");
        click(button(root, main.getString(R.string.deposit_amount_from_lpb_deposit)));
        h.settle();
        assertEquals("0123456789", h.sent("getBalanceAmount").get(0).optString("sourceObjectNumber"));
        assertEquals("100000", h.sent("getPromocy").get(0).optString("amount"));
        confirmDeposit(main, h);
        assertEquals("100000", h.sent("initTransactionTransfer").get(0).optJSONObject("accountTrans").optString("amount"));
        // the token's PIN, then the code the Smart OTP screen shows, confirmed
        View login = JobHarness.shown(main, R.id.fl_native).getView();
        SoftOtpTest.typePin(login, "246802");
        JobHarness.tap(login, main.getString(R.string.login_title));
        h.settle();
        View smart = JobHarness.shown(main, R.id.fl_native).getView();
        String otp = "";
        for (android.widget.TextView view : JobHarness.views(smart, android.widget.TextView.class)) {
            if (view.getText().toString().matches("\\d( \\d){5}")) {
                otp = view.getText().toString().replace(" ", "");
            }
        }
        assertTrue(otp, otp.matches("\\d{6}"));
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        JobHarness.tap(smart, main.getString(R.string.common_confirm));
        h.settle();
        assertEquals(otp, h.sent("transferBankToEwallet").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    /** The words a row shows beside this label (the row holds the label and its value side by side). */
    public static String beside(View screen, String label) {
        for (android.widget.TextView view : JobHarness.views(screen, android.widget.TextView.class)) {
            ViewGroup row = (ViewGroup) view.getParent();
            if (label.contentEquals(view.getText()) && row.getChildCount() == 2) {
                return ((android.widget.TextView) row.getChildAt(1 - row.indexOfChild(view))).getText().toString();
            }
        }
        return null;
    }

    /** The button on this screen that shows this text. */
    public static View button(View view, String text) {
        if (view instanceof Button && text.contentEquals(((Button) view).getText())) {
            return view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = button(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** Taps the continue button of the top-up confirmation on screen. */
    public static void confirmDeposit(MainActivity main, JobHarness h) {
        click(find(((ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native)).getView(), Button.class));
        h.settle();
    }

    /** Picks a row of a searchable spinner: its tap opens the list screen, whose row tap chooses. */
    public static void pick(MainActivity main, View spinner, int row, JobHarness h) {
        spinner.findViewById(R.id.container).performClick();
        h.settle();
        View list = JobHarness.shown(main, R.id.fl_native).getView();
        RecyclerView rows = find(list, RecyclerView.class);
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        rows.findViewHolderForAdapterPosition(row).itemView.performClick();
        h.settle();
    }

    public static <T extends View> T find(View view, Class<T> type) {
        if (type.isInstance(view)) {
            return type.cast(view);
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                T found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    public static final String BANKS = "{\"code\":\"0\",\"domesticBankList\":[{\"bankId\":\"B1\",\"bankCode\":\"970436\",\"shortName\":\"VCB\","
            + "\"bankName\":\"Ngan hang A\",\"ibLink\":\"https://ib.example/login\",\"benId\":\"BEN1\"}]}";

    @Test
    public void topUpFromOtherBankCardThroughNapas() throws Exception {
        h.answer("getListDomesticBank", BANKS);
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"203300\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        h.answer("initTransferOtherBankToEwallet", "{\"code\":\"0\",\"transId\":\"T2\",\"authUrl\":\"https://pay.example/napas\"}");
        h.answer("transferOtherBankToEwallet", "{\"code\":\"0\",\"ewlCreditBalance\":\"1200000\"}");
        MainActivity main = h.launch(MainActivity.class);
        DepositBankCardFragment screen = (DepositBankCardFragment) openService(main, "UIDeposit_BankCard", "NTK", h);
        pick(main, screen.binding.spinner, 0, h);
        screen.binding.amountInput.setText("200000");
        h.settle();
        click(button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals("200000", h.sent("getPromocy").get(0).optString("amount"));
        confirmDeposit(main, h);
        assertEquals("970436", h.sent("initTransferOtherBankToEwallet").get(0).optString("tokenCard"));
        Fragment page = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(page), page instanceof com.melsavex.lienviet24h.h.otherbankcard.OtherBankFragment);
        WebView web = find(page.getView(), WebView.class);
        Shadows.shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "https://ewallet.example/app/index/banknetsuccess?vpc_TxnResponseCode=0&id=T2");
        h.settle();
        assertEquals("vpc_TxnResponseCode=0&id=T2", h.sent("transferOtherBankToEwallet").get(0).optString("urlResponse"));
        Fragment success = JobHarness.shown(main, R.id.fl_native);
        assertTrue(success instanceof DepositSuccessFragment);
        // each amount reads beside its label: the top-up, then the wallet's balance after it
        assertEquals("200,000 đ", beside(success.getView(), main.getString(R.string.common_money_title)));
        assertEquals("1,200,000 đ", beside(success.getView(), main.getString(R.string.common_available_balance)));
        // a top-up has no receiver: no receiver row, and no call to one
        List<String> shown = java.util.Arrays.asList(JobHarness.texts(success.getView()).split("\n"));
        assertTrue(String.valueOf(shown), !shown.contains(main.getString(R.string.deposit_success_receiver, "")) && !shown.contains(main.getString(R.string.common_call)));
        // a tap on the screen beside its rows hides the keyboard
        android.view.inputmethod.InputMethodManager keyboard = (android.view.inputmethod.InputMethodManager) main.getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
        keyboard.showSoftInput(success.getView(), 0);
        success.getView().performClick();
        assertTrue(!Shadows.shadowOf(keyboard).isSoftInputVisible());
        // the toolbar's close leaves the success as its close button does
        success.getView().findViewById(R.id.fl_close).performClick();
        h.settle();
        assertTrue(!(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment));
    }

    /** The fee for an amount the user has since changed comes late: the amount typed last is the one confirmed. */
    @Test
    public void bankCardConfirmsTheAmountTypedLast() throws Exception {
        h.answer("getListDomesticBank", BANKS);
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"103300\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        DepositBankCardFragment screen = (DepositBankCardFragment) openService(main, "UIDeposit_BankCard", "NTK", h);
        pick(main, screen.binding.spinner, 0, h);
        screen.binding.amountInput.setText("100000");
        // typing pauses, the fee for 100000 is asked; the user types 200000 before its reply is in
        Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(500));
        for (int i = 0; i < 500 && h.sent("getPromocy").isEmpty(); i++) {
            Thread.sleep(20);
        }
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"200000\",\"totalAmount\":\"203300\",\"promocy\":[{\"promocyValue\":\"3300\"}]}");
        screen.binding.amountInput.setText("200000");
        h.settle();
        click(button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        ConfirmDepositFragment confirm = (ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("200000", new org.json.JSONObject(confirm.getArguments().getString("item")).optString("amount"));
    }

    // A card saved earlier
    @Test
    public void topUpFromSavedCard() throws Exception {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":["
                + "{\"sourceObjectNumber\":\"970436******7890\",\"sourceType\":\"NAPAS_CARD\",\"sourceId\":\"C1\",\"sourceDefault\":\"N\"},"
                + "{\"sourceObjectNumber\":\"970415******1234\",\"sourceType\":\"NAPAS_CARD\",\"sourceId\":\"C2\",\"sourceDefault\":\"Y\"}]}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"60000\",\"totalAmount\":\"60000\"}");
        MainActivity main = h.launch(MainActivity.class);
        com.melsavex.lienviet24h.bankcard.link.DomesticCardFragment screen =
                (com.melsavex.lienviet24h.bankcard.link.DomesticCardFragment) openService(main, "UIDeposit_SavedCard", "NTK", h);
        screen.binding.amountInput.setText("60000");
        h.settle();
        click(screen.binding.submitButton);
        h.settle();
        assertEquals("60000", h.sent("getPromocy").get(h.sent("getPromocy").size() - 1).optString("amount"));
        ConfirmDepositFragment confirm = (ConfirmDepositFragment) JobHarness.shown(main, R.id.fl_native);
        assertTrue(confirm.getArguments().getString("item").contains("C2"));
        // the continue button has room under the details, and the toolbar's back shows the form again
        assertTrue(find(confirm.getView(), Button.class).getHeight() > 0);
        click(confirm.getView().findViewById(R.id.fl_back));
        h.settle();
        assertSame(screen, JobHarness.shown(main, R.id.fl_native));
    }

    @Test
    public void topUpFromOtherBankAccountOpensItsBankPage() throws Exception {
        h.answer("getListDomesticBank", BANKS);
        MainActivity main = h.launch(MainActivity.class);
        DepositBankAccFragment screen = (DepositBankAccFragment) openService(main, "UIDeposit_BankAccount", "CT_OTHER_B_BY_ACC", h);
        pick(main, screen.binding.spinner, 0, h);
        click(button(screen.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals(1, h.sent("getListDomesticBank").size());
        Fragment page = JobHarness.shown(main, R.id.fl_native);
        assertTrue(String.valueOf(page), page instanceof OtherBankAccountFragment);
        assertEquals("https://ib.example/login", page.getArguments().getString("item"));
    }

    @Test
    public void topUpFromWooriAccount() throws Exception {
        h.answer("getListDomesticBank", "{\"code\":\"0\",\"domesticBankList\":[{\"bankId\":\"B9\",\"shortName\":\"WRB\",\"bankName\":\"Woori\","
                + "\"ibLink\":\"https://ib.example/wrb\",\"benId\":\"BEN9\",\"isCategory\":\"Y\",\"categoryCode\":\"D_DEPOSIT_EWALLET_WOORIBANK\"}]}");
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"1002003004\",\"sourceType\":\"WRB\","
                + "\"sourceId\":\"S9\",\"sourceDefault\":\"Y\",\"paymentType\":\"D\"}]}");
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"5000000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"400000\",\"totalAmount\":\"400000\",\"otpStatus\":\"1\"}");
        h.answer("initDepositWRB2VV", "{\"code\":\"0\",\"transId\":\"T4\",\"otpStatus\":\"1\"}");
        h.answer("confirmDepositWRB2VV", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        ProductCategoryDbItem woori = new ProductCategoryDbItem();
        woori.setCategoryId(91);
        woori.setCategoryCode("D_DEPOSIT_EWALLET_WOORIBANK");
        woori.setCategoryName("Woori");
        woori.setDisplay("Y");
        StoryRepository.getInstance().replaceCategories(java.util.Collections.singletonList(woori)).toBlocking().first();
        MFPApplication.onLoggedIn();
        DepositBankAccFragment banks = (DepositBankAccFragment) openService(main, "UIDeposit_BankAccount", "CT_OTHER_B_BY_ACC", h);
        pick(main, banks.binding.spinner, 0, h);
        click(button(banks.getView(), main.getString(R.string.common_next)));
        h.settle();
        DepositWooriFragment screen = (DepositWooriFragment) JobHarness.shown(main, R.id.fl_native);
        screen.binding.amountInput.setText("400000");
        h.settle();
        click(button(screen.getView(), main.getString(R.string.deposit_amount_from_lpb_deposit)));
        h.settle();
        assertEquals("400000", h.sent("getPromocy").get(0).optString("amount"));
        confirmDeposit(main, h);
        assertEquals(1, h.sent("initDepositWRB2VV").size());
        assertTrue(enterOtp(h, main, "121212").getIntent().getBooleanExtra("wooriBank", false));
        assertEquals("121212", h.sent("confirmDepositWRB2VV").get(0).optString("otp"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DepositSuccessFragment);
    }

    @Test
    public void topUpInformationScreens() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        assertTrue(openService(main, "UIDeposit_TransPoint", "TRANS_POINT", h) instanceof TransPointFragment);
        DepositWalletFragment agents = (DepositWalletFragment) openService(main, "UIDeposit_WalletAgent", "WALLET_AGENT", h);
        click(button(agents.getView(), main.getString(R.string.btn_find_transaction_point)));
        assertEquals(LocationActivity.class.getName(), Shadows.shadowOf(main).getNextStartedActivity().getComponent().getClassName());
        com.melsavex.lienviet24h.ui.requesttransfers.RequestMoneyTest.storeRequestMoneyService();
        FriendWalletFragment friend = (FriendWalletFragment) openService(main, "UIDeposit_Friend", "FRIEND_WALLET", h);
        click(((ViewGroup) friend.getView()).getChildAt(1));
        h.settle();
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof RequestTransfersFragment);
    }

    /** The wallet-agent screen's toolbar back leaves it, instead of opening the guide. */
    @Test
    public void walletAgentBackLeavesTheScreen() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        DepositWalletFragment agents = (DepositWalletFragment) openService(main, "UIDeposit_WalletAgent", "WALLET_AGENT", h);
        click(agents.getView().findViewById(R.id.fl_back));
        h.settle();
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), !agents.isAdded());
    }

    /** Rules of the own-bank top-up: an amount is required, an amount above the balance and a business error stop before confirming. */
    @Test
    public void ownBankTopUpChecks() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"50000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"100000\"}");
        MainActivity main = h.launch(MainActivity.class);
        LpbDepositFragment screen = (LpbDepositFragment) openService(main, "UIDeposit_LPBAccount", "NT", h);
        View submit = button(screen.getView(), main.getString(R.string.deposit_amount_from_lpb_deposit));
        click(submit);
        h.settle();
        assertTrue(h.sent("getPromocy").isEmpty());
        assertEquals(main.getString(R.string.common_field_invalid, main.getString(R.string.deposit_amount_from_lpb_money)), alert());
        screen.binding.amountInput.setText("100000");
        click(submit);
        h.settle();
        assertEquals(main.getString(R.string.common_available_not_enough), alert());
        h.answer("getPromocy", "{\"code\":\"E12\",\"message\":\"Vuot han muc\"}");
        click(submit);
        h.settle();
        assertEquals("Vuot han muc", alert());
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof LpbDepositFragment);
    }

    /** Runs the main looper until the condition holds (work on other threads included), at most ten seconds. */
    public static void await(JobHarness h, java.util.function.BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 10_000;
        h.settle();
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(50);
            h.settle();
        }
    }

    /** A tap as the user makes it, a while after the last one (the screens ignore double taps). */
    public static void click(View view) {
        ShadowSystemClock.advanceBy(Duration.ofSeconds(2));
        view.performClick();
    }

    /** A wrong OTP: the server's message goes back to the OTP screen, and the top-up does not complete. */
    @Test
    public void wrongOtpIsShownOnTheOtpScreen() throws Exception {
        h.answer("getListSourceAccountLink", SOURCES);
        h.answer("getBalanceAmount", "{\"code\":\"0\",\"availableBalance\":\"5000000\"}");
        h.answer("getPromocy", "{\"code\":\"0\",\"toAmount\":\"100000\",\"totalAmount\":\"100000\",\"otpStatus\":\"1\"}");
        h.answer("initTransactionTransfer", "{\"code\":\"0\",\"transId\":\"T1\",\"otpStatus\":\"1\"}");
        h.answer("transferBankToEwallet", "{\"code\":\"OTP01\",\"message\":\"Ma OTP khong dung\"}");
        MainActivity main = h.launch(MainActivity.class);
        List<Intent> toOtpScreen = new ArrayList<>();
        LocalBroadcastHelper.getInstance(main).registerReceiver(new android.content.BroadcastReceiver() {
            @Override
            public void onReceive(android.content.Context context, Intent intent) {
                toOtpScreen.add(intent);
            }
        }, new android.content.IntentFilter("notify-otp-show-message"));
        LpbDepositFragment screen = (LpbDepositFragment) openService(main, "UIDeposit_LPBAccount", "NT", h);
        screen.binding.amountInput.setText("100000");
        click(button(screen.getView(), main.getString(R.string.deposit_amount_from_lpb_deposit)));
        h.settle();
        confirmDeposit(main, h);
        enterOtp(h, main, "000000");
        assertEquals(1, toOtpScreen.size());
        assertEquals("OTP01", toOtpScreen.get(0).getStringExtra("form-type"));
        assertEquals("Ma OTP khong dung", toOtpScreen.get(0).getStringExtra("item"));
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof ConfirmDepositFragment);
    }

    /** Confirms the program's last message dialog. */
    public static void confirmMessage() {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View ok = dialogs.get(i).findViewById(R.id.btn_ok);
            if (ok != null) {
                click(ok);
                return;
            }
        }
    }

    /** The message of the program's last message dialog (the web container's own error dialogs aside). */
    public static String alert() {
        java.util.List<android.app.Dialog> dialogs = org.robolectric.shadows.ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            View message = dialogs.get(i).findViewById(R.id.tv_message);
            if (message instanceof android.widget.TextView) {
                return ((android.widget.TextView) message).getText().toString();
            }
        }
        return null;
    }

    /** What the OTP screen broadcasts when the code is entered. */
    public static void otpEntered(MainActivity main, String otp) {
        LocalBroadcastHelper.getInstance(main).sendBroadcast(new Intent("notify-otp-entered").putExtra("item", otp));
    }
}
