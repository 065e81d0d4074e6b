package com.melsavex.lienviet24h.favourite.select;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;
import android.widget.GridView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import app.config.RequestContext;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.h.services.ServicesFragment;
import com.melsavex.lienviet24h.loan.SavingsLoansTest;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;

import java.time.Duration;

import org.json.JSONArray;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Choosing the favourite services shown on home from the all-services screen the home opens, with the back end answered by the harness.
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

    /** Five more services of the same category. */
    private static final String CHILDREN = ",{\"categoryId\":\"12\",\"parentId\":\"10\",\"categoryCode\":\"WATER\",\"categoryName\":\"Tien nuoc\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":3}"
            + ",{\"categoryId\":\"13\",\"parentId\":\"10\",\"categoryCode\":\"NET\",\"categoryName\":\"Internet\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":4}"
            + ",{\"categoryId\":\"14\",\"parentId\":\"10\",\"categoryCode\":\"TV\",\"categoryName\":\"Truyen hinh\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":5}"
            + ",{\"categoryId\":\"15\",\"parentId\":\"10\",\"categoryCode\":\"PHONE\",\"categoryName\":\"Dien thoai\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":6}"
            + ",{\"categoryId\":\"16\",\"parentId\":\"10\",\"categoryCode\":\"LOAN\",\"categoryName\":\"Khoan vay\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":7}";

    // On a phone's screen, where the category tabs have room below two rows of favourites
    @Test
    @Config(qualifiers = "w360dp-h640dp")
    public void chooseFavouriteServices() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toan\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"orderNo\":1},"
                + "{\"categoryId\":\"11\",\"parentId\":\"10\",\"categoryCode\":\"ELEC\",\"categoryName\":\"Tien dien\",\"uiType\":\"UIPayElectric_List\","
                + "\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":2}"
                + CHILDREN
                + ",{\"categoryId\":\"20\",\"categoryCode\":\"TOPUP\",\"categoryName\":\"Nap tien\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"orderNo\":8}"
                + ",{\"categoryId\":\"21\",\"parentId\":\"20\",\"categoryCode\":\"BANK_TOPUP\",\"categoryName\":\"Nap tu ngan hang\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"addFavourite\":\"Y\",\"status\":\"1\",\"orderNo\":9}]}");
        h.answer("saveListFavouriteProduct", "{\"code\":\"0\"}");
        MFPApplication.onLoggedIn();
        RequestContext.defaultUserName = "user01";
        MainActivity main = h.launch(MainActivity.class);
        Thread.sleep(500); // home stores the categories on a thread of its own
        HomeGroupFragment home = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeGroupFragment) {
                home = (HomeGroupFragment) fragment;
            }
        }
        DepositTest.click(home.binding.buttonThree);
        h.settle();
        ServicesFragment services = (ServicesFragment) JobHarness.shown(main, R.id.fl_native);
        JobHarness.tap(services.getView(), main.getString(R.string.common_select_favourite_edit));
        h.settle();
        FavouriteServicesFragment choose = (FavouriteServicesFragment) JobHarness.shown(main, R.id.fl_native);
        RecyclerView list = choose.binding.mSelectedList;
        for (int i = 0; i < 7; i++) { // past 4 favourites a choice resizes the favourites' header
            list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
            list.layout(0, 0, 1080, 1920);
            DepositTest.click(DepositTest.find(list.getChildAt(i < 6 ? 0 : 1), GridView.class).getChildAt(0));
            h.settle();
        }
        // every service is chosen, so no category tab is left; taking two off brings their tabs back in the menu's order
        assertEquals(0, choose.bannerAdapter.getItemCount());
        touchCell(main, "Nap tu ngan hang");
        touchCell(main, "Tien nuoc");
        RecyclerView.LayoutManager tabs = choose.binding.mActionsList.getLayoutManager();
        assertEquals("Thanh toan\n", JobHarness.texts(tabs.findViewByPosition(0)));
        assertEquals("Nap tien\n", JobHarness.texts(tabs.findViewByPosition(1)));
        // with the last favourite off, the list and "Luu" stay in the window: choosing one again and saving sends it
        for (String word : new String[] {"Tien dien", "Internet", "Truyen hinh", "Dien thoai", "Khoan vay", "Tien dien"}) {
            touchCell(main, word);
        }
        SavingsLoansTest.touch(main, main.getString(R.string.common_save));
        h.settle();
        JSONArray saved = h.sent("saveListFavouriteProduct").get(0).getJSONArray("favouriteProductList");
        assertEquals(1, saved.length());
        assertEquals("ELEC", saved.getJSONObject(0).getString("code"));
    }

    /** Touches the cell or row showing this word; a grid cell answers a tap once it has shown pressed. */
    private void touchCell(MainActivity main, String word) {
        SavingsLoansTest.touch(main, word);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        h.settle();
    }
}
