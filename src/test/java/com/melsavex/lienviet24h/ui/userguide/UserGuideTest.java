package com.melsavex.lienviet24h.ui.userguide;

import static org.junit.Assert.assertEquals;

import android.view.View;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The user guide of a service as the services' guide buttons open it, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class UserGuideTest {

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
    public void readUserGuideOfService() throws Exception {
        h.answer("getUserGuide", "{\"code\":\"0\",\"userGuides\":[{\"orderNo\":\"2\",\"name\":\"Buoc 2\",\"type\":\"TX\",\"value\":\"Nhap so tien\"},"
                + "{\"orderNo\":\"1\",\"name\":\"Buoc 1\",\"type\":\"TX\",\"value\":\"Chon dich vu\"}]}");
        MainActivity main = h.launch(MainActivity.class);
        NavigationHelper.openUserGuide("CATEGORY", "NT");
        UserGuideActivity guide = (UserGuideActivity) h.follow(main);
        JSONObject sent = h.sent("getUserGuide").get(0);
        assertEquals("NT", sent.getString("categoryCode"));
        assertEquals("CATEGORY", sent.getString("type"));
        assertEquals("Buoc 1", guide.binding.skipText.getText().toString());
        assertEquals(2, guide.binding.viewPager.getAdapter().getCount());
        assertEquals(View.VISIBLE, guide.binding.dotsIndicator.getVisibility());
    }
}
