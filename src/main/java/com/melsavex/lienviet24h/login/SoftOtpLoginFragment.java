/*
 * Hosts the soft-OTP login screen and implements LoginView, so LoginPresenter can drive dialogs
 * and navigation. initViews reads the arguments and either builds the presenter at once from a
 * serialized "item" or first loads the product category for "type"; LoadTicketCallback then calls
 * startOtpSession. Most view methods show an alert through the parent navigator and are skipped
 * when it is null. On destroy, the presenter's timers are stopped and pending subscriptions are
 * cleared.
 */
package com.melsavex.lienviet24h.login;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.LoginSoftOtpBinding;
import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.gateway.StoryRepository;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.ticket.train.ConfirmTrainTicketActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;

import vn.mk.token.sdk.SdkNative;

public class SoftOtpLoginFragment extends BindingFragment<LoginSoftOtpBinding, LoginPresenter> implements LoginView {

    /**
     * Package-private so LoadTicketCallback can fill it before startOtpSession passes it to the
     * presenter.
     */
    ServiceMenuItem ticketItem;
    private String otpStatus;
    private String challengeCode;
    /**
     * A non-empty transaction id makes going back ask for confirmation first.
     */
    private String transId;

    /**
     * Read from the "form-type" argument, false when absent, and passed unchanged to the
     * presenter.
     */
    private boolean formType;

    /**
     * Holds the category lookup subscription so onDestroy can clear it.
     */
    private final rx.subscriptions.CompositeSubscription subscriptions = new rx.subscriptions.CompositeSubscription();

    /**
     * With no transaction id the fragment is simply popped; otherwise a cancel-transaction
     * confirmation is shown, and LoginBackCallback handles the answer.
     */
    public void goBackOrConfirmCancel() {
        if (getParentNavigator() != null) {
            if (TextUtils.isEmpty(transId)) {
                getParentNavigator().onBackFragment();
            } else {
                getParentNavigator().showAlertDialog(getString(R.string.common_notify), getString(R.string.cancel_transaction), getString(R.string.common_accept), getString(R.string.common_cancel), false, new LoginBackCallback(this));
            }
        }
    }

    @Override
    public void openTransaction(BaseFragment fragment, Bundle data) {
        if (getParentNavigator() != null) {
            // Pops this fragment before the next one is added to the chosen container.
            getParentNavigator().onBackFragment();
            // The container depends on two checks: fl_confirm_otp when MFPApplication.isNativeMode() is true
            // and a ConfirmTrainTicketActivity exists, fl_native when it is true without one, and
            // fl_hybrid otherwise.
            if (MFPApplication.isNativeMode()) {
                if (ConfirmTrainTicketActivity.getInstance() != null) {
                    ConfirmTrainTicketActivity.getInstance().goToFragment(R.id.fl_confirm_otp, fragment, data);
                } else {
                    getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
                }
            } else {
                getParentNavigator().goToFragment(R.id.fl_hybrid, fragment, data);
            }
        }
    }

    @Override
    public void showErrorDialog(String message) {
        if (getParentNavigator() != null) {
            // Confirming the dialog runs ConfirmOtpCloseListener, which leaves all fragments.
            getParentNavigator().showAlertDialog(message, new ConfirmOtpCloseListener(this));
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_login_soft_otp;
    }

    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null) {
            if (args.containsKey("otp_status")) {
                otpStatus = args.getString("otp_status");
            }
            if (args.containsKey("challenge_code")) {
                challengeCode = args.getString("challenge_code");
            }
            if (args.containsKey("trans_id")) {
                transId = args.getString("trans_id");
            }
            if (args.containsKey("form-type")) {
                formType = args.getBoolean("form-type", false);
            }
            // "item" takes precedence: when it is present, "type" is ignored and no lookup runs.
            // With neither key, or with no arguments at all, no presenter is created.
            if (args.containsKey("item")) {
                ticketItem = JsonUtils.fromJson(args.getString("item"), ServiceMenuItem.class);
				startOtpSession();
            } else if (args.containsKey("type")) {
			    loadTicketItem(args.getString("type"));
            }
        }
    }

    final void startOtpSession() {
        // Must run after the arguments are read and ticketItem is set, since the presenter
        // receives their current values.
        viewModel = new LoginPresenter(getParentNavigator(), this, ticketItem, otpStatus, challengeCode, transId, formType);
        binding.setViewModel(viewModel);
    }

    private void loadTicketItem(String uiType) {
		ProductCategoryDbItem item = new ProductCategoryDbItem();
		// The category query is keyed by MFPApplication.getUniqueDeviceId() and the requested UI type.
		item.setSystemCode(MFPApplication.getUniqueDeviceId());
		item.setUiType(uiType);

		rx.Subscription subscription = StoryRepository.getInstance()
                .findDisplayedCategory(item)
                .subscribe(new LoadTicketCallback(this));
		subscriptions.add(subscription);
    }

    @Override
    protected void initData() {
    }

    @Override
    public void showFingerprintPrompt() {
        if (getParentNavigator() != null) {
            // Shown when LoginTimeoutTimer expires; LoginBackFragmentCallback handles the close.
            getParentNavigator().showAlertDialog(getString(R.string.login_otp_time_out), getString(R.string.common_close_back), new LoginBackFragmentCallback(this));
        }
    }

    @Override
    public void goBack() {
        goBackOrConfirmCancel();
    }

    @Override
    public void showForgotMessage(String message) {
        if (getParentNavigator() != null) {
            // Answering yes goes to DeleteActiveTokenCallback.
            getParentNavigator().showAlertDialog("", message, getString(R.string.common_yes), getString(R.string.common_no), false, new DeleteActiveTokenCallback(this));
        }
    }

    @Override
    public void showUserList() {
        // Returns RESULT_OK to the caller and finishes.
        setResultCode(Activity.RESULT_OK);
        finishWithResult();
    }

    @Override
    public void clearPinInput() {
        binding.otpInput.setInputValue("");
    }

    @Override
    public void setFieldValue(String message, boolean clearPin) {
		if (getParentNavigator() != null) {
            // clearPin is handed to PinInputResetCallback with the dialog; LoginResultCallback
            // passes true for ordinary failures and false for the lockout messages.
            getParentNavigator().showAlertDialog(message, new PinInputResetCallback(this, clearPin));
        }
    }

    @Override
    public void showMessageText(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message, new LoginBackAllCallback(this));
        }
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // viewModel stays null when no presenter was created, so the check avoids stopping
            // timers that never existed.
            viewModel.stopTimers();
        }
        // clear() unsubscribes any pending category lookup, so LoadTicketCallback does not act on
        // a destroyed fragment.
        subscriptions.clear();
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // The PIN field is cleared on resume only when biometric fingerprint is not activated in
        // the SDK.
        if(!SdkNative.getInstance().checkActivatedBioFingerprint()) {
            clearPinInput();
        }
    }
}
