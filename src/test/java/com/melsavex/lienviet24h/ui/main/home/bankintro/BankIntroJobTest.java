package com.melsavex.lienviet24h.ui.main.home.bankintro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.JobHarness;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.home.HomeFragment;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

import app.model.AccountResponse;
import app.util.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A signed-in user without an account at the bank opens the bank home and is offered to link one or find a branch. */
@RunWith(RobolectricTestRunner.class)
public class BankIntroJobTest {

    private JobHarness h;

    @Before
    public void setUp() throws Exception {
        h = new JobHarness().start();
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_greet", true);
        SharedPrefs.putBooleanPref(RuntimeEnvironment.getApplication(), "pref_home_guide", true);
        h.answer("getListProductCategory", "{\"code\":\"0\",\"productCategoryList\":[],\"systemsList\":["
                + "{\"systemCode\":\"BANK_SYSTEM\",\"shortName\":\"Ngân hàng\",\"icon\":\"\",\"bgColor\":\"#FF8800\",\"orderNo\":\"1\"},"
                + "{\"systemCode\":\"CARD_SYSTEM\",\"shortName\":\"Thẻ\",\"icon\":\"\",\"bgColor\":\"#FF8800\",\"orderNo\":\"2\"}]}");
        h.answer("getMobileConfig", "{\"code\":\"0\",\"mobileConfig\":["
                + "{\"parId\":\"4\",\"parCode\":\"INTRODUCE_BANK\",\"parName\":\"INTRODUCE_BANK_1\",\"parValue\":\"Bạn chưa có tài khoản tại ngân hàng.\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"0\"},"
                + "{\"parId\":\"5\",\"parCode\":\"INTRODUCE_BANK\",\"parName\":\"INTRODUCE_BANK_2\",\"parValue\":\"Liên kết tài khoản ngân hàng đã có|UISetup_LinkLPB\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"0\"},"
                + "{\"parId\":\"6\",\"parCode\":\"INTRODUCE_BANK\",\"parName\":\"INTRODUCE_BANK_3\",\"parValue\":\"Tìm phòng giao dịch gần nhất để mở tài khoản\",\"status\":\"1\",\"lastModifiedTimeStamp\":\"0\"}]}");
        AccountResponse account = new AccountResponse();
        account.setUserInfo(JsonUtils.fromJson("{\"fullName\":\"A\",\"userId\":\"U01\"}", AccountResponse.UserInfo.class));
        account.setAccountInfo(JsonUtils.fromJson("{\"sessionId\":\"S1\",\"cifCoreBank\":\"\"}", AccountResponse.AccountInfo.class));
        MFPApplication.accountResponse = account;
        MFPApplication.onLoggedIn();
    }

    @After
    public void tearDown() throws Exception {
        MFPApplication.accountResponse = new AccountResponse();
        MFPApplication.onLoggedOut();
        h.stop();
    }

    /** Opens the bank system from the home tab's first top button and returns the intro it offers. */
    private BankIntroDialog openBankHome(MainActivity main) {
        HomeGroupFragment group = null;
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof HomeGroupFragment) {
                group = (HomeGroupFragment) fragment;
            }
        }
        assertEquals("Ngân hàng", group.binding.textOne.getText().toString());
        group.binding.imageOne.performClick();
        h.settle();
        Fragment bankHome = group.getChildFragmentManager().findFragmentById(R.id.home_group_container);
        if (bankHome == null) {
            bankHome = main.getSupportFragmentManager().findFragmentById(R.id.home_group_container);
        }
        assertTrue(String.valueOf(bankHome), bankHome instanceof HomeFragment);
        assertEquals("BANK_SYSTEM", bankHome.getArguments().getString("form-type"));
        Fragment intro = bankHome.getChildFragmentManager().findFragmentByTag("MessageDialog");
        assertTrue(String.valueOf(intro), intro instanceof BankIntroDialog);
        return (BankIntroDialog) intro;
    }

    @Test
    public void noCifUserLinksAnAccountAtTheBank() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        BankIntroDialog intro = openBankHome(main);
        // the intro's link text
        ((ViewGroup) intro.getView()).getChildAt(1).performClick();
        h.settle();
        Fragment shown = JobHarness.shown(main, R.id.fl_native);
        assertEquals("LinkCardBankFragment", shown.getClass().getSimpleName());
        assertEquals("UISetup_LinkLPB", shown.getArguments().getString("type"));
        // shown once: the account is marked so the intro does not come back
        assertFalse(MFPApplication.getAccountResponse().getAccountInfo().isEkycEnabled());
    }

    @Test
    public void noCifUserFindsTheNearestBranch() throws Exception {
        MainActivity main = h.launch(MainActivity.class);
        BankIntroDialog intro = openBankHome(main);
        // the intro's branch text
        JobHarness.tap(intro.getView(), "Tìm phòng giao dịch gần nhất để mở tài khoản");
        h.settle();
        Intent location = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals("com.melsavex.lienviet24h.ui.location.LocationActivity", location.getComponent().getClassName());
        assertEquals("PGD", location.getStringExtra("pgd-location-code"));
        assertEquals(500L, location.getLongExtra("pgd-location-value", 0));
    }
}
