/*
 * Hosts the bank-account link screen. initViews builds a LinkCardBankPresenter with this fragment
 * as its view and binds it to the layout. initData then focuses the input, shows the keyboard and
 * wires the two buttons to throttled back and next handlers. The presenter and its observers call
 * back into goBack and navigateTo, and both go through the parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.bank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.binding.MenuBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class LinkCardBankFragment extends BindingFragment<MenuBinding, LinkCardBankPresenter> implements LinkCardBankView {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_card_bank_account_lpb;
    }

    @Override
    protected void initViews() {
        viewModel = new LinkCardBankPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.etInput.setFocusable(true);
        binding.etInput.requestFocus();
        NavigationHelper.showKeyboard(getParentNavigator());

        binding.btnSecond.setOnClickListener(new BackClickListener(this));
        binding.btnFirst.setOnClickListener(new NextClickListener(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment baseFragment, Bundle bundle) {
        getParentNavigator().goToFragment(R.id.fl_native, baseFragment, bundle);
    }
}
