package com.melsavex.lienviet24h.card;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ExpandableListBinding;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.card.inquiry.CardListFragment;
import com.melsavex.lienviet24h.card.service.CardServiceFragment;
import com.melsavex.lienviet24h.cardhistory.CardHistoryFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import android.view.View;
import android.widget.TextView;
import android.widget.ExpandableListView;

import org.apache.cordova.NativeToJsMessageQueue;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * My cards from the service menu, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class MyCardsTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    @Test
    public void myCardsShowsAccountsThenCards() {
        MainActivity main = MyCards.open(h, MyCards.ACCOUNT, MyCards.DEBIT);

        assertTrue(MyCards.shown(main) instanceof CardDetailFragment);
        assertEquals("MYCARD", h.sent("getAccountManagement").get(0).optJSONObject("header").optString("productCode"));
        assertEquals(1, h.sent("getCardList").size());
        String account = JobHarness.texts(MyCards.shown(main).getView());
        assertTrue(account, account.contains("History") && account.contains("Statement"));
        String card = JobHarness.texts(MyCards.swipeTo(h, main, 1).getView());
        assertTrue(card, card.contains("9704 **** 1234") && card.contains("NGUYEN VAN A") && card.contains("Pay"));
    }

    // Its service-menu entries, here UIMyCard_History
    @Test
    public void cardServiceMenuOpensTheChosenServiceForTheCard() {
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT, "UIMyCard_History");
        CardServiceFragment menu = (CardServiceFragment) MyCards.shown(main);
        String texts = JobHarness.texts(menu.getView());
        assertTrue(texts, texts.contains("9704 **** 1234") && texts.contains("NGUYEN VAN A"));
        assertEquals(1, h.sent("getCardList").size());

        MyCards.tap(h, menu.getView().findViewById(R.id.btn_action));
        assertTrue(MyCards.shown(main) instanceof CardHistoryFragment);
        assertEquals("C1", h.sent("inquiryCardTransHistory").get(0).optString("cardId"));
    }

    @Test
    public void cardListGroupsTheCardsAndOpensOneCardsMenu() {
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT.replace("}", ",\"ecom\":\"0\"}") + "," + MyCards.CREDIT);
        CardDetailFragment cards = (CardDetailFragment) MyCards.shown(main);
        debitRows(main);
        MyCards.tap(h, cards.binding.cardToolbar.findViewById(R.id.fl_filter));
        CardListFragment list = (CardListFragment) MyCards.shown(main);
        // the filter: un-ticking Thẻ tín dụng and applying leaves the credit card out of the list
        MyCards.tap(h, list.getView().findViewById(R.id.fl_filter));
        View credit = MyCards.find(MyCards.shown(main).getView(), main.getString(R.string.card_group_credit, "1"));
        View tick = ((View) credit.getParent()).findViewById(R.id.fl_select_group);
        assertTrue(tick.isShown() && tick.getWidth() > 0 && tick.getHeight() > 0);
        MyCards.tap(h, tick);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), main.getString(R.string.common_apply)));
        h.settle();
        assertTrue(MyCards.shown(main) == list);
        ExpandableListView groups = ((ExpandableListBinding) list.binding).listSecond;
        groups.performItemClick(groups.getChildAt(0), 0, 0); // the user taps Thẻ ghi nợ (1) to open it
        h.settle();
        String texts = JobHarness.texts(list.getView());
        assertTrue(texts, texts.contains("(1)") && texts.contains("9704 **** 1234") && !texts.contains(main.getString(R.string.card_group_credit, "1")));

        MyCards.tap(h, groups.findViewById(R.id.btn_detail));
        assertTrue(MyCards.shown(main) instanceof com.melsavex.lienviet24h.card.detail2.CardDetailFragment);
        String menu = JobHarness.texts(MyCards.shown(main).getView());
        assertTrue(menu, menu.contains("9704 **** 1234") && menu.contains("NGUYEN VAN A") && menu.contains("Thẻ đang hoạt động"));
        debitRows(main);
        // the online-payment switch says what it switches, in its row
        View ecom = MyCards.shown(main).getView().findViewById(R.id.fl_transaction_ecom);
        TextView label = MyCards.find(MyCards.shown(main).getView(), main.getString(R.string.my_card_transaction_ecom));
        assertTrue(label.isShown() && label.getWidth() > 0 && ecom.getWidth() > 0 && label.getParent() == ecom.getParent());
        MyCards.tap(h, ecom);
        assertEquals("update_ecom_transaction", shadowOf(main).getNextStartedActivityForResult().intent.getStringExtra("form-type"));
    }

    /** A debit card's page or menu: its balance beside its label; no credit rows and no prepaid register button, whose rows the code hides. */
    private static void debitRows(MainActivity main) {
        View screen = MyCards.shown(main).getView();
        TextView label = screen.findViewById(R.id.tv_balance_label), balance = screen.findViewById(R.id.et_balance);
        assertEquals(main.getString(R.string.common_available_balance), label.getText().toString());
        assertTrue(balance.isShown() && label.getWidth() > 0 && label.getParent() == balance.getParent() && label.getRight() <= balance.getLeft()
                && balance.getTop() < label.getBottom() && label.getTop() < balance.getBottom());
        for (int id : new int[] {R.id.tv_limit_available_label, R.id.et_credit_limit, R.id.et_existing_debt, R.id.btn_register_prepaid_card}) {
            assertFalse(screen.findViewById(id).isShown());
        }
    }

    @Test
    public void showCoreAccountInMyCardsAfterOtp() throws Exception {
        h.answer("searchCoreAccountList", "{\"code\":\"0\",\"accounts\":[{\"accountNo\":\"0123456789\",\"type\":\"COREBANK\"}]}");
        h.answer("addOrRemoveCoreAccount", "{\"code\":\"0\",\"refId\":\"REF3\"}");
        MainActivity main = MyCards.open(h, MyCards.ACCOUNT, "");
        CardDetailFragment cards = (CardDetailFragment) MyCards.shown(main);
        View asSwitch = null;
        for (int i = 0; i < cards.binding.recyclerView1.getChildCount(); i++) {
            View row = cards.binding.recyclerView1.getChildAt(i).findViewById(R.id.fl_status);
            if (row.hasOnClickListeners()) {
                asSwitch = row;
            }
        }
        MyCards.tap(h, asSwitch);

        assertEquals("0123456789", h.sent("searchCoreAccountList").get(0).optString("accountNo"));
        JSONObject add = h.sent("addOrRemoveCoreAccount").get(0).optJSONObject("addCoreAccount");
        assertEquals("0123456789", add.optString("accountNo"));
        assertEquals("COREBANK", add.optString("type"));
        MyCards.enterOtp(h, main, "343434");
        JSONObject verify = h.sent("verifyAddOrRemoveCoreAccount").get(0);
        assertEquals("343434", verify.optString("otp"));
        assertEquals("REF3", verify.optString("refId"));
        String alert = MyCards.alert();
        assertTrue(alert, alert.contains(main.getString(R.string.list_card_bank_account_type_account_bank_success)));
    }

    @Test
    public void automaticPaymentIsOpenedInTheWebPartForTheCard() throws Exception {
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        NativeToJsMessageQueue toWeb = MyCards.webQueue(main);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Pay"));
        h.settle();

        String web = MyCards.sentToWeb(toWeb);
        assertTrue(web, web.contains("AutoPaymentCredit.gotoPageFromMyCard") && web.contains("C1"));
    }
}
