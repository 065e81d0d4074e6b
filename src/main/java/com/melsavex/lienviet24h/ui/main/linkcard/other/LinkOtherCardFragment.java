/*
 * Hosts the other-bank card link screen. initViews creates a LinkOtherCardPresenter with this
 * fragment as its view and binds it. initData then focuses the number input, shows the keyboard
 * and makes btnCancel submit the link request through a throttled listener. A successful submit
 * reaches navigateToSuccess, which opens LinkOtherCardSuccessActivity, while goBack pops the
 * parent navigator.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.NumberInputBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.main.fragment.setting.linkcard.success.LinkOtherCardSuccessActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class LinkOtherCardFragment extends BindingFragment<NumberInputBinding, LinkOtherCardPresenter> implements LinkOtherCardView {


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_link_other_card;
    }

    @Override
    protected void initViews() {
        viewModel = new LinkOtherCardPresenter(getContext(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.amountInput.requestInputFocus();
        NavigationHelper.showKeyboard(getParentNavigator());
        binding.btnCancel.setOnClickListener(new SubmitClickListener(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateToSuccess() {
        openActivity(LinkOtherCardSuccessActivity.class);
    }
}
