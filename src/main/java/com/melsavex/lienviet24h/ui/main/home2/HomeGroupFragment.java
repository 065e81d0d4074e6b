/*
 * Home screen fragment that acts as the view for HomePresenter. initViews creates and binds the
 * presenter. initData builds the banner slider and a three-column service grid and registers three
 * local broadcast receivers, which onDestroy unregisters. The presenter calls back into the
 * HomeView methods to fill banners, top menu icons and the left menu, or to open dialogs and
 * navigate. Most navigation replaces R.id.fl_native through the hosting BaseActivity, while
 * openScreen pushes into the fragment's own container. Banner taps are routed by refer type
 * through showAd, and login runs through LoginCallback and returns to onActivityResult with
 * request code 101.
 */
package com.melsavex.lienviet24h.ui.main.home2;

import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowInsets;
import android.view.WindowMetrics;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;
import androidx.core.view.ViewCompat;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.GridLayoutManager;

import app.util.SharedPrefs;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.HomeGroupBinding;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.model.BannerInfo;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.dialog.GuideDialog;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.ui.dialog.program.ProgramDialog;
import com.melsavex.lienviet24h.ui.base.BindingFragmentExt;
import com.melsavex.lienviet24h.notificationdetail.NotificationDetailFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.h.services.ServicesFragment;
import com.melsavex.lienviet24h.service.list.SubMenuNewAdapter;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.adapter.ImageSliderAdapter;
import com.melsavex.lienviet24h.ui.main.home.HomeFragment;
import com.melsavex.lienviet24h.ui.main.introduce.IntroduceFragment;
import com.melsavex.lienviet24h.ui.main.promotion.detail.DetailFragmentFactory;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.ColorUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.List;

