/*
 * Hosts the soft OTP security settings screen: it creates the presenter, binds it to the layout,
 * and implements SecurityView so the presenter and SDK callbacks can update the fingerprint
 * switch, open dialogs and navigate. The switch has two looks: an active background with the right
 * icon shown, and an inactive background with the left icon shown. Dialogs and forward navigation
 * are skipped when the parent navigator is null.
 */
package com.melsavex.lienviet24h.h.I.h.softotpsecurity;

import android.os.Bundle;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.SecuritySoftOtpBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;

import vn.mk.token.sdk.SdkNative;

public class SoftOtpSecurityFragment extends BindingFragment<SecuritySoftOtpBinding, SoftOtpSecurityPresenter>
                                                    implements SecurityView {
    @Override
    protected int getLayoutId() {
        return R.layout.fragment_security_soft_otp;
    }

    @Override
    protected void initViews() {
        // The parent navigator serves as the presenter's Context, and the presenter later casts it
        // to BaseActivity for the fingerprint prompt.
        viewModel = new SoftOtpSecurityPresenter(getParentNavigator(), this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Only the inactive look is applied here; when fingerprint is already active, the layout's
        // initial state is left as it is.
        if (!SdkNative.getInstance().checkActivatedBioFingerprint()) {
            binding.container.setBackground(ContextCompat.getDrawable(getParentNavigator(), R.drawable.bg_rounded_switch_button_inactivate));
            binding.leftIcon.setVisibility(View.VISIBLE);
            binding.rightIcon.setVisibility(View.GONE);
        }
    }

    @Override
    public void closeScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
        }
    }

    @Override
    public void showChangePinConfirm(String content) {
        if (getParentNavigator() != null) {
            // A yes switches the token to PIN code and then opens the change-PIN screen, via
            // EnableFingerprintCallback.
            getParentNavigator().showAlertDialog("",
                    content, getString(R.string.common_yes), getString(R.string.common_no), false, new EnableFingerprintCallback(this));
        }
    }

    @Override
    public void showCancelConfirm(String content) {
        if (getParentNavigator() != null) {
            // A yes asks the presenter to switch the token to PIN code with the disabled flag.
            getParentNavigator().showAlertDialog("",
                    content, getString(R.string.common_yes), getString(R.string.common_no), false, new DisableFingerprintCallback(this));
        }

    }

    @Override
    public void showFingerprintEnabled() {
        // Called from FingerprintActivateListener on success; it sets the active look before
        // showing the success notice.
        binding.container.setBackground(ContextCompat.getDrawable(binding.container.getContext(), R.drawable.bg_rounded_switch_button_activate));
        binding.leftIcon.setVisibility(View.GONE);
        binding.rightIcon.setVisibility(View.VISIBLE);

        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(getString(R.string.soft_otp_finger_setting_success),
                    new ShowSuccessCallback(this));
        }
    }

    @Override
    public void showFingerprintDisabled() {
        // Called from PinCodeActivateListener when the disabled flag was set; it restores the same
        // inactive look used in initData.
        binding.container.setBackground(ContextCompat.getDrawable(binding.container.getContext(), R.drawable.bg_rounded_switch_button_inactivate));
        binding.leftIcon.setVisibility(View.VISIBLE);
        binding.rightIcon.setVisibility(View.GONE);

        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(getString(R.string.soft_otp_finger_setting_cancel_success),
                    new CancelSuccessCallback(this));
        }

    }
}
