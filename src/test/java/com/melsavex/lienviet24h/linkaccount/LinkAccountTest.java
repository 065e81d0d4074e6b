package com.melsavex.lienviet24h.linkaccount;

import static com.melsavex.lienviet24h.deposit.DepositTest.alert;
import static com.melsavex.lienviet24h.deposit.DepositTest.click;
import static com.melsavex.lienviet24h.deposit.DepositTest.openService;
import static com.melsavex.lienviet24h.deposit.DepositTest.enterOtp;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.linkaccount.woori.WooriBankLinkFragment;
import com.melsavex.lienviet24h.linkdomesticbank.DomesticBankLinkFragment;
import com.melsavex.lienviet24h.linkotherdomesticbank.OtherBankLinkFragment;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.linkaccountsuccess.LinkAccountSuccessActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.linkcard.bank.LinkCardBankFragment;
import com.melsavex.lienviet24h.ui.main.linkcard.other.LinkOtherCardFragment;
import com.melsavex.lienviet24h.ui.main.linkcard.otp.LinkCardOtpFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.withdraw.otherbank.OtherBankFragment;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowSystemClock;

import java.time.Duration;

import app.model.AccountResponse;

/**
 * Linking bank accounts and cards to the wallet, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class LinkAccountTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    static void tapRow(RecyclerView rows, int position, int childId) {
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        View row = rows.findViewHolderForAdapterPosition(position).itemView;
        click(childId == 0 ? row : row.findViewById(childId));
    }

    /** The withdrawal to another bank's card, with no card linked yet, leads to the domestic-bank link list. */
    static DomesticBankLinkFragment openDomesticBankLinks(MainActivity main, JobHarness h) {
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"EW01\",\"sourceType\":\"EWL\",\"sourceId\":\"W1\",\"paymentType\":\"D\"}]}");
        h.answer("getListDomesticBankLink", "{\"code\":\"0\",\"domesticBankList\":[{\"bankId\":\"B9\",\"shortName\":\"WRB\",\"bankName\":\"Woori\",\"categoryCode\":\"D_DEPOSIT_EWALLET_WOORIBANK\"}]}");
        openService(main, "UIWithdraw_BankCard", "CT_OTHER_B_BYCARD", h);
        return (DomesticBankLinkFragment) JobHarness.shown(main, R.id.fl_native);
    }

    @Test
    public void linkCoreBankAccountWithOtp() throws Exception {
        h.answer("searchCoreAccountList", "{\"code\":\"0\",\"accounts\":[{\"accountNo\":\"0123456789\",\"type\":\"TKTT\",\"linked\":\"N\"},"
                + "{\"accountNo\":\"0223456789\",\"type\":\"TKTT\",\"linked\":\"N\"}]}");
        h.answer("addOrRemoveCoreAccount", "{\"code\":\"0\",\"refId\":\"L8\"}");
        h.answer("verifyAddOrRemoveCoreAccount", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setUiType("UISetup_LinkLPB");
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        LinkCardBankFragment search = (LinkCardBankFragment) JobHarness.shown(main, R.id.fl_native);
        search.binding.etInput.setText("0123456789");
        click(DepositTest.button(search.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertEquals("0123456789", h.sent("searchCoreAccountList").get(0).optString("accountNo"));
        LinkCardOtpFragment choose = (LinkCardOtpFragment) JobHarness.shown(main, R.id.fl_native);
        click(DepositTest.button(choose.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertEquals("0123456789", h.sent("addOrRemoveCoreAccount").get(0).optJSONObject("addCoreAccount").optString("accountNo"));
        enterOtp(h, main, "246810");
        assertEquals("246810", h.sent("verifyAddOrRemoveCoreAccount").get(0).optString("otp"));
        android.app.Activity linked = h.follow(main);
        assertEquals(LinkAccountSuccessActivity.class, linked.getClass());
        click(com.melsavex.lienviet24h.ui.login.input.LoginTest.control(linked.getWindow().getDecorView(), main.getString(R.string.common_back_home)));
        assertTrue(linked.isFinishing());
    }

    @Test
    public void linkWooriAccountWithOtp() throws Exception {
        AccountResponse.IdentityInfo identity = new AccountResponse.IdentityInfo();
        identity.setCustomerName("NGUYEN VAN A");
        identity.setUniqueValue("001099000123");
        MFPApplication.getAccountResponse().setIdentityInfo(identity);
        h.answer("wrbInitLinkAccount", "{\"code\":\"0\",\"refId\":\"W9\",\"otpStatus\":\"1\"}");
        h.answer("wrbConfirmLinkAccount", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        DomesticBankLinkFragment banks = openDomesticBankLinks(main, h);
        tapRow(DepositTest.find(banks.getView(), RecyclerView.class), 0, R.id.ll_root);
        h.settle();
        WooriBankLinkFragment link = (WooriBankLinkFragment) JobHarness.shown(main, R.id.fl_native);
        link.binding.inputTwo.setText("1002003004");
        link.binding.inputOne.setText("NGUYEN VAN A");
        h.settle();
        click(DepositTest.button(link.getView(), main.getString(R.string.link_other_domestic_bank_card_button_link_account)));
        h.settle();
        assertEquals("1002003004", h.sent("wrbInitLinkAccount").get(0).optString("bankAccountNo"));
        enterOtp(h, main, "135790");
        assertEquals(1, h.sent("wrbConfirmLinkAccount").size());
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName().equals("LinkSuccessFragment"));
        // the toolbar's back leaves the success as its Tiếp tục does
        View back = JobHarness.shown(main, R.id.fl_native).getView().findViewById(R.id.fl_back);
        assertTrue(back.getHeight() > 0);
        click(back);
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) == null || !JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName().equals("LinkSuccessFragment"));
    }

    @Test
    public void linkOtherDomesticBankCard() throws Exception {
        h.answer("getBankCardNumberInfo", "{\"code\":\"0\",\"cardNumberDesc\":\"NGUYEN VAN A\",\"vendorName\":\"NGAN HANG A\"}");
        h.answer("addLinkAccount", "{\"code\":\"0\"}");
        // the withdrawal offered after linking is looked up in the stored service menu
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":[{\"orderNo\":1,\"categoryId\":\"87\",\"parentId\":\"0\","
                + "\"categoryCode\":\"D_WITHDRAW_EWALLET_ATM\",\"categoryName\":\"Rut tien ve the\",\"uiType\":\"UIWithdraw_BankCard\",\"isDisplay\":\"Y\","
                + "\"isDisplayCommon\":\"Y\",\"isLeaf\":\"Y\",\"status\":\"A\"}],\"menuLeftList\":[],\"settingList\":[]}");
        MainActivity main = h.launch(MainActivity.class);
        DomesticBankLinkFragment banks = openDomesticBankLinks(main, h);
        click(DepositTest.button(banks.getView(), main.getString(R.string.link_bank_card_title)));
        h.settle();
        LinkOtherCardFragment card = (LinkOtherCardFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals(1, JobHarness.views(card.getView(), com.melsavex.lienviet24h.widget.customedittext.CheckNumberEditText.class).size());
        // Hủy leaves the form for the bank list, as the toolbar's back does; the form is opened again
        click(DepositTest.button(card.getView(), main.getString(R.string.common_cancel)));
        h.settle();
        org.junit.Assert.assertSame(banks, JobHarness.shown(main, R.id.fl_native));
        click(DepositTest.button(banks.getView(), main.getString(R.string.link_bank_card_title)));
        h.settle();
        card = (LinkOtherCardFragment) JobHarness.shown(main, R.id.fl_native);
        ((EditText) card.binding.amountInput.findViewById(R.id.edtNumber)).setText("9704361234567890");
        click(card.binding.amountInput.findViewById(R.id.btnCheck));
        h.settle();
        assertEquals("9704361234567890", h.sent("getBankCardNumberInfo").get(0).optString("cardNumber"));
        click(DepositTest.button(card.getView(), main.getString(R.string.link_bank_card_title)));
        h.settle();
        assertEquals("9704361234567890", h.sent("addLinkAccount").get(0).optString("linkObject"));
        assertEquals("C", h.sent("addLinkAccount").get(0).optString("linkObjectType"));
        android.app.Activity done = h.follow(main);
        assertEquals("com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success.LinkOtherCardSuccessActivity", done.getClass().getName());
        // beside the withdrawal, a way home that a user can tap
        com.melsavex.lienviet24h.ui.login.input.LoginTest.control(done.getWindow().getDecorView(), main.getString(R.string.common_back_home));
        h.answer("getListSourceAccountLink", "{\"code\":\"0\",\"sourceAccountList\":[{\"sourceObjectNumber\":\"EW01\",\"sourceType\":\"EWL\",\"sourceId\":\"W1\",\"paymentType\":\"D\"},"
                + "{\"sourceObjectNumber\":\"9704361234567890\",\"sourceType\":\"NAPAS_CARD\",\"sourceId\":\"C1\",\"paymentType\":\"C\"}]}");
        click(DepositTest.button(done.getWindow().getDecorView(), main.getString(R.string.common_withdraw)));
        h.settle();
        assertTrue(String.valueOf(JobHarness.shown(main, R.id.fl_native)), JobHarness.shown(main, R.id.fl_native) instanceof OtherBankFragment);
        java.util.List<org.json.JSONObject> sources = h.sent("getListSourceAccountLink");
        assertEquals("D_WITHDRAW_EWALLET_ATM", sources.get(sources.size() - 1).getJSONObject("header").optString("categoryCode"));
    }

    @Test
    public void viewAndRemoveLinkedCard() throws Exception {
        h.answer("getAllLinkAccount", "{\"code\":\"0\",\"linkAccount\":[{\"linkId\":\"K1\",\"linkObject\":\"970436******7890\",\"linkObjectType\":\"C\"},"
                + "{\"linkId\":\"K2\",\"linkObject\":\"1002003004\",\"linkObjectType\":\"A\"}]}");
        h.answer("removeLinkAccount2", "{\"code\":\"0\"}");
        MainActivity main = h.launch(MainActivity.class);
        OtherBankLinkFragment links = (OtherBankLinkFragment) openService(main, "UISetup_LinkOtherBank", "LINK_MANAGE", h);
        RecyclerView cards = links.binding.secondList;
        assertTrue(JobHarness.texts(links.getView()).contains("970436******7890"));
        // the row's unlink control, found by the words it gives a user, has a size to be tapped
        java.util.ArrayList<View> unlink = new java.util.ArrayList<>();
        cards.findViewsWithText(unlink, main.getString(R.string.link_other_domestic_bank_card_remove_link_card), View.FIND_VIEWS_WITH_CONTENT_DESCRIPTION);
        assertTrue(unlink.get(0).getWidth() > 0 && unlink.get(0).getHeight() > 0);
        click(unlink.get(0));
        h.settle();
        DepositTest.confirmMessage();
        h.settle();
        assertEquals("K1", h.sent("removeLinkAccount2").get(0).optString("linkId"));
        assertEquals(0, links.binding.secondList.getAdapter().getItemCount());
    }
    /** Linking needs an account number typed and exactly one account chosen. */
    @Test
    public void linkChecks() throws Exception {
        h.answer("searchCoreAccountList", "{\"code\":\"0\",\"accounts\":[{\"accountNo\":\"0123456789\",\"type\":\"TKTT\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setUiType("UISetup_LinkLPB");
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        LinkCardBankFragment search = (LinkCardBankFragment) JobHarness.shown(main, R.id.fl_native);
        click(DepositTest.button(search.getView(), main.getString(R.string.common_next)));
        h.settle();
        assertTrue(h.sent("searchCoreAccountList").isEmpty());
        assertEquals(main.getString(R.string.list_card_bank_account_error_no_input), alert());
        search.binding.etInput.setText("9999");
        click(DepositTest.button(search.getView(), main.getString(R.string.common_next)));
        h.settle();
        LinkCardOtpFragment choose = (LinkCardOtpFragment) JobHarness.shown(main, R.id.fl_native);
        click(DepositTest.button(choose.getView(), main.getString(R.string.common_confirm)));
        h.settle();
        assertTrue(h.sent("addOrRemoveCoreAccount").isEmpty());
        assertEquals(main.getString(R.string.list_card_bank_account_error_none_choose), alert());
    }
}
