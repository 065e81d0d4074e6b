package com.melsavex.lienviet24h.cardhistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FormBinding3;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.card.detail.CardDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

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

    // 11.11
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
    }

    @Test
    public void noRecordsCodeShowsTheEmptyLabelAndOtherErrorsTheirMessage() {
        h.answer("inquiryCardTransHistory", "{\"code\":\"CMF-ESB-206\",\"message\":\"No data\"}");
        MainActivity main = MyCards.open(h, "", MyCards.DEBIT);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "History"));
        h.settle();
        CardHistoryFragment screen = (CardHistoryFragment) MyCards.shown(main);
        assertEquals(View.VISIBLE, ((FormBinding3) screen.binding).cardBalanceText.getVisibility());
        assertFalse(MyCards.alert().contains("No data"));

        h.answer("inquiryCardTransHistory", "{\"code\":\"ESB-999\",\"message\":\"Card service unavailable\"}");
        MyCards.tap(h, ((FormBinding3) screen.binding).actionButton);
        String alert = MyCards.alert();
        assertTrue(alert, alert.contains("Card service unavailable"));
    }
}
