/*
 * Shows two loan lists for the service menu item given as JSON under the "item" argument, and
 * routes taps on them to the next screen. initViews parses that item and builds the LoanPresenter
 * from it, or leaves when it is absent. initData builds the two adapters, whose click handlers
 * read loanItem and viewModel. The presenter sends results back through showOpenLoans,
 * showRedeemLoans and showOpenLoanDialog. Fragment navigation goes through the parent navigator
 * into the fl_native container, with the menu item passed on as JSON.
 */
package com.melsavex.lienviet24h.loan.list;

import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RecyclerToolbarBinding;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.loan.account.LoanAdapter;
import com.melsavex.lienviet24h.loaninfo.LoanInfoFragment;
import com.melsavex.lienviet24h.h.u.loanpayment.PayLoanFragment;
import com.melsavex.lienviet24h.ui.location.LocationActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class LoanListFragment extends BindingFragment<RecyclerToolbarBinding, LoanPresenter> implements LoanListView {

    /**
     * Stays null when the "item" argument is missing; initViews then calls navigateBack and
     * creates no presenter.
     */
    private ServiceMenuItem loanItem = null;

    private LoanAdapter openLoanAdapter;
    private LoanAdapter redeemLoanAdapter;

    /**
     * Mo man hinh vi tri phong giao dich
     *
     * @param bundle Bundle
     */
    @Override
    public void openLocation(Bundle bundle) {
        openActivity(LocationActivity.class, bundle);
    }

    @Override
    public void showOpenLoans(List<LoanDetail> list) {
        // Lists delivered before initData has created the adapter are dropped, not kept for later.
        if (openLoanAdapter != null) {
            openLoanAdapter.setLoans(list);
        }
    }

    @Override
    public void showRedeemLoans(List<LoanDetail> list) {
        if (redeemLoanAdapter != null) {
            redeemLoanAdapter.setLoans(list);
        }
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        if (bundle != null && bundle.containsKey("item")) {
            loanItem = JsonUtils.fromJson(bundle.getString("item"), ServiceMenuItem.class);
        }
        if (loanItem != null) {
            viewModel = new LoanPresenter(getParentNavigator(), this, loanItem);
            binding.setViewModel(viewModel);
        } else {
            navigateBack();
        }
    }

    @Override
    protected void initData() {
        // Nested scrolling is turned off on both lists so neither takes part in nested scrolling
        // with its parent.
        ViewCompat.setNestedScrollingEnabled(binding.firstList, false);
        ViewCompat.setNestedScrollingEnabled(binding.secondList, false);
        openLoanAdapter = new LoanAdapter(getParentNavigator());
        // The target is chosen by the menu item's UI type, not by the tapped loan: UIBank_LoanInfo
        // opens loan details, UIBank_LoansRedeem hands the loan to the presenter's payFeeManually
        // instead of navigating, and any other type opens payment directly.
        openLoanAdapter.setListener(item -> {
            Bundle args = new Bundle();
            args.putString("item", JsonUtils.toJson(loanItem));
            if ("UIBank_LoanInfo".equals(loanItem.getUiType())) {
                navigateTo(LoanInfoFragment.newInstance(item), args);
            } else if ("UIBank_LoansRedeem".equals(loanItem.getUiType())) {
                viewModel.payFeeManually(item);
            } else {
                navigateTo(PayLoanFragment.newInstance(item), args);
            }
        });
        ViewUtils.setupRecyclerView(binding.firstList, openLoanAdapter, false);

        redeemLoanAdapter = new LoanAdapter(getParentNavigator());
        redeemLoanAdapter.setListener(item -> {
            // A VVOVERDRAFT loan with zero outstanding principal gets an alert instead of the
            // payment screen.
            if ("VVOVERDRAFT".equals(item.getChannel()) && item.getPrincipalOutAmount() == 0) {
                showAlert(getString(R.string.loan_no_debt));
                return;
            }
            Bundle args = new Bundle();
            args.putString("item", JsonUtils.toJson(loanItem));
            navigateTo(PayLoanFragment.newInstance(item), args);
        });
        ViewUtils.setupRecyclerView(binding.secondList, redeemLoanAdapter, false);
    }

    /**
     * Phuong thuc quay lai
     */
    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * Show hop thoai mo khoan vay moi
     *
     * @param message String
     */
    @Override
    public void showOpenLoanDialog(String message) {
        // Skipped without a parent navigator; LoanListDialogListener maps confirm to reloading
        // open loans and cancel to navigateBack.
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog("", message, getString(R.string.common_open_loan), getString(R.string.common_close), false, new LoanListDialogListener(this));
        }
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_list_loan;
    }
}
