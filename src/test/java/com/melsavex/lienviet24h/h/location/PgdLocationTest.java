package com.melsavex.lienviet24h.h.location;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Finding transaction offices from its service-menu screen, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class PgdLocationTest {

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
    public void findTransactionOffices() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setCode("PGD");
        item.setName("Tim phong giao dich");
        item.setUiType("UILocation_Pgd");
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        PgdLocationFragment screen = (PgdLocationFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("Tim phong giao dich", screen.viewModel.title.get());
        DepositTest.click(DepositTest.button(screen.getView(), main.getString(R.string.btn_find_transaction_point)));
        h.settle();
        Intent map = shadowOf(main).getNextStartedActivity();
        assertEquals(LocationActivity.class.getName(), map.getComponent().getClassName());
        assertEquals("CASHIN_OUT", map.getStringExtra("pgd-location-code"));
        assertEquals(500L, map.getLongExtra("pgd-location-value", 0));
    }
}
