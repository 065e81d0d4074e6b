/*
 * Shows the result of opening a loan in two lists: summary rows in secondList and one entry per
 * opened loan in firstList. SuccessOpenLoanPresenterImpl fills them through showInfoItems and
 * showPayments. initViews parses the "item" argument and closes the screen when it is absent or
 * cannot be parsed. Closing, whether the presenter or the hardware back key asks for it, goes
 * through onBackAllFragments on the parent navigator.
 */
package com.melsavex.lienviet24h.ui.loan.success;

import com.melsavex.lienviet24h.model.response.LoanInfoResponse;

import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SuccessOpenLoanBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.ui.loan.account.LoanAdapter;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

/**
 * Shows the result of opening a loan from an LoanInfoResponse passed as JSON in the arguments.
 */
public class SuccessOpenLoanFragment extends BindingFragment<SuccessOpenLoanBinding, SuccessOpenLoanPresenterImpl> implements SuccessOpenLoanView {

    private ConfirmAdapter adapter;
    private LoanAdapter paymentAdapter;

    @Override
    public void closeScreen() {
        // Uses onBackAllFragments rather than onBackFragment, so closing does not step back to
        // just the previous fragment.
        getParentNavigator().onBackAllFragments();
    }

    @Override
    public void showInfoItems(List<DisplayItem> items) {
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void showPayments(List<LoanDetail> payments) {
        // Loans that arrive while the payment adapter is still null are dropped.
        if (paymentAdapter != null) {
            paymentAdapter.setLoans(payments);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_open_loan;
    }

    @Override
    protected void initViews() {
        LoanInfoResponse item = null;
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            item = JsonUtils.fromJson(bundle.getString("item"), LoanInfoResponse.class);
        }
        if (item != null) {
            SuccessOpenLoanPresenterImpl presenter = new SuccessOpenLoanPresenterImpl(getParentNavigator(), this, item);
            viewModel = presenter;
            binding.setViewModel(presenter);
        } else {
            closeScreen();
        }
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.secondList, adapter, false);

        paymentAdapter = new LoanAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.firstList, paymentAdapter, false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The view must be focusable in touch mode and hold focus to receive key events. The
        // listener is installed again on every resume.
        if (getView() != null) {
            getView().setFocusableInTouchMode(true);
            getView().requestFocus();
            // catch back action
            getView().setOnKeyListener((v, keyCode, event) -> {
                // Only the key-up of BACK is consumed and closes the screen. The key-down and
                // every other key return false and fall through to default handling.
                if (event.getAction() == KeyEvent.ACTION_UP) {
                    if (keyCode == KeyEvent.KEYCODE_BACK) {
                        // Back button pressed
                        closeScreen();
                        return true;
                    }
                }

                return false;
            });
        }
    }
}
