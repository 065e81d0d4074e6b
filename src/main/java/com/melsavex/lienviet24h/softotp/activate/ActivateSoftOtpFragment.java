/*
 * Hosts the soft-OTP activation screen. It carries the PIN and registration code it was created
 * with, builds an ActivateSoftOtpPresenter in initViews and binds it to the layout. It implements
 * the view callbacks that the presenter and its result callback invoke. Each dialog it shows is
 * wired to a small listener class in this package that broadcasts, navigates or clears input on
 * confirm. The PIN and code live in plain fields, so the instance-state bundle carries them across
 * recreation.
 */
package com.melsavex.lienviet24h.softotp.activate;

import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OtpBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class ActivateSoftOtpFragment extends BindingFragment<OtpBinding, ActivateSoftOtpPresenter> implements ActivateSoftOtpView {
    private String pin;
    private String registrationCode;

    /**
     * The values go into fields rather than arguments; onSaveInstanceState keeps them when the
     * fragment is recreated.
     */
    public static ActivateSoftOtpFragment newInstance(String pin, String registrationCode) {
        ActivateSoftOtpFragment fragment = new ActivateSoftOtpFragment();
        fragment.pin = pin;
        fragment.registrationCode = registrationCode;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment has a saved bundle; a fresh one keeps the values set by
        // newInstance.
        if (savedInstanceState != null) {
            pin = savedInstanceState.getString("pin");
            registrationCode = savedInstanceState.getString("registrationCode");
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putString("pin", pin);
        outState.putString("registrationCode", registrationCode);
    }

    /**
     * Focuses codeInput, not the OTP widget, and then opens the keyboard.
     */
    private void focusPinInput() {
        binding.codeInput.setFocusable(true);
        binding.codeInput.setFocusableInTouchMode(true);
        binding.codeInput.requestFocus();
        NavigationHelper.showKeyboard(getParentNavigator());
    }

    @Override
    public void clearPinInput() {
        binding.otpInput.setInputValue("");
    }

    @Override
    public void showAddUserSuccess(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message, new AddUserDialogListener(this));
        }
    }

    @Override
    public void showActivateSuccess(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message, new ActivatedDialogListener(this));
        }
    }

    @Override
    protected void initData() {

    }

    @Override
    protected void initViews() {
        boolean isAddUser = false;
        Bundle mBundle = getArguments();
        // The boolean under key "type" selects add-user mode; missing arguments or a missing key
        // mean normal activation.
        if (mBundle != null && mBundle.containsKey("type")) {
            isAddUser = mBundle.getBoolean("type", false);
        }
        // activate() casts this context to BaseActivity, so the parent navigator passed here has
        // to be one.
        viewModel = new ActivateSoftOtpPresenter(getParentNavigator(), this, isAddUser, pin, registrationCode);
        binding.setViewModel(viewModel);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_activate_soft_otp;
    }

    @Override
    public void showCancelConfirm(String message) {
        if (getParentNavigator() != null) {
            // The dialog has an empty title and uses the cancel-confirm text resource. On yes, its
            // listener broadcasts a not-activated status and returns to SoftOtpFragment.
            showConfirmDialog("", getString(R.string.soft_otp_activate_confirm_cancel),
                    getString(R.string.common_yes), getString(R.string.common_no), false, new CancelActivateDialogListener(this));
        }
    }

    @Override
    public void showRetryDialog(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message, getString(R.string.common_retry), new ClearInputDialogListener(this));
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the keyboard whenever the screen leaves the foreground; focusPinInput opens it
        // again on resume.
        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // When a registration code was already supplied, the PIN input is emptied; without one,
        // the code input is focused for typing.
        if (!TextUtils.isEmpty(registrationCode)) {
            clearPinInput();
        } else {
            focusPinInput();
        }
    }

    @Override
    public void reload() {
        // For the presenter, a reload means leaving this screen.
        goBack();
    }

    @Override
    public void showAlertWithListener(String message, boolean needLogout) {
        if (getParentNavigator() != null) {
            // needLogout becomes the listener's closeOnly flag. With true, confirming pops every
            // fragment; with false, confirming clears the PIN input.
            getParentNavigator().showAlertDialog(message, new RetryDialogListener(this, needLogout));
        }
    }

    public void navigateTo(BaseFragment fragment, Bundle bundle) {
        if (getParentNavigator() != null) {
            // The target container id depends on whether the app runs in native or hybrid mode.
            if (MFPApplication.isNativeMode()) {
                getParentNavigator().goToFragment(R.id.fl_native, fragment, bundle);
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, bundle);
            }
        }
    }

    /**
     * Forwards the click to the presenter; it does nothing before initViews has created the
     * presenter.
     */
    public void submitActivation() {
        if (viewModel != null) {
            viewModel.onSubmitClicked();
        }
    }
}
