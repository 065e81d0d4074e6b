/*
 * Hosts the guide screen and carries out what the presenter asks for. Its category comes either
 * from newInstance or, when that field is null, from the JSON saved in the arguments. initViews
 * builds the presenter, which starts loading categories at once. initData sets up the adapter,
 * whose clicks go back to the presenter. A login prompt launches LoginActivity, and a return with
 * the matching request code while logged in replays the item that was waiting.
 */
package com.melsavex.lienviet24h.menu.guide.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.softotp.submenu.ProductListFragment;
import com.melsavex.lienviet24h.menu.guide.adapter.SubMenuAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class MenuGuideFragment
        extends BindingFragment<FragmentBinding, GuidePresenterImpl>
        implements GuideView {
    /**
     * Must match the code LoginPromptCallback passes to startActivityForResult.
     */
    private final int LOGIN_REQUEST_CODE = 101;
    private ServiceMenuItem category;
    private SubMenuAdapter subMenuAdapter;

    public static MenuGuideFragment newInstance(ServiceMenuItem category) {
        MenuGuideFragment fragment = new MenuGuideFragment();
        // The category is kept both in the field and in the arguments. When the fragment is
        // recreated through its no-argument constructor, the field is empty and initViews rebuilds
        // it from the arguments.
        fragment.category = category;
        Bundle args = new Bundle();
        args.putString("item", JsonUtils.toJson(category));
        fragment.setArguments(args);
        return fragment;
    }
    
    @Override
    public void showLoginRequired() {
        // LoginPromptCallback decides what happens when the dialog is confirmed or cancelled.
        showConfirmDialog(R.string.common_notify, R.string.common_require_login_desc, R.string.common_accept, R.string.common_cancel, true, new LoginPromptCallback(this));
    }

    @Override
    public BaseActivity getParentNavigator() {
        return super.getParentNavigator();
    }


    @Override
    public void showSubMenus(List<CategoryItem> items) {
        subMenuAdapter.setItems(items);
        subMenuAdapter.notifyDataSetChanged();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_menu_guide;
    }

    @Override
    protected void initViews() {
        // Opened from the service menu, the category comes as JSON under "item".
        if (category == null) {
            category = JsonUtils.fromJson(getArguments().getString("item"), ServiceMenuItem.class);
        }
        viewModel = new GuidePresenterImpl(getContext(), this, category);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Created with a null list, so it shows no rows until showSubMenus supplies items.
        subMenuAdapter = new SubMenuAdapter(getContext(), null);
        subMenuAdapter.setOnItemClickListener(item -> {
            viewModel.onItemSelected(item);
        });
        ViewUtils.setupRecyclerView(binding.recyclerView, subMenuAdapter, false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The result code is not checked. Only the login state decides whether the pending item is
        // replayed.
        super.onActivityResult(requestCode, resultCode, data);
        // The item saved before the login prompt is reopened only for the login request code and
        // only when MFPApplication.isLoggedIn() returns true.
        if (requestCode == LOGIN_REQUEST_CODE && MFPApplication.isLoggedIn()) {
            viewModel.openPendingItem();
        }
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateToSubMenu(CategoryItem item, List<CategoryItem> optionsListItems, List<CategoryItem> items) {
        Bundle bundle = new Bundle();
        // The bundle keys do not follow the parameter names: the selected item goes under
        // "form-type", its children under "item" and the full loaded list under "result".
        bundle.putString("form-type", JsonUtils.toJson(item));
        bundle.putString("item", JsonUtils.toJson(optionsListItems));
        bundle.putString("result", JsonUtils.toJson(items));

        // ProductListFragment is placed in the fl_native container through the host activity's
        // navigator.
        getParentNavigator().goToFragment(R.id.fl_native, new ProductListFragment(), bundle);
    }
}
