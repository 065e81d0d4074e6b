/*
 * Home screen fragment that shows a banner slider and a grid of service menu items, and routes
 * taps to other screens through the hosting activity. initViews creates the HomePresenter and
 * passes it any form-type argument. initData hides the main header, sizes the slider header, and
 * sets up the slider and the grid. It also registers five local broadcast receivers, which let
 * other screens refresh favorites, go back, start or stop the slider, and react to a login. The
 * presenter and its callbacks drive the screen through the HomeView methods, which fill adapters
 * or push a fragment into fl_native. onDestroy shows the header again and unregisters the
 * receivers.
 */
package com.melsavex.lienviet24h.ui.main.home;

import android.content.IntentFilter;
import android.content.res.Resources;
import android.graphics.Insets;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.WindowInsets;
import android.view.WindowMetrics;

import androidx.fragment.app.FragmentTransaction;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.db.model.BannerDbItem;
import com.melsavex.lienviet24h.binding.HomeBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragmentExt;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.dialog.MessageDialog;
import com.melsavex.lienviet24h.notificationdetail.NotificationDetailFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.h.services.ServicesFragment;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.NotificationMessage;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.adapter.ImageSliderAdapter;
import com.melsavex.lienviet24h.ui.main.home.menu.adapter.MenuAdapter;
import com.melsavex.lienviet24h.ui.main.home.bankintro.BankIntroDialog;
import com.melsavex.lienviet24h.ui.main.promotion.detail.DetailFragmentFactory;
import com.melsavex.lienviet24h.ui.webview.WebViewFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;
import com.smarteist.autoimageslider.IndicatorAnimations;
import com.smarteist.autoimageslider.SliderAnimations;

import java.util.List;

public class HomeFragment extends BindingFragmentExt<HomeBinding, HomePresenter> implements HomeView {
    /**
     * Adapter for the menu grid, created in initData; showBanners needs it to be set.
     */
    private MenuAdapter gridAdapter;
    /**
     * Number of grid rows, 3 or 4, chosen in initData from the screen ratio.
     */
    private int numRows;
    /**
     * Slider adapter, created in initData and refilled by showFavorites.
     */
    private ImageSliderAdapter sliderAdapter;
    /**
     * Receivers are kept so onDestroy can unregister them. They stay null until initData runs, and
     * onDestroy checks each one for null.
     */
    private FlaggedReceiver refreshFavReceiver = null;
    private FlaggedReceiver backPressReceiver = null;
    private FlaggedReceiver autoCycleStopReceiver = null;
    private FlaggedReceiver autoCycleStartReceiver = null;
    private FlaggedReceiver loggedInReceiver = null;

