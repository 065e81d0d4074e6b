/*
 * Hosts the redemption detail screen. It creates the presenter from the values set by newInstance,
 * binds the presenter to the layout and shows the detail rows in a RecyclerView with nested
 * scrolling off. While the fragment is alive it listens for the local "notify-otp-entered"
 * broadcast, whose OtpEnteredReceiver forwards the OTP to the presenter. It unregisters that
 * receiver in onDestroy. Navigation calls go through the parent navigator and are skipped when
 * there is none.
 */
package com.melsavex.lienviet24h.redeem.otp;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.view.ViewCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RedeemRecyclerToolbarBinding;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.SavingsAccountDetail;
import com.melsavex.lienviet24h.h.confirm2.ConfirmAdapter;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class RedeemDetailsFragment
        extends BindingFragment<RedeemRecyclerToolbarBinding, RedeemPresenterImpl>
        implements RedeemDetailsView {

    /**
     * These three values are set only by newInstance and read once in initViews to build the
     * presenter.
     */
    private SavingsAccountDetail savingAccount;
    private String customerNo;
    private String sessionCode;

    private ConfirmAdapter detailsAdapter;
    /**
     * Stays null until initData runs, so onDestroy unregisters only a receiver that was actually
     * registered.
     */
    private FlaggedReceiver otpReceiver = null;

    @Override
    protected void initViews() {
        // The presenter's constructor builds the detail rows and immediately calls showDetails on
        // this fragment.
        viewModel = new RedeemPresenterImpl(activity, this, savingAccount,
                customerNo, sessionCode);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        ViewCompat.setNestedScrollingEnabled(binding.recyclerView, false);
        detailsAdapter = new ConfirmAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, detailsAdapter, false);
        otpReceiver = new OtpEnteredReceiver(this);
        // The receiver holds this fragment and reads its viewModel field on each broadcast.
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    @Override
    public void showDetails(List<DisplayItem> redeemDetails) {
        detailsAdapter.setItems(redeemDetails);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (otpReceiver != null) {
            // Any exception from unregistering is printed and swallowed, so destruction continues.
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void navigateBack() {
        if (getParentNavigator() != null) {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_redeem_details_2;
    }

    /**
     * The arguments are kept in plain fields rather than in a Bundle.
     */
    public static RedeemDetailsFragment newInstance(SavingsAccountDetail savingAccount,
                                         String customerNo, String sessionCode) {
        RedeemDetailsFragment fragment = new RedeemDetailsFragment();
        fragment.savingAccount = savingAccount;
        fragment.customerNo = customerNo;
        fragment.sessionCode = sessionCode;
        return fragment;
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        // The bundle carries trans_id, otp_status and challenge_code, as filled by
        // RedeemInitObserver.
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void navigateToFragment(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // The given fragment replaces the content of the R.id.fl_native container.
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }
}
