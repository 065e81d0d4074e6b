/*
 * Login screen that binds its layout to a LoginViewModel and implements LoginView, so the view
 * model drives the screen by calling these methods. The view model is created in initData. User
 * actions (login button, keyboard Done, eye icon) go to it, and its results come back as dialogs,
 * each paired with a small ActionListener class that decides what confirm and cancel do. initViews
 * registers two local broadcast receivers: one for entered OTPs, and one that clears session data
 * and exits. The OTP receiver is removed while the forgot-password screen is open and registered
 * again when that screen returns; onDestroy removes both.
 */
package com.melsavex.lienviet24h.ui.login.input;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.inputmethod.EditorInfo;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LoginInputBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.model.response.LoginResponse;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.registration.RegistrationFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.login.forgotpass.ForgotPasswordActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.unlockaccount.UnLockAccountActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import app.config.RequestContext;
import app.util.JsBridge;

public class LoginActivity extends BindingActivity<LoginInputBinding, LoginViewModel> implements LoginView {

    /**
     * True while the password shows as plain text; the eye icon toggles it, and it starts false,
     * so the password begins masked.
     */
    private boolean passwordVisible;
    /**
     * Kept so that unregisterReceivers removes the same instances that were registered; null until
     * registerReceivers runs.
     */
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    @Override
    public void showTransactionConfirm(String message, LoginResponse response) {
        // While the OTP screen instance exists the dialog is shown on it, so it appears above that
        // screen; only that branch's callback also closes the OTP screen.
        if (GeneralConfirmOtpActivity.getInstance() != null) {
            GeneralConfirmOtpActivity.getInstance().showAlertDialog(getString(R.string.common_notify), message,
                    getString(R.string.common_accept), getString(R.string.common_cancel), true, true,
                    new TransactionConfirmCallback(LoginActivity.this, response));
        } else {
            showAlertDialog(getString(R.string.common_notify), message,
                    getString(R.string.common_accept), getString(R.string.common_cancel), true, true,
                    new TransactionConfirmFallbackCallback(LoginActivity.this, response));
        }
    }

    @Override
    public void openForgotPassword() {
        // Only the OTP receiver is removed here; it is registered again in onActivityResult under
        // request code 200, and the go-home receiver stays registered throughout.
        unregisterReceivers(false);
        openActivityForResult(ForgotPasswordActivity.class, null, 200);
    }

