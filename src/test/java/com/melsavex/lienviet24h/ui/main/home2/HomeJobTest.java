package com.melsavex.lienviet24h.ui.main.home2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.HomeGroupBinding;
import com.melsavex.lienviet24h.binding.ImageGridBinding;
import com.melsavex.lienviet24h.cache.prefs.SharedPrefsManager;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.splash.SplashActivity;

import app.model.AccountResponse;
import app.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

/** The home tab: banners, top menu, favourites grid, sticky notice and promotion, and the category tree it opens. */
@RunWith(RobolectricTestRunner.class)
public class HomeJobTest {

    private static final String CATEGORIES = "{\"code\":\"0\",\"productCategoryList\":["
            + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toán\",\"categoryShortName\":\"Thanh toán\","
            + "\"uiType\":\"UIPay_Grid\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"orderNo\":1},"
            + "{\"categoryId\":\"11\",\"parentId\":\"10\",\"categoryCode\":\"SAV\",\"categoryName\":\"Tiết kiệm\","
            + "\"categoryShortName\":\"Tiết kiệm\",\"uiType\":\"UIBank_SavingsRegular\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\","
            + "\"status\":\"1\",\"requiredLogin\":\"Y\",\"orderNo\":2}],"
            + "\"systemsList\":[{\"systemCode\":\"BANK_SYSTEM\",\"shortName\":\"Ngân hàng\",\"icon\":\"\",\"bgColor\":\"#FF8800\",\"orderNo\":\"1\"}]}";

    private static final String FAVOURITES = "{\"code\":\"0\",\"favouriteProductList\":["
            + "{\"code\":\"PAY\",\"title\":\"Thanh toán\",\"systemCode\":\"COMMON_SYSTEM\",\"isDisplay\":\"Y\",\"status\":\"1\",\"orderNo\":1,\"uiType\":\"UIPay_Grid\"},"
            + "{\"code\":\"OFF\",\"title\":\"Ẩn\",\"systemCode\":\"COMMON_SYSTEM\",\"isDisplay\":\"N\",\"status\":\"1\",\"orderNo\":2},"
            + "{\"code\":\"LOCK\",\"title\":\"Bảo trì\",\"systemCode\":\"COMMON_SYSTEM\",\"isDisplay\":\"Y\",\"status\":\"0\","
            + "\"message\":\"Dịch vụ đang bảo trì\",\"orderNo\":3}]}";

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        MFPApplication.accountResponse = new AccountResponse();
        MFPApplication.onLoggedOut();
        SharedPrefsManager.getInstance().putBoolean("open_lv_24h_guide", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide", true);
        h.answer("getListProductCategory", CATEGORIES);
        h.answer("getListFavouriteProduct", FAVOURITES);
    }

    @After
    public void tearDown() throws Exception {
        h.stop();
    }

