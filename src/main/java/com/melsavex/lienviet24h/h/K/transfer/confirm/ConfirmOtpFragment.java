/*
 * Hosts the confirm step. initViews rebuilds the transfer detail from the "item" JSON argument and
 * binds a new ConfirmOtpPresenter. initData then registers a receiver for "notify-otp-entered"
 * broadcasts so entered codes reach that presenter. The presenter calls back to show alerts, go
 * back, open the OTP screen or open the success fragment, and the receiver is unregistered in
 * onDestroy.
 */
package com.melsavex.lienviet24h.h.K.transfer.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarDetailBinding;
import com.melsavex.lienviet24h.model.TransferConfirmDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.transfer.success.TransSuccessFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmOtpFragment extends BindingFragment<ToolbarDetailBinding, ConfirmOtpPresenter> implements ConfirmOtpView {
    /**
     * Set in initData; if it was never set, unregisterOtpReceiver does nothing.
     */
    private FlaggedReceiver otpReceiver = null;

    private void registerOtpReceiver() {
        otpReceiver = new OtpBroadcastReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver == null) {
            return;
        }

        // Exceptions while unregistering are swallowed, so onDestroy still reaches
        // super.onDestroy.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
        } catch (Exception e) {
        }
    }

    @Override
    public void showResult(Bundle bundle) {
        openFragment(new TransSuccessFragment(), bundle);
    }

    @Override
    protected void initViews() {
        TransferConfirmDetail transferData = null;
        Bundle args = getArguments();
        // Without arguments or the key, transferData stays null; the presenter then shows empty
        // fields and confirmOtp does nothing.
        if (args != null && args.containsKey("item")) {
            transferData = JsonUtils.fromJson(args.getString("item"), TransferConfirmDetail.class);
        }
        viewModel = new ConfirmOtpPresenter(getContext(), this, transferData);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        if (getParentNavigator() != null) {
            // Posted to the UI thread with runOnUiThread; with no parent navigator the message is
            // dropped.
            getParentNavigator().runOnUiThread(() -> showAlert(message));
        }
    }

    @Override
    public void goBackToPrevious() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    public void openFragment(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // Same UI-thread posting as showMessage; the fragment replaces the content of the
            // fl_native container.
            getParentNavigator().runOnUiThread(() -> getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_trans_internal;
    }
}
