/*
 * Shows all services as a vertical list of category groups under a horizontal strip of category
 * tabs, with a search box that filters the list. initViews creates ServicesPresenter, then
 * initData wires the adapters, scrollers and listeners. The presenter pushes groups and tabs back
 * through showSearchResults and showCategoryTabs. Tab taps and list scrolling keep the selected
 * tab and the first visible group in step, using suppressScroll so a scroll started by a tap is
 * not echoed back. Login prompts return here through onActivityResult.
 */
package com.melsavex.lienviet24h.h.services;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.RecyclerView;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AllServicesSearchBinding;
import com.melsavex.lienviet24h.model.Banner;
import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.favourite.select.FavouriteServicesFragment;
import com.melsavex.lienviet24h.service.list.ServiceAdapter;
import com.melsavex.lienviet24h.service.list.ServiceTypeAdapter;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.widget.recyclerview.CenterSmoothScroller;
import com.melsavex.lienviet24h.widget.recyclerview.FirstVisibleFinder;
import com.melsavex.lienviet24h.widget.recyclerview.StartSnapScroller;

import java.util.List;

public class ServicesFragment extends BindingFragment<AllServicesSearchBinding, ServicesPresenter> implements ServicesView {

    /**
     * LoginRequiredListener starts the login screen with this code.
     */
    final int loginRequestCode = 101;

    ServiceTypeAdapter categoryAdapter;
    private ServiceAdapter serviceAdapter;

    private RecyclerView.SmoothScroller categoryScroller;
    private RecyclerView.SmoothScroller serviceScroller;
    FirstVisibleFinder snapHelper;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_all_services;
    }

    @Override
    public void showLoginRequired() {
        showAlertDialog(R.string.common_notify,
                R.string.common_require_login_desc,
                R.string.common_accept,
                R.string.common_cancel,
                true,
                new LoginRequiredListener(this));
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        String formType = null;
        // form-type is optional. The presenter uses it, even when null, as the system code for the
        // category load it starts at once.
        if (bundle != null && bundle.containsKey("form-type")) {
            formType = bundle.getString("form-type");
        }
        viewModel = new ServicesPresenter(getContext(), this, formType);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        this.categoryAdapter = new ServiceTypeAdapter(getContext(), null);
        ViewUtils.setupHorizontalRecyclerView(binding.recentList, categoryAdapter, false);

        this.categoryScroller = new CenterSmoothScroller(getContext());
        this.serviceScroller = new StartSnapScroller(getContext());

        this.serviceAdapter = new ServiceAdapter(getContext(), null);
        serviceAdapter.setSubMenuListener((item, view) -> viewModel.onServiceClick(item));

        ViewUtils.setupRecyclerView(binding.resultList, serviceAdapter, false);

        // ServicesScrollListener uses this to read which group is first on screen.
        this.snapHelper = FirstVisibleFinder.create(binding.resultList);

        binding.resultList.addOnScrollListener(new ServicesScrollListener(this));

        // Treats the tab position as the group position in the result list. suppressScroll makes
        // the scroll listener skip this scroll until its next idle state, so the tap's selection
        // is not overwritten midway.
        categoryAdapter.setOnTypeClickListener((type, position) -> {
            suppressScroll = true;               // <-- bỏ qua 1 lần callback từ serviceScroller
            scrollToCategory(position);          // highlight ngay theo tap
            serviceScroller.setTargetPosition(position);
            RecyclerView.LayoutManager lm = binding.resultList.getLayoutManager();
            if (lm != null) lm.startSmoothScroll(serviceScroller);
        });

        // Posted so that it runs after the tab list is laid out. If the result adapter is still
        // empty then, the range check in scrollToCategory makes this do nothing.
        binding.recentList.post(() -> scrollToCategory(0));

        binding.searchEditText.addTextChangedListener(new ServicesSearchWatcher(this));

        binding.titleText.setOnClickListener(view -> viewModel.checkLoginAndContinue());
    }

    @Override
    public void openForm(Bundle param) {
        getParentNavigator().goToFragment(R.id.fl_native, new FavouriteServicesFragment(), param);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The pending action resumes only for the login request and only when MFPApplication.isLoggedIn()
        // is true.
        if (requestCode == loginRequestCode && MFPApplication.isLoggedIn()) {
            viewModel.continueAfterLogin();
        }
    }

    @Override
    public void goBack() {
        finishWithResult();
    }

    /**
     * Tab taps set this, and ServicesScrollListener clears it on the next idle scroll state.
     */
    boolean suppressScroll = false;

    /**
     * Positions outside the result adapter's item count are ignored, which covers every position
     * while that adapter is empty. The highlight is applied at once. The tab scroll is posted so
     * it starts after this call and the data change it triggered, and it reuses the single
     * categoryScroller with a new target.
     */
    final void scrollToCategory(int position) {
        if (position < 0 || position > serviceAdapter.getItemCount() - 1) return;
        categoryAdapter.setSelectedPosition(position);
        categoryAdapter.notifyDataSetChanged();
        binding.recentList.post(() -> {
            categoryScroller.setTargetPosition(position);
            RecyclerView.LayoutManager lm = binding.recentList.getLayoutManager();
            if (lm != null) lm.startSmoothScroll(categoryScroller);
        });
    }

    @Override
    public void showSearchResults(List<CategoryGroup> groups) {
        this.serviceAdapter.setServices(groups);
        this.serviceAdapter.notifyDataSetChanged();
    }

    @Override
    public void showCategoryTabs(List<Banner> categories) {
        this.categoryAdapter.setTypes(categories);
        this.categoryAdapter.notifyDataSetChanged();
    }

    @Override
    public void openSubCategory(CategoryItem item, List<CategoryItem> categoryItems, List<CategoryItem> allCategories) {
        Bundle bundle = new Bundle();
        bundle.putString("form-type", JsonUtils.toJson(item));
        bundle.putString("item", JsonUtils.toJson(categoryItems));
        bundle.putString("result", JsonUtils.toJson(allCategories));
        getParentNavigator().goToFragment(R.id.fl_native, new ProductListFragment(), bundle);
    }

}
