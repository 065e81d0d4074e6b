/*
 * Runs the home screen: a drawer with a user header and left menu, a bottom navigation bar, a
 * one-page view pager, and a container holding the app view that the WL calls load from an HTML
 * path. initData builds the MainPresenter and hands it the launch intent. initViews then drops
 * leftover fragments, starts the WL layer, wires the toolbar and drawer, registers local broadcast
 * receivers and sets up the header, tabs and pager, in that order. Child screens start with
 * startActivityForResult under separate request codes, and the caller's listener waits in a field
 * until onActivityResult routes the result back. The camera, gallery and permission paths share
 * pendingImageTarget and imageCallback to carry one image request across those round trips.
 */
package com.melsavex.lienviet24h.ui.main;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.ClipData;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.ImageDecoder;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.util.JsBridge;
import com.melsavex.lienviet24h.util.JsonUtils;
import app.util.SharedPrefs;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MainActivityBinding;
import com.melsavex.lienviet24h.callbacks.PermissionResultListener;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragmentExt;
import com.melsavex.lienviet24h.dialog.DatePickerDialog2;
import com.melsavex.lienviet24h.dialog.GiftDialog;
import com.melsavex.lienviet24h.dialog.ImageSourceDialog;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.login.SoftOtpLoginFragment;
import com.melsavex.lienviet24h.qrscan.ScanQrFragment;
import com.melsavex.lienviet24h.h.search.SearchFragment;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.model.CustomerImageInfo;
import com.melsavex.lienviet24h.model.GiftData;
import com.melsavex.lienviet24h.model.ListItem;
import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.model.SavedBill;
import com.melsavex.lienviet24h.model.SearchableList;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.widgets.CancelableAction;
import com.melsavex.lienviet24h.widgets.DataListener;
import com.melsavex.lienviet24h.widgets.InputListener;
import com.melsavex.lienviet24h.widgets.ListItemsListener;
import com.melsavex.lienviet24h.widgets.RefreshListener;
import com.melsavex.lienviet24h.widgets.StringListener;
import com.melsavex.lienviet24h.widgets.StringsListener;
import com.melsavex.lienviet24h.ui.contactpickerplugin.ContactPickerActivity;
import com.melsavex.lienviet24h.ui.contacttradehistory.ContactTradeHistoryHybridActivity;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.generalexpandlistview.GeneralExpandListViewActivity;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.ui.login.input.LoginActivity;
import com.melsavex.lienviet24h.ui.main.adapter.HomePagerAdapter;
import com.melsavex.lienviet24h.ui.main.adapter.LeftMenuAdapter;
import com.melsavex.lienviet24h.ui.main.contacts.ContactsFragment;
import com.melsavex.lienviet24h.ui.main.home2.HomeGroupFragment;
import com.melsavex.lienviet24h.ui.main.promotion.PromotionFragment;
import com.melsavex.lienviet24h.ui.main.setting.SettingFragment;
import com.melsavex.lienviet24h.ui.main.fragment.setting.unlock.UnlockSettingFragment;
import com.melsavex.lienviet24h.ui.ticket.train.ConfirmTrainTicketActivity;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.ImageUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.VNPayTrainChecker;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.ralsalor.a.b.WL;
import com.ralsalor.a.b.WLActionReceiver;
import com.ralsalor.a.b.WLInitWebFrameworkListener;
import com.ralsalor.a.b.WLInitWebFrameworkResult;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends BindingActivity<MainActivityBinding, MainPresenter> implements MainView, WLInitWebFrameworkListener, WLActionReceiver {

    /**
     * Set in initViews and never cleared here, so getInstance returns the last activity that ran
     * initViews, or null before any has.
     */
    private static MainActivity currentInstance;

    /**
     * Runs after each image delivery, so a later camera or gallery result finds no target and no
     * listener and delivers nothing.
     */
    final void clearPendingImage() {
        pendingImageTarget = null;
        imageCallback = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_main;
    }

    private TextView titleText;
    private TextView subtitleText;
    private LinearLayout loggedOutLayout;
    private LinearLayout loggedInLayout;
    private ImageView avatarView;
    /**
     * Holds a service item that needed login, from handleLoginResult until the requestLogin result
     * opens or drops it.
     */
    ServiceMenuItem pendingLoginResult;
    private ActionBarDrawerToggle drawerToggle;
    /**
     * Created in initData. Until then registerPermissionCallback and dispatchPermissionResult
     * would hit a null list.
     */
    private List<PermissionResultListener> permissionCallbacks;
    /**
     * Size target for the next picked image: its width and height are passed to
     * ImageUtils.compressToBase64 for each bitmap.
     */
    private CustomerImageInfo pendingImageTarget;
    /**
     * Package-visible so other code in this package can fill it. updateLeftMenuItems edits this
     * list in place and hands it back to the adapter.
     */
    List<CategoryItem> leftMenuItems;
    private LeftMenuAdapter leftMenuAdapter;

    public static MainActivity getInstance() {
        return currentInstance;
    }


    /**
     * Request codes 101 to 110 are all distinct, which lets onActivityResult and
     * onRequestPermissionsResult tell each round trip apart by code alone.
     */
    private final int requestLogin = 101;
    private final int requestItemDetail = 102;
    private final int requestOtp = 103;
    private final int requestGeneralExpand = 104;
    private final int requestContactHistory = 105;
    private final int requestGalleryImages = 106;
    private final int requestCameraImage = 107;
    private final int requestCameraPermission = 108;
    private final int requestContactPicker = 109;
    /**
     * Unlike the others it is public and static, so code outside this class can start an activity
     * under this code and have its result handled here.
     */
    public static final int requestTrainTicket = 110;

    /**
     * True for two seconds after a first back press on the root page. A second press in that
     * window exits.
     */
    private boolean exitPending;
    private HomePagerAdapter pagerAdapter;

    /**
     * Each receiver is created in initViews and unregistered in onDestroy. A receiver left null is
     * skipped by the null checks there.
     */
    private FlaggedReceiver userStatusReceiver = null;
    private FlaggedReceiver userInfoReceiver = null;
    private FlaggedReceiver leftMenuReceiver = null;
    private FlaggedReceiver notificationReceiver = null;
    private FlaggedReceiver appTypeReceiver = null;
    private FlaggedReceiver commonInitReceiver = null;
    private FlaggedReceiver logoutReceiver = null;
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver refreshNotiReceiver = null;
    private FlaggedReceiver showLoadingReceiver = null;
    private FlaggedReceiver hideLoadingReceiver = null;

    /**
     * Shared by the requestItemDetail and requestGeneralExpand results. It is not cleared after
     * use, so it keeps receiving later results of either code.
     */
    private RefreshListener pendingSelectCallback = null;
    InputListener pendingOtpCallback = null;
    private DataListener pendingContactCallback = null;
    StringsListener imageCallback = null;
    private ListItemsListener contactPickerCallback = null;

    /**
     * Action number parked for after login. The requestLogin result hands it to handleCodeResult
     * and resets it to 0.
     */
    int pendingAction = 0;
    /**
     * Mirrors the lifecycle: set at the end of onResume and cleared in onPause, and read through
     * isActivityResumed.
     */
    private boolean isResumed = false;

    @SuppressLint("ClickableViewAccessibility")
    private void setupViewPager() {
        // Only one page is added, so the pager has a single page at index 0.
        List<BindingFragmentExt> fragments = new ArrayList<>();
        fragments.add(HomeGroupFragment.newInstance());
        pagerAdapter = new HomePagerAdapter(getSupportFragmentManager(), fragments);
        // The offscreen limit equals the page count, here 1, so every page stays created while
        // another is shown.
        int offscreen = pagerAdapter.getCount();
        binding.viewPager.setOffscreenPageLimit(offscreen);
        binding.viewPager.setAdapter(pagerAdapter);
        // Swiping between pages is disabled
        binding.viewPager.setOnTouchListener((v, event) -> true);
    }

    /**
     * The tabs come from the menu_home_bottom resource. Tab 0 starts selected, and the badge at
     * index 2 is set by updateBadge.
     */
    private void setupBottomNavigation() {
        AHBottomNavigationAdapter adapter = new AHBottomNavigationAdapter(this, R.menu.menu_home_bottom);
        adapter.setupWithBottomNavigation(binding.bottomNavigation);
        binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        binding.bottomNavigation.setCurrentItem(0);
        binding.bottomNavigation.setAccentColor(ContextCompat.getColor(this, R.color.orange2));
        binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(this, R.color.grey_dark));
        binding.bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.header_color));
        binding.bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(this, R.color.red));
        binding.bottomNavigation.setTitleTextSize(getResources().getDimension(R.dimen._10sdp), getResources().getDimension(R.dimen._10sdp));
        // Returning false keeps the highlight on the old tab. Tabs 1 to 3 open another screen and
        // leave the bar as it was, while tab 4 asks the presenter for settings and keeps the new
        // highlight.
        binding.bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
            // Tapping the tab that is already current does nothing and reports success.
            if (wasSelected) {
                return true;
            }
            if (position == 1) {
                Intent intent = new Intent(this, LocationActivity.class);
                startActivity(intent);
                return false;
            }
            if (position == 2) {
                viewModel.onPromotionTabClick();
                return false;
            }
            if (position == 3) {
                viewModel.onHomeTabClick();
                return false;
            }
            if (position == 4) {
                viewModel.onSettingTabClick();
                return true;
            }
            // This is posted so the toolbar change runs after the current selection callback has
            // finished. Visibility follows MFPApplication.isHeaderVisible.
            new Handler(Looper.getMainLooper()).post(() -> binding.toolbar.setVisibility(MFPApplication.isHeaderVisible ? View.VISIBLE : View.GONE));
            // Only position 0 gets this far, so any stacked native fragments are popped and the
            // single pager page is shown again.
            onBackAllFragments();
            binding.viewPager.setCurrentItem(position, true);
            return true;
        });
    }

    /**
     * Caches the header views for updateUserHeader and loadAvatar. Those methods rely on this
     * running first, which initViews guarantees.
     */
    private void setupHeader() {
        avatarView = binding.headerLayout.avatarView;
        titleText = binding.headerLayout.titleText;
        subtitleText = binding.headerLayout.subtitleText;
        loggedOutLayout = binding.headerLayout.loggedOutLayout;
        loggedInLayout = binding.headerLayout.loggedInLayout;
        // The header button lets the presenter decide between the login screen and the profile,
        // and closes the drawer either way.
        binding.headerLayout.headerButton.setOnClickListener(view -> {
            viewModel.onCheckLogin();
            binding.drawerLayout.closeDrawers();
        });
        leftMenuAdapter = new LeftMenuAdapter(this);
        // A tapped menu item is turned into a URL by NavigationHelper and opened, then the drawer
        // closes.
        leftMenuAdapter.setOnItemClickListener(item -> {
            String url = NavigationHelper.getMenuUrl(item);
            NavigationHelper.openRedirectUrl(this, url);
            binding.drawerLayout.closeDrawers();
        });
        ViewUtils.setupRecyclerView(binding.recyclerView, leftMenuAdapter, false);
        // The version shown in the drawer is a hard-coded string, the same one checkAppVersion
        // compares against.
        binding.titleView.setText(getString(R.string.home_left_menu_app_version, "1.0.17"));
    }

    @Override
    protected void initData() {
        // Builds the presenter and binds it before any view setup, because initViews and the
        // lifecycle callbacks call into viewModel without null checks.
        viewModel = new MainPresenter(this, this);
        binding.setViewModel(viewModel);
        permissionCallbacks = new ArrayList<>();
        if (viewModel != null) {
            // The launch intent goes to the presenter here. Later intents arrive through
            // onNewIntent.
            viewModel.handleIntent(getIntent());
        }
    }

    @Override
    protected void initViews() {
        // Published before anything else, so code reached during the rest of setup can already use
        // getInstance.
        currentInstance = this;
        FragmentManager fm = getSupportFragmentManager();
        // Removes every fragment the manager already holds, such as ones restored after the
        // activity was recreated, so the screen starts from an empty stack.
        List<Fragment> fragments = fm.getFragments();
        for (Fragment fragment : fragments) {
            if (fragment != null) {
                FragmentTransaction ft = fm.beginTransaction();
                ft.remove(fragment);
                // commitNow applies each removal at once, before the next fragment is handled.
                ft.commitNow();
                // After the last fragment is removed, tab 0 is reselected after a one-second
                // delay. With no fragments the loop body never runs and no reselect is queued.
                if (fragments.indexOf(fragment) == fragments.size() - 1) {
                    new Handler(Looper.getMainLooper()).postDelayed(() -> binding.bottomNavigation.setCurrentItem(0), 1000);
                }
            }
        }
        // Must run before getAppView is read: getAppView is checked for null, and nothing is added
        // to leftContainer when it returns null.
        initRalsalor();
        if (getAppView() != null) {
            binding.leftContainer.addView(getAppView().getView());
        }
        // Starts in native mode: the empty container is shown and leftContainer is hidden, even
        // though it now holds the app view.
        setSessionState(true);
        Toolbar toolbar = binding.toolbar.getRoot();
        setSupportActionBar(toolbar);
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            getSupportActionBar().setDisplayShowTitleEnabled(false);
        }
        // The same string resource serves as both the open and close description of the drawer
        // toggle.
        drawerToggle = new ActionBarDrawerToggle(this, binding.drawerLayout, toolbar, R.string.open_time_text, R.string.open_time_text);
        binding.drawerLayout.addDrawerListener(drawerToggle);
        // Syncs the toggle icon with whether the drawer is currently open.
        drawerToggle.syncState();

        userStatusReceiver = new LoginStateReceiver(this);
        userInfoReceiver = new UserInfoReceiver(this);
        leftMenuReceiver = new ItemListReceiver(this);
        notificationReceiver = new DataRefreshReceiver(this);
        appTypeReceiver = new FormTypeReceiver(this);
        commonInitReceiver = new EmptyReceiver(this);
        logoutReceiver = new SessionRefreshReceiver(this);
        otpReceiver = new ItemCallbackReceiver(this);
        refreshNotiReceiver = new BalanceRefreshReceiver(this);

        // One receiver handles both the logged-in and logged-out broadcasts. Each other receiver
        // listens for a single action.
        IntentFilter loginFilter = new IntentFilter();
        loginFilter.addAction("notify-user-logged-in");
        loginFilter.addAction("notify-user-logged-out");
        LocalBroadcastHelper.getInstance(this).registerReceiver(userStatusReceiver, loginFilter);
        LocalBroadcastHelper.getInstance(this).registerReceiver(userInfoReceiver, new IntentFilter("notify-change-user-info"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(leftMenuReceiver, new IntentFilter("notify-update-left-menu"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(notificationReceiver, new IntentFilter("notify-open-notification"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(appTypeReceiver, new IntentFilter("notify-switch-app-type"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(commonInitReceiver, new IntentFilter("notify-common-init-success"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(logoutReceiver, new IntentFilter("notify-logout"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(refreshNotiReceiver, new IntentFilter("notify-refresh-app-noti"));
        setupHeader();
        setupBottomNavigation();
        setupViewPager();
        // Starts with the default avatar. updateUserHeader loads the real one once login state is
        // known.
        loadAvatar(false);
    }

    /**
     * Errors anywhere in this chain are printed and swallowed, so a failed step skips the steps
     * after it without stopping setup. The completion of the initialize call arrives in
     * onInitWebFrameworkComplete, and named actions arrive in onActionReceived.
     */
    private void initRalsalor() {
        try {
            // The splash screen shows only while the application reports that its client has not
            // started.
            if (!((MFPApplication) this.getApplication()).isClientStarted()) {
                WL.getInstance().showSplashScreen(this);
            }
            super.init();
            WL.createInstance(this);
            WL.getInstance().initializeWebFrameworkWithListener(getApplicationContext(), this);
            WL.getInstance().addActionReceiver((WLActionReceiver) this);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Posted to the main looper, so it is safe to call from any thread. It skips the call when tab
     * 0 is already current.
     */
    public void selectFirstTab() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                if (binding.bottomNavigation.getCurrentItem() != 0) {
                    binding.bottomNavigation.setCurrentItem(0);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Any exception, for example from a binding that is not ready, is ignored and the bar keeps
     * its state.
     */
    public void showBottomNav() {
        try {
            binding.bottomNavigation.setVisibility(View.VISIBLE);
        } catch (Exception e) {
            // ignore
        }
    }

    public void hideBottomNav() {
        try {
            binding.bottomNavigation.setVisibility(View.GONE);
        } catch (Exception e) {
            // ignore
        }
    }

    public void hideTopBar() {
        binding.toolbar.setVisibility(View.GONE);
    }

    /**
     * Restores what hideHeader turns off: the up arrow, the toolbar menu and the navigation view.
     * It also re-syncs the drawer icon when the toggle exists.
     */
    public void showHeader() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }
        if (drawerToggle != null) {
            drawerToggle.syncState();
        }
        binding.toolbar.setShowMenu(true);
        binding.navigationView.setVisibility(View.VISIBLE);
    }

    public void hideHeader() {
        if (getSupportActionBar() != null) {
            getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        }
        binding.toolbar.setShowMenu(false);
        binding.navigationView.setVisibility(View.GONE);
    }

    /**
     * Posted so it runs on the main thread after the current message: it shows the toolbar and
     * selects tab 0.
     */
    public void resetHeader() {
        try {
            new Handler(Looper.getMainLooper()).post(() -> {
                binding.toolbar.setVisibility(View.VISIBLE);
                binding.bottomNavigation.setCurrentItem(0);
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public boolean isActivityResumed() {
        return isResumed;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        // The one-shot listeners are served first, for every request code, before the
        // camera-specific handling.
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        dispatchPermissionResult(requestCode, permissions, grantResults);
        // Continues a camera request only if pickCameraImage's target and callback are still set.
        // If the user declined and no rationale is due, neither branch runs and the request is
        // silently dropped.
        if (requestCode == requestCameraPermission && pendingImageTarget != null && imageCallback != null) {
            // A rationale is due when the user has just declined, so the settings dialog is shown
            // instead of asking again.
            if (ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                showCameraPermissionDenied();
            } else if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED) {
                launchCamera();
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // While AppConfig.enabled is false, this resume skips the badge refresh and only sets the
        // flag, so the next resume does refresh.
        if (AppConfig.enabled) {
            viewModel.refreshBadges();
        } else {
            AppConfig.enabled = true;
        }
        viewModel.checkHomeGuide();
        // A logged-out user is always brought back to tab 0 on resume.
        if (!MFPApplication.isLoggedIn()) {
            selectFirstTab();
        }
        VNPayTrainChecker.getInstance().resetRetry();
        isResumed = true;
    }

    @Override
    public void handleBack() {
        onBackPressed();
    }

    @Override
    public void onBackPressed() {
        // A back press that closes the soft keyboard does nothing else.
        if (NavigationHelper.hideKeyboard(this)) {
            return;
        }
        if (!MFPApplication.isNativeMode()) {
            // When MFPApplication.isNativeMode() is false, back is handed to the page script and no native
            // handling runs.
            JsBridge.evalScript("backFunc()");
            return;
        }

        // Fragments pushed onto the native containers handle back before the pager page does.
        if (onBackPressedFragment()) {
            return;
        }
        Fragment fragment = pagerAdapter.getItem(binding.viewPager.getCurrentItem());
        // If the current page consumes back, the system code and toolbar title are cleared.
        // Otherwise the first press arms exitPending and the second press within two seconds
        // exits.
        if (fragment != null && fragment instanceof BindingFragmentExt && ((BindingFragmentExt) fragment).onBackPressed()) {
            MFPApplication.setSystemCode("");
            setToolbarTitle(null);
        } else if (exitPending) {
            // Other listeners get the exit broadcast before the activity finishes.
            Intent intent = new Intent("notify-exit-app");
            LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);
            super.onBackPressed();
            return;
        } else {
            exitPending = true;
            showShortToast(R.string.common_back_again_to_exit);
            // Disarms the double-press exit two seconds later. Example: presses two and a half
            // seconds apart each show the toast and the app stays open.
            new Handler(Looper.getMainLooper()).postDelayed(() -> exitPending = false, 2_000L);
        }
    }

    @Override
    public void onDestroy() {
        // The exit broadcast goes out before the receivers are unregistered, so this activity's
        // own receivers can still get it.
        Intent exit = new Intent("notify-exit-app");
        LocalBroadcastHelper.getInstance(this).sendBroadcast(exit);
        if (userStatusReceiver != null) {
            // Each receiver is unregistered in its own try block, so one failure does not leave
            // the rest registered.
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(userStatusReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (userInfoReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(userInfoReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (leftMenuReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(leftMenuReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (notificationReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(notificationReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (appTypeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(appTypeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (commonInitReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(commonInitReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (logoutReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(logoutReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (refreshNotiReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(refreshNotiReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (showLoadingReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(showLoadingReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (hideLoadingReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(hideLoadingReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Clears the presenter's pending subscriptions before the activity is torn down, so their
        // results do not reach a destroyed view.
        viewModel.disposables.clear();
        super.onDestroy();
    }

    @Override
    protected void onNewIntent(Intent intent) {
        // Intents delivered to a running instance go through the same presenter handling as the
        // launch intent.
        super.onNewIntent(intent);
        if (viewModel != null) {
            viewModel.handleIntent(intent);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        isResumed = false;
    }

    /**
     * The result comes back in onActivityResult under requestLogin, whatever the outcome.
     */
    @Override
    public void startLogin() {
        Intent loginIntent = new Intent(this, LoginActivity.class);
        startActivityForResult(loginIntent, requestLogin);
    }

    /**
     * The menu gets the inverted flag, so a logged-out user (loggedIn false) gets the register
     * entry and no logout entry. The avatar follows the same login state.
     */
    @Override
    public void updateUserHeader(boolean loggedIn, String userName, String userId) {
        if (loggedIn) {
            loggedInLayout.setVisibility(View.VISIBLE);
            loggedOutLayout.setVisibility(View.GONE);
            subtitleText.setText(userId);
            titleText.setText(userName);
        } else {
            loggedInLayout.setVisibility(View.GONE);
            loggedOutLayout.setVisibility(View.VISIBLE);
        }
        loadAvatar(loggedIn);
        updateLeftMenuItems(!loggedIn);
    }

    @Override
    public void handleLoginResult(ServiceMenuItem item) {
        // Only statuses "1" and "4" proceed; any other status shows the item's message. An item
        // that requires login ("Y", any case) while MFPApplication.isLoggedIn() is false is kept until the
        // login result arrives.
        if ("1".equals(item.getStatus()) || "4".equals(item.getStatus())) {
            // Only a "Y" login requirement, in any case, can hold the item back. Any other value,
            // including null, opens it at once.
            if (!"Y".equalsIgnoreCase(item.getRequiredLogin()) || MFPApplication.isLoggedIn()) {
                pendingLoginResult = null;
                // getInstance is static and returns currentInstance, which initViews set to this
                // activity.
                NavigationHelper.openServiceMenuItem(this.getInstance(), item);
            } else {
                pendingLoginResult = item;
                // Action 0 goes to the login prompt for a held item. After login, the requestLogin
                // result opens the held item instead of running a code action.
                showLoginRequired(0);
            }
        } else {
            showMessage(item.getMessage());
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        Bitmap bitmap = null;
        if (requestCode == requestLogin) {
            // A held item opens only if the user is now logged in. It is dropped either way, so
            // cancelling login does not reopen it later.
            if (pendingLoginResult != null) {
                if (MFPApplication.isLoggedIn()) {
                    NavigationHelper.openServiceMenuItem(this, pendingLoginResult);
                }
                pendingLoginResult = null;
            } else {
                // Without a held item, the parked action number goes to the presenter and is
                // reset, whatever resultCode says.
                viewModel.handleCodeResult(pendingAction);
                pendingAction = 0;
            }
        } else if (requestCode == requestItemDetail) {
            if (pendingSelectCallback != null && data != null) {
                // With an "item" extra the JSON becomes a ListItem and goes to onResult. Any other
                // returned intent triggers onRefresh, and a null intent does nothing.
                if (data.hasExtra("item")) {
                    ListItem item = JsonUtils.fromJson(data.getStringExtra("item"), ListItem.class);
                    pendingSelectCallback.onResult(item);
                } else {
                    pendingSelectCallback.onRefresh();
                }
            }
        } else if (requestCode == requestOtp) {
            // The stored OTP listener is dropped on any result code, without being called from
            // this method.
            if (pendingOtpCallback != null) {
                pendingOtpCallback = null;
            }
        } else if (requestCode == requestGeneralExpand) {
            if (pendingSelectCallback != null && data != null) {
                if (data.hasExtra("item")) {
                    ProviderItem item = JsonUtils.fromJson(data.getStringExtra("item"), ProviderItem.class);
                    pendingSelectCallback.onResult(item);
                } else {
                    pendingSelectCallback.onRefresh();
                }
            }
        } else if (requestCode == requestContactHistory) {
            // Only a successful result carrying data reaches the listener, which is then cleared
            // so a later result cannot reach it twice.
            if (RESULT_OK == resultCode && data != null) {
                SavedBill bill = JsonUtils.fromJson(data.getStringExtra("item"), SavedBill.class);
                if (pendingContactCallback != null) {
                    pendingContactCallback.onDataReady(bill);
                    pendingContactCallback = null;
                }
            }
        } else if (requestCode == requestGalleryImages) {
            // A multi-image pick returns ClipData and a single pick returns one Uri. ClipData is
            // checked first, so a result carrying both is treated as multiple.
            if (data != null) {
                ArrayList<String> encodedList = new ArrayList<>();

                // Handle multiple selected images
                if (data.getClipData() != null) {
                    ClipData clipData = data.getClipData();
                    for (int i = 0; i < clipData.getItemCount(); i++) {
                        Uri asyncQueryUri = clipData.getItemAt(i).getUri();
                        bitmap = null;
                        try {
                            // Before Android P the bitmap comes from
                            // MediaStore.Images.Media.getBitmap. From P on it comes from
                            // ImageDecoder. An image that fails to decode stays null and is left
                            // out.
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                bitmap = MediaStore.Images.Media.getBitmap(
                                        this.getContentResolver(),
                                        asyncQueryUri);
                            } else {
                                ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), asyncQueryUri);
                                bitmap = ImageDecoder.decodeBitmap(source);
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                        if (bitmap != null) {
                            // Each bitmap is compressed to Base64 at the target's width and
                            // height. With no pending target, the images are decoded but nothing
                            // is added.
                            if (pendingImageTarget != null) {
                                int width = pendingImageTarget.getWidth();
                                int height = pendingImageTarget.getHeight();
                                String encoded = ImageUtils.compressToBase64(bitmap, width, height);
                                encodedList.add(encoded);
                            }
                        }
                    }

                    if (imageCallback != null) {
                        // Extra images are reported and cut off. Example: with
                        // AppConfig.maxRetryCount at 5 and 7 decoded images, the alert names 5 and
                        // only the first 5 strings are delivered.
                        if (encodedList.size() > AppConfig.maxRetryCount) {
                            showAlertDialog(getString(R.string.feed_back_max_image, AppConfig.maxRetryCount));
                            encodedList = new ArrayList<>(encodedList.subList(0, AppConfig.maxRetryCount));
                        }
                        // The listener can get an empty list when none of the picked images
                        // decoded.
                        imageCallback.onStringsReady(encodedList);
                        clearPendingImage();
                    }
                }

                // Handle single selected image
                else if (data.getData() != null) {
                    Uri selectedUri = data.getData();
                    bitmap = null;

                    if (selectedUri != null) {
                        try {
                            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.P) {
                                bitmap = MediaStore.Images.Media.getBitmap(
                                        this.getContentResolver(),
                                        selectedUri);
                            } else {
                                ImageDecoder.Source source = ImageDecoder.createSource(this.getContentResolver(), selectedUri);
                                bitmap = ImageDecoder.decodeBitmap(source);
                            }
                        } catch (Exception e) {
                            // ignore
                        }
                        // The single-image path has no count check. It delivers a list of zero or
                        // one strings, as long as the Uri was not null.
                        if (bitmap != null) {
                            if (pendingImageTarget != null) {
                                int width = pendingImageTarget.getWidth();
                                int height = pendingImageTarget.getHeight();
                                String encoded = ImageUtils.compressToBase64(bitmap, width, height);
                                encodedList.add(encoded);
                            }
                        }

                        if (imageCallback != null) {
                            imageCallback.onStringsReady(encodedList);
                            clearPendingImage();
                        }
                    }
                }
            }
        } else if (requestCode == requestCameraImage) {
            // The camera returns only the small bitmap in the "data" extra, and that bitmap is
            // what gets compressed.
            if (null != data && null != data.getExtras()) {
                bitmap = (Bitmap) data.getExtras().get("data");
                // Camera images are delivered only when both the listener and the size target are
                // still set. The list always has exactly one string.
                if (imageCallback != null && pendingImageTarget != null) {
                    ArrayList<String> result = new ArrayList<>();
                    int width = pendingImageTarget.getWidth();
                    int height = pendingImageTarget.getHeight();
                    String encoded = ImageUtils.compressToBase64(bitmap, width, height);
                    result.add(encoded);
                    imageCallback.onStringsReady(result);
                    clearPendingImage();
                }
            }
        } else if (requestCode == requestContactPicker) {
            if (RESULT_OK == resultCode) {
                // The picker returns a JSON array of contacts under "item". The list is handed
                // over once, then the listener is cleared.
                String json = data.getStringExtra("item");
                List contacts = JsonUtils.fromJsonArray(json, Contact[].class);
                if (contactPickerCallback != null) {
                    contactPickerCallback.onItemsLoaded(contacts);
                    contactPickerCallback = null;
                }
            }
        } else if (requestCode == requestTrainTicket) {
            // The train-ticket library hands back the held booking ("DATA") to be paid here.
            if (RESULT_OK == resultCode && data != null) {
                openActivity(ConfirmTrainTicketActivity.class, data.getExtras());
            }
        }
    }


    /**
     * tabCode must not be null, because switching on a null String throws. Codes other than "-2",
     * "-4", "-6" and "-5" leave type at -1 and open nothing.
     */
    @Override
    public void openFragmentByCode(String tabCode) {
        // Two steps map the code to an index and then the index to a screen. For example, "-6"
        // becomes 2 and opens PromotionFragment in fl_native.
        int type = -1;
        switch (tabCode) {
            case "-2":
                type = 0;
                break;
            case "-4":
                type = 1;
                break;
            case "-6":
                type = 2;
                break;
            case "-5":
                type = 3;
                break;
        }
        switch (type) {
            case 0:
                goToFragment(R.id.fl_native, new SearchFragment(), new Bundle());
                break;
            case 1:
                goToFragment(R.id.fl_native, new ContactsFragment(), new Bundle());
                break;
            case 2:
                goToFragment(R.id.fl_native, new PromotionFragment(), new Bundle());
                break;
            case 3:
                viewModel.openSettingPage();
                break;
        }
    }

    /**
     * A null title clears the toolbar title, which is how onBackPressed resets it.
     */
    public void setToolbarTitle(String mcsTitle) {
        binding.toolbar.getRoot().setTitle(mcsTitle);
    }

    @Override
    public void showLoginRequired(int action) {
        // The dialog can be dismissed. LoginRequestCallback receives the action number so login
        // can be started for it.
        showAlertDialog(R.string.common_notify, R.string.common_require_login_desc, R.string.common_accept, R.string.common_cancel, true,
                new LoginRequestCallback(this, action));
    }

    @Override
    public void showMessageDialog(String message) {
        showAlertDialog(message, new HomeTabCallback(this));
    }

    @Override
    public void showChangePasswordRequired() {
        showAlertDialog(getString(R.string.home_need_change_password), getString(R.string.common_accept),
                new FormTypeCallback(this));
    }

    @Override
    public void updateBadge(int count) {
        // Posted to the UI thread because the presenter may report counts from elsewhere. The
        // badge is on tab index 2.
        runOnUiThread(() -> {
            String value = null;
            // Counts of 0 or less leave value null. Above 99 it shows "99+". Example: 150 gives
            // "99+" and 42 gives the formatted 42.
            if (count > 0) {
                value = count > 99 ? "99+" : FormatUtils.formatPlainInt(count);
            }
            try {
                this.binding.bottomNavigation.setNotification(value, 2);
            } catch (Exception e) {
                e.printStackTrace();
            }
        });
    }

    @Override
    public void showLogoutConfirm() {
        // The dialog can be dismissed. ClearDataCallback handles the confirm button.
        showAlertDialog(R.string.home_confirm_logout_title, R.string.home_confirm_logout_desc,
                R.string.common_confirm, R.string.common_cancel, true, new ClearDataCallback(this));
    }

    @Override
    public void showChangePasswordAdvice() {
        // No title and not cancelable: the user must answer through PasswordChangeCallback's
        // buttons.
        showAlertDialog("", getString(R.string.home_advise_change_password), getString(R.string.common_accept),
                getString(R.string.common_cancel), false, new PasswordChangeCallback(this));
    }

    @Override
    public void openMenuFragment() {
        goToFragment(R.id.fl_native, new UnlockSettingFragment(), new Bundle());
    }

    @Override
    public void openTransactionFragment() {
        goToFragment(R.id.fl_native, new ScanQrFragment(), new Bundle());
    }

    /**
     * Hides the toolbar and puts SettingFragment into home_group_container, not into fl_native.
     */
    @Override
    public void openHomeGroup() {
        binding.toolbar.setVisibility(View.GONE);
        goToFragment(R.id.home_group_container, new SettingFragment(), new Bundle());
    }

    public void resetPendingAction() {
        pendingAction = 0;
    }

    /**
     * Only forwards to the base showLoading.
     */
    public void showLoading3() {
        showLoading();
    }

    public void selectTab(int position) {
        // Posted so a call from any thread changes the tab on the main thread.
        new Handler(Looper.getMainLooper()).post(() -> binding.bottomNavigation.setCurrentItem(position));
    }

    /**
     * Two action names are handled. "getMaDoc" saves the response's parValue under the MA_DOC
     * preference, and "onExitApp" finishes the activity. Other names are ignored.
     */
    @Override
    public void onActionReceived(String name, JSONObject response) {
        if ("getMaDoc".equals(name) && response != null) {
            try {
                // A response without parValue throws a JSONException, which is printed, and
                // nothing is stored.
                String value = response.getString("parValue");
                SharedPrefs.putStringPref(this, "MA_DOC", value);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        } else if ("onExitApp".equals(name)) {
            MainActivity.this.finish();
        }
    }

    /**
     * With true it drops a trailing logout entry and puts a register entry first. With false it
     * does the reverse. Checking the current first and last entries keeps repeat calls from adding
     * duplicates.
     */
    final void updateLeftMenuItems(boolean isLoggedIn) {
        // Does nothing until the adapter exists and the list has at least one item, so an empty
        // list never gets a register or logout entry.
        if (leftMenuAdapter != null && leftMenuItems != null && leftMenuItems.size() > 0) {
            // first and last are read before any change. Example: with a one-item list [Logout]
            // and true, that item is removed, and since it was not a register item a register
            // entry is added, giving [Register].
            CategoryItem first = leftMenuItems.get(0);
            CategoryItem last = leftMenuItems.get(leftMenuItems.size() - 1);
            if (isLoggedIn) {
                // Remove logout menu
                if ("UIMenuLeft_Logout".equals(last.getUiType())) {
                    leftMenuItems.remove(last);
                }

                // Add register menu
                if (!"UIMenuLeft_Register".equals(first.getUiType())) {
                    CategoryItem registerMenu = new CategoryItem();
                    registerMenu.setUiType("UIMenuLeft_Register");
                    registerMenu.setCategoryShortName(getString(R.string.home_left_menu_reg));
                    leftMenuItems.add(0, registerMenu);
                }
            } else {
                // Remove register menu
                if ("UIMenuLeft_Register".equals(first.getUiType())) {
                    leftMenuItems.remove(first);
                }

                // Add logout menu
                if (!"UIMenuLeft_Logout".equals(last.getUiType())) {
                    CategoryItem logoutMenu = new CategoryItem();
                    logoutMenu.setUiType("UIMenuLeft_Logout");
                    logoutMenu.setCategoryShortName(getString(R.string.home_left_menu_logout));
                    leftMenuItems.add(logoutMenu);
                }
            }
            leftMenuAdapter.setItems(leftMenuItems);
        }
    }

    /**
     * Glide uses the application context, so the load is tied to the application rather than to
     * this activity. Every branch applies a circle crop.
     */
    private void loadAvatar(boolean isLoggedIn) {

        String avatarUrl;
        Integer defaultImage = R.drawable.ic_setting_avatar;
        if (isLoggedIn) {
            avatarUrl = viewModel.getProfileImagePath();
            // An empty path, or the literal JSON text {"nil":"true"}, falls back to the default
            // avatar drawable.
            if (!TextUtils.isEmpty(avatarUrl) && !"{\"nil\":\"true\"}".equals(avatarUrl)) {
                Glide.with(getApplicationContext())
                        .load(avatarUrl)
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatarView);
            } else {
                Glide.with(getApplicationContext())
                        .load(defaultImage)
                        .apply(RequestOptions.circleCropTransform())
                        .into(avatarView);
            }
        } else {
            Glide.with(getApplicationContext())
                    .load(defaultImage)
                    .apply(RequestOptions.circleCropTransform())
                    .into(avatarView);
        }
    }

    /**
     * The result arrives under requestCameraImage and is read from the small "data" bitmap extra.
     */
    private void launchCamera() {
        Intent cameraIntent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        startActivityForResult(cameraIntent, requestCameraImage);
    }

    /**
     * Stores the target and callback first, so the permission result can resume this request.
     * Permission is asked for only when it is missing and no rationale is due. A due rationale
     * shows the settings dialog instead.
     */
    public void pickCameraImage(CustomerImageInfo imageInfo, StringsListener callback) {
        pendingImageTarget = imageInfo;
        imageCallback = callback;
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA) != PackageManager.PERMISSION_GRANTED) {
            if (!ActivityCompat.shouldShowRequestPermissionRationale(this, Manifest.permission.CAMERA)) {
                ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA}, requestCameraPermission);
            } else {
                showCameraPermissionDenied();
            }
        } else {
            launchCamera();
        }
    }

    private void showCameraPermissionDenied() {
        // The dialog cannot be dismissed by tapping outside. CameraSettingsCallback handles its
        // two buttons.
        CameraSettingsCallback listener = new CameraSettingsCallback(this);
        showAlertDialog(getString(R.string.warning), getString(R.string.camera_open_setting), getString(R.string.contact_open_setting_text),
                getString(R.string.close), false, listener);
    }

    /**
     * Opens a system chooser for image content with multiple selection allowed. The result comes
     * back under requestGalleryImages with either ClipData or one Uri.
     */
    public void pickGalleryImage(CustomerImageInfo imageInfo, StringsListener callback) {
        pendingImageTarget = imageInfo;
        imageCallback = callback;
        Intent intent = new Intent();
        intent.setType("image/*");

        // Allow user to pick multiple images
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);

        intent.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(intent, getString(R.string.common_select_image)), requestGalleryImages);
    }

    /**
     * Each part goes through FormatUtils.extractDigits and AppUtils.parseIntSafe. Missing parts
     * count as 0, so "2.5" and "2.5.0" compare equal when their shared parts yield equal ints. The
     * first unequal part decides: "3.10" against "3.9" gives 1 when those parts parse as 10 and 9.
     */
    private static int compareVersions(String a, String b) {
        // A null version counts as zero parts, so every part compared with it is 0.
        String[] pa = a == null ? new String[0] : a.split("\\.");
        String[] pb = b == null ? new String[0] : b.split("\\.");
        int n = Math.max(pa.length, pb.length);
        for (int i = 0; i < n; i++) {
            int x = i < pa.length ? AppUtils.parseIntSafe(FormatUtils.extractDigits(pa[i])) : 0;
            int y = i < pb.length ? AppUtils.parseIntSafe(FormatUtils.extractDigits(pb[i])) : 0;
            if (x != y) {
                return x < y ? -1 : 1;
            }
        }
        return 0;
    }

    @Override
    public void checkAppVersion(String version, boolean isNotify) {
        // Both versions are compared part by part, each part going through extractDigits and
        // parseIntSafe. A latest value not above the current one counts as up to date.
        if (compareVersions(version, "1.0.17") <= 0) {
            // With isNotify false, an up-to-date check shows nothing.
            if (isNotify) {
                showAlertDialog(getString(R.string.message_new_version_app, "1.0.17"));
            }
        } else {
            try {
                // A newer version gets a non-cancelable dialog where OK is labelled later and
                // cancel is labelled update. UpdateAppCallback handles the buttons, and any error
                // while showing the dialog is ignored.
                MessageDialog messageDialog = MessageDialog.newInstance();
                messageDialog.setMessage(getString(R.string.message_update_version_app, version));
                messageDialog.setOkText(getString(R.string.common_later));
                messageDialog.setCancelText(getString(R.string.common_update));
                messageDialog.setCancelable(false);
                messageDialog.setCancelVisible(true);
                messageDialog.setListener(new UpdateAppCallback(this));
                messageDialog.show(getSupportFragmentManager(), MessageDialog.class.getSimpleName());
            } catch (Exception e) {
                // ignore
            }
        }
    }

    /**
     * true means native mode: the empty container is visible, leftContainer is invisible and any
     * stored OTP listener is dropped. false shows leftContainer. The mode is also written to
     * MFPApplication, which onBackPressed reads.
     */
    public void setSessionState(boolean enabled) {
        if (enabled) {
            binding.emptyContainer.setVisibility(View.VISIBLE);
            binding.leftContainer.setVisibility(View.INVISIBLE);
            pendingOtpCallback = null;
        } else {
            binding.emptyContainer.setVisibility(View.INVISIBLE);
            binding.leftContainer.setVisibility(View.VISIBLE);
        }
        MFPApplication.setNativeMode(enabled);
    }

    private void showRalsalorError(WLInitWebFrameworkResult error) {
        // The dialog cannot be dismissed by tapping outside and shows the result's own message.
        // RalsalorErrorCallback decides what happens next.
        showAlertDialog(getString(R.string.common_notify), error.getMessage(), false, new RalsalorErrorCallback(this));
    }

    @Override
    public void onInitWebFrameworkComplete(WLInitWebFrameworkResult response) {
        // Only the SUCCESS status loads the main HTML path. Any other status shows the error
        // dialog.
        if (response.getStatusCode() == WLInitWebFrameworkResult.SUCCESS) {
            super.loadUrl(WL.getInstance().getMainHtmlFilePath());
        } else {
            this.showRalsalorError(response);
        }
    }

    /**
     * The list is serialized to JSON under "item". The listener is kept in pendingSelectCallback
     * for the requestGeneralExpand result.
     */
    public void openExpandList(SearchableList list, RefreshListener refreshListener) {
        pendingSelectCallback = refreshListener;
        Intent intent = new Intent(this, GeneralExpandListViewActivity.class);
        intent.putExtra("item", JsonUtils.toJson(list));
        startActivityForResult(intent, requestGeneralExpand);
    }

    /**
     * The listener is stored before the posted block runs. Statuses "5" and "6" open
     * SoftOtpLoginFragment in fl_hybrid. Any other status starts the OTP activity under
     * requestOtp.
     */
    public void showOtpScreen(String transId, String hiddenTransId, String otpStatus, String challengeCode, InputListener otpCallback) {
        pendingOtpCallback = otpCallback;
        runOnUiThread(() -> {
            hideLoading();
            if ("5".equals(otpStatus) || "6".equals(otpStatus)) {
                Bundle bundle = new Bundle();
                bundle.putString("trans_id", transId);
                bundle.putString("otp_status", otpStatus);
                bundle.putString("challenge_code", challengeCode);
                bundle.putString("type", "UISmartOTP");
                goToFragment(R.id.fl_hybrid, new SoftOtpLoginFragment(), bundle);
            } else {
                Intent intent = new Intent(this, GeneralConfirmOtpActivity.class);
                // A non-empty hidden ID is sent in place of transId and flagged with
                // "hidden_transId". Otherwise the plain transId is sent.
                if (TextUtils.isEmpty(hiddenTransId)) {
                    intent.putExtra("trans_id", transId);
                } else {
                    intent.putExtra("trans_id", hiddenTransId);
                    intent.putExtra("hidden_transId", true);
                }
                intent.putExtra("otp_status", otpStatus);
                startActivityForResult(intent, requestOtp);
            }
        });
    }

    /**
     * Category and name travel under "item" and "form-type". The listener waits for a successful
     * requestContactHistory result.
     */
    public void openContactHistory(String category, String name, DataListener listener) {
        pendingContactCallback = listener;
        Intent intent = new Intent(this, ContactTradeHistoryHybridActivity.class);
        intent.putExtra("item", category);
        intent.putExtra("form-type", name);
        startActivityForResult(intent, requestContactHistory);
    }

    /**
     * The dialog cannot be dismissed by tapping outside, and the picked value goes straight to
     * action.onValueChanged.
     */
    public void showDatePicker(String message, StringListener action) {
        DatePickerDialog2 dialog = DatePickerDialog2.newInstance(message, false, false);
        dialog.setCancelable(false);
        dialog.setListener(action::onValueChanged);
        dialog.show(this.getSupportFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }

    /**
     * The flags travel under "item" (showDelete), "form-type" (type) and "type" (multi). Only a
     * RESULT_OK requestContactPicker result reaches the listener.
     */
    public void openContactPicker(boolean multi, boolean showDelete, int type, ListItemsListener callback) {
        contactPickerCallback = callback;
        Intent intent = new Intent(this, ContactPickerActivity.class);
        intent.putExtra("item", showDelete);
        intent.putExtra("form-type", type);
        intent.putExtra("type", multi);
        startActivityForResult(intent, requestContactPicker);
    }

    /**
     * The dialog cannot be dismissed by tapping outside. GiftNotificationCallback gets both this
     * activity and the gift data.
     */
    public void showNoticeDialog(GiftData data) {
        GiftDialog dialog = GiftDialog.newInstance(data);
        dialog.setCancelable(false);
        dialog.setListener(new GiftNotificationCallback(this, data));
        // This dialog uses DatePickerDialog2's tag, the same tag showDatePicker uses.
        dialog.show(getSupportFragmentManager(), DatePickerDialog2.class.getSimpleName());
    }

    /**
     * The target and callback are stored here and also passed to DualActionCallback, so whichever
     * source is picked finds the fields already set.
     */
    public void showImageSourceChooser(CustomerImageInfo imageInfo, StringsListener callback) {
        pendingImageTarget = imageInfo;
        imageCallback = callback;
        ImageSourceDialog dialog = ImageSourceDialog.newInstance();
        dialog.setCancelable(false);
        dialog.setListener(new DualActionCallback(this, imageInfo, callback));
        dialog.show(getSupportFragmentManager(), ImageSourceDialog.class.getSimpleName());
    }

    public void showOptionDialog(String title, String message, String positiveLabel, String negativeLabel, CancelableAction callback) {
        // An empty positive label gives a one-button dialog: the title is not shown and
        // negativeLabel becomes the button text. Otherwise a two-button dialog that cannot be
        // dismissed by tapping outside is shown.
        if (TextUtils.isEmpty(positiveLabel)) {
            CallbackDelegate listener = new CallbackDelegate(this, callback);
            showAlertDialog(message, negativeLabel, listener);
        } else {
            CallbackRelay listener = new CallbackRelay(this, callback);
            showAlertDialog(title, message, positiveLabel, negativeLabel, false, listener);
        }
    }

    public void registerPermissionCallback(PermissionResultListener callback) {
        // Listeners are one-shot. Each is called on the next permission result of any request code
        // and then removed. Call this only after initData has created the list.
        permissionCallbacks.add(callback);
    }

    /**
     * Every registered listener gets the same arguments in the order they were added, and then the
     * list is emptied.
     */
    private void dispatchPermissionResult(int requestCode, String[] permissions, int[] results) {
        for (PermissionResultListener callback : permissionCallbacks) {
            callback.onPermissionsResult(requestCode, permissions, results);
        }
        permissionCallbacks.clear();
    }
}
