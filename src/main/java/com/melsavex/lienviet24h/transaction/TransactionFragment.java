/*
 * Lists recent auto-payment entries for one service menu item and hosts the dialogs and navigation
 * driven by TransactionPresenter. The item arrives as JSON under the "item" argument; without it
 * no presenter is created and the screen closes. The presenter starts loading as soon as it is
 * built. It sends results, clears and removals back through the TransactionListView methods here,
 * which act on AutoPaymentAdapter.
 */
package com.melsavex.lienviet24h.transaction;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GuideActivityBinding;
import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.autopayment.adapter.AutoPaymentAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class TransactionFragment extends BindingFragment<GuideActivityBinding, TransactionPresenter> implements TransactionListView {

    AutoPaymentAdapter adapter;
    @Override
    public void showTransactions(List<AutoPaymentInfo> items) {
        adapter.setItems(items);
    }

    @Override
    protected void initViews() {
        ServiceMenuItem item = null;
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")){
            item = JsonUtils.fromJson(args.getString("item"),
                    ServiceMenuItem.class);
        }
        if (item != null) {
            viewModel = new TransactionPresenter(activity, this, item);
            binding.setViewModel(viewModel);
        }else{
            // No presenter is created or bound on this path, so nothing loads before the screen
            // closes.
            exitScreen();
        }
    }

    @Override
    protected void initData() {
        adapter = new AutoPaymentAdapter(activity);
        binding.recyclerView.setNestedScrollingEnabled(false);
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        binding.recyclerView.setHasFixedSize(false);
        adapter.setActionListener(new TransactionAdapterListener(this));
    }

    @Override
    public void removeItem(int position) {
        getParentNavigator().showAlertDialog(getString(R.string.add_trans_list_delete_trans_success),
                new RemoveItemCallback(this, position));
    }

    @Override
    public void exitScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void refresh() {
        // Empties the adapter; loadRecent calls this before each request.
        adapter.clearItems();
    }

    @Override
    public void navigateTo(BaseFragment newFragment, Bundle bundle) {
        // The fragment switch runs on the UI thread through runOnUiThread and targets the
        // fl_native container with the given bundle.
        getParentNavigator().runOnUiThread(
            ()->getParentNavigator().goToFragment(R.id.fl_native,
                    newFragment, bundle)
        );
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_auto_payment_list_trans;
    }
}
