package com.melsavex.lienviet24h.luckydraw;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.luckydraw.gift.OpenGiftFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.apache.cordova.CallbackContext;
import org.apache.cordova.PluginResult;
import org.json.JSONArray;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Gift box and lucky-draw wheel, opened as the web part opens them through the
 * RotationLuckPlugin of MainActivity's web view.
 */
@RunWith(RobolectricTestRunner.class)
public class LuckyDrawTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    void settle() {
        for (int i = 0; i < 3; i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            h.settle();
        }
    }

    /** Taps a second after the last one (quicker taps are dropped) and lets the answers come in. */
    void tap(android.view.View view) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        view.performClick();
        settle();
    }

    /** Taps a control a user sees: it has a size. */
    void tapShown(View view) {
        assertTrue(view.getWidth() > 0 && view.getHeight() > 0);
        tap(view);
    }

    static final CallbackContext NO_REPLY = new CallbackContext("gift", null) {
        @Override
        public void sendPluginResult(PluginResult result) {
        }
    };

    MainActivity openGift(JSONObject gift) throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        // the web part that calls the plugin is shown: it has switched the app to hybrid
        main.getAppView().getPluginManager().getPlugin("AppPlugin").execute("switchToHybrid", new JSONArray(), NO_REPLY);
        settle();
        main.getAppView().getPluginManager().getPlugin("RotationLuckPlugin")
                .execute("open", new JSONArray().put(new JSONObject().put("goValue", gift.toString())), NO_REPLY);
        settle();
        return main;
    }

    static LuckyDrawDialog dialog(MainActivity main) {
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            if (f instanceof LuckyDrawDialog) {
                return (LuckyDrawDialog) f;
            }
        }
        return null;
    }

    @Test
    public void opensAGiftBox() throws Exception {
        h.answer("luckyDraw", "{\"code\":\"0\",\"luckyId\":\"L1\",\"bonusPolicyCode\":\"P1\",\"bonusGroup\":\"UI_GiftBox\",\"bonusPolicyValue\":\"Voucher 50k\"}");
        MainActivity main = openGift(new JSONObject().put("luckyid", "L1").put("title", "Hop qua"));
        OpenGiftFragment box = (OpenGiftFragment) JobHarness.shown(main, R.id.fl_hybrid);
        assertTrue(box.getView().isShown());
        tap(box.binding.imageIcon);
        JSONObject sent = h.sent("luckyDraw").get(0);
        assertEquals("L1", sent.optString("luckyId"));
        assertEquals("M", sent.optString("actionType"));
        assertTrue(dialog(main) != null);
    }

    @Test
    public void spinsTheWheel() throws Exception {
        h.answer("getLuckyDrawUserParam", "{\"code\":\"0\",\"counter\":2,\"luckyDrawGifts\":[{\"bonusPolicyCode\":\"P1\",\"orderNo\":\"1\"},"
                + "{\"bonusPolicyCode\":\"P2\",\"orderNo\":\"2\"}]}");
        h.answer("luckyDraw", "{\"code\":\"0\",\"luckyId\":\"L2\",\"bonusPolicyCode\":\"P2\",\"bonusGroup\":\"UI_GiftWish\",\"bonusPolicyValue\":\"Chuc mung\"}");
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"20\",\"parentId\":\"0\",\"categoryCode\":\"D_PAY_BILL\",\"categoryName\":\"Thanh toán hóa đơn\",\"categoryShortName\":\"Thanh toán hóa đơn\",\"uiType\":\"UIPay_Grid\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\"},"
                + "{\"categoryId\":\"21\",\"parentId\":\"20\",\"categoryCode\":\"PAY_ELECTRIC\",\"categoryName\":\"Thanh toán tiền điện\",\"categoryShortName\":\"Thanh toán tiền điện\",\"uiType\":\"UIPayElectric_List\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"isLeaf\":\"Y\",\"status\":\"1\"}]}");
        MainActivity main = openGift(new JSONObject().put("title", "Vong quay"));
        // with no lucky id the way into the wheel still shows
        tapShown(((OpenGiftFragment) JobHarness.shown(main, R.id.fl_hybrid)).binding.imageIcon);
        LuckyDrawFragment wheel = (LuckyDrawFragment) JobHarness.shown(main, R.id.fl_hybrid);
        assertTrue(wheel.getView().isShown());
        assertEquals(1, h.sent("getLuckyDrawUserParam").size());
        // The rules, then the winners, open over the wheel and close again.
        tap(wheel.binding.phoneText);
        assertTrue(JobHarness.texts(dialog(main).getView()).contains(main.getString(R.string.lucky_draw_program_rules_title)));
        tap(dialog(main).getView().findViewById(R.id.btn_close));
        h.answer("getLuckyDrawResult", "{\"code\":\"0\",\"periodWinnerCustomers\":[{\"luckyDrawWinnerCustomer\":["
                + "{\"bonusPolicyCode\":\"MUNGXUAN_GIAI_TRAUVANG\",\"cusName\":\"TRAN B\"},{\"bonusPolicyCode\":\"P2\",\"cusName\":\"LE C\"}]}]}");
        tap(wheel.binding.addressText);
        String winners = JobHarness.texts(dialog(main).getView());
        assertTrue(winners, winners.contains("TRAN B") && winners.contains("LE C"));
        tap(dialog(main).getView().findViewById(R.id.btn_close));
        // The coins collected, then the prizes left.
        tapShown(wheel.getView().findViewById(R.id.rl_coin));
        assertTrue(JobHarness.texts(dialog(main).getView()).contains(main.getString(R.string.lucky_draw_gift_coin_total, 0)));
        tap(dialog(main).getView().findViewById(R.id.btn_close));
        h.answer("getLuckyDrawRemain", "{\"code\":\"0\",\"luckyDrawRemains\":[]}");
        tapShown(wheel.getView().findViewById(R.id.ll_total_awards_left));
        assertTrue(JobHarness.texts(dialog(main).getView()).contains(main.getString(R.string.lucky_draw_total_awards_left_empty)));
        tap(dialog(main).getView().findViewById(R.id.btn_close));
        // More turns: paying a bill earns one, and opens the bills where the wheel is (the hybrid container).
        tapShown(wheel.getView().findViewById(R.id.ll_turn));
        JobHarness.tap(dialog(main).getView(), main.getString(R.string.lucky_draw_pay_bill));
        settle();
        View bills = JobHarness.shown(main, R.id.fl_hybrid).getView();
        bills.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        bills.layout(0, 0, 1080, 1920);
        assertTrue(JobHarness.texts(bills).contains("Thanh toán tiền điện"));
        main.onBackFragment();
        settle();
        tap(wheel.binding.iconEight);
        assertEquals("Q", h.sent("luckyDraw").get(0).optString("actionType"));
    }

    @Test
    public void noTurnsLeftShowsTheNoticeInsteadOfSpinning() throws Exception {
        h.answer("getLuckyDrawUserParam", "{\"code\":\"0\",\"counter\":0,\"noMoreTurnLink\":\"het luot\"}");
        MainActivity main = openGift(new JSONObject().put("title", "Vong quay"));
        tap(((OpenGiftFragment) JobHarness.shown(main, R.id.fl_hybrid)).binding.imageIcon);
        LuckyDrawFragment wheel = (LuckyDrawFragment) JobHarness.shown(main, R.id.fl_hybrid);
        tap(wheel.binding.iconEight);
        assertTrue(h.sent("luckyDraw").isEmpty());
        assertTrue(dialog(main) != null);
        // the back control closes the wheel
        tap(dialog(main).getView().findViewById(R.id.btn_close));
        tapShown(wheel.getView().findViewById(R.id.lucky_draw_image_button_1));
        assertTrue(!wheel.isAdded());
    }

    // a prize whose policy names no dialog ends the spin: the next tap spins again
    @Test
    public void wheelSpinsAgainAfterAPrizeWithNoDialog() throws Exception {
        h.answer("getLuckyDrawUserParam", "{\"code\":\"0\",\"counter\":2,\"luckyDrawGifts\":[{\"bonusPolicyCode\":\"P1\",\"orderNo\":\"1\"},"
                + "{\"bonusPolicyCode\":\"P2\",\"orderNo\":\"2\"}]}");
        h.answer("luckyDraw", "{\"code\":\"0\",\"luckyId\":\"L3\",\"bonusPolicyCode\":\"P2\"}");
        MainActivity main = openGift(new JSONObject().put("title", "Vong quay"));
        tap(((OpenGiftFragment) JobHarness.shown(main, R.id.fl_hybrid)).binding.imageIcon);
        LuckyDrawFragment wheel = (LuckyDrawFragment) JobHarness.shown(main, R.id.fl_hybrid);
        tap(wheel.binding.iconEight);
        // the wheel settles on the prize
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(20));
        tap(wheel.binding.iconEight);
        assertEquals(2, h.sent("luckyDraw").size());
    }
}
