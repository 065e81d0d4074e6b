package com.melsavex.lienviet24h.ui.main.promotion;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MainActivityBinding;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.promotion.detail.DetailFragmentFactory;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Reading promotions from the host's promotions tab, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class PromotionTest {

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
    public void readPromotionsByTabAndOne() throws Exception {
        h.answer("getPromotionNew", "{\"code\":\"0\",\"pmUnview\":[{\"dataType\":\"FENREREX\",\"dataValue\":\"7\"},"
                + "{\"dataType\":\"PARTNER\",\"dataValue\":\"3\"}],\"promotionNews\":[{\"pmId\":\"P1\",\"title\":\"Uu dai thang 12\","
                + "\"shortContent\":\"Giam 10%\",\"content\":\"<p>Giam 10%</p>\",\"startDate\":\"08:00:00 01/12/2026\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        ViewGroup tabs = (ViewGroup) ((MainActivityBinding) main.binding).bottomNavigation.getChildAt(0);
        DepositTest.click(tabs.getChildAt(2));
        h.settle();
        PromotionFragment promotions = (PromotionFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("FENREREX", h.sent("getPromotionNew").get(0).getString("promotionType"));
        String badges = JobHarness.texts(promotions.binding.bottomNavigation);
        assertTrue(badges, badges.contains("7") && badges.contains("3"));
        promotions.binding.bottomNavigation.setCurrentItem(1);
        h.settle();
        assertEquals("PARTNER", h.sent("getPromotionNew").get(1).getString("promotionType"));

        RecyclerView rows = promotions.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        DepositTest.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_promotion));
        h.settle();
        assertTrue(JobHarness.shown(main, R.id.fl_native) instanceof DetailFragmentFactory);
        JSONObject viewed = h.sent("updateUserViewStatus").get(0).getJSONArray("ids").getJSONObject(0);
        assertEquals("P", viewed.getString("dataType"));
        assertEquals("P1", viewed.getString("dataValue"));
    }

    // The system rebuilds the screen (a turn of the device) while a promotion is open: the rebuilt host drops
    // the restored screens and shows its home tab again a second later
    @Test
    public void aRebuiltScreenLeavesTheOpenPromotionForHome() throws Exception {
        h.answer("getPromotionNew", "{\"code\":\"0\",\"promotionNews\":[{\"pmId\":\"P1\",\"title\":\"Uu dai\",\"startDate\":\"08:00:00 01/12/2026\",\"viewStatus\":\"Y\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        DepositTest.click(((ViewGroup) ((MainActivityBinding) main.binding).bottomNavigation.getChildAt(0)).getChildAt(2));
        h.settle();
        RecyclerView rows = ((PromotionFragment) JobHarness.shown(main, R.id.fl_native)).binding.recyclerView;
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        DepositTest.click(rows.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.ll_promotion));
        h.settle();
        main.recreate();
        h.settle();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        h.settle();
        MainActivity rebuilt = MainActivity.getInstance();
        for (Fragment fragment : rebuilt.getSupportFragmentManager().getFragments()) {
            assertFalse(fragment instanceof DetailFragmentFactory);
        }
        assertEquals(0, ((MainActivityBinding) rebuilt.binding).bottomNavigation.getCurrentItem());
    }
}
