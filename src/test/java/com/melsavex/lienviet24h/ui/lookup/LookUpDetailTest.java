package com.melsavex.lienviet24h.ui.lookup;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The look-up detail page: a titled web page in the host, opened from its service-menu row.
 */
@RunWith(RobolectricTestRunner.class)
public class LookUpDetailTest {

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
    public void lookUpDetailPageShowsItsPage() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem item = new ServiceMenuItem();
        item.setName("Tra cuu");
        item.setNote("https://example.com/tra-cuu");
        item.setUiType("UILookUp_Detail");
        NavigationHelper.openServiceMenuItem(main, item);
        h.settle();
        LookUpDetailFragment page = (LookUpDetailFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("https://example.com/tra-cuu", shadowOf(page.binding.webView).getLastLoadedUrl());
        assertEquals("Tra cuu", page.viewModel.title.get());
    }
}
