/*
 * Soft-OTP home screen that connects its two buttons to throttled listeners, its dialogs to small
 * callback classes and a local receiver to the activation broadcast. initData reads the service
 * item and OTP type from the arguments, styles the primary button and registers the receiver.
 * initViews reads serviceItem, so it depends on initData having run first; it builds
 * SoftOtpHomePresenter only when an item was found and leaves the screen otherwise. otpType is
 * shared state: the receiver and showFailure write it, and the click listeners and add-user
 * callback read it.
 */
package com.melsavex.lienviet24h.softotp;

import android.content.IntentFilter;
import android.os.Bundle;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.AmountToolbarBinding;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.softotp.otp.SoftOtpRuleFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SoftOtpFragment extends BindingFragment<AmountToolbarBinding, SoftOtpHomePresenter> implements SoftOtpView {

    /**
     * Null until the arguments or a broadcast supply it; showFailure resets it.
     */
    String otpType;
    /**
     * Kept so that onDestroy can unregister the same instance that was registered.
     */
    private FlaggedReceiver otpReceiver = null;
    private ServiceMenuItem serviceItem = null;

    private void registerReceiver() {
        otpReceiver = new OtpStatusReceiver(SoftOtpFragment.this);

        // The filter matches only the notify_smart_otp_activated action.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify_smart_otp_activated"));
    }

    final void showCancelDialog() {
        // Yes leads to CancelDialogCallback, which deletes the active soft OTP.
        getParentNavigator().showAlertDialog("", getString(R.string.soft_otp_confirm_cancel),
                getString(R.string.common_yes), getString(R.string.common_no),
                false, new CancelDialogCallback(SoftOtpFragment.this));
    }

    final void showAddUserDialog() {
        // Its confirm opens the soft-OTP login and its cancel deletes the active soft OTP; see
        // AddUserDialogCallback.
        getParentNavigator().showAlertDialog("", getString(R.string.soft_otp_confirm_add_new),
                getString(R.string.common_activate_add_user),
                getString(R.string.common_activate_new),
                false, new AddUserDialogCallback(SoftOtpFragment.this));
    }

    final void showIdentifyDialog() {
        // Shown when the identity level is too low; confirm opens the account screen and cancel
        // leaves this screen.
        getParentNavigator().showAlertDialog("",
                getString(R.string.soft_otp_identify_description),
                getString(R.string.common_identify),
                getString(R.string.common_cancel),
                false, new IdentifyDialogCallback(SoftOtpFragment.this));
    }

    private void unregisterReceiver() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception ignored) {

            }
        }
    }

    @Override
    public void showSuccess() {
        Bundle bundle = new Bundle();
        String url = "https://wallet.example/views/scripts/page/dieukiendieukhoan.html";
        bundle.putString("item", url);

        // Passes false as the second flag, while the other two places that open this rule screen
        // pass the result of the otpType test.
        BaseFragment target = SoftOtpRuleFragment.newInstance(true, false);

        openFragment(target, bundle);
    }

    @Override
    protected void initData() {
        Bundle bundle = getArguments();
        // Both keys are optional; without "item", serviceItem stays null and initViews closes the
        // screen.
        if (bundle != null) {
            // Check if there is a service item
            if (bundle.containsKey("item")) {
                serviceItem = JsonUtils.fromJson(bundle.getString("item"),
                        ServiceMenuItem.class);
            }
            // Check if there is otp type
            if (bundle.containsKey("type")) {
                otpType = bundle.getString("type");
            }
        }

        // Check button status
        if ("".equals(otpType) || "".equals(otpType)
                || "".equals(otpType)) {
            binding.btnPrimary.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_blue_button));
            binding.btnPrimary.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.white));
        }

        // Register button click listeners
        binding.btnPrimary.setOnClickListener(new ConfirmClickListener(SoftOtpFragment.this));
        binding.btnSecondary.setOnClickListener(new CancelClickListener(SoftOtpFragment.this));

        // Register broadcast receiver
        registerReceiver();
    }

    @Override
    public void showFailure(String message) {
        // Show result
        getParentNavigator().showAlertDialog(message, new NoopDialogCallback(SoftOtpFragment.this));

        // Reset otp type
        otpType = "";

        // Set button
        binding.btnPrimary.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_blue_button));
        binding.btnPrimary.setTextColor(ContextCompat.getColor(getParentNavigator(), R.color.white));
    }

    @Override
    public void onDestroy() {
        // Unregister broadcast receiver
        unregisterReceiver();

        // The receiver is removed before super.onDestroy runs.
        super.onDestroy();
    }

    @Override
    public void closeSoftOtp() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected void initViews() {
        if (serviceItem != null) {
            // The presenter gets the parent navigator as its context, plus the item and type read
            // in initData.
            viewModel = new SoftOtpHomePresenter(getParentNavigator(),
                    SoftOtpFragment.this, serviceItem, otpType);
            binding.setViewModel(viewModel);
        }
        else {
            closeSoftOtp();
        }
    }

    void openFragment(BaseFragment fragment, Bundle bundle) {
        // The rule and account screens are opened through here into the fl_native container.
        getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_soft_otp;
    }
}
