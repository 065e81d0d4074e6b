/*
 * Hosts the loan payment screen. initViews reads a JSON ServiceMenuItem from the "item" argument,
 * builds a LoanPaymentPresenter from it and the LoanDetail given to newInstance, and binds that
 * presenter to the layout. initData wires the source account spinner and the confirm button to
 * listener classes that forward to the presenter. The presenter side calls back through
 * PayLoanView to show info rows, select a spinner position, navigate or close.
 */
package com.melsavex.lienviet24h.h.u.loanpayment;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.PayLoanBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class PayLoanFragment extends BindingFragment<PayLoanBinding, LoanPaymentPresenter> implements PayLoanView {

    private ConfirmAdapter adapter;
    private ServiceMenuItem loanItem = null;
    private LoanDetail item;

    /**
     * The LoanDetail is kept in a field rather than in the arguments Bundle, so it is present only
     * when the fragment is created through this method.
     */
    public static PayLoanFragment newInstance(LoanDetail item) {
        PayLoanFragment fragment = new PayLoanFragment();
        fragment.item = item;
        return fragment;
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        // Navigation is skipped entirely when there is no parent navigator.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showInfoItems(List<DisplayItem> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_pay_loan;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            loanItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        }
        // Without a parseable menu item no presenter is created and the screen closes at once.
        if (loanItem != null) {
            LoanPaymentPresenter presenter =
                    new LoanPaymentPresenter(getParentNavigator(), this, loanItem, item);
            viewModel = presenter;
            binding.setViewModel(presenter);
        } else {
            closeScreen();
        }
    }

    @Override
    protected void initData() {
        // Turns off nested scrolling on the source list, so its scrolls are not dispatched to a
        // nested-scrolling parent.
        ViewCompat.setNestedScrollingEnabled(binding.sourceList, false);
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.sourceList, adapter, false);

        binding.sourceMoneySpinner.setOnItemSelectListener(new PayLoanSpinnerListener(this));
        binding.confirmButton.setOnClickListener(new PayLoanPayClickListener(this));
    }

    @Override
    public void selectItem(int position) {
        // The selection is posted to the spinner's message queue, so it runs after the work
        // already queued there instead of immediately.
        binding.sourceMoneySpinner.post(() -> binding.sourceMoneySpinner.setSelection(position));
    }
}
