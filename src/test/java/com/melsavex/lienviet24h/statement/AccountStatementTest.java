package com.melsavex.lienviet24h.statement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.accounthistory.AccountHistoryTest;
import com.melsavex.lienviet24h.binding.StatementSpinnerListBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account statement from a bank account's footer action in My cards.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountStatementTest {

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
    public void accountStatementListsTheAccountsRecords() {
        h.answer("getListStatement", "{\"code\":\"0\",\"statementList\":[{\"transId\":\"S1\",\"description\":\"RENT DECEMBER\","
                + "\"txnDate\":\"14/12/2026\",\"txnAmount\":\"3000000\",\"debitCreditIndicator\":\"D\",\"afterBalance\":\"2000000\"}]}");
        MainActivity main = MyCards.open(h, MyCards.ACCOUNT, "");
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Statement"));
        h.settle();
        AccountStatementFragment screen = (AccountStatementFragment) MyCards.shown(main);
        StatementSpinnerListBinding form = (StatementSpinnerListBinding) screen.binding;
        form.spinnerOne.setSelection(0);
        h.settle();
        // A preset period: the custom date range (its dates and pickers) is hidden.
        assertFalse(form.titleText.isShown() || form.messageText.isShown());
        assertTrue(MyCards.click(screen.getView(), "Tra cứu"));
        h.settle();

        JSONObject sent = h.sent("getListStatement").get(0);
        assertEquals("0123456789", sent.optString("accountNo"));
        assertEquals("COREBANK", sent.optJSONObject("header").optString("systemCode"));
        assertFalse(sent.optString("fromDateStr").isEmpty());
        String texts = JobHarness.texts(screen.getView());
        assertTrue(texts, texts.contains("RENT DECEMBER"));

        // A custom period: the user picks both dates in the date dialog and queries again.
        form.spinnerOne.setSelection(2);
        h.settle();
        AccountHistoryTest.pickDate(h, screen, "Từ ngày", 2026, 11, 1);
        AccountHistoryTest.pickDate(h, screen, "Đến ngày", 2026, 11, 10);
        assertTrue(MyCards.click(screen.getView(), "Tra cứu"));
        h.settle();
        JSONObject custom = h.sent("getListStatement").get(h.sent("getListStatement").size() - 1);
        assertEquals("01/12/2026", custom.optString("fromDateStr"));
        assertEquals("10/12/2026", custom.optString("toDateStr"));
    }
}
