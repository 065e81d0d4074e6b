package com.melsavex.lienviet24h.accounthistory;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import android.widget.DatePicker;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.accounthistory.presenter.AccountHistoryFragment;
import com.melsavex.lienviet24h.binding.FilterFormBinding;
import com.melsavex.lienviet24h.card.MyCards;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.NativeToJsMessageQueue;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Account transaction history from a bank account's footer action in My cards; a row's detail is
 * asked of the web part.
 */
@RunWith(RobolectricTestRunner.class)
public class AccountHistoryTest {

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
    public void accountHistorySearchesAndAsksTheWebPartForADetail() throws Exception {
        h.answer("getListProductCategorySearch", "{\"code\":\"0\",\"categoryList\":[{\"productCategoryCode\":\"ALL\",\"productCategoryName\":\"All\"}]}");
        h.answer("getTransactionHistory", "{\"code\":\"0\",\"transactionHistories\":[{\"transId\":\"T9\",\"transName\":\"SALARY IN\","
                + "\"transTime\":\"15/12/2026 10:20:00\",\"commonAmount\":\"1000000\",\"productCode\":\"P1\",\"productCategoryCode\":\"ALL\"}]}");
        MainActivity main = MyCards.open(h, MyCards.ACCOUNT, "");
        assertTrue(MyCards.click(MyCards.shown(main).getView(), "History"));
        h.settle();
        AccountHistoryFragment screen = (AccountHistoryFragment) MyCards.shown(main);
        FilterFormBinding form = (FilterFormBinding) screen.binding;
        form.spinnerOne.setSelection(0);
        form.spinnerTwo.setSelection(0);
        h.settle();
        // A preset period: the custom date range (its dates and pickers) is hidden.
        assertFalse(form.labelOne.isShown() || form.labelTwo.isShown());
        assertTrue(MyCards.click(screen.getView(), "Tra cứu"));
        h.settle();

        JSONObject sent = h.sent("getTransactionHistory").get(0);
        assertEquals("0123456789", sent.optString("accountNo"));
        assertEquals("COREBANK", sent.optJSONObject("header").optString("systemCode"));
        assertEquals("ALL", sent.optString("productCategorySearch"));
        assertEquals("5", sent.optString("rowNumber"));
        String texts = JobHarness.texts(screen.getView());
        assertTrue(texts, texts.contains("SALARY IN"));
        NativeToJsMessageQueue toWeb = MyCards.webQueue(main);
        assertTrue(MyCards.click(screen.getView(), "SALARY IN"));
        String web = MyCards.sentToWeb(toWeb);
        assertTrue(web, web.contains("TransDetailHistory.getTransactionById") && web.contains("T9"));

        // A custom period: the user picks both dates in the date dialog and queries again.
        form.spinnerOne.setSelection(4);
        h.settle();
        pickDate(h, screen, "Từ ngày", 2026, 11, 1);
        pickDate(h, screen, "Đến ngày", 2026, 11, 10);
        assertTrue(MyCards.click(screen.getView(), "Tra cứu"));
        h.settle();
        JSONObject custom = h.sent("getTransactionHistory").get(h.sent("getTransactionHistory").size() - 1);
        assertEquals("01/12/2026", custom.optString("fromDate"));
        assertEquals("10/12/2026", custom.optString("toDate"));
    }

    /** Taps the date picker showing this word and sets the date in the dialog it opens. */
    public static void pickDate(JobHarness h, Fragment screen, String word, int year, int month, int day) {
        assertTrue(MyCards.click(screen.getView(), word));
        h.settle();
        DialogFragment picker = (DialogFragment) screen.getParentFragmentManager().findFragmentByTag(screen.getTag());
        ((DatePicker) picker.getView().findViewById(R.id.datePicker)).updateDate(year, month, day);
        assertTrue(picker.getView().findViewById(R.id.btn_ok).performClick());
        h.settle();
    }
}
