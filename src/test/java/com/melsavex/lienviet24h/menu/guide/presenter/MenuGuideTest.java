package com.melsavex.lienviet24h.menu.guide.presenter;

import static org.junit.Assert.assertEquals;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu guide of a category (part P02): the hidden categories the host loaded under it.
 */
@RunWith(RobolectricTestRunner.class)
public class MenuGuideTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    // 02.7
    @Test
    public void menuGuideListsTheCategoryServices() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toan\",\"uiType\":\"UIPay_Grid\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":1},"
                + "{\"categoryId\":\"11\",\"parentId\":\"10\",\"categoryCode\":\"ELEC\",\"categoryName\":\"Tien dien\",\"uiType\":\"UIPayElectric_List\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":2},"
                + "{\"categoryId\":\"12\",\"parentId\":\"10\",\"categoryCode\":\"WATER\",\"categoryName\":\"Tien nuoc\",\"uiType\":\"UIPayVWA_List\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":3}]}");
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem category = new ServiceMenuItem();
        category.setCode("PAY");
        category.setName("Thanh toan");
        main.goToFragment(R.id.fl_native, MenuGuideFragment.newInstance(category), null);
        h.settle();
        MenuGuideFragment guide = (MenuGuideFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("Thanh toan", guide.viewModel.title.get());
        assertEquals(2, guide.binding.recyclerView.getAdapter().getItemCount());
    }
}
