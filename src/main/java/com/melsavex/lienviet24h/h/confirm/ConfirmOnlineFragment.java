/*
 * Hosts the payment confirmation screen: it reads the order JSON, payment type and title from its
 * arguments, builds a ConfirmPresenter and binds it to the layout. Source-account choices from the
 * spinner and OTP codes arriving by local broadcast are both forwarded to that presenter. The
 * presenter calls back through ConfirmView to select an item, show the OTP screen, go home or open
 * the success screen. The OTP receiver is registered in initData and unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.h.confirm;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ShoppingSourceMoneyBinding;
import com.melsavex.lienviet24h.model.PaymentOrder;
import com.melsavex.lienviet24h.ui.sponline.success.OnlineSuccessFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class ConfirmOnlineFragment extends BindingFragment<ShoppingSourceMoneyBinding, ConfirmPresenter> implements ConfirmView {

    @Override
    public void selectSourceItem(int index) {
        // Posted to the spinner's message queue rather than applied at once, because it is called
        // from the source-list response handler.
        binding.sourceSpinner.post(() -> binding.sourceSpinner.setSelection(index));
    }

    private FlaggedReceiver otpReceiver = null;

    /**
     * Listens for the "notify-otp-entered" action, which carries the OTP typed on the separate OTP
     * screen.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    /**
     * Acts only once a receiver was registered; any exception from unregistering is ignored, so
     * onDestroy still reaches super.
     */
    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_sp_online;
    }

    @Override
    protected void initViews() {
        PaymentOrder order = null;
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {

            order = JsonUtils.fromJson(args.getString("item"), PaymentOrder.class);
        }
        String paymentType = null;
        if (args != null && args.containsKey("type")) {
            paymentType = args.getString("type");
        }

        String title = null;
        if (args != null && args.containsKey("title")) {
            title = args.getString("title");
        }
        // Building the presenter already starts loading source accounts, or calls backToHome when
        // the order is null.
        viewModel = new ConfirmPresenter(getContext(), this, order, paymentType, title);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Both the listener and the receiver reach the presenter through viewModel, which
        // initViews assigns.
        binding.sourceSpinner.setOnItemSelectListener(new SourceSpinnerListener(this));
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void backToHome() {
        getParentNavigator().onBackAllFragments();
    }

    @Override
    public void showOtp(Bundle extras) {
        NavigationHelper.openConfirmOtp(extras, false);
    }

    @Override
    public void openNextScreen(Bundle extras) {
        if (getParentNavigator() != null) {
            // A RESULT_OK from the success screen is passed up, closing this screen with the same
            // result; other codes leave it open.
            getParentNavigator().goToFragment(R.id.fl_native, new OnlineSuccessFragment(), extras, (resultCode, data) -> {
                if (resultCode == Activity.RESULT_OK) {
                    setResultCode(Activity.RESULT_OK);
                    finishWithResult();
                }
            });
        }
    }

}
