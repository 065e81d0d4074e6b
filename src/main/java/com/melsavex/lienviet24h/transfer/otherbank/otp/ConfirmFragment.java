/*
 * Hosts the other-bank transfer confirmation screen: it builds ConfirmPresenterImpl from a
 * TransactionDetail passed as JSON under the "item" argument, binds it to the layout, and carries
 * out the presenter's navigation and message calls. While the fragment lives, a local broadcast
 * receiver forwards OTP codes typed on the separate OTP screen back into the presenter; it is
 * registered in initData and removed in onDestroy.
 */
package com.melsavex.lienviet24h.transfer.otherbank.otp;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OtherBankConfirmToolbarListBinding;
import com.melsavex.lienviet24h.model.TransactionDetail;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.withdraw.success.WithDrawSuccessFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmFragment extends BindingFragment<OtherBankConfirmToolbarListBinding, ConfirmPresenterImpl> implements ConfirmView {

    /**
     * Stays null until initData runs, so onDestroy skips unregistering when registration never
     * happened.
     */
    private FlaggedReceiver otpReceiver = null;

    private void registerOtpReceiver() {
        otpReceiver = new OtpMessageReceiver(this);
        LocalBroadcastHelper.getInstance(getContext())
                .registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Unregister failures are swallowed so they cannot stop super.onDestroy from running.
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ex) {
                // ignored
            }
        }
    }

    @Override
    public void navigateNext(Bundle data) {
        openNextScreen(new WithDrawSuccessFragment(), data);
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Missing arguments or a missing "item" key leave data null, and the presenter then leaves
        // its amount and card fields empty.
        TransactionDetail data = (bundle != null && bundle.containsKey("item")) ? JsonUtils.fromJson(bundle.getString("item"), TransactionDetail.class) : null;
        viewModel = new ConfirmPresenterImpl(getContext(), this, data);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        registerOtpReceiver();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_transfers_other_bank;
    }


    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void showMessage(String msg) {
        showAlert(msg);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showOtpScreen(Bundle data) {
        NavigationHelper.openConfirmOtp(data, false);
    }

    public void openNextScreen(BaseFragment fragment, Bundle data) {
        if (getParentNavigator() != null) {
            // The fragment switch is posted to the UI thread whichever thread calls this; with no
            // parent navigator nothing happens.
            getParentNavigator().runOnUiThread(() -> {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
            });
        }
    }
}
