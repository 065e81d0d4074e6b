package com.melsavex.lienviet24h.ui.cardstatement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.statement.detail.StatementDetailFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import android.view.View;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Credit-card statement from a credit card's footer action in My cards, down to the PDF.
 */
@RunWith(RobolectricTestRunner.class)
public class CardStatementTest {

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
    public void creditStatementOpensThePdf() {
        h.answer("inquiryCreditCardInfo", "{\"code\":\"0\",\"creditAccount\":\"CA77\",\"availableBalance\":\"9000000\",\"accountCreditLimit\":10000000}");
        h.answer("inquiryCreditStatementInfo", "{\"code\":\"0\",\"statementInfos\":[{\"invoiceId\":\"INV1\",\"statDate\":\"2026-11-25\"}]}");
        h.answer("inquiryCreditStatementReport", "{\"code\":\"0\",\"invoiceData\":\"JVBERi0xLjQK\"}");
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Statement"));
        h.settle();

        assertEquals("5123000000005678", h.sent("inquiryCreditCardInfo").get(0).optString("cardNumber"));
        assertTrue(MyCards.shown(main) instanceof CardStatementFragment);
        assertTrue(JobHarness.texts(((CardStatementFragment) MyCards.shown(main)).binding.toolbar).contains(main.getString(R.string.my_card_statement_title)));
        assertEquals("CA77", h.sent("inquiryCreditStatementInfo").get(0).optString("creditAccount"));
        assertTrue(MyCards.shown(main).getView().findViewById(R.id.tv_see).getWidth() > 0);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), main.getString(R.string.app_notify_view_detail)));
        h.settle();
        assertEquals("INV1", h.sent("inquiryCreditStatementReport").get(0).optString("invoiceId"));
        assertTrue(MyCards.shown(main) instanceof StatementDetailFragment);
        // the statement has the room under the toolbar to draw into
        View pdf = MyCards.shown(main).getView().findViewById(R.id.pdf_invoice);
        assertTrue(pdf.isShown() && pdf.getWidth() > 0 && pdf.getHeight() > 0);
    }

    @Test
    public void businessErrorOfTheStatementListIsShown() {
        h.answer("inquiryCreditCardInfo", "{\"code\":\"0\",\"creditAccount\":\"CA77\"}");
        h.answer("inquiryCreditStatementInfo", "{\"code\":\"ESB-512\",\"message\":\"Statement not ready\"}");
        MainActivity main = MyCards.open(h, "", MyCards.CREDIT);
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "Statement"));
        h.settle();

        String alert = MyCards.alert();
        assertTrue(alert, alert.contains("Statement not ready"));
        assertTrue(h.sent("inquiryCreditStatementReport").isEmpty());
    }
}
