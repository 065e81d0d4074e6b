package com.melsavex.lienviet24h.ui.main.promotion;

import android.content.IntentFilter;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MainContentBinding;
import com.melsavex.lienviet24h.model.DataParam;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.promotion.detail.DetailFragmentFactory;
import com.melsavex.lienviet24h.ui.main.promotion.list.PromotionAdapter;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows promotions in four bottom-navigation tabs, each with an unread-count badge set from the
 * server and lowered as items are opened.
 */
public class PromotionFragment extends BindingFragment<MainContentBinding, PromotionPresenterImpl> implements PromotionView {

    private FlaggedReceiver receiver = null;
    PromotionAdapter adapter;
    /**
     * Index of the last selected tab; PromotionReceiver reads it to pick which badge to lower.
     */
    int selectedTab = 0;
    List<DataParam> tabs;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_promotions;
    }

    @Override
    protected void initViews() {
        viewModel = new PromotionPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        setupBottomNavigation();
        adapter = new PromotionAdapter(getContext());
        adapter.setOnPromotionClickListener(promotion -> getParentNavigator().goToFragment(R.id.fl_native,
                DetailFragmentFactory.newInstance(promotion), null));
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);

        // Registered for the fragment's whole lifetime and removed in onDestroy.
        receiver = new PromotionReceiver(this);
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(receiver, new IntentFilter("notify-refresh-app-noti"));
    }

    @Override
    public void onDestroy() {
        if (receiver != null) {
            try {
                // Failures to unregister are logged rather than thrown, so super.onDestroy still
                // runs.
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    private void setupBottomNavigation() {
        if (getActivity() != null) {
            AHBottomNavigationAdapter bottomNavigationAdapter = new AHBottomNavigationAdapter(getActivity(), R.menu.menu_promotion_bottom);
            bottomNavigationAdapter.setupWithBottomNavigation(binding.bottomNavigation);

            binding.bottomNavigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);

            // Starting on the first tab matches the FENREREX load the presenter makes in its
            // constructor.
            binding.bottomNavigation.setCurrentItem(0);
            binding.bottomNavigation.setAccentColor(ContextCompat.getColor(getActivity(), R.color.orange2));
            binding.bottomNavigation.setInactiveColor(ContextCompat.getColor(getActivity(), R.color.grey_dark));
            binding.bottomNavigation.setDefaultBackgroundColor(getResources().getColor(R.color.header_color));
            binding.bottomNavigation.setNotificationBackgroundColor(ContextCompat.getColor(getActivity(), R.color.red));
            binding.bottomNavigation.setTitleTextSize(getResources().getDimension(R.dimen._10sdp), getResources().getDimension(R.dimen._10sdp));
            binding.bottomNavigation.setOnTabSelectedListener((position, wasSelected) -> {
                // Stored even on reselection, but reselecting the open tab does not reload it.
                selectedTab = position;
                if (wasSelected) return true;
                switch (position) {
                    case 0:
                        viewModel.loadPromotions("FENREREX", true);
                        break;
                    case 1:
                        viewModel.loadPromotions("PARTNER", true);
                        break;
                    case 2:
                        viewModel.loadPromotions("MERCHANT", true);
                        break;
                    case 3:
                        viewModel.loadPromotions("COUPON", true);
                        break;
                }
                return true;
            });
        }
    }

    @Override
    public void showTabs(List<DataParam> tabList) {
        // A null list keeps the previous tabs and badges; unknown data types are skipped.
        if (tabList != null) {
            tabs = tabList;
            for (DataParam item : tabList) {
                if ("FENREREX".equals(item.getDataType())) {
                    binding.bottomNavigation.setNotification(item.getDataValue(), 0);
                } else if ("PARTNER".equals(item.getDataType())) {
                    binding.bottomNavigation.setNotification(item.getDataValue(), 1);
                } else if ("MERCHANT".equals(item.getDataType())) {
                    binding.bottomNavigation.setNotification(item.getDataValue(), 2);
                } else if ("COUPON".equals(item.getDataType())) {
                    binding.bottomNavigation.setNotification(item.getDataValue(), 3);
                }
            }
        }
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    // Lowers the unread count of the given tab and returns the new badge text ("" when none remain)
    final String decrementCount(String tab) {
        // tabs must be non-null here; the receiver checks this before calling.
        for (DataParam data : tabs) {
            if (tab.equals(data.getDataType())) {
                int count = AppUtils.parseIntSafe(data.getDataValue());
                // A count of 1 or less clears the badge: "3" gives "2", and "1" gives "".
                if (count > 1) {
                    count--;
                    data.setDataValue(String.valueOf(count));
                    return String.valueOf(count);
                } else {
                    data.setDataValue("");
                    break;
                }
            }
        }
        // An unknown tab also yields "", which clears that badge.
        return "";
    }

    @Override
    public void showPromotions(List<PromotionNews> promotionNews, boolean clear) {
        // clear is true while switching tabs, so the list is emptied without changing the
        // empty-state label.
        if (clear) {
            adapter.setPromotions(promotionNews);
        } else {
            // For server results, a null or empty list shows the empty-state title instead of
            // rows.
            if (promotionNews == null || promotionNews.size() == 0) {
                binding.tvTitle.setVisibility(View.VISIBLE);
                adapter.setPromotions(new ArrayList<>());
            } else {
                binding.tvTitle.setVisibility(View.GONE);
                adapter.setPromotions(promotionNews);
            }
        }
    }
}
