/*
 * Hosts the link success screen: it builds a LinkSuccessPresenter over its binding and carries out
 * what the presenter asks for, either opening the next screen in the fl_native container or
 * closing the whole flow.
 */
package com.melsavex.lienviet24h.h.link.success;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ContainerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.main.MainActivity;

public class LinkSuccessFragment extends BindingFragment<ContainerBinding, LinkSuccessPresenter>
        implements LinkSuccessView {


    @Override
    public void navigateTo(BaseFragment target, Bundle args) {
        // Every target goes into the fl_native container through the parent navigator.
        getParentNavigator().goToFragment(R.id.fl_native, target, args);
    }

    @Override
    protected void initViews() {
        viewModel = new LinkSuccessPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {

    }

    @Override
    public void closeFlow() {
        // The activity instance may be absent, so the back-all step is skipped then; goBack still
        // runs either way.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        goBack();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_success;
    }
}
