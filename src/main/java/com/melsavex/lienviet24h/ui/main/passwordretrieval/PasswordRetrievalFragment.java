/*
 * Hosts the password-retrieval form. It reads a boolean "form-type" argument, builds the presenter
 * with it and binds it to the layout. It attaches text watchers to both password inputs and
 * registers three local-broadcast receivers that connect it to the separate OTP confirmation
 * activity. Receivers are registered in initData and unregistered in onDestroy, and the presenter
 * navigates through the PasswordRetrievalView methods. When the form-type flag is true the back
 * key is swallowed.
 */
package com.melsavex.lienviet24h.ui.main.passwordretrieval;

import android.content.IntentFilter;
import android.os.Bundle;
import android.view.KeyEvent;

import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.PasswordBinding;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.passwordretrieval.success.PasswordRetrievalSuccessFragment;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import com.melsavex.lienviet24h.R;

public class PasswordRetrievalFragment extends BindingFragment<PasswordBinding, PasswordRetrievalPresenter> implements PasswordRetrievalView {

    /**
     * The three receivers stay null until registerReceivers runs, and the null checks in
     * unregisterReceivers rely on that.
     */
    private FlaggedReceiver otpEnteredReceiver = null;
    private FlaggedReceiver otpForceClosedReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;
    /**
     * Stays false when there are no arguments or no "form-type" key.
     */
    private boolean formType = false;


    private void registerReceivers() {
        otpEnteredReceiver = new OtpEnteredReceiver(this);
        otpForceClosedReceiver = new OtpForceClosedReceiver(this);
        goHomeReceiver = new GoHomeReceiver(this);


        // A receiver only fires for the exact action string it is registered with, so these
        // strings must match the ones broadcast for OTP entry, force-close and go-home.
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpEnteredReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpForceClosedReceiver, new IntentFilter("notify-otp-force-closed"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    /**
     * Each removal is guarded and its exceptions are ignored separately, so a failure for one
     * receiver does not stop the others from being removed.
     */
    private void unregisterReceivers() {
        if (otpEnteredReceiver != null)
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpEnteredReceiver);
            } catch (Exception ignored) {
            }
        if (otpForceClosedReceiver != null)
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpForceClosedReceiver);
            } catch (Exception ignored) {
            }
        if (goHomeReceiver != null)
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception ignored) {
            }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_password_retrieval;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();

        if (bundle != null) {
            if (bundle.containsKey("form-type")) {
                formType = (bundle.getBoolean("form-type"));
            }
        }

        // The receivers reach the presenter through this viewModel field, so it must be set before
        // any broadcast arrives.
        this.viewModel = new PasswordRetrievalPresenter(getContext(), this, formType);
        binding.setViewModel(viewModel);

    }

    @Override
    protected void initData() {
        binding.passwordInput.addTextChangedListener(new NewPasswordWatcher(this));
        binding.confirmInput.addTextChangedListener(new RePasswordWatcher(this));
        binding.passwordInput.addTextChangedListener(new NewPasswordValidationWatcher(this));

        // Registration happens here and removal only in onDestroy, so the receivers stay active
        // while the fragment is paused, for example while the OTP activity is on top.
        registerReceivers();
    }

    @Override
    public void onDestroy() {
        unregisterReceivers();
        super.onDestroy();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume can run with no view; in that case no key listener is set.
        if (getView() == null) {
            return;
        }
        // The view must be focusable and focused to receive key events; otherwise the listener
        // below would never see the back key.
        getView().setFocusableInTouchMode(true);
        getView().requestFocus();
        // Only the release of the back key is checked; every other key, and the back key's press,
        // returns false and passes through.
        getView().setOnKeyListener((v, keyCode, event) -> {
            if (event.getAction() == KeyEvent.ACTION_UP && keyCode == KeyEvent.KEYCODE_BACK) {
                // when formType is set, the back key is consumed and does nothing
                return formType;
            }
            return false;
        });
    }


    @Override
    public void showMessage(String message) {
        showAlert(message);
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void openConfirmOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    @Override
    public void openResult(Bundle bundle) {
        openActivity(PasswordRetrievalSuccessFragment.class, bundle);
    }

}
