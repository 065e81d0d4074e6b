/*
 * Shows a read-only list of an existing loan's details. newInstance stores the loan in a field.
 * initViews builds the presenter from that loan and the boolean "type" argument, and initData
 * creates the adapter that showInfo fills. Back navigation goes to the parent navigator.
 */
package com.melsavex.lienviet24h.loan.creditinfo;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FrameListBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class CreditInfoFragment extends BindingFragment<FrameListBinding, CreditInfoPresenterImpl> implements CreditInfoView {
    /**
     * Set only by newInstance and handed to the presenter in initViews; it is not read from the
     * arguments bundle.
     */
    private LoanDetail loan;
    private ConfirmAdapter infoAdapter;

    public static CreditInfoFragment newInstance(LoanDetail loan) {
        CreditInfoFragment fragment = new CreditInfoFragment();
        fragment.loan = loan;
        return fragment;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Stays false when the fragment has no arguments, and Bundle.getBoolean also yields false
        // when the "type" key is absent.
        boolean isNew = false;
        if (bundle != null) {
            isNew = bundle.getBoolean("type");
        }
        viewModel = new CreditInfoPresenterImpl(getParentNavigator(), this, loan, isNew);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        infoAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, infoAdapter, false);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showInfo(List<DisplayItem> itemList) {
        // Rows that arrive before initData has created the adapter are ignored.
        if (infoAdapter != null) {
            infoAdapter.setItems(itemList);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_loan_credit_info;
    }
}
