/*
 * Settings screen: it creates and binds its presenter in initViews, then in initData lists the
 * setting categories and routes each tap by UI type. Sub-screens open into the fl_native container
 * through the parent navigator. On destroy it resets the main header when the user is logged in,
 * and switches to the first tab when not.
 */
package com.melsavex.lienviet24h.ui.main.setting;

import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.SettingBaseBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.main.menu.category.CategoryAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SettingFragment extends BindingFragment<SettingBaseBinding, SettingPresenterImpl> implements SettingView {

    /**
     * Created in initData; showSettingItems uses it without a check, so the settings reply must be
     * delivered after initData has run.
     */
    private CategoryAdapter adapter;

    @Override
    public BaseActivity getParentNavigator() {
        return super.getParentNavigator();
    }

    @Override
    public void showSettingItems(List<CategoryItem> settingItems) {
        adapter.setCategories(settingItems);
    }

    @Override
    protected void initViews() {

        viewModel = new SettingPresenterImpl(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

        adapter = new CategoryAdapter(getParentNavigator());
        // Two UI types are handled here directly: package management only shows the upgrade
        // notice, and identify opens the account or identify screen. Every other type goes through
        // the presenter's status and child checks.
        adapter.setOnCategoryClickListener(category -> {

            if ("UISetup_ManagePackage".equals(category.getUiType())) {
                viewModel.showUpgradedMessage();

            } else if ("UISetup_Identify".equals(category.getUiType())) {
                viewModel.openVersionScreen();

            } else {
                viewModel.onItemSelected(category);
            }
        });

        ViewUtils.setupRecyclerView(binding.rvSettings, adapter, false);
    }

    @Override
    public void onDestroy() {

        // Both branches do nothing when MainActivity holds no instance.
        if (MFPApplication.isLoggedIn()) {

            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().resetHeader();
            }
        } else {
            if (MainActivity.getInstance() != null) {
                MainActivity.getInstance().selectFirstTab();
            }
        }
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openScreen(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting;
    }
}
