/*
 * Fingerprint-activation screen. It binds a FingerprintSettingPresenter to a toolbar layout and
 * turns the presenter's outcomes into alert dialogs. Each alert's confirm action either navigates
 * on after success or closes the flow after failure. Every navigator access is null-checked, so a
 * detached fragment shows no alert.
 */
package com.melsavex.lienviet24h.fingerprint;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ToolbarContainerBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;

public class FingerprintSettingFragment extends BindingFragment<ToolbarContainerBinding, FingerprintSettingPresenter> implements FingerprintView {

    @Override
    public void showSuccess() {
        if (getParentNavigator() != null) {
            // Confirm runs HomeNavigationCallback, which goes to the soft OTP screen or home.
            getParentNavigator()
                    .showAlertDialog(
                            getString(R.string.soft_otp_finger_setting_success),
                            new HomeNavigationCallback(this));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    public void showFailure() {
        if (getParentNavigator() != null) {
            // Confirm runs CloseFingerprintCallback, which calls closeFlow below.
            getParentNavigator()
                    .showAlertDialog(
                            getString(R.string.soft_otp_finger_setting_failed),
                            new CloseFingerprintCallback(this));
        }
    }

    @Override
    protected void initViews() {
        // The navigator doubles as the presenter's Context, and the presenter later casts it to
        // BaseActivity to show the fingerprint prompt.
        this.viewModel = new FingerprintSettingPresenter(getParentNavigator(), this);
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    public void closeFlow() {
        if (getParentNavigator() != null) {
            // When MFPApplication.isNativeMode() is false, the user goes home instead of unwinding the
            // fragment stack.
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().onBackAllFragments();
            } else {
                getParentNavigator().goHome();
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_finger_soft_otp;
    }
}
