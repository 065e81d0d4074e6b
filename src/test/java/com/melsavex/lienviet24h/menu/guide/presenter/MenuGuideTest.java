package com.melsavex.lienviet24h.menu.guide.presenter;

import static org.junit.Assert.assertEquals;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.deposit.DepositTest;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * The menu guide of a category: the hidden categories the host loaded under it.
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

    @Test
    public void menuGuideListsTheCategoryServicesAndOpensOne() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toan\",\"uiType\":\"UIPay_Grid\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":1},"
                + "{\"categoryId\":\"11\",\"parentId\":\"10\",\"categoryCode\":\"ELEC\",\"categoryName\":\"Tien dien\",\"uiType\":\"UIPayElectric_List\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":2},"
                + "{\"categoryId\":\"12\",\"parentId\":\"10\",\"categoryCode\":\"WATER\",\"categoryName\":\"Tien nuoc\",\"uiType\":\"UIPayVWA_List\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":3}]}");
        MainActivity main = h.launch(MainActivity.class);
        ServiceMenuItem category = new ServiceMenuItem();
        category.setCode("PAY");
        category.setName("Thanh toan");
        category.setUiType("UIGuide_Menu");
        NavigationHelper.openServiceMenuItem(main, category);
        h.settle();
        MenuGuideFragment guide = (MenuGuideFragment) JobHarness.shown(main, R.id.fl_native);
        assertEquals("Thanh toan", guide.viewModel.title.get());
        RecyclerView rows = guide.binding.recyclerView;
        assertEquals(2, rows.getAdapter().getItemCount());
        rows.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1080, 1920);
        DepositTest.click(rows.findViewHolderForAdapterPosition(0).itemView);
        h.settle();
        assertEquals("ElectricPayFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
    }
}
