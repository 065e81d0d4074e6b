/*
 * Shows the result screen after a loan payment or redemption: it creates a SuccessPayLoanPresenter
 * from the LoanDetail given to newInstance, binds it to the layout and lists the presenter's
 * detail rows in a ConfirmAdapter. While the screen is resumed, the hardware back key returns
 * through the parent navigator to the start of the stack instead of popping one screen.
 */
package com.melsavex.lienviet24h.h.u.loansuccess;

import android.view.KeyEvent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RecyclerTitleBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SuccessPayLoanFragment extends BindingFragment<RecyclerTitleBinding, SuccessPayLoanPresenter> implements PaymentView {

    private ConfirmAdapter detailAdapter;
    private LoanDetail loanDetail;

    public static SuccessPayLoanFragment newInstance(LoanDetail loanDetail) {
        SuccessPayLoanFragment fragment = new SuccessPayLoanFragment();
        fragment.loanDetail = loanDetail;
        return fragment;
    }

    @Override
    protected void initViews() {
        // The presenter's constructor already builds the rows and calls showDetails, which drops
        // them if detailAdapter does not exist yet.
        viewModel = new SuccessPayLoanPresenter(getParentNavigator(), this, loanDetail);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        detailAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, detailAdapter, false);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_pay_loan;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The root view is made focusable and focused so its key listener receives the back key;
        // only the key-up event is consumed, and the key-down returns false.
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
    public void showDetails(List<DisplayItem> itemList) {
        if (detailAdapter != null)
            detailAdapter.setItems(itemList);
    }
}
