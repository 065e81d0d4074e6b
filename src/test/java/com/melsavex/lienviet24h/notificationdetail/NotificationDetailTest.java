package com.melsavex.lienviet24h.notificationdetail;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MainActivityBinding;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.ui.appnotify.AppNotifyActivity;
import com.melsavex.lienviet24h.ui.appnotify.fragment.DetailFragment;
import com.melsavex.lienviet24h.ui.appnotify.fragment.ListFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;
import com.melsavex.lienviet24h.ui.main.home2.HomePresenter;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Reading a home notification as a home notice slide opens it, and the app's notifications as the
 * toolbar bell opens them, with the back end answered by the harness.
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

    @Test
    public void bellOpensTheNotificationsAndARowItsDetail() throws Exception {
        h.answer("getNotificationUnViewSticky", "{\"code\":\"0\",\"notifyUnview\":1,\"notificationStickies\":[{\"id\":\"5\",\"type\":\"0\","
                + "\"title\":\"Khuyen mai thang 12\",\"message\":\"<p>Giam 5%</p>\",\"startTime\":\"16/12/2026\",\"viewStatus\":\"N\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        assertEquals(1, MFPApplication.getNotificationCount());
        DepositTest.click(((MainActivityBinding) main.binding).toolbar.findViewById(R.id.iv_notification));
        AppNotifyActivity screen = (AppNotifyActivity) h.follow(main);
        ListFragment list = (ListFragment) screen.getSupportFragmentManager().getFragments().get(0);
        RecyclerView rows = list.binding.recyclerView;
        assertEquals(1, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        // the row shows the notice (title, date) once: one of its two groups (read, unread) is hidden
        assertEquals("Khuyen mai thang 12\n16/12/2026\n", JobHarness.texts(rows));
        DepositTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        h.settle();
        DetailFragment detail = (DetailFragment) list.getChildFragmentManager().findFragmentById(R.id.container);
        String page = shadowOf(detail.binding.webView).getLastLoadDataWithBaseURL().data;
        assertTrue(page, page.contains("Khuyen mai thang 12") && page.contains("Giam 5%"));
        assertEquals(0, MFPApplication.getNotificationCount());

        // back (the device's, then the toolbar's) from the detail shows the list again; back from the list closes
        screen.onBackPressed();
        h.settle();
        assertNull(list.getChildFragmentManager().findFragmentById(R.id.container));
        assertFalse(screen.isFinishing());
        DepositTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        h.settle();
        assertTrue(list.getChildFragmentManager().findFragmentById(R.id.container) instanceof DetailFragment);
        DepositTest.click(screen.binding.toolbar.findViewById(R.id.fl_back));
        h.settle();
        assertNull(list.getChildFragmentManager().findFragmentById(R.id.container));
        assertFalse(screen.isFinishing());
        screen.onBackPressed();
        assertTrue(screen.isFinishing());
    }
}
