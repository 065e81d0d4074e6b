/*
 * Shows the loan-opening confirmation form and passes every user action to
 * ConfirmOpenLoanPresenter, which it creates in initViews and binds to the layout. initData builds
 * two account lists and wires three spinners and the submit button to listener classes that call
 * the presenter. It also registers a local receiver for entered OTP codes, and onDestroy removes
 * it. newInstance must supply the loan advisory before initViews runs, because the presenter reads
 * it in its constructor.
 */
package com.melsavex.lienviet24h.ui.loan.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SpinnerFormBinding;
import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.model.response.LoanAdvisoryResponse;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.loan.account.OpenLoanAccountAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmOpenLoanFragment
        extends BindingFragment<SpinnerFormBinding, ConfirmOpenLoanPresenter>
        implements ConfirmOpenLoanView {
    private LoanAdvisoryResponse loanInfo;
    private OpenLoanAccountAdapter disbursementList;
    private OpenLoanAccountAdapter debtList;
    /**
     * Stays null until initData registers the receiver, so unregisterOtpReceiver can tell whether
     * there is anything to remove.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Listens for "notify-otp-entered" broadcasts; OtpMessageReceiver passes the entered code to
     * the presenter's createLoanAccount.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpMessageReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Any exception from unregistering is swallowed so that onDestroy still reaches
            // super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
            }
        }
    }

    /**
     * The presenter uses this for the overdue warning. Next calls submitInitLoan through
     * ConfirmDialogListener, and Cancel does nothing. Without a navigator no dialog appears, so
     * nothing is submitted.
     */
    @Override
    public void showAlertMessage(String message) {
        if (getParentNavigator() == null) {
            return;
        }

        getParentNavigator().showAlertDialog(getString(R.string.common_notify),
                message,
                getString(R.string.common_next),
                getString(R.string.common_cancel),
                false,
                new ConfirmDialogListener(this));
    }

    /**
     * The presenter calls this from its constructor through loadLoanData. A list whose adapter
     * initData has not built yet misses this update.
     */
    @Override
    public void showSavingsAccounts(List<LoanSavingsInfo> savingsInfos) {
        if (disbursementList != null) {
            disbursementList.setAccounts(savingsInfos);
        }

        if (debtList != null) {
            debtList.setAccounts(savingsInfos);
        }
    }

    /**
     * The "item" argument is the user name that goes into every request header. Without it the
     * screen goes back and no presenter is built.
     */
    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args == null || !args.containsKey("item")) {
            goBack();
            return;
        }

        viewModel = new ConfirmOpenLoanPresenter(getParentNavigator(),
                this,
                args.getString("item"),
                loanInfo);
        binding.setModel(viewModel);
    }

    @Override
    protected void initData() {
        // Nested scrolling is turned off on both lists, so they scroll with the enclosing form
        // instead of on their own.
        ViewCompat.setNestedScrollingEnabled(binding.detailList, false);
        disbursementList = new OpenLoanAccountAdapter(getParentNavigator());
        disbursementList.setShowSavings(true);
        ViewUtils.setupRecyclerView(binding.detailList, disbursementList, false);

        ViewCompat.setNestedScrollingEnabled(binding.listView, false);
        debtList  = new OpenLoanAccountAdapter(getParentNavigator());
        debtList.setShowSavings(false);
        ViewUtils.setupRecyclerView(binding.listView, debtList, false);

        // spinnerTwo holds the disbursement choice and spinnerOne the debt choice; each listener
        // stores the pick in the presenter.
        binding.spinnerTwo.setOnItemSelectListener(new DisbursementSelectListener(this));
        binding.spinnerOne.setOnItemSelectListener(new DebtSelectListener(this));
        binding.spinnerThree.setOnItemSelectListener(new UseLoanSelectListener(this));
        binding.btnSubmit.setOnClickListener(new ConfirmClickListener(this));

        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        // The receiver is unregistered before super.onDestroy, so OTP broadcasts stop reaching
        // this fragment.
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * The advisory is stored on the instance rather than in the arguments; initViews hands it to
     * the presenter.
     */
    public static ConfirmOpenLoanFragment newInstance(LoanAdvisoryResponse loanInfo) {
        ConfirmOpenLoanFragment fragment = new ConfirmOpenLoanFragment();
        fragment.loanInfo = loanInfo;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_open_loan;
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    /**
     * Places the fragment in the R.id.fl_native container; without a navigator the call does
     * nothing.
     */
    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }
}
