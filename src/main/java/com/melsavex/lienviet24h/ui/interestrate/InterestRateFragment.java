/*
 * Screen that shows the interest rates in a list. initViews builds the view model, whose
 * constructor starts the rate request at once, and initData sets up the list adapter and the dated
 * title. The view model answers through showRates, which fills the adapter and makes the scroll
 * view visible, and through goBack, reached from onBackClicked.
 */
package com.melsavex.lienviet24h.ui.interestrate;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.InterestRateGuideBinding;
import com.melsavex.lienviet24h.model.InterestRateItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.interestrate.adapter.InterestRateAdapter;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class InterestRateFragment extends BindingFragment<InterestRateGuideBinding, InterestRateViewModel> implements InterestRateView {
    private InterestRateAdapter adapter;

    @Override
    protected void initViews() {
        viewModel = new InterestRateViewModel(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new InterestRateAdapter(activity);
        ViewUtils.setupRecyclerView(binding.itemList, adapter, false);
        // Turned off so the list inside scrollView does not scroll on its own and the outer view
        // scrolls everything together.
        binding.itemList.setNestedScrollingEnabled(false);
        // The title string is filled with the current date as a two-digit day and month and a
        // four-digit year.
        binding.titleText.setText(getString(R.string.interest_rate_desc, DateUtils.formatDate(System.currentTimeMillis(), "dd/MM/yyyy")));
    }

    @Override
    public void showRates(List<InterestRateItem> rates) {
        binding.scrollView.setVisibility(View.VISIBLE);
        adapter.setRates(rates);
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_interest_rate;
    }

}
