package com.melsavex.lienviet24h.cardhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static com.melsavex.lienviet24h.accounthistory.AccountHistoryTest.pickDate;

import android.view.View;
import android.widget.TextView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardHistoryFormBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Card transaction history from a card's footer action in My cards.
 */
@RunWith(RobolectricTestRunner.class)
public class CardHistoryTest {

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
    public void cardHistoryListsTheCardsTransactions() {
        h.answer("inquiryCardTransHistory", "{\"code\":\"0\",\"transactionHis\":[{\"transactionDate\":\"15/12/2026 10:20:00\","
                + "\"transactionDesc\":\"COFFEE SHOP\",\"billAmount\":\"55000\",\"transactionType\":\"D\"}]}");
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        CardDetailFragment cards = (CardDetailFragment) MyCards.shown(main);
        assertTrue(MyCards.click(cards.getView(), "History"));
        h.settle();

        assertTrue(MyCards.shown(main) instanceof CardHistoryFragment);
        assertEquals("C1", h.sent("inquiryCardTransHistory").get(0).optString("cardId"));
        String texts = JobHarness.texts(MyCards.shown(main).getView());
        assertTrue(texts, texts.contains("COFFEE SHOP"));
        // the card's statement: the search form (its own query button) is hidden
        String query = main.getString(R.string.common_query);
        assertEquals(texts, texts.indexOf(query), texts.lastIndexOf(query));

        // The user taps each statement date row, sets the date in the dialog and queries again.
        View view = MyCards.shown(main).getView();
        String from = ((TextView) view.findViewById(R.id.tv_start_day_of_week)).getText().toString();
        String to = ((TextView) view.findViewById(R.id.tv_end_day_of_week)).getText().toString();
        assertTrue(to, to.startsWith("Đến ngày"));
        pickDate(h, MyCards.shown(main), from, 2026, 10, 20);
        pickDate(h, MyCards.shown(main), to, 2026, 11, 5);
        assertTrue(MyCards.click(view, query));
        h.settle();
        JSONObject sent = h.sent("inquiryCardTransHistory").get(h.sent("inquiryCardTransHistory").size() - 1);
        assertEquals("20261120", sent.optString("fromDate"));
        assertEquals("20261205", sent.optString("toDate"));
    }

    // A credit card: its transactions searched over a custom period
    @Test
    public void creditCardSearchesACustomPeriod() {
        h.answer("getListProductCategorySearch", "{\"code\":\"0\",\"categoryList\":[{\"productCategoryCode\":\"ALL\",\"productCategoryName\":\"All\"}]}");
        h.answer("getTransactionHistory", "{\"code\":\"0\",\"transactionHistories\":[]}");
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT.replace("\"embossedName\"", "\"description\":\"Thẻ tín dụng Mastercard\",\"embossedName\""));
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "History"));
        h.settle();
        CardHistoryFragment screen = (CardHistoryFragment) MyCards.shown(main);
        CardHistoryFormBinding form = (CardHistoryFormBinding) screen.binding;
        form.transactionTypeSpinner.setSelection(0); // binding_4: the card
        h.settle();
        String card = JobHarness.texts(form.transactionTypeSpinner);
        assertTrue(card, card.contains("Thẻ tín dụng Mastercard"));
        form.cardSpinner.setSelection(0); // binding_9: the category
        form.timePeriodSpinner.setSelection(4); // Tùy chọn
        h.settle();
        pickDate(h, screen, "Từ ngày", 2026, 11, 1);
        pickDate(h, screen, "Đến ngày", 2026, 11, 10);
        assertTrue(MyCards.click(screen.getView(), main.getString(R.string.common_query)));
        h.settle();
        JSONObject sent = h.sent("getTransactionHistory").get(0);
        assertEquals("C2", sent.optString("accountNo"));
        assertEquals("01/12/2026", sent.optString("fromDate"));
        assertEquals("10/12/2026", sent.optString("toDate"));
    }

    // A credit card: the first search mode keeps the search form, the second opens the statement
    @Test
    public void searchModesShowTheirForms() {
        h.answer("getListProductCategorySearch", "{\"code\":\"0\",\"categoryList\":[]}");
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "History"));
        h.settle();
        CardHistoryFormBinding form = (CardHistoryFormBinding) ((CardHistoryFragment) MyCards.shown(main)).binding;
        form.productCategorySpinner.setSelection(0);
        h.settle();
        assertTrue(form.transactionTypeSpinner.isShown());
        form.productCategorySpinner.setSelection(1);
        h.settle();
        assertFalse(form.transactionTypeSpinner.isShown());
        assertTrue(form.actionButton.isShown());
    }

    @Test
    public void noRecordsCodeShowsTheEmptyLabelAndOtherErrorsTheirMessage() {
        h.answer("inquiryCardTransHistory", "{\"code\":\"CMF-ESB-206\",\"message\":\"No data\"}");
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "History"));
        h.settle();
        CardHistoryFragment screen = (CardHistoryFragment) MyCards.shown(main);
        assertEquals(View.VISIBLE, ((CardHistoryFormBinding) screen.binding).cardBalanceText.getVisibility());
        assertFalse(MyCards.alert().contains("No data"));

        h.answer("inquiryCardTransHistory", "{\"code\":\"ESB-999\",\"message\":\"Card service unavailable\"}");
        MyCards.tap(h, ((CardHistoryFormBinding) screen.binding).actionButton);
        String alert = MyCards.alert();
        assertTrue(alert, alert.contains("Card service unavailable"));
    }
}