    private static HomeGroupFragment home(MainActivity main) {
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeGroupFragment) {
                return (HomeGroupFragment) fragment;
            }
        }
        throw new AssertionError("no home tab");
    }

    /** The row at this position, bound by the list's own adapter. */
    private static View row(RecyclerView list, int position) {
        @SuppressWarnings("unchecked")
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = list.getAdapter();
        RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(position));
        adapter.bindViewHolder(holder, position);
        ViewDataBinding binding = DataBindingUtil.getBinding(holder.itemView);
        if (binding != null) {
            binding.executePendingBindings();
        }
        return holder.itemView;
    }

    /** The texts of a row's views that are not hidden (the row itself is not on a window). */
    private static String text(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return "";
        }
        String out = view instanceof TextView ? ((TextView) view).getText().toString() : "";
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out += text(((ViewGroup) view).getChildAt(i));
            }
        }
        return out;
    }

    private static String rows(RecyclerView list) {
        StringBuilder out = new StringBuilder();
        for (int i = 0; i < list.getAdapter().getItemCount(); i++) {
            out.append(text(row(list, i))).append('|');
        }
        return out.toString();
    }

    private MainActivity start() throws Exception {
        return start("N", "77");
    }

    /** The home tab with one slide of this refer type and value. */
    private MainActivity start(String referType, String valueApp) throws Exception {
        h.answer("getBanners", "{\"code\":\"0\",\"banners\":["
                + "{\"id\":\"1\",\"name\":\"Tin\",\"type\":\"ADV_SYSTEM_HOME\",\"status\":\"A\",\"orderNo\":\"1\",\"referType\":\"" + referType + "\","
                + "\"valueApp\":\"" + valueApp + "\",\"imageApp\":\"img77\"},"
                + "{\"id\":\"2\",\"name\":\"KM\",\"type\":\"POPUP_HOME\",\"status\":\"A\",\"orderNo\":\"1\",\"referType\":\"P\",\"valueApp\":\"PM9\"}]}");
        h.answer("getPromotionNew", "{\"code\":\"0\",\"promotionNews\":[{\"pmId\":\"PM9\",\"title\":\"Ưu đãi tháng\",\"startDate\":\"08:00:00 01/12/2026\",\"viewStatus\":\"Y\",\"content\":\"<p>Ưu đãi</p>\"}]}");
        Activity splash = h.launch(SplashActivity.class);
        MainActivity main = (MainActivity) h.follow(splash);
        // the home popup is shown a moment after the home tab opens
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        h.settle();
        return main;
    }

    @Test
    public void homeShowsBannersTopMenuAndFavouritesAndOpensThePopupPromotion() throws Exception {
        MainActivity main = start();
        assertTrue(h.functions().toString(), h.functions().contains("getListProductCategory"));
        assertTrue(h.functions().contains("getListFavouriteProduct"));
        HomeGroupBinding binding = home(main).binding;
        // the laid-out home: the system button with its title, the favourites grid on screen
        assertTrue(JobHarness.texts(binding.rootLayout).contains("Ngân hàng\n"));
        assertEquals("Thanh toán\nBảo trì\n", JobHarness.texts(binding.recyclerView));
        assertEquals(1, binding.sliderView.findViewById(R.id.iv_auto_image_slider) == null ? -1 : 1);
        // the home popup of refer type P is the promotion it names
        assertEquals("PM9", h.sent("getPromotionNew").get(0).optString("pmId"));
        assertEquals("DetailFragmentFactory", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());

        // a slide of refer type N opens its sticky notice
        h.answer("getNotificationSticky", "{\"code\":\"0\",\"notificationStickies\":[{\"id\":\"77\",\"type\":\"N\"}]}");
        binding.sliderView.findViewById(R.id.iv_auto_image_slider).performClick();
        h.settle();
        assertEquals("77", h.sent("getNotificationSticky").get(0).optString("id"));
        assertEquals("NotificationDetailFragment", JobHarness.shown(main, R.id.fl_native).getClass().getSimpleName());
        assertEquals("img77", JobHarness.shown(main, R.id.fl_native).getArguments().getString("NotificationImage"));

        // the system button opens that system's page over the home tab
        binding.imageOne.performClick();
        h.settle();
        Fragment page = home(main).getChildFragmentManager().findFragmentById(R.id.home_group_container);
        assertEquals("HomeFragment", page.getClass().getSimpleName());
        assertEquals("BANK_SYSTEM", page.getArguments().getString("form-type"));
    }

    @Test
    public void aSlideOfReferTypeFOpensTheServiceOfItsCode() throws Exception {
        MainActivity main = start("F", "SAV");
        MFPApplication.onLoggedIn();
        home(main).binding.sliderView.findViewById(R.id.iv_auto_image_slider).performClick();
        h.settle();
        Fragment service = JobHarness.shown(main, R.id.fl_native);
        assertEquals("SavingOpenFragment", service.getClass().getSimpleName());
        assertEquals("UIBank_SavingsRegular", service.getArguments().getString("type"));
    }

    @Test
    public void favouriteCategoryOpensItsSubMenuAndAChildServiceAfterLogin() throws Exception {
        MainActivity main = start();
        HomeGroupBinding binding = home(main).binding;
        binding.recyclerView.getChildAt(0).performClick();
        h.settle();
        Fragment menu = JobHarness.shown(main, R.id.fl_native);
        assertEquals("ProductListFragment", menu.getClass().getSimpleName());
        RecyclerView children = menu.getView().findViewById(R.id.rv_items);
        assertTrue(rows(children), rows(children).startsWith("Tiết kiệm"));
        row(children, 0).performClick();
        h.settle();
        assertTrue(JobHarness.texts(main.getAlertFragment().getView()).contains(main.getString(R.string.common_require_login_desc)));
        main.getAlertFragment().getView().findViewById(R.id.btn_ok).performClick();
        h.settle();
        android.content.Intent login = shadowOf(main).getNextStartedActivity();
        assertEquals("LoginActivity", login.getComponent().getShortClassName().replaceAll(".*\\.", ""));
        MFPApplication.onLoggedIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new android.content.Intent());
        h.settle();
        Fragment service = JobHarness.shown(main, R.id.fl_native);
        assertEquals("SavingOpenFragment", service.getClass().getSimpleName());
        assertEquals("UIBank_SavingsRegular", service.getArguments().getString("type"));
    }

    @Test
    public void allServicesListsTheCategoriesWithTheirServices() throws Exception {
        MainActivity main = start();
        home(main).binding.buttonThree.performClick();
        h.settle();
        Fragment all = JobHarness.shown(main, R.id.fl_native);
        assertEquals("ServicesFragment", all.getClass().getSimpleName());
        assertEquals("COMMON_SYSTEM", all.getArguments().getString("form-type"));
        RecyclerView sections = all.getView().findViewById(R.id.rv_services);
        View section = row(sections, 0);
        assertTrue(text(section), text(section).startsWith("Thanh toán"));
        GridView services = ((ImageGridBinding) DataBindingUtil.getBinding(section)).gridView;
        assertEquals(1, services.getAdapter().getCount());
        View saving = services.getAdapter().getView(0, null, services);
        assertTrue(text(saving), text(saving).contains("Tiết kiệm"));
    }

    // a group of services behind login, tapped on the all-services screen, opens its own list once the user has logged in
    @Test
    public void aServiceGroupBehindLoginOpensItsListAfterLogin() throws Exception {
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":["
                + "{\"categoryId\":\"10\",\"categoryCode\":\"PAY\",\"categoryName\":\"Thanh toán\",\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"orderNo\":1},"
                + "{\"categoryId\":\"11\",\"parentId\":\"10\",\"categoryCode\":\"SAVINGS\",\"categoryName\":\"Gửi tiết kiệm\",\"categoryShortName\":\"Gửi tiết kiệm\",\"isLeaf\":\"N\","
                + "\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"requiredLogin\":\"Y\",\"orderNo\":2},"
                + "{\"categoryId\":\"12\",\"parentId\":\"11\",\"categoryCode\":\"SAV\",\"categoryName\":\"Tiết kiệm\",\"categoryShortName\":\"Tiết kiệm\",\"uiType\":\"UIBank_SavingsRegular\",\"isLeaf\":\"Y\","
                + "\"isDisplay\":\"Y\",\"isDisplayCommon\":\"Y\",\"status\":\"1\",\"requiredLogin\":\"Y\",\"orderNo\":3}],"
                + "\"systemsList\":[{\"systemCode\":\"BANK_SYSTEM\",\"shortName\":\"Ngân hàng\",\"icon\":\"\",\"bgColor\":\"#FF8800\",\"orderNo\":\"1\"}]}");
        MainActivity main = start();
        home(main).binding.buttonThree.performClick();
        h.settle();
        RecyclerView sections = JobHarness.shown(main, R.id.fl_native).getView().findViewById(R.id.rv_services);
        GridView services = ((ImageGridBinding) DataBindingUtil.getBinding(row(sections, 0))).gridView;
        View group = services.getAdapter().getView(0, null, services);
        assertTrue(text(group), text(group).contains("Gửi tiết kiệm"));
        group.performClick();
        h.settle();
        main.getAlertFragment().getView().findViewById(R.id.btn_ok).performClick();
        h.settle();
        android.content.Intent login = shadowOf(main).getNextStartedActivity();
        MFPApplication.onLoggedIn();
        shadowOf(main).receiveResult(login, Activity.RESULT_OK, new android.content.Intent());
        h.settle();
        Fragment list = JobHarness.shown(main, R.id.fl_native);
        assertEquals("ProductListFragment", list.getClass().getSimpleName());
        RecyclerView children = list.getView().findViewById(R.id.rv_items);
        assertTrue(rows(children), rows(children).startsWith("Tiết kiệm"));
    }

    @Test
    public void aServiceUnderMaintenanceShowsItsMessage() throws Exception {
        MainActivity main = start();
        home(main).binding.recyclerView.getChildAt(1).performClick();
        h.settle();
        assertTrue(JobHarness.texts(main.getAlertFragment().getView()).contains("Dịch vụ đang bảo trì"));
        assertFalse(JobHarness.shown(main, R.id.fl_native) instanceof com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment);
    }
}