    // Width-to-height ratio of the usable window area; 9:16 when no activity is attached.
    private Float getScreenRatio() {
        // With no activity attached there is no window manager to measure, so the default ratio is
        // returned.
        if (getParentNavigator() == null) {
            return Float.valueOf(0.5625f);
        }
        // On API 30 and later the window bounds minus the system bar insets are measured; older
        // versions use the display's pixel size.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            WindowMetrics metrics = getParentNavigator().getWindowManager().getCurrentWindowMetrics();
            Insets insets = metrics.getWindowInsets().getInsetsIgnoringVisibility(WindowInsets.Type.systemBars());
            // Example: bounds of 1080x2400 with a top inset of 80, a bottom inset of 120 and no
            // side insets give 1080/2200, about 0.49.
            return Float.valueOf(((float) ((metrics.getBounds().width() - insets.left) - insets.right)) / ((float) ((metrics.getBounds().height() - insets.top) - insets.bottom)));
        }
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getParentNavigator().getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Example: 1080x1920 gives exactly 0.5625.
        return Float.valueOf(((float) displayMetrics.widthPixels) / ((float) displayMetrics.heightPixels));
    }

    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    public void showLoginRequired() {
        // Shows a cancelable alert. Accepting opens LoginActivity through LoginDialogListener;
        // cancelling does nothing.
        showAlertDialog(R.string.common_notify, R.string.common_require_login_desc, R.string.common_accept, R.string.common_cancel, true, new LoginDialogListener(this));
    }

    @Override
    public BaseActivity getParentNavigator() {
        return super.getParentNavigator();
    }

    @Override
    public void showLoginDialog() {
        BankIntroDialog dialog = new BankIntroDialog();
        // Closing the intro dialog lets the presenter carry on with its pending login.
        dialog.setCloseListener(() -> this.viewModel.showPendingLogin());
        dialog.setCancelable(true);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        transaction.add(dialog, MessageDialog.class.getSimpleName());
        // Allowing state loss lets the dialog be added even after the fragment's state has been
        // saved, but it is not restored along with that state.
        transaction.commitAllowingStateLoss();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_home;
    }

    @Override
    protected void initViews() {
        Bundle data = getArguments();
        // form-type is optional; without arguments or without the key, the presenter gets null.
        String formType = data != null && data.containsKey("form-type") ? data.getString("form-type") : null;
        this.viewModel = new HomePresenter(getContext(), this, formType, this.numRows);
        // Binds the presenter to the layout as its viewModel variable.
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    protected void initData() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().hideHeader();
        }
        // Header height is two fifths of the physical screen width, for example 432 px on a screen
        // 1080 px wide.
        this.binding.headerLayout.getLayoutParams().height = ((Resources.getSystem().getDisplayMetrics().widthPixels * 2) / 5);
        this.sliderAdapter = new ImageSliderAdapter(getContext());
        // Tapping a slider image routes it by refer type through handleMenuItem.
        this.sliderAdapter.setOnImageClickListener(item -> handleMenuItem(item));
        this.binding.sliderView.setSliderAdapter(this.sliderAdapter);
        this.binding.sliderView.startAutoCycle();
        this.binding.sliderView.setIndicatorAnimation(IndicatorAnimations.SLIDE);
        this.binding.sliderView.setSliderTransformAnimation(SliderAnimations.SIMPLETRANSFORMATION);
        // Each slide stays six seconds before automatic cycling moves on.
        this.binding.sliderView.setScrollTimeInSec(6);
        this.gridAdapter = new MenuAdapter(getContext());
        // Grid taps go to the presenter, which decides what to open.
        this.gridAdapter.setListener(item -> this.viewModel.onMenuItemClick(item));
        this.binding.gridView.setFitGridAdapter(this.gridAdapter);
        this.binding.gridView.setNumColumns(4);
        // Screens taller than 9:16 get an extra row of menu items.
        if (getScreenRatio().floatValue() < 0.5625f) {
            // Example: a ratio of about 0.49 gives 4 rows, while exactly 0.5625 is not below the
            // limit and gives 3.
            this.numRows = 4;
            this.binding.gridView.setNumRows(4);
        } else {
            this.numRows = 3;
            this.binding.gridView.setNumRows(3);
        }
        // Lays out the grid again after the column and row counts have been set.
        this.binding.gridView.update();
        // Receivers are created after the slider and grid are set up, because the slider receivers
        // use sliderView directly.
        this.refreshFavReceiver = new RefreshFavReceiver(this);
        this.backPressReceiver = new BackPressReceiver(this);
        this.autoCycleStartReceiver = new AutoCycleStartReceiver(this);
        this.autoCycleStopReceiver = new AutoCycleStopReceiver(this);
        this.loggedInReceiver = new UserLoggedInReceiver(this);
        // Each receiver gets its own action string, so it reacts only to broadcasts carrying that
        // exact action.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.refreshFavReceiver, new IntentFilter("notify-refresh-fav-item"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.backPressReceiver, new IntentFilter("notify_back_to_home_lv_24h"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.autoCycleStartReceiver, new IntentFilter("notify_start_slider_banner"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.autoCycleStopReceiver, new IntentFilter("notify_stop_slider_banner"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(this.loggedInReceiver, new IntentFilter("notify-user-logged-in"));
    }

    @Override
    public void onDestroy() {
        // Shows the main header that initData hid.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().showHeader();
        }
        // Each unregister is wrapped on its own, so a failure on one receiver does not stop the
        // others; any exception is ignored.
        if (this.refreshFavReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.refreshFavReceiver);
            } catch (Exception e) {
            }
        }
        if (this.backPressReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.backPressReceiver);
            } catch (Exception e) {
            }
        }
        if (this.autoCycleStartReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.autoCycleStartReceiver);
            } catch (Exception e) {
            }
        }
        if (this.autoCycleStopReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.autoCycleStopReceiver);
            } catch (Exception e) {
            }
        }
        if (this.loggedInReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(this.loggedInReceiver);
            } catch (Exception e) {
            }
        }
        super.onDestroy();
    }

    /**
     * Routes a slider banner by referType: "P" loads a promotion, "W" opens a web page, "N" loads
     * a notification and "F" opens a service by code. Any other value does nothing.
     */
    private void handleMenuItem(BannerDbItem item) {
        char c;
        String referType = item.getReferType();
        // The hash case and equals check map each one-letter code to an index 0 to 3. A hash match
        // with different text, or no match at all, leaves 65535, which no case below handles, so
        // the default case returns.
        switch (referType.hashCode()) {
            case 70:
                if (referType.equals("F")) {
                    c = 3;
                    break;
                }
                c = 65535;
                break;
            case 78:
                if (referType.equals("N")) {
                    c = 2;
                    break;
                }
                c = 65535;
                break;
            case 80:
                if (referType.equals("P")) {
                    c = 0;
                    break;
                }
                c = 65535;
                break;
            case 87:
                if (referType.equals("W")) {
                    c = 1;
                    break;
                }
                c = 65535;
                break;
            default:
                c = 65535;
                break;
        }
        switch (c) {
            case 0:
                openMenuUrl(item);
                return;
            case 1:
                // Opens valueApp in a web view, titled with the banner's name.
                getParentNavigator().goToFragment(R.id.fl_native, WebViewFragment.newInstance(item.getName(), item.getValueApp()), null);
                return;
            case 2:
                openMenuUrlWithTitle(item);
                return;
            case 3:
                // An "F" banner with an empty valueApp is ignored.
                if (!TextUtils.isEmpty(item.getValueApp())) {
                    NavigationHelper.openServiceByCode(item.getValueApp(), "");
                    return;
                }
                return;
            default:
                return;
        }
    }

    private void openMenuUrl(BannerDbItem item) {
        // valueApp is passed to the presenter's promotion loading; a null item or a blank value
        // starts no request.
        if (item != null && !FormatUtils.isBlankString(item.getValueApp())) {
            this.viewModel.loadPromotions(item.getValueApp());
        }
    }

    private void openMenuUrlWithTitle(BannerDbItem item) {
        if (item != null && !FormatUtils.isBlankString(item.getValueApp())) {
            // The banner's image address is passed along so the notification screen can show it.
            this.viewModel.loadNotification(item.getValueApp(), item.getImageApp());
        }
    }

    @Override
    public void onBannerClick(ServiceMenuItem item, Bundle bundle) {
        goToFragmentByCode(item.getCode(), bundle);
    }

    public void goToFragmentByCode(String code, Bundle bundle) {
        // Only code "-1" opens the services screen; any other code does nothing here.
        if ("-1".equals(code)) {
            getParentNavigator().goToFragment(R.id.fl_native, new ServicesFragment(), bundle);
        }
    }

    @Override
    public void showProductList(CategoryItem formType, List<CategoryItem> subMenuItems, List<CategoryItem> categories) {
        Bundle args = new Bundle();
        // The form type, the sub menu items and the categories are passed as JSON strings under
        // the keys "form-type", "item" and "result".
        args.putString("form-type", JsonUtils.toJson(formType));
        args.putString("item", JsonUtils.toJson(subMenuItems));
        args.putString("result", JsonUtils.toJson(categories));
        getParentNavigator().goToFragment(R.id.fl_native, new ProductListFragment(), args);
    }

    @Override
    public void showDetail(PromotionNews data) {
        getParentNavigator().goToFragment(R.id.fl_native, DetailFragmentFactory.newInstance(data), null);
    }

    @Override
    public void showNotification(NotificationMessage data, String url) {
        Bundle args = new Bundle();
        // Each argument is added only when present, so the detail screen may get an empty bundle.
        if (data != null) {
            args.putString("Notification", JsonUtils.toJson(data));
        }
        if (!FormatUtils.isBlankString(url)) {
            args.putString("NotificationImage", url);
        }
        getParentNavigator().goToFragment(R.id.fl_native, new NotificationDetailFragment(), args);
    }

    @Override
    public void showBanners(List<ServiceMenuItem> items) {
        // Replaces the grid items with the menu built by the presenter.
        this.gridAdapter.setItems(items);
    }

    @Override
    public void showFavorites(List<BannerDbItem> items) {
        // The explicit notify makes the slider redraw with the new list.
        this.sliderAdapter.setImages(items);
        this.sliderAdapter.notifyDataSetChanged();
    }
}
