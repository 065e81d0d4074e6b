/*
 * Shows a customer's loans in a list. It reads the service menu item passed as JSON under the key
 * item, creates LoanListPresenter with it, and lets that presenter fill the adapter and open
 * detail screens. A tap on a row sends that row's account number back to the presenter for a
 * detail query. Without a readable item the screen closes at once.
 */
package com.melsavex.lienviet24h.h.loan;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LoanCreditListToolbarBinding;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.loan.adapter.LoanListAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * Loan list
 */
public class LoanListFragment extends BindingFragment<LoanCreditListToolbarBinding, LoanListPresenter>
        implements LoanListView {

    private LoanListAdapter loanAdapter;
    private ServiceMenuItem loanItem = null;

    @Override
    protected void initData() {
        ViewCompat.setNestedScrollingEnabled((binding).recyclerView,false);
        loanAdapter = new LoanListAdapter(getParentNavigator());
        // The presenter gets only the account number of the tapped row and queries that account on
        // its own.
        loanAdapter.setOnLoanClickListener(loan -> viewModel.selectAccount(loan.getAccountNo()));
        ViewUtils.setupRecyclerView((binding).recyclerView, loanAdapter, false);
    }

    @Override
    public void showLoanList(List<LoanDetail> loanList) {
        // The adapter is created in initData, so a list that arrives before it exists is dropped.
        if (loanAdapter != null)
            loanAdapter.setItems(loanList);
    }

    @Override
    protected void initViews() {
        // Init presenter
        Bundle args = getArguments();
        if (null != args && args.containsKey("item")) {
            String item = args.getString("item");
            this.loanItem = JsonUtils.fromJson(item, ServiceMenuItem.class);
        }
        // With no item there is no presenter and no binding, and the screen backs out instead.
        if (null != loanItem) {
            viewModel = new LoanListPresenter(getParentNavigator(), this, loanItem);
            binding.setViewModel(viewModel);
        } else {
            goBack();
        }
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void goToNextScreen(BaseFragment target, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, target, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_loan_credit;
    }
}
