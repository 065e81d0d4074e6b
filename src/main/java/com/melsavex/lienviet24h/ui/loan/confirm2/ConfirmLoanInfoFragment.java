/*
 * Shows the loan information confirmation screen for the LoanSavingsInfo list passed to
 * newInstance. initViews reads the boolean "type" argument as the flag that hides the requested
 * loan amount. It then builds ConfirmLoanInfoPresenterImpl with that flag and binds it to the
 * layout. initData creates the adapter that receives the presenter's rows.
 */
package com.melsavex.lienviet24h.ui.loan.confirm2;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmLoanInfoBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class ConfirmLoanInfoFragment extends BindingFragment<ConfirmLoanInfoBinding, ConfirmLoanInfoPresenterImpl> implements ConfirmLoanInfoView {

    private ConfirmAdapter adapter;
    private List<LoanSavingsInfo> loans;

    /**
     * The list is stored directly on the instance; a null list makes the presenter close the
     * screen.
     */
    public static ConfirmLoanInfoFragment newInstance(List<LoanSavingsInfo> loans) {
        ConfirmLoanInfoFragment fragment = new ConfirmLoanInfoFragment();
        fragment.loans = loans;
        return fragment;
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showInfoItems(List<DisplayItem> items) {
        // Rows that arrive while the adapter is still null are dropped.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_loan_info;
    }

    @Override
    protected void initViews() {
        boolean hideLoanAmount = false;
        Bundle bundle = getArguments();
        if (bundle != null) {
            // A missing "type" key reads as false, so the requested amount row is shown.
            hideLoanAmount = bundle.getBoolean("type");
        }
        ConfirmLoanInfoPresenterImpl presenter = new ConfirmLoanInfoPresenterImpl(getParentNavigator(), this, loans, hideLoanAmount);
        viewModel = presenter;
        binding.setViewModel(presenter);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.loanList, adapter, false);
    }
}
