/*
 * Screen that shows the smart OTP for a transaction passed as JSON in its arguments, backed by a
 * SmartOtpPresenter bound to the layout. initViews builds the transaction and presenter. initData
 * registers local broadcast receivers that let other screens close this one, show messages, pause
 * or resume the expiry and OTP timers, or swap in an updated transaction. The presenter calls back
 * through SmartOtpView for dialogs and navigation, and onDestroy unregisters the receivers and
 * stops both timers.
 */
package com.melsavex.lienviet24h.smartotp;

import android.app.Activity;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ProgressInputBinding;
import com.melsavex.lienviet24h.model.AuthChallenge;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.scan.ScanChallengeFragment;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class SmartOtpFragment extends BindingFragment<ProgressInputBinding, SmartOtpPresenter> implements SmartOtpView {

    /**
     * Receivers are created in registerReceivers and stay null until then, which is why each
     * unregister step is guarded.
     */
    private FlaggedReceiver closeReceiver;
    private FlaggedReceiver messageReceiver;
    private FlaggedReceiver pauseTimerReceiver;
    private FlaggedReceiver resumeTimerReceiver;
    private FlaggedReceiver updateReceiver;
    private FlaggedReceiver pauseOtpReceiver;
    private FlaggedReceiver resumeOtpReceiver;
    /**
     * Parsed from the arguments; it stays null when no item was passed, which lets
     * cancelTransaction close the screen without asking.
     */
    private AuthChallenge transaction = null;

    /**
     * The message receiver is registered through getContext() and the rest through the parent
     * navigator; unregisterReceivers mirrors the same pairing for each receiver.
     */
    private void registerReceivers() {
        messageReceiver = new OtpMessageReceiver(this);
        closeReceiver = new OtpCloseReceiver(this);
        pauseTimerReceiver = new ExpiryPauseReceiver(this);
        resumeTimerReceiver = new ExpiryResumeReceiver(this);
        pauseOtpReceiver = new OtpStopReceiver(this);
        resumeOtpReceiver = new OtpStartReceiver(this);
        updateReceiver = new TransactionUpdateReceiver(this);
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(closeReceiver, new IntentFilter("notify-close-otp-screen"));
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(messageReceiver, new IntentFilter("notify-otp-show-message"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(pauseTimerReceiver, new IntentFilter("notify-pause-otp-timer"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(resumeTimerReceiver, new IntentFilter("notify-resume-otp-timer"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(updateReceiver, new IntentFilter("notify_smart_otp_update_otp"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(pauseOtpReceiver, new IntentFilter("notify_smart_otp_pause_otp"));
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(resumeOtpReceiver, new IntentFilter("notify_smart_otp_resume_otp"));
    }

    /**
     * Each receiver is unregistered separately, skipping any that were never created and catching
     * exceptions one by one so that a single failure does not stop the others.
     */
    private void unregisterReceivers() {
        if (closeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(closeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (messageReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(messageReceiver);
            } catch (Exception ignored) {
            }
        }
        if (pauseTimerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(pauseTimerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resumeTimerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(resumeTimerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (updateReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(updateReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pauseOtpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(pauseOtpReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resumeOtpReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(resumeOtpReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Called by ExpiryTimer when the expiry window ends; the dialog is skipped when no parent
     * navigator is available.
     */
    @Override
    public void showTimeoutDialog() {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(
                    getString(R.string.login_otp_time_out),
                    getString(R.string.common_close_back),
                    new TimeoutDialogListener(this));
        }
    }

    /**
     * Opens the challenge scanner. A successful result carrying an item extra fills the challenge
     * input, while cancelled results or missing data change nothing.
     */
    @Override
    public void openItemPicker() {
        getParentNavigator().goToFragment(R.id.fl_native, new ScanChallengeFragment(), null, (resultCode, data) -> {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    String item = data.getStringExtra("item");
                    if (viewModel != null) {
                        viewModel.setInputText(item);
                    }
                }
            }
        });
    }

    /**
     * Back press takes the same path as the cancel button, so a transaction with an id asks for
     * confirmation first.
     */
    public void onBackRequested() {
        cancelTransaction();
    }

    /**
     * Stopping both timers keeps their tick and finish callbacks from calling into a destroyed
     * view. The null check covers the case where initViews created no presenter because no item
     * argument was given.
     */
    @Override
    public void onDestroy() {
        unregisterReceivers();
        if (viewModel != null) {
            viewModel.stopOtpTimer();
            viewModel.cancelExpiryTimer();
        }
        super.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_smart_otp;
    }

    /**
     * With a transaction id, the user must confirm, and accepting sends a cancel request to the
     * server with a progress indicator; with no parsed transaction, the screen simply closes.
     */
    @Override
    public void cancelTransaction() {
        if (transaction != null) {
            if (TextUtils.isEmpty(transaction.getTransId())) {
                // don't have transaction id, we can close without asking
                getParentNavigator().onBackFragment();
            } else {
                getParentNavigator().showAlertDialog(getString(R.string.common_notify), getString(R.string.cancel_transaction),
                        getString(R.string.common_accept), getString(R.string.common_cancel), false,
                        new CancelConfirmListener(this));
            }
        } else {
            getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void openFragment(BaseFragment fragment, Bundle data) {
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, fragment, data);
        }
    }

    /**
     * Shows the message with HomeExitListener, so confirming it leaves the whole fragment stack
     * and returns home.
     */
    @Override
    public void showMessageThenExit(String message) {
        if (getParentNavigator() != null) {
            getParentNavigator().showAlertDialog(message, new HomeExitListener(this));
        }
    }

    /**
     * A JSON item argument is needed to build the presenter; without it the screen cancels at
     * once, which closes it because transaction is still null. If the JSON parses to null, the
     * presenter is still built and starts in manual input mode.
     */
    @Override
    protected void initViews() {
        Bundle args = getArguments();
        if (args != null && args.containsKey("item")) {
            String argTransaction = args.getString("item");
            transaction = JsonUtils.fromJson(argTransaction, AuthChallenge.class);
            viewModel = new SmartOtpPresenter(getParentNavigator(), this, transaction);
            binding.setViewModel(viewModel);
        } else {
            cancelTransaction();
        }
    }

    @Override
    protected void initData() {
        NavigationHelper.hideKeyboard(getParentNavigator());
        // Most receivers use viewModel without a null check, so they rely on a presenter being
        // set before a broadcast arrives.
        registerReceivers();
        binding.searchInput.addTextChangedListener(new SearchTextWatcher(this));
    }
}
