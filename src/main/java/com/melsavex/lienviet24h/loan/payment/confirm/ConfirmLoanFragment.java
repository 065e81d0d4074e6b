/*
 * Hosts the confirm screen for a loan payment or redemption. It builds the presenter from the loan
 * passed to newInstance, shows the presenter's detail rows in a list and sends confirm button
 * clicks to the presenter. While it is alive it listens for the local "notify-otp-entered"
 * broadcast, so an OTP typed on the separate OTP screen comes back here and goes on to the
 * presenter. The receiver is removed in onDestroy. Navigation to the OTP screen goes through
 * NavigationHelper, and navigation to the result screen goes through the parent navigator.
 */
package com.melsavex.lienviet24h.loan.payment.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmLoanBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.LoanDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmLoanFragment extends BindingFragment<ConfirmLoanBinding, ConfirmLoanPresenterImpl> implements ConfirmLoanView {

    private ConfirmAdapter adapter;
    /**
     * Null until initData registers it; unregisterOtpReceiver checks for null, so a destroy before
     * init unregisters nothing.
     */
    private FlaggedReceiver otpReceiver = null;
    private LoanDetail loanInfo;

    private void registerOtpReceiver() {
        otpReceiver = new OtpMessageReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        // Any exception from unregistering is swallowed, so onDestroy still reaches
        // super.onDestroy().
        try {
            if (otpReceiver != null) {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            }
        } catch (Exception ignored) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_pay_loan_credit;
    }

    @Override
    protected void initViews() {
        // loanInfo must already be set by newInstance, because the presenter's constructor reads
        // it at once to build the titles and detail rows.
        viewModel = new ConfirmLoanPresenterImpl(getParentNavigator(), this, loanInfo);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        adapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        registerOtpReceiver();

        binding.confirmButton.setOnClickListener(new ContinueClickListener(this));
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    public static ConfirmLoanFragment newInstance(LoanDetail loanInfo) {
        ConfirmLoanFragment fragment = new ConfirmLoanFragment();
        fragment.loanInfo = loanInfo;
        return fragment;
    }

    @Override
    public void showLoanDetails(List<DisplayItem> list) {
        // Rows are dropped while the adapter is still null, that is, before initData has created
        // it.
        if (adapter != null) {
            adapter.setItems(list);
        }
    }

    @Override
    public void showOtpScreen(Bundle extras) {
        NavigationHelper.openConfirmOtp(extras, false);
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle extras) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, extras);
        }
    }

}
