/*
 * Lists the user's term-savings accounts, grouped by channel, so one can be picked for redemption.
 * The screen's ServiceMenuItem arrives as JSON under the "item" argument. If it is missing or does
 * not parse, the screen closes. Creating the view model starts the account request right away, and
 * the results come back through showAccounts. Tapping an account opens RedeemDetailsFragment in
 * the fl_native container.
 */
package com.melsavex.lienviet24h.savingredeem;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SpinnerGuideBinding;
import com.melsavex.lienviet24h.model.AccountChannel;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.accounts.adapter.AccountListAdapter;
import com.melsavex.lienviet24h.redeem.details.RedeemDetailsFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SavingRedeemFragment extends BindingFragment<SpinnerGuideBinding, SavingRedeemViewModelImpl> implements SavingRedeemView {

    /**
     * The view model sends this as the request's product code, and it is passed again to the
     * details screen.
     */
    private final String screenName = "SAVINGS_REDEEM";

    private AccountListAdapter adapter;

    private ServiceMenuItem savingItem;

    @Override
    public void showAccounts(List<AccountChannel> accounts) {
        adapter.setItems(accounts);
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            String item = args.getString("item");
            savingItem = JsonUtils.fromJson(item, ServiceMenuItem.class);
        }
        // savingItem stays null when the argument is absent, so both the missing and the
        // unparsable case end in closeScreen.
        if (savingItem != null) {
            viewModel = new SavingRedeemViewModelImpl(activity, this, savingItem, screenName);
            binding.setViewModel(viewModel);
        }
        else {
            closeScreen();
        }
    }

    @Override
    protected void initData() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        // The adapter is created here, and showAccounts writes into it.
        adapter = new AccountListAdapter(activity);
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        // The details screen gets the tapped account, the menu item's code (empty when null) and
        // the screen name.
        adapter.setListener(account -> navigateTo(RedeemDetailsFragment.newInstance(
                account,
                FormatUtils.emptyIfNull(savingItem.getCode()),
                screenName
        ), null));

        binding.spinner.setOnItemSelectListener(new AccountSpinnerListener(this));
    }

    @Override
    public void setSpinnerPosition(int position) {
        // Posting delays the selection until the spinner's queued UI work has run. The view model
        // calls this during its own construction.
        binding.spinner.post(() -> binding.spinner.setSelection(position));
    }

    @Override
    public void closeScreen() {
        // The navigator may be null once the fragment is detached, and in that case nothing
        // happens.
        if (getParentNavigator() != null)
            getParentNavigator().onBackFragment();
    }

    /**
     * Replaces the content of the fl_native container with the given fragment and arguments.
     */
    public void navigateTo(BaseFragment fragment, Bundle args) {
        if (getParentNavigator() != null)
            getParentNavigator().goToFragment(R.id.fl_native, fragment, args);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_saving_redeem;
    }
}
