/*
 * Hosts the transfer confirmation screen. It builds a ConfirmOtpPresenter from the transaction
 * passed as JSON, binds it to the layout, and carries out the presenter's navigation requests.
 * While the fragment is alive it listens for the local "notify-otp-entered" broadcast, which feeds
 * the entered OTP back to the presenter. The receiver is registered in initData and removed in
 * onDestroy.
 */
package com.melsavex.lienviet24h.otp.confirm;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.binding.FragmentConfirmTransfersBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.withdraw.success.WithDrawSuccessFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmOtpFragment extends BindingFragment<FragmentConfirmTransfersBinding, ConfirmOtpPresenter>
        implements ConfirmOtpView {

    /**
     * Stays null until registerReceiver runs, which lets unregisterReceiver return early when
     * nothing was registered.
     */
    private FlaggedReceiver otpReceiver = null;

    private void registerReceiver() {
        otpReceiver = new ConfirmOtpReceiver(this);

        Context context = getContext();
        IntentFilter filter = new IntentFilter("notify-otp-entered");
        LocalBroadcastHelper.getInstance(context).registerReceiver(otpReceiver, filter);
    }

    private void unregisterReceiver() {
        if(otpReceiver == null) return;

        // Any exception while unregistering is swallowed, so a failure here does not stop
        // super.onDestroy from running.
        try {
            Context context = getContext();
            LocalBroadcastHelper.getInstance(context).unregisterReceiver(otpReceiver);
        } catch (Exception ignored) {
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_transfers;
    }

    @Override
    public void openNextScreen(Bundle extras) {
        WithDrawSuccessFragment fragment = new WithDrawSuccessFragment();
        navigateTo(fragment, extras);
    }

    @Override
    protected void initViews() {
        Bundle arguments = getArguments();
        TransactionDetail item = null;
        // A missing "item" argument leaves item null; the presenter is still created and leaves
        // its detail fields empty.
        if (arguments != null && arguments.containsKey("item")) {
            String payload = arguments.getString("item");
            item = JsonUtils.fromJson(payload, TransactionDetail.class);
        }
        viewModel = new ConfirmOtpPresenter(getContext(), this, item);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void closeConfirmScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openOtpScreen(Bundle extras) {
        NavigationHelper.openConfirmOtp(extras, false);
    }

    public void navigateTo(final BaseFragment fragment, final Bundle extras) {
        // Without a parent navigator the request is dropped; otherwise the fragment switch is
        // posted to the UI thread, so this may be called from any thread.
        if(getParentNavigator() != null) {
            getParentNavigator().runOnUiThread(() -> {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, extras);
            });
        }
    }
}
