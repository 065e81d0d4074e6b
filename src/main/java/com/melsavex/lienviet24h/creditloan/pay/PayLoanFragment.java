/*
 * Hosts the loan payment screen. It reads the service menu item from the arguments, builds the
 * view model with the loan detail given to newInstance, and wires the source spinner and confirm
 * button to it. It also implements the view callbacks the view model uses to show summary rows,
 * preselect an account and navigate. When no menu item arrives, the screen navigates back instead
 * of creating a view model.
 */
package com.melsavex.lienviet24h.creditloan.pay;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PayCreditLoanSourceMoneyBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class PayLoanFragment extends BindingFragment<PayCreditLoanSourceMoneyBinding, PayLoanViewModel> implements PayLoanView {

    /**
     * Parsed from the JSON string under the "item" argument. It stays null when that argument is
     * absent, which makes initViews leave the screen.
     */
    private ServiceMenuItem loan = null;
    private ConfirmAdapter sourceAdapter;
    /**
     * Private and set only in newInstance. It is handed to the view model, which reads it to build
     * the summary rows.
     */
    private LoanDetail loanInfo;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_loan_credit;
    }

    /**
     * Called from the account list callback with the index of the account flagged as default.
     */
    @Override
    public void selectSourcePosition(int index) {
        // add callback to ensure layout passed
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(index));
    }

    @Override
    protected void initViews() {

        Bundle arguments = getArguments();
        if (arguments != null) {
            if (arguments.containsKey("item")) {
                loan = JsonUtils.fromJson(arguments.getString("item"), ServiceMenuItem.class);
            }
        }

        if (loan != null) {

            // Constructing the view model immediately builds the summary rows and starts the
            // account-list request.
            viewModel = new PayLoanViewModel(getParentNavigator(), this, loan, loanInfo);
            binding.setViewModel(viewModel);

        } else {
            navigateBack();
        }
    }

    @Override
    protected void initData() {

        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);

        sourceAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, sourceAdapter, false);

        // Both listeners read viewModel from this fragment when they fire, so they depend on
        // initViews having created it.
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        binding.confirmButton.setOnClickListener(new PayButtonClickListener(this));
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * The "item" argument still has to be supplied separately, or initViews navigates back.
     */
    public static PayLoanFragment newInstance(LoanDetail loanDetail) {
        PayLoanFragment fragment = new PayLoanFragment();
        fragment.loanInfo = loanDetail;
        return fragment;
    }

    @Override
    public void showSummaryItems(List<DisplayItem> items) {
        // Items that arrive while the adapter is still null are dropped, not queued.
        if (sourceAdapter != null) {
            sourceAdapter.setItems(items);
        }
    }

    @Override
    public void goToNextScreen(BaseFragment fragment, Bundle extras) {
        // Navigation is skipped when there is no parent navigator. Otherwise the next fragment is
        // placed in the fl_native container.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, extras);
        }
    }
}
