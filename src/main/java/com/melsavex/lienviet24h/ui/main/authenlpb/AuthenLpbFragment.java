/*
 * Hosts the list screen. It builds AuthenLpbPresenter in initViews, and that presenter starts
 * loading the config entry in its constructor. It then sets up the adapter and HTML subtitle in
 * initData, and receives the parsed items through showList. Navigation requested by the presenter
 * is forwarded to the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.authenlpb;

import android.os.Bundle;
import android.text.Html;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MainListBinding;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.model.IdentifyItem;
import com.melsavex.lienviet24h.ui.main.authenlpb.adapter.AuthenLpbAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * AuthenLpbFragment uses MVP pattern with databinding.
 */

public class AuthenLpbFragment extends BindingFragment<MainListBinding, AuthenLpbPresenter> implements AuthenLpbView {

    /**
     * showList writes into this adapter, so it must exist before the presenter's load result is
     * delivered.
     */
    private AuthenLpbAdapter adapter;

    @Override
    public void navigate(BaseFragment fragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_authen_acc_lpb;
    }

    @Override
    protected void initViews() {
        // The constructor already subscribes to the data load; the presenter is then bound so the
        // layout can call its actions.
        viewModel = new AuthenLpbPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new AuthenLpbAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        // The subtitle resource is parsed as HTML markup before being shown.
        binding.titleText.setText(Html.fromHtml(getString(R.string.authen_acc_lpb_sub_title)));
    }

    @Override
    public void showList(List<IdentifyItem> items) {
        adapter.setItems(items);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }
}
