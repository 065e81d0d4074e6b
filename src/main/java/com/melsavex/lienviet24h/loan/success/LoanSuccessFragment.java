/*
 * Shows the result of a loan operation as a titled list of label-value rows. It has two entry
 * modes: a payment transaction handed in through newInstance, or a newly opened loan read from the
 * JSON "item" argument; with neither, it returns to home. The presenter builds the rows and pushes
 * them through showInfo. The presenter's close action and the hardware back key both clear the
 * whole fragment stack.
 */
package com.melsavex.lienviet24h.loan.success;

import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarRecyclerBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanPaymentInfo;
import com.melsavex.lienviet24h.model.response.LoanProductResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class LoanSuccessFragment extends BindingFragment<ToolbarRecyclerBinding, LoanSuccessPresenterImpl> implements LoanSuccessView {

    private ConfirmAdapter adapter;
    private LoanPaymentInfo transaction;

    /**
     * Phuong thuc khoi tao
     */
    public static LoanSuccessFragment newInstance(LoanPaymentInfo transaction) {
        LoanSuccessFragment fragment = new LoanSuccessFragment();
        // Kept in a field rather than in the arguments Bundle; initViews checks it first and reads
        // "item" only when it is null.
        fragment.transaction = transaction;
        return fragment;
    }

    @Override
    protected void initViews() {
        LoanProductResponse loanAccount = null;
        Bundle args = getArguments();
        if (transaction == null) {
            if (args != null && args.containsKey("item")) {
                String response = args.getString("item");
                loanAccount = JsonUtils.fromJson(response, LoanProductResponse.class);
            }
            if (loanAccount != null) {
                viewModel = new LoanSuccessPresenterImpl(getParentNavigator(), this, loanAccount, null);
                binding.setViewModel(viewModel);
            } else {
                backToHome();
            }
        } else {
            // In this branch loanAccount is still null, so the presenter builds its rows from the
            // transaction.
            viewModel = new LoanSuccessPresenterImpl(getParentNavigator(), this, loanAccount, this.transaction);
            binding.setViewModel(viewModel);
        }
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Takes focus so the key listener below receives back presses; it reacts only to
        // ACTION_UP, so one press triggers one backToHome.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            getView().setOnKeyListener((v, keyCode, event) -> {
                if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                    backToHome();
                    return true;
                }
                return false;
            });
        }
    }

    @Override
    public void backToHome() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    public void showInfo(List<DisplayItem> items) {
        // Rows are dropped if they arrive before initData creates the adapter; the presenter sends
        // them from its constructor, which initViews calls.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_loan_credit;
    }
}
