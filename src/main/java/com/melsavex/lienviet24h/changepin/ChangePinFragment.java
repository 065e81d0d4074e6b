/*
 * Screen for the change-PIN flow, bound to a six-digit OTP input layout. initViews creates the
 * ChangePinPresenter and binds it as the view model, so input reaches the presenter through data
 * binding. The presenter calls back through ChangePinView to show alerts. Each alert carries an
 * ActionListener that either resets the input or leaves the flow. Keyboard focus is managed around
 * pause and resume.
 */
package com.melsavex.lienviet24h.changepin;


import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.OtpInputBinding;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.util.NavigationHelper;

public class ChangePinFragment extends BindingFragment<OtpInputBinding, ChangePinPresenter> implements ChangePinView {
    @Override
    protected void initData() {
    }

    /**
     * Only moves focus to the input. The presenter has already set pinInput to an empty string
     * before calling this.
     */
    @Override
    public void clearPinInput() {
        binding.otpInput.focusInput();
    }

    @Override
    public void showDuplicateAlert(String message) {
        // The duplicate-PIN alert resets and refocuses the input on confirm, so the user can type
        // another new PIN.
        getParentNavigator().showAlertDialog(message, new ClearPinOnSuccessCallback(this));
    }

    @Override
    public void showResultAlert(String message) {
        // After the final result alert, success or failure, confirm leaves the whole fragment
        // stack.
        getParentNavigator().showAlertDialog(message, new BackAllFragmentsCallback(this));
    }

    @Override
    protected void initViews() {
        // The parent navigator is passed as the presenter's Context, so it must be a Context. The
        // presenter must exist before setViewModel hands it to the layout.
        this.viewModel = new ChangePinPresenter(getParentNavigator(), this);
        this.binding.setViewModel(this.viewModel);
    }

    /**
     * Guarded because back may be pressed before initViews has created the presenter.
     */
    public void handleBackPressed() {
        if (this.viewModel != null) {
            this.viewModel.onBack();
        }
    }

    @Override
    public void showMismatchAlert(String message) {
        // A mismatched confirmation clears and refocuses the input. The presenter stays on the
        // confirm step, so the user retypes only the confirmation.
        getParentNavigator().showAlertDialog(message, new ClearPinOnErrorCallback(this));
    }

    @Override
    public void onPause() {
        super.onPause();
        // Hides the soft keyboard so it does not stay open while the screen is paused.
        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refocuses the PIN field each time the screen returns to the foreground.
        binding.otpInput.focusInput();
    }

    @Override
    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_change_pin;
    }
}
