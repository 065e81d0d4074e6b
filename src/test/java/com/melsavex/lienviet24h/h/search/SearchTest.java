package com.melsavex.lienviet24h.h.search;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.search.service.SearchServicePresenterImpl;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/**
 * Searching services and merchants from the host's search tab, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class SearchTest {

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
    public void searchMerchants() throws Exception {
        h.answer("searchMerchant", "{\"code\":\"0\",\"merchant\":[{\"objectId\":\"M2\",\"objectName\":\"Tra sua\",\"objectType\":\"MC\"},"
                + "{\"objectId\":\"M1\",\"objectName\":\"Ca phe\",\"objectType\":\"MC\"}]}");
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"1\",\"categoryCode\":\"A\",\"categoryName\":\"Chuyển tiền\",\"isDisplay\":\"Y\",\"search\":\"Y\",\"status\":\"1\"},"
                + "{\"categoryId\":\"2\",\"categoryCode\":\"B\",\"categoryName\":\"Tiết kiệm\",\"isDisplay\":\"Y\",\"search\":\"Y\",\"status\":\"1\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        main.openFragmentByCode("-2");
        h.settle();
        SearchFragment search = (SearchFragment) JobHarness.shown(main, R.id.fl_native);
        // each service found shows its icon at a fixed size beside its name: both fit on the screen
        RecyclerView services = DepositTest.find(search.currentFragment.getView(), RecyclerView.class);
        View icon = services.getChildAt(0).findViewById(R.id.iv_icon);
        assertTrue(icon.getHeight() > 0 && icon.getHeight() == icon.getWidth());
        assertEquals(2, services.getChildCount());
        assertTrue(services.getChildAt(1).getBottom() <= services.getHeight());
        // a service name that matches nothing says so
        search.binding.searchInput.setText("xyzqw");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertEquals(main.getString(R.string.common_not_found_result) + "\n", JobHarness.texts(search.currentFragment.getView()));
        search.binding.searchInput.setText("");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DepositTest.click(search.binding.radioOther);
        h.settle();
        search.binding.searchInput.setText("ca");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        DepositTest.await(h, () -> !h.sent("searchMerchant").isEmpty());
        assertEquals("ca", h.sent("searchMerchant").get(0).getString("objectFilter"));
        SearchServicePresenterImpl results = (SearchServicePresenterImpl) search.currentFragment.viewModel;
        assertFalse(results.emptyState.get());
        RecyclerView list = DepositTest.find(search.currentFragment.getView(), RecyclerView.class);
        assertEquals(2, list.getAdapter().getItemCount());
    }
}