public class HomeGroupFragment
        extends BindingFragmentExt<HomeGroupBinding, HomePresenter> implements HomeView {

    /**
     * Created in initData. showAds and the banner click path assume it already exists.
     */
    private ImageSliderAdapter bannerAdapter;
    /**
     * Created in initData, given its item width in onViewCreated, and filled by showLeftMenu.
     */
    private SubMenuNewAdapter categoryAdapter;
    /**
     * Same value LoginCallback passes to startActivityForResult, so onActivityResult recognises
     * the login result by it.
     */
    private final int loginRequestCode = 101;

    /**
     * The three receivers stay null until initData registers them. onDestroy checks each for null,
     * so a fragment destroyed before initData skips unregistering.
     */
    private FlaggedReceiver refreshFavReceiver = null;
    private FlaggedReceiver stopBannerReceiver = null;
    private FlaggedReceiver startBannerReceiver = null;

    public HomeGroupFragment() {

    }

    /**
     * Returns the usable window width in pixels. On API 30 and later it subtracts the left and
     * right system bar insets from the window bounds; for example, bounds 2400 wide with a 126
     * pixel bar on the right give 2274. Older releases read the default display's widthPixels
     * instead. Needs a hosting activity, because getParentNavigator supplies the WindowManager.
     */
    private int getScreenWidth() {
        int width;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics windowMetrics = getParentNavigator().getWindowManager().getCurrentWindowMetrics();
            WindowInsets windowInsets = windowMetrics.getWindowInsets();
            Insets insets = windowInsets.getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());

            width = windowMetrics.getBounds().width() - insets.left - insets.right;
        } else {
            DisplayMetrics displayMetrics = new DisplayMetrics();
            getParentNavigator().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
            width = displayMetrics.widthPixels;
        }
        return width;
    }

    /**
     * Applies only when Build.MANUFACTURER matches the checked name, ignoring case. getDimension
     * returns a float in pixels that the casts truncate. circleRadius sets each button's distance
     * from its ConstraintLayout circle centre. Other devices keep the sizes set by the layout.
     * Called from initData, so the new params take effect at the next layout pass.
     */
    private void applySonyLayout() {
        // Sony devices get fixed sizes for the top menu
        if ("Sony".equalsIgnoreCase(Build.MANUFACTURER)) {
            binding.rootLayout.getLayoutParams().width = (int) getResources().getDimension(R.dimen._140sdp);
            binding.rootLayout.getLayoutParams().height = (int) getResources().getDimension(R.dimen._140sdp);
            binding.relativeOne.getLayoutParams().width = (int) getResources().getDimension(R.dimen._72sdp);
            binding.relativeOne.getLayoutParams().height = (int) getResources().getDimension(R.dimen._72sdp);
            ((ConstraintLayout.LayoutParams) binding.relativeOne.getLayoutParams()).circleRadius
                    = (int) getResources().getDimension(R.dimen._58sdp);

            binding.imageSix.getLayoutParams().width = (int) getResources().getDimension(R.dimen._24sdp);
            binding.imageSix.getLayoutParams().height = (int) getResources().getDimension(R.dimen._24sdp);
            binding.relativeTwo.getLayoutParams().width = (int) getResources().getDimension(R.dimen._72sdp);
            binding.relativeTwo.getLayoutParams().height = (int) getResources().getDimension(R.dimen._72sdp);
            ((ConstraintLayout.LayoutParams) binding.relativeTwo.getLayoutParams()).circleRadius
                    = (int) getResources().getDimension(R.dimen._58sdp);
            binding.imageSeven.getLayoutParams().width = (int) getResources().getDimension(R.dimen._28sdp);
            binding.imageSeven.getLayoutParams().height = (int) getResources().getDimension(R.dimen._28sdp);
            binding.relativeThree.getLayoutParams().width = (int) getResources().getDimension(R.dimen._72sdp);
            binding.relativeThree.getLayoutParams().height = (int) getResources().getDimension(R.dimen._72sdp);
            ((ConstraintLayout.LayoutParams) binding.relativeThree.getLayoutParams()).circleRadius
                    = (int) getResources().getDimension(R.dimen._58sdp);
            binding.imageEight.getLayoutParams().width = (int) getResources().getDimension(R.dimen._24sdp);
            binding.imageEight.getLayoutParams().height = (int) getResources().getDimension(R.dimen._24sdp);
        }
    }

    /**
     * Returns the base type, so callers that need HomeGroupFragment members must cast.
     */
    public static BindingFragmentExt newInstance() {
        return new HomeGroupFragment();
    }

    @Override
    public void showLoginScreen() {
        // On confirm, LoginCallback starts LoginActivity for request code 101; cancel does
        // nothing.
        showAlertDialog(R.string.common_notify,
                R.string.common_require_login_desc,
                R.string.common_accept,
                R.string.common_cancel,
                false,
                new LoginCallback(this));
    }

    /**
     * Only delegates to the base class. It is public here, so GreetCallback reaches the hosting
     * activity through it.
     */
    @Override
    public BaseActivity getParentNavigator() {
        return super.getParentNavigator();
    }

    @Override
    public void showGuide() {
        // The guide flag is saved before showing, so it stays set even when show below fails.
        SharedPrefs.putBooleanPref(getParentNavigator(), "pref_home_guide", true);
        DialogFragment guideDialog = GuideDialog.newInstance();
        // Any exception from show, for example when the fragment's state is already saved, is
        // swallowed, and the guide simply does not appear.
        try {
            guideDialog.show(getChildFragmentManager(), GuideDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void openForm(String title) {
        // Only a MainActivity host has a toolbar title to set; with any other host the call does
        // nothing.
        if (getParentNavigator() instanceof MainActivity) {
            ((MainActivity) getParentNavigator()).setToolbarTitle(title);
        }
    }

    @Override
    public void showTutorial() {
        MessageDialog dialog = MessageDialog.newInstance();
        dialog.setMessage(getString(R.string.common_greeting));
        dialog.setCancelText(getString(R.string.common_later));
        dialog.setOkText(getString(R.string.common_register_now));
        // Not cancelable, so the user must pick one of the two buttons, both handled by
        // GreetCallback.
        dialog.setCancelable(false);
        dialog.setCancelVisible(true);
        dialog.setListener(new GreetCallback(this));
        try {
            dialog.show(getChildFragmentManager(), MessageDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void showAds(List<BannerDbItem> adsList) {
        // Replaces the slider images and forces a full refresh.
        bannerAdapter.setImages(adsList);
        bannerAdapter.notifyDataSetChanged();
    }

    @Override
    protected void initViews() {
        // The presenter gets this fragment as its view, so its callbacks land in the HomeView
        // methods below. The click lambda in initData reads viewModel later, at click time.
        viewModel = new HomePresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        applySonyLayout();
        // Banner area height is two fifths of the system display width; for example, 1080 pixels
        // wide gives 432. It uses Resources.getSystem, not the window width from getScreenWidth.
        binding.relativeFour.getLayoutParams().height = Resources.getSystem().getDisplayMetrics().widthPixels * 2 / 5;

        bannerAdapter = new ImageSliderAdapter(getContext());
        // A tapped slide goes through showAd, the same method the presenter can call.
        bannerAdapter.setOnImageClickListener(this::showAd);
        binding.sliderView.setSliderAdapter(bannerAdapter);
        binding.sliderView.startAutoCycle();
        binding.sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        binding.sliderView.setScrollTimeInSec(6); //set scroll delay in seconds :

        categoryAdapter = new SubMenuNewAdapter(getContext());
        // Menu taps pass the item to the presenter; the position is not used.
        categoryAdapter.setOnMenuClickListener((item, position) ->
                viewModel.handleSystemResult(item));
        // Three columns, matching the quarter-width items set in onViewCreated and the widths
        // showLeftMenu picks.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        ViewUtils.setupRecyclerView(binding.recyclerView,
                categoryAdapter, false);

        // Each receiver holds this fragment. The action strings here must match the ones senders
        // broadcast, and onDestroy unregisters all three.
        refreshFavReceiver = new LoginStateReceiver(this);
        startBannerReceiver = new BannerRefreshReceiver(this);
        stopBannerReceiver = new StopBannerReceiver(this);
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(refreshFavReceiver, new IntentFilter("notify-refresh-fav-item"));
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(startBannerReceiver, new IntentFilter("notify_start_slider_banner"));
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(stopBannerReceiver, new IntentFilter("notify_stop_slider_banner"));
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the login request started by LoginCallback is handled. A result whose Intent
        // carries a true "type" extra returns early. Otherwise, if MFPApplication reports a
        // logged-in session, the presenter clears its pending login. A null Intent skips only the
        // extra check.
        if (requestCode == loginRequestCode) {
            if (data != null) {
                if (data.getBooleanExtra("type", false)) return;
            }
            if (MFPApplication.isLoggedIn()) {
                viewModel.clearPendingLogin();
            }
        }
    }

    @Override
    public void onDestroy() {
        // Each unregister is wrapped separately, so a failure on one still lets the others and
        // super.onDestroy run.
        if (refreshFavReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(refreshFavReceiver);
            } catch (Exception ignored) {
            }
        }
        if (startBannerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(startBannerReceiver);
            } catch (Exception ignored) {
            }
        }
        if (stopBannerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(stopBannerReceiver);
            } catch (Exception ignored) {
            }
        }
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The mobile config is reloaded on every resume, not only on first display, so returning
        // from another screen reloads it.
        viewModel.loadMobileConfig();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // A zero width skips the resize. Each top menu cell and each grid item get a quarter of
        // the width; for example, 1080 gives 270. This assumes initData has already created
        // categoryAdapter, otherwise setItemWidth throws NullPointerException.
        if (getScreenWidth() > 0) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(
                    getScreenWidth() / 4,
                    ViewGroup.LayoutParams.WRAP_CONTENT
            );
            binding.layoutOne.setLayoutParams(lp);
            categoryAdapter.setItemWidth(getScreenWidth() / 4);
        }
    }

    /**
     * Items with a blank valueApp are ignored; otherwise the value goes to
     * viewModel.loadPromotion.
     */
    private void openNoticeLink(BannerDbItem item) {
        if (item == null) return;
        if (FormatUtils.isBlankString(item.getValueApp())) {
        } else {
            viewModel.loadPromotion(item.getValueApp());
        }
    }

    /**
     * Sets the title, icon and background tint for one of three top menu buttons, chosen by type
     * 0, 1 or 2. Any other type builds the colour list and changes nothing. Glide loads the icon
     * from path, showing the matching mipmap while loading and on error. activeColor must be a
     * string Color.parseColor accepts, such as "#1E88E5"; otherwise parseColor throws
     * IllegalArgumentException, which is not caught here.
     */
    @Override
    public void showTopMenuIcon(
            int type,
            String title,
            String path,
            String activeColor
    ) {
        ColorStateList mCurrentStateList;


        // ColorStateList pairs each state set with the colour at the same index and uses the first
        // set that matches the view's current state.
        int[][] states = new int[][]{
                new int[]{-android.R.attr.state_pressed},
                new int[]{android.R.attr.state_pressed},
                new int[]{android.R.attr.state_active},
                new int[]{-android.R.attr.state_active}
        };

        int defaultColor = ContextCompat.getColor(getParentNavigator(), R.color.white_grey_two);
        int activeColorVal = Color.parseColor(activeColor);
        // The pressed shade is derived from the active colour by ColorUtils.adjustColor with
        // factor 0.8; the inactive colour is the white_grey_two resource.
        int[] colors = new int[]{
                activeColorVal /* not pressed state */,
                ColorUtils.adjustColor(activeColorVal, 0.8f) /* pressed state */,
                activeColorVal /* activated state */,
                defaultColor /* inactive state */
        };

        mCurrentStateList = new ColorStateList(states, colors);

        switch (type) {
            case 0: {
                binding.textOne.setText(title);
                RequestBuilder iconRequest = Glide.with(this).load(path)
                        .placeholder(R.mipmap.ic_home_bank)
                        .error(R.mipmap.ic_home_bank)
                        .centerCrop();
                iconRequest.into(binding.imageSix);
                // The icon loads into imageSix, but the tint goes to imageOne.
                ViewCompat.setBackgroundTintList(binding.imageOne, mCurrentStateList);
                break;
            }
            case 1: {
                binding.textTwo.setText(title);
                RequestBuilder iconRequest = Glide.with(this).load(path)
                        .placeholder(R.mipmap.ic_home_card)
                        .error(R.mipmap.ic_home_card)
                        .centerCrop();
                iconRequest.into(binding.imageSeven);
                ViewCompat.setBackgroundTintList(binding.buttonOne, mCurrentStateList);
                break;
            }
            case 2: {
                binding.textThree.setText(title);
                RequestBuilder iconRequest = Glide.with(this).load(path)
                        .placeholder(R.mipmap.ic_home_wallet)
                        .error(R.mipmap.ic_home_wallet)
                        .centerCrop();
                iconRequest.into(binding.imageEight);
                ViewCompat.setBackgroundTintList(binding.buttonTwo, mCurrentStateList);
                break;
            }
        }
    }

    @Override
    public void showAd(BannerDbItem item) {
        // Routes a banner by refer type. P opens a promotion and N a notification through the
        // presenter. F opens a service by its code when valueApp is non-empty. W shows valueApp in
        // a web view titled with the item name. Other codes do nothing, and a null refer type
        // makes the string switch throw NullPointerException.
        switch (item.getReferType()) {
            case "P":
                openNoticeLink(item);
                break;
            case "N":
                openItemWithType(item);
                break;
            case "F":
                if (!TextUtils.isEmpty(item.getValueApp())) {
                    NavigationHelper.openServiceByCode(item.getValueApp(), "");
                }
                break;
            case "W":
                getParentNavigator().goToFragment(R.id.fl_native, WebViewFragment.newInstance(item.getName(),
                        item.getValueApp()),
                        null);
                break;
        }
    }

    @Override
    public void openSystem(ServiceMenuItem item, Bundle bundle) {
        // The menu item is not used; only the prepared bundle reaches ServicesFragment.
        getParentNavigator().goToFragment(
                R.id.fl_native,
                new ServicesFragment(),
                bundle
        );
    }

    @Override
    public void openScreen(String screenCode, Bundle information) {
        // Only codes "-3" and "-7" are handled, and both push into this fragment's own container
        // rather than fl_native. Any other code is ignored.
        if ("-3".equals(screenCode)) {
            pushFragment(R.id.home_group_container, HomeFragment.newInstance(),
                    information);
        } else if ("-7".equals(screenCode)) {
            pushFragment(R.id.home_group_container, IntroduceFragment.newInstance(),
                    information);
        }
    }

    @Override
    public void showActionItem(BannerInfo item) {
        // Nothing is shown without a host, without an item, or when the item has no app image.
        if (getParentNavigator() == null) return;
        if (item == null) return;
        if (TextUtils.isEmpty(item.getImageApp())) return;
        DialogFragment dialog = ProgramDialog.newInstance(
                item
        );
        try {
            dialog.show(getChildFragmentManager(),
                    ProgramDialog.class.getSimpleName());
        } catch (Exception e) {
        }
    }

    @Override
    public void openCategory(CategoryItem formType, List<CategoryItem> topMenu,
                             List<CategoryItem> itemList) {
        // Each argument travels as JSON under its key, so the receiving fragment must read the
        // same keys: the top menu is under "item" and the list under "result".
        Bundle args = new Bundle();
        args.putString("form-type", JsonUtils.toJson(formType));
        args.putString("item", JsonUtils.toJson(topMenu));
        args.putString("result", JsonUtils.toJson(itemList));

        getParentNavigator().goToFragment(
                R.id.fl_native,
                new ProductListFragment(),
                args
        );
    }

    @Override
    public void showLeftMenu(List<ServiceMenuItem> menu) {
        // Sizes the grid by entry count, a quarter of the screen per column up to three. For a
        // width of 1080, no entries give 0, one gives 270, two give 540, and three or more give
        // 810. A null menu still reaches setItems.
        int screenWidth = getScreenWidth();

        if (menu == null || menu.size() == 0) {
            binding.recyclerView.getLayoutParams().width = 0;
        } else if (menu.size() == 1) {
            binding.recyclerView.getLayoutParams().width = screenWidth / 4;
        } else if (menu.size() == 2) {
            binding.recyclerView.getLayoutParams().width = screenWidth / 2;
        } else {
            binding.recyclerView.getLayoutParams().width = screenWidth * 3 / 4;
        }
        categoryAdapter.setItems(menu);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home_group;
    }

    private void openItemWithType(BannerDbItem item) {
        if (item == null) return;
        // Items with a blank valueApp are ignored; otherwise valueApp and the item's image go to
        // the presenter to load the notification.
        if (FormatUtils.isBlankString(item.getValueApp())) {
        } else {
            viewModel.loadNotificationSticky(item.getValueApp(),
                    item.getImageApp());
        }
    }

    @Override
    public void showMenuDetail(PromotionNews item) {
        getParentNavigator().goToFragment(R.id.fl_native, DetailFragmentFactory.newInstance(item), null);
    }

    @Override
    public void showProduct(NotificationMessage item, String items) {
        Bundle bundle = new Bundle();
        // Either key is left out of the bundle when its value is null or blank, so the detail
        // fragment may receive neither.
        if (item != null) {
            bundle.putString("Notification", JsonUtils.toJson(item));
        }
        if (!FormatUtils.isBlankString(items)) {
            bundle.putString("NotificationImage", items);
        }
        getParentNavigator().goToFragment(R.id.fl_native,
                new NotificationDetailFragment(),
                bundle);
    }
}
