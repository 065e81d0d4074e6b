/*
 * Hosts the buy-ticket screen. It reads the category and item amount from its arguments, builds
 * the view model that drives the form and wires the account spinner to it. It then carries out the
 * view model's UI requests: selecting a spinner position, navigating to the confirm screen and
 * closing with a result.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AmountInputBinding;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;

public class BuyTicketFragment extends BindingFragment<AmountInputBinding, BuyTicketViewModel> implements BuyTicketView {
    private CategoryItem category;
    private String item;

    @Override
    public void selectItem(int pos) {
        // View.post queues the selection on the UI thread, so it runs after the spinner handles
        // the adapter change made just before it.
        binding.spnSource.post(() -> binding.spnSource.setSelection(pos));
    }

    @Override
    protected void initViews() {
        Bundle arg = getArguments();
        if (arg != null && arg.containsKey("type")) {
            String categoryJson = arg.getString("type");
            // "type" carries the category as JSON; without it category stays null, and the view
            // model's init reads category.
            category = JsonUtils.fromJson(categoryJson, CategoryItem.class);
        }
        if (arg != null && arg.containsKey("item")) {
            item = arg.getString("item");
        }
        viewModel = new BuyTicketViewModel(getContext(), this, category, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        binding.spnSource.setOnItemSelectListener(new AccountSelectListener(this));
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Navigation goes through runOnUiThread so it can be requested from a network response
        // callback.
        getParentNavigator().runOnUiThread(() ->
                getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
    }

    @Override
    public void finishScreen() {
        finishWithResult();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_buy_ticket;
    }
}
