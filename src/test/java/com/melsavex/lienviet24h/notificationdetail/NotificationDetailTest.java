package com.melsavex.lienviet24h.notificationdetail;

import static org.junit.Assert.assertEquals;

import androidx.fragment.app.Fragment;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;
import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading a home notification (part P02) as a home notice slide opens it, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class NotificationDetailTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    // 02.4
    @Test
    public void readHomeNotification() throws Exception {
        h.answer("getNotificationSticky", "{\"code\":\"0\",\"notificationStickies\":[{\"id\":\"77\",\"title\":\"Bao tri he thong\","
                + "\"startTime\":\"16/12/2026\",\"message\":\"<p>Tam dung dich vu</p>\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        HomeGroupFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeGroupFragment) {
                home = (HomeGroupFragment) fragment;
            }
        }
        // what a home slide of refer type N does with its value and image
        ((HomePresenter) home.viewModel).loadNotificationSticky("77", "img77");
        h.settle();
        assertEquals("77", h.sent("getNotificationSticky").get(0).getString("id"));
        NotificationDetailFragment detail = (NotificationDetailFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("Bao tri he thong", detail.binding.subtitleText.getText().toString());
        assertEquals("16/12/2026", detail.binding.titleText.getText().toString());
    }
}