    @Override
    public void openHome() {
        // The registration fragment opens only when the main activity exists, but the login screen
        // closes in either case.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().goToFragment(R.id.fl_native, new RegistrationFragment(), null);
        }
        finish();
    }

    @Override
    public void openOtherLogin() {
        showConfirmation(getString(R.string.login_another_account_confirm));
    }

    @Override
    public void showUsernameError(String message) {
        // Confirm focuses the username field with the keyboard; cancel does nothing.
        showAlertDialog(message, new FocusUsernameCallback(LoginActivity.this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_login;
    }

    @Override
    public void closeScreen() {
        finish();
    }

    // Request codes: 100 unlock account, 200 forgot password
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A successful unlock closes the login screen; any other result runs the fingerprint check
        // again, passing false.
        if (requestCode == 100) {
            if (resultCode == Activity.RESULT_OK) {
                finish();
            } else {
                viewModel.checkFingerprint(false);
            }
        }
        if (requestCode == 200) {
            // Registration runs for every result, matching the unregister in openForgotPassword;
            // only a successful reset refreshes the saved password length.
            registerReceivers(false);
            if (resultCode == Activity.RESULT_OK) {
                viewModel.refreshSavedLength();
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Back goes straight to closeScreen, without calling the superclass, so it always finishes
        // this activity.
        closeScreen();
    }

    /**
     * Clears session state held in static fields and in the web layer: it runs clearDataApp()
     * through the script bridge, nulls the account and user info, the category packages and the
     * request user and session identifiers, and calls fillPayload last, after every identifier is
     * null.
     */
    final void clearAppData() {
        JsBridge.evalScript("clearDataApp()");
        MFPApplication.getAccountResponse().setAccountInfo(null);
        MFPApplication.getAccountResponse().setUserInfo(null);
        MFPApplication.categoryPackages = null;
        RequestContext.defaultUserName = null;
        RequestContext.RequestPayload.userId = null;
        RequestContext.RequestPayload.userName = null;
        RequestContext.RequestPayload.sessionId = null;
        RequestContext.RequestPayload.custId = null;
        RequestContext.RequestPayload.custNo = null;
        RequestContext.RequestPayload.fillPayload();
    }

    @Override
    public void onDestroy() {
        // Passing true removes both receivers before the superclass teardown, so neither outlives
        // the activity.
        unregisterReceivers(true);
        super.onDestroy();
    }

    @Override
    public void showPasswordError(String message) {
        showAlertDialog(message, new FocusPasswordOnConfirmCallback(LoginActivity.this));
    }

    @Override
    public void showCallHotlineDialog(String message) {
        showAlertDialog(getString(R.string.common_notify), message,
                getString(R.string.common_call), getString(R.string.common_cancel),
                true, new DialHotlineCallback(LoginActivity.this));
    }

    @Override
    public void showConfirmation(String message) {
        // Used by openOtherLogin: confirm resets the form and cancel calls onRememberToggle.
        showAlertDialog(getString(R.string.common_notify), message,
                getString(R.string.common_accept), getString(R.string.common_cancel), true, new ConfirmDialogCallback(LoginActivity.this));
    }

    @Override
    public void showOpenAppDialog(String item, String message) {
        // item is passed to the external app on confirm; cancel returns focus to the password
        // field.
        showAlertDialog(getString(R.string.common_notify), message,
                getString(R.string.common_accept), getString(R.string.common_cancel), true,
                new OpenFenreRexAppCallback(LoginActivity.this, item));
    }

    @Override
    public void showInstallAppDialog(String message) {
        showAlertDialog(getString(R.string.common_notify), message,
                getString(R.string.common_install_now), getString(R.string.common_ignore),
                false, new OpenFenreRexStoreCallback(LoginActivity.this));
    }

    @Override
    public void showInputError(String message) {
        showAlertDialog(message, new PasswordFocusCallback(LoginActivity.this));
    }

    @Override
    protected void initData() {
        // The view model is created first, because the binding and every listener below reach it
        // through viewModel.
        viewModel = new LoginViewModel(this, this);
        binding.setViewModel(viewModel);

        binding.editThree.addTextChangedListener(new PasswordTextWatcher(LoginActivity.this));

        // The icon and the transformation method change together, so they always match
        // passwordVisible.
        binding.iocnView.setOnClickListener(view -> {
            if (passwordVisible) {
                passwordVisible = false;
                binding.iocnView.setImageResource(R.drawable.ic_eye_off);
                binding.editThree.setTransformationMethod(PasswordTransformationMethod.getInstance());
            } else {
                passwordVisible = true;
                binding.iocnView.setImageResource(R.drawable.ic_eye_on);
                binding.editThree.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
            }
        });

        // titleText works as the login trigger and calls performLogin through
        // LoginButtonClickListener.
        binding.titleText.setOnClickListener(new LoginButtonClickListener(LoginActivity.this));
        binding.toolbar.setOnBackClickListener(view -> onBackPressed());

        // Keyboard Done calls onLoginClick, a different entry point from the button's
        // performLogin; returning false leaves the editor's default action handling in place.
        binding.editThree.setOnEditorActionListener((textView, action, keyEvent) -> {
            if (action == EditorInfo.IME_ACTION_DONE) {
                viewModel.onLoginClick();
            }
            return false;
        });
    }

    @Override
    public void showUpdateRequired(String message) {
        showAlertDialog(message, getString(R.string.common_update),
                new OpenLienViet24hStoreCallback(LoginActivity.this));
    }

    @Override
    public void openUnlockAccount(Bundle bundle) {
        // The result arrives in onActivityResult under request code 100.
        openActivityForResult(UnLockAccountActivity.class, bundle, 100);
    }

    @Override
    public void openConfirmOtp(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
        // AppConfig.enabled is set on the main thread 100 ms after the OTP screen is started, not
        // at once.
        new Handler(Looper.getMainLooper()).postDelayed(new Runnable() {
            @Override
            public void run() {
                AppConfig.enabled = true;
            }
        }, 100);
    }

    @Override
    public void focusInputField(boolean toPassword, boolean keyboard) {
        // Both focusable flags are set before requestFocus, because requestFocus has no effect on
        // a view that cannot take focus.
        if (toPassword) {
            binding.editThree.setFocusable(true);
            binding.editThree.setFocusableInTouchMode(true);
            binding.editThree.requestFocus();
        } else {
            binding.editOne.setFocusable(true);
            binding.editOne.setFocusableInTouchMode(true);
            binding.editOne.requestFocus();
        }
        if (keyboard) {
            NavigationHelper.showKeyboard(this);
        }
    }

    @Override
    protected void initViews() {
        // Registers both receivers once, when the views are set up.
        registerReceivers(true);
    }

    /**
     * Each call creates a new OtpEnteredReceiver and overwrites the field, so every call must
     * follow an unregister of the previous instance; goHome true also registers the go-home
     * receiver.
     */
    private void registerReceivers(boolean goHome) {
        otpReceiver = new OtpEnteredReceiver(LoginActivity.this);
        LocalBroadcastHelper.getInstance(this).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));

        if (goHome) {
            goHomeReceiver = new GoHomeReceiver(LoginActivity.this);
            LocalBroadcastHelper.getInstance(this).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
        }
    }

    private void unregisterReceivers(boolean goHome) {
        // Any exception thrown while unregistering is caught and dropped, so teardown continues.
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(otpReceiver);
            } catch (Exception e) {

            }
        }
        // With goHome false only the OTP receiver is removed, which is how it stays while forgot
        // password is open.
        if (goHome) {
            if (goHomeReceiver != null) {
                try {
                    LocalBroadcastHelper.getInstance(this).unregisterReceiver(goHomeReceiver);
                } catch (Exception e) {

                }
            }
        }
    }
}
