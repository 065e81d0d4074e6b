/*
 * Shows the loan confirmation screen. It creates the presenter from the loan passed to
 * newInstance, lists the presenter's detail rows in a recycler view and forwards the submit button
 * to the presenter. A local broadcast receiver for "notify-otp-entered" is registered in initData
 * and removed in onDestroy. It carries codes entered on the OTP screen back to the presenter.
 * Forward and back navigation go through the parent navigator.
 */
package com.melsavex.lienviet24h.loan.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.binding.PayLoanRecyclerToolbarBinding;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class LoanConfirmFragment extends BindingFragment<PayLoanRecyclerToolbarBinding, LoanConfirmPresenter> implements LoanConfirmView {
    private ConfirmAdapter adapter;

    /**
     * Kept so onDestroy can unregister the same instance. It stays null if initData never ran, and
     * then nothing is unregistered.
     */
    private FlaggedReceiver otpReceiver = null;

    private LoanDetail loanInfo;

    private void registerOtpReceiver() {
        otpReceiver = new OtpMessageReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Any exception while unregistering is swallowed, so onDestroy still reaches
            // super.onDestroy.
            try {
                LocalBroadcastHelper.getInstance(getContext())
                        .unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // No-op.
            }
        }
    }

    @Override
    protected void initViews() {
        // loanInfo must already be set through newInstance. The presenter reads it in its
        // constructor and builds the title, button text and detail list at once.
        viewModel = new LoanConfirmPresenter(getParentNavigator(), this, loanInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.itemList, adapter, false);

        registerOtpReceiver();
        // A new listener is attached on each initData call, after the receiver is registered.
        binding.submitButton.setOnClickListener(new ConfirmClickListener(this));
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    public static LoanConfirmFragment newInstance(LoanDetail loanInfo) {
        LoanConfirmFragment fragment = new LoanConfirmFragment();
        fragment.loanInfo = loanInfo;
        return fragment;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_pay_loan;
    }

    @Override
    public void showDetails(List<DisplayItem> items) {
        // Rows sent before initData has created the adapter are dropped.
        if (adapter != null) {
            adapter.setItems(items);
        }
    }

    @Override
    public void showOtp(Bundle data) {
        // The bundle comes from InitPaymentCallback and holds trans_id, otp_status and
        // challenge_code.
        NavigationHelper.openConfirmOtp(data, false);
    }

    @Override
    public void navigateToFragment(BaseFragment fragment, Bundle data) {
        // Does nothing when there is no parent navigator. Otherwise the fragment replaces the
        // content of the fl_native container.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
        }
    }
}
