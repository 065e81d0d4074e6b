package com.melsavex.lienviet24h.favourite.select;

import static org.junit.Assert.assertEquals;

import android.os.Bundle;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.h.services.ServicesFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Choosing the favourite services shown on home (part P02) from the all-services screen, with the back end answered by the harness.
 */
@RunWith(RobolectricTestRunner.class)
public class FavouriteServicesTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
        MFPApplication.onLoggedOut();
        RequestContext.defaultUserName = null;
    }

    // 02.2
    @Test
    public void chooseFavouriteServices() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toan\",\"uiType\":\"UIPay_Grid\",\"isDisplay\":\"Y\",\"status\":\"1\",\"orderNo\":1}]}");
        h.answer("getListFavouriteProduct", "{\"code\":\"0\",\"favouriteProductList\":["
                + "{\"code\":\"PAY\",\"title\":\"Thanh toan\",\"isDisplay\":\"Y\",\"status\":\"1\",\"orderNo\":1,\"uiType\":\"UIPay_Grid\"}]}");
        h.answer("saveListFavouriteProduct", "{\"code\":\"0\"}");
        MFPApplication.onLoggedIn();
        RequestContext.defaultUserName = "user01";
        MainActivity main = h.launch(MainActivity.class);
        Thread.sleep(500); // home stores the favourites on a thread of its own
        main.goToFragment(R.id.fl_native, new ServicesFragment(), new Bundle());
        h.settle();
        ServicesFragment services = (ServicesFragment) JobHarness.shown(main, R.id.fl_native);
        DepositTest.click(services.binding.titleText);
        h.settle();
        FavouriteServicesFragment choose = (FavouriteServicesFragment) JobHarness.shown(main, R.id.fl_native);
        DepositTest.click(choose.binding.mBtnAccept);
        h.settle();
        JSONArray saved = h.sent("saveListFavouriteProduct").get(0).getJSONArray("favouriteProductList");
        assertEquals(1, choose.pagerAdapter.getCount());
        assertEquals("PAY", saved.getJSONObject(0).getString("code"));
        assertEquals(1, saved.getJSONObject(0).getInt("orderNo"));
    }
}
