/*
 * Registration form screen that connects the layout's inputs to RegistrationPresenter and carries
 * out the presenter's screen requests. initViews creates the presenter and registers two local
 * broadcast receivers, and onDetach removes them. initData attaches text and focus listeners, so
 * typing refreshes the submit button and leaving a field runs its check. The presenter calls back
 * into this view to show errors, open the OTP screen and, after login, replace the form with the
 * success page.
 */
package com.melsavex.lienviet24h.registration;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.RegisterFormBinding;
import app.util.JsBridge;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.h.E.registersuccess.RegisterSuccessFragment;
import com.melsavex.lienviet24h.ui.confirmotpcode.ConfirmOtpCodeActivity;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import org.json.JSONException;

public class RegistrationFragment extends BindingFragment<RegisterFormBinding, RegistrationPresenter>
        implements RegistrationView, View.OnClickListener, TextWatcher, View.OnFocusChangeListener {

    /**
     * Each flag records whether its password field currently shows plain text. Both start false,
     * so the first tap on an eye icon reveals the text.
     */
    private boolean passwordVisible;
    private boolean confirmPasswordVisible;
    /**
     * These hold the exact registered instances so that unregisterReceivers can remove them; both
     * stay null until initViews runs.
     */
    private FlaggedReceiver otpReceiver = null;
    private FlaggedReceiver goHomeReceiver = null;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_registration;
    }

    /**
     * Hides the soft keyboard through the parent navigator's input service. Nothing happens when
     * there is no navigator, no input service or no view.
     */
    private void hideKeyboard() {
        if (getParentNavigator() != null) {
            InputMethodManager imm = (InputMethodManager) getParentNavigator().getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null && getView() != null) {
                imm.hideSoftInputFromWindow(getView().getWindowToken(), 0);
            }
        }
    }

    @Override
    protected void initViews() {
        // The presenter is created before setViewModel because the layout binds to its observable
        // fields.
        viewModel = new RegistrationPresenter(getContext(), this);
        binding.setViewModel(viewModel);
        registerReceivers();
    }

    private void registerReceivers() {
        otpReceiver = new OtpEnteredReceiver(this);
        goHomeReceiver = new GoHomeReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(goHomeReceiver, new IntentFilter("notify-go-home"));
    }

    /**
     * Each receiver is removed in its own try block, so a failure on the first does not stop
     * removal of the second. Exceptions are swallowed so that onDetach still reaches
     * super.onDetach.
     */
    private void unregisterReceivers() {
        if (otpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // Ignore
            }
        }
        if (goHomeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(goHomeReceiver);
            } catch (Exception e) {
                // Ignore
            }
        }
    }

    @Override
    protected void initData() {
        binding.termsText.setHtml(getString(R.string.RegPage1DieuKhoan));
        binding.passwordIcon.setOnClickListener(this);
        binding.phoneIcon.setOnClickListener(this);

        // Refresh the submit button state as the user types
        binding.phoneInput.addTextChangedListener(this);
        binding.fullNameInput.addTextChangedListener(this);
        binding.passwordInput.addTextChangedListener(this);
        binding.confirmInput.addTextChangedListener(this);

        // Validate a field when it loses focus
        binding.phoneInput.setOnFocusChangeListener(this);
        binding.fullNameInput.setOnFocusChangeListener(this);
        binding.passwordInput.setOnFocusChangeListener(this);
        binding.confirmInput.setOnFocusChangeListener(this);
    }

    @Override
    public void openTermsPage() {
        try {
            JsBridge.callFunction("RouteHelper.gotoTermUsePage");
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClick(View view) {
        // Each case flips its flag and swaps both the icon and the transformation:
        // PasswordTransformationMethod masks the text and HideReturnsTransformationMethod shows
        // it.
        switch (view.getId()) {
            case R.id.iv_eye_password:
                if (passwordVisible) {
                    passwordVisible = false;
                    binding.passwordIcon.setImageResource(R.drawable.ic_eye_off);
                    binding.passwordInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    passwordVisible = true;
                    binding.passwordIcon.setImageResource(R.drawable.ic_eye_on);
                    binding.passwordInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            case R.id.iv_eye_confirm_password:
                if (confirmPasswordVisible) {
                    confirmPasswordVisible = false;
                    binding.phoneIcon.setImageResource(R.drawable.ic_eye_off);
                    binding.confirmInput.setTransformationMethod(PasswordTransformationMethod.getInstance());
                } else {
                    confirmPasswordVisible = true;
                    binding.phoneIcon.setImageResource(R.drawable.ic_eye_on);
                    binding.confirmInput.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
                }
                break;
            default:
        }
    }

    @Override
    public void onDetach() {
        // The receivers that initViews registered are removed here, so a detached fragment gets no
        // broadcasts.
        unregisterReceivers();
        super.onDetach();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Checks run only when a field loses focus. A true result means the presenter showed an
        // error dialog, so the input is cleared. For the password, both password fields are
        // cleared. Errors reported with false, such as a too-short password, keep the text. The
        // confirmation field has no case, so leaving it checks nothing.
        if (!hasFocus) {
            switch (v.getId()) {
                case R.id.et_phone_number:
                    viewModel.validatePhone();
                    break;
                case R.id.et_full_name:
                    if (viewModel.validateFullName()) {
                        binding.fullNameInput.setText("");
                    }
                    break;
                case R.id.et_password:
                    if (viewModel.validatePassword()) {
                        binding.passwordInput.setText("");
                        binding.confirmInput.setText("");
                    }
                    break;
            }
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Every edit in any of the four inputs recomputes whether the submit button is enabled.
        viewModel.onFieldChanged();
    }

    @Override
    public void onStop() {
        super.onStop();
        hideKeyboard();
    }

    @Override
    public void goHome() {
        finishWithResult();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Ignores
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
        // Ignores
    }

    @Override
    public void showNameError(String message) {
        // NameFocusCallback returns the user to the name field when the dialog is confirmed.
        showAlertDialog("", message, false, new NameFocusCallback(this));
    }

    @Override
    public void showPasswordError(String message, boolean check) {
        // check is true for strength-related failures, which get a dialog whose confirm button
        // returns focus to the password field; other failures show a plain alert.
        if (check)
            getParentNavigator().showAlertDialog(message, getString(R.string.RegOcr_NewPass), new PasswordFocusCallback(this));
        else showAlert(message);
    }

    @Override
    public void goToOtp(Bundle bundle) {
        openActivity(ConfirmOtpCodeActivity.class, bundle);
    }

    /**
     * Makes the field focusable in both modes before requesting focus, so the request also works
     * on a field that had focus turned off; a null field is ignored.
     */
    void requestFocusOn(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    @Override
    public void openFragment(String phoneNum) {
        // Pops the form first, then shows the success page built from the given string in the
        // fl_native container.
        getParentNavigator().onBackFragment();
        getParentNavigator().goToFragment(R.id.fl_native, RegisterSuccessFragment.newInstance(phoneNum), null);

    }

}
