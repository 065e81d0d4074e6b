/*
 * Drives a six-digit OTP confirmation screen. A hidden input collects the typed or SMS-supplied
 * code and mirrors each character into six display boxes, and a full six-character entry is handed
 * to the presenter. Launch extras are read in initData to build the presenter, which then calls
 * back through the view methods to show dialogs, clear input or end the screen. Five local
 * broadcast receivers and, unless otp_status is "4", an SMS consent receiver are registered during
 * setup and unregistered in onDestroy. A static reference to the live screen is kept from
 * initViews until onDestroy so other code can reach it.
 */
package com.melsavex.lienviet24h.ui.generalconfirmotp;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.GeneralConfirmOtpBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.fingerprint.FingerprintAuthHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * Screen for confirming a transaction with a six-digit OTP.
 * Unless "otp_status" is "4", the code can be filled in from an incoming SMS
 * through the SMS User Consent API.
 *
 * Extras read:
 *   "trans_id", "otp_status", "zonedClientTime", "registration",
 *   "wooriBank", "hidden_transId", "device_state", "otp_message"
 */
public class GeneralConfirmOtpActivity
        extends BindingActivity<GeneralConfirmOtpBinding, GeneralConfirmOtpPresenter>
        implements GeneralConfirmOtpView, View.OnKeyListener, View.OnFocusChangeListener, TextWatcher {



    /**
     * Raw "otp_status" extra; "4" turns off SMS consent and changes the expiry message.
     */
    String otpStatus = null;

    boolean isRegistration;
    private boolean isWooriBank;
    boolean isHiddenTransaction;
    /**
     * Stays null unless the launch intent carries "device_state". When it is non-null, back and
     * hideProgress go straight home instead of asking to cancel.
     */
    private Integer cmsStatus = null;

    /**
     * Set at the end of initViews and cleared in onDestroy, so getInstance returns null before
     * setup and after destruction.
     */
    private static GeneralConfirmOtpActivity currentInstance;

    private FlaggedReceiver closeReceiver;
    private FlaggedReceiver pauseTimerReceiver;
    private FlaggedReceiver resumeTimerReceiver;
    private FlaggedReceiver clearReceiver;
    private FlaggedReceiver messageReceiver;

    private SmsConsentReceiver smsReceiver;

    public static GeneralConfirmOtpActivity getInstance() {
        return currentInstance;
    }

    /**
     * Asks Play services to watch for one incoming SMS from the sender AppConfig.bankCode. A match
     * arrives later as SMS_RETRIEVED_ACTION in SmsConsentReceiver.
     */
    private void startSmsConsent() {
        SmsRetriever.getClient(this).startSmsUserConsent(AppConfig.bankCode);
    }

    /**
     * Reuses one receiver instance across calls. Requiring SmsRetriever.SEND_PERMISSION limits
     * delivery to broadcasters holding that permission.
     */
    private void registerSmsReceiver() {
        if (smsReceiver == null) {
            smsReceiver = new SmsConsentReceiver();
        }

        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        registerReceiver(
                smsReceiver,
                intentFilter,
                SmsRetriever.SEND_PERMISSION,
                null
        );
    }

    /**
     * On a successful retrieval it launches the consent dialog with request code 2, which
     * onActivityResult matches. It then restarts consent listening so a later SMS can also be
     * offered.
     */
    private class SmsConsentReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getAction();
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(action)) {
                Bundle extras = intent.getExtras();
                if (extras == null) return;

                Status smsRetrieverStatus = (Status) extras.get(SmsRetriever.EXTRA_STATUS);

                // Any status other than SUCCESS, such as a timeout, is dropped with no further
                // action.
                if (smsRetrieverStatus != null && smsRetrieverStatus.getStatusCode() == CommonStatusCodes.SUCCESS) {
                    Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                    try {
                        startActivityForResult(consentIntent, 2);
                        startSmsConsent();
                    } catch (ActivityNotFoundException e) {
                    }
                }
            }
        }
    }

    /**
     * Boxes one to six redirect focus to the hidden input. The key listener is also set on
     * inputSeven, where onKey handles backspace for the hidden_input id.
     */
    private void setFocusListeners() {
        binding.inputOne.setOnFocusChangeListener(this);
        binding.inputTwo.setOnFocusChangeListener(this);
        binding.inputThree.setOnFocusChangeListener(this);
        binding.inputFour.setOnFocusChangeListener(this);
        binding.inputFive.setOnFocusChangeListener(this);
        binding.inputSix.setOnFocusChangeListener(this);
        binding.inputOne.setOnKeyListener(this);
        binding.inputTwo.setOnKeyListener(this);
        binding.inputThree.setOnKeyListener(this);
        binding.inputFour.setOnKeyListener(this);
        binding.inputFive.setOnKeyListener(this);
        binding.inputSix.setOnKeyListener(this);
        binding.inputSeven.setOnKeyListener(this);
    }

    /**
     * Skipped when no receiver was created, as happens with otp_status "4". Any exception from
     * unregistering is ignored so onDestroy can carry on.
     */
    private void unregisterSmsReceiver() {
        try {
            if (smsReceiver != null)
                unregisterReceiver(smsReceiver);
        } catch (Exception ignored) {}
    }

    public static void clearInstance() {
        currentInstance = null;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_general_confirm_otp;
    }

    // ── Presenter callbacks ────────────────────────────────────────────────────
    @Override
    public void showExpired() {
        // Cancel the transaction when the OTP expires,
        // unless this is a registration or the transaction id is hidden.
        if (!isRegistration && !isHiddenTransaction) {
            viewModel.cancelTransaction();
        }
        // Dialog work runs on the UI thread so this callback can be invoked from any thread. Any
        // open fingerprint prompt is dismissed before the dialog appears.
        runOnUiThread(() -> {
            FingerprintAuthHelper.create(this).dismissPrompt();
            String defaultMessage = getString(R.string.login_otp_time_out);
            String customMessage;
            // otp_status "4" replaces the generic timeout text with the
            // UserAuthen_by_password_fingerprint string.
            if ("4".equals(otpStatus)) {
                customMessage = getString(R.string.UserAuthen_by_password_fingerprint);
            } else {
                customMessage = defaultMessage;
            }
            showAlertDialog(customMessage, getString(R.string.common_close_back), new TransRequestListener(this));
        });
    }

    @Override
    public void clearInput() {
        // Emptying the hidden input fires onTextChanged with length 0, which blanks all six boxes.
        // The clearable input is then made focusable and focused for re-entry.
        binding.inputSeven.setText("");
        binding.clearableInput.setText("");
        binding.clearableInput.setFocusable(true);
        binding.clearableInput.setFocusableInTouchMode(true);
        binding.clearableInput.requestFocus();
    }

    @Override
    public void showProgress() {
        // Focusing box one bounces focus straight to the hidden input through onFocusChange and
        // shows the keyboard.
        binding.inputOne.requestFocus();
    }

    @Override
    public void hideProgress() {
        // A device_state extra means the screen closes quietly: a notify-go-home local broadcast
        // goes out and finish is posted to the main looper rather than called inline. Otherwise
        // the user is asked to confirm the cancel, and GoHomeListener handles the answer.
        if (cmsStatus != null) {
            Intent intent = new Intent("notify-go-home");
            LocalBroadcastHelper.getInstance(this).sendBroadcast(intent);

            new Handler(Looper.getMainLooper()).post(this::finish);
        } else {
            showAlertDialog(R.string.common_notify, R.string.cancel_transaction, true, new GoHomeListener(this));
        }
    }

    @Override
    protected void initData() {
        // Each extra keeps its default when absent: null strings, false flags and a null
        // cmsStatus. If the intent itself is null, the presenter is still built with those
        // defaults and a null client time.
        Intent intent = getIntent();
        String transactionId = null;
        String zonedClientTime = null;
        String otpMessage = null;

        if (intent != null) {
            if (intent.hasExtra("trans_id")) {
                transactionId = intent.getStringExtra("trans_id");
            }

            if (intent.hasExtra("otp_status")) {
                otpStatus = intent.getStringExtra("otp_status");
            }

            if (intent.hasExtra("zonedClientTime")) {
                zonedClientTime = intent.getStringExtra("zonedClientTime");
            } else {
                // Without a zonedClientTime extra, the current epoch milliseconds are formatted by
                // FormatUtils.formatPlainLong.
                zonedClientTime = FormatUtils.formatPlainLong(System.currentTimeMillis());
            }

            if (intent.hasExtra("registration")) {
                isRegistration = intent.getBooleanExtra("registration", false);
            }
            if (intent.hasExtra("wooriBank")) {
                isWooriBank = intent.getBooleanExtra("wooriBank", false);
            }
            if (intent.hasExtra("hidden_transId")) {
                isHiddenTransaction = intent.getBooleanExtra("hidden_transId", false);
            }
            if (intent.hasExtra("device_state")) {
                cmsStatus = intent.getIntExtra("device_state", 0);
            }

            if (intent.hasExtra("otp_message")) {
                otpMessage = intent.getStringExtra("otp_message");
            }

            // A missing or empty trans_id forces hidden mode, which also makes showExpired skip
            // the cancel call.
            if (TextUtils.isEmpty(transactionId)) {
                isHiddenTransaction = true;
            }
        }

        // Built here from the extras read above, then handed to the binding.
        viewModel = new GeneralConfirmOtpPresenter(
                this, this, transactionId, otpStatus, zonedClientTime, isWooriBank, isHiddenTransaction, cmsStatus, otpMessage
        );

        binding.setViewModel(viewModel);

        // SMS consent is skipped entirely for otp_status "4", so no SMS receiver exists in that
        // mode.
        if (!"4".equals(otpStatus)) {
            registerSmsReceiver();
            startSmsConsent();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        AppConfig.enabled = false;
        // When the screen opens, immediately display the keyboard to enter OTP
        binding.inputSeven.requestFocus();
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(binding.inputSeven, InputMethodManager.SHOW_IMPLICIT);
        }

        setFocusListeners();
        binding.inputSeven.addTextChangedListener(this);

        // Box one and the clearable input get their own watchers. The Done key on the clearable
        // input hides the keyboard and submits the password through the presenter.
        binding.inputOne.addTextChangedListener(new OtpFirstDigitWatcher(this));
        binding.clearableInput.addTextChangedListener(new OtpTextWatcher(this));
        binding.clearableInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                hideKeyboard(binding.clearableInput);
                viewModel.submitPassword();
                return true;
            }
            return false;
        });

        // The listener runs for every touch event on the icon and returns true, so no click
        // handling follows it.
        binding.icon.setOnTouchListener((v, event) -> {
            viewModel.onHelpClicked();
            return true;
        });

        binding.layoutThree.setOnClickListener(
                v -> viewModel.onFingerprintClicked(GeneralConfirmOtpActivity.this));

        // Each receiver holds this activity. They are kept in fields so onDestroy can unregister
        // them by reference.
        closeReceiver = new FinishActivityReceiver(this);
        pauseTimerReceiver = new StopTimerReceiver(this);
        resumeTimerReceiver = new ResumeTimerReceiver(this);
        clearReceiver = new ClearPasswordReceiver(this);
        messageReceiver = new OtpFailureReceiver(this);

        // Actions handled: close the screen, pause and resume the timer, clear the OTP, and show a
        // failure message. Senders only need to broadcast these action strings through
        // LocalBroadcastHelper.
        LocalBroadcastHelper.getInstance(this).registerReceiver(closeReceiver, new IntentFilter("notify-close-otp-screen"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(pauseTimerReceiver, new IntentFilter("notify-pause-otp-timer"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(resumeTimerReceiver, new IntentFilter("notify-resume-otp-timer"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(clearReceiver, new IntentFilter("notify-clear-otp"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(messageReceiver, new IntentFilter("notify-otp-show-message"));

        // Published last, after every receiver is registered.
        GeneralConfirmOtpActivity.currentInstance = this;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Request code 2 matches the consent launch in SmsConsentReceiver.
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                if (!TextUtils.isEmpty(message)) {
                    // For example, if extractSixDigitCode returns "482913", writing it to the
                    // hidden input fires onTextChanged. That fills all six boxes and sends the
                    // code, so no separate submit is needed here.
                    String otpCode = FormatUtils.extractSixDigitCode(message);
                    // Anything other than exactly six characters is ignored, leaving the field for
                    // manual entry.
                    if (!TextUtils.isEmpty(otpCode) && otpCode.length() == 6) {
                        binding.inputSeven.setText(otpCode);
                    }
                }
            } else {
                // Consent was not given: refocus the hidden input and bring the keyboard back
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    // Focus and the keyboard are requested 100 ms later on the main looper, after
                    // this result callback has returned.
                    focusEditText(binding.inputSeven);
                    toggleKeyboard(binding.inputSeven);
                }, 100);
            }
        }
    }

    /**
     * editText is used only for the null check. toggleSoftInput flips the current keyboard state
     * rather than targeting this view, so it shows the keyboard when hidden and hides it when
     * shown.
     */
    final void toggleKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm == null) return;
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
    }

    @Override
    public void onBackPressed() {
        // Back never finishes directly. It goes through hideProgress, which either goes home when
        // device_state was set or shows the cancel confirmation.
        hideProgress();
    }

    @Override
    public void onDestroy() {
        if (viewModel != null) {
            // The presenter's timer is stopped first. The static instance is then cleared and each
            // receiver unregistered, each in its own guard so one failure does not skip the rest.
            viewModel.stopTimer();
        }
        GeneralConfirmOtpActivity.clearInstance();
        unregisterSmsReceiver();
        if (closeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(closeReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (pauseTimerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(pauseTimerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (resumeTimerReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(resumeTimerReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (clearReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(clearReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        if (messageReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(messageReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // Boxes with ids edt1 to edt6 never keep focus: gaining it sends focus and the keyboard to
        // the hidden input, so all typing lands in one field.
        switch (v.getId()) {
            case R.id.edt1:
            case R.id.edt2:
            case R.id.edt3:
            case R.id.edt4:
            case R.id.edt5:
            case R.id.edt6:
                if (hasFocus) {
                    focusEditText(binding.inputSeven);
                    showKeyboard(binding.inputSeven);
                }
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down events are handled, so one backspace press acts once rather than on both
        // down and up.
        if (event.getAction() != KeyEvent.ACTION_DOWN) return false;
        // Backspace on the hidden input clears the last filled digit box and trims the hidden text
        if (v.getId() == R.id.hidden_input && keyCode == KeyEvent.KEYCODE_DEL) {
            // Example: hidden text "1234" clears box four, then is trimmed to "123". That edit
            // fires onTextChanged with length 3, which blanks boxes four to six again. Returning
            // true stops the default delete, so only one character is removed.
            if (binding.inputSeven.getText().length() == 6)
                binding.inputSix.setText("");
            else if (binding.inputSeven.getText().length() == 5)
                binding.inputFive.setText("");
            else if (binding.inputSeven.getText().length() == 4)
                binding.inputFour.setText("");
            else if (binding.inputSeven.getText().length() == 3)
                binding.inputThree.setText("");
            else if (binding.inputSeven.getText().length() == 2)
                binding.inputTwo.setText("");
            else if (binding.inputSeven.getText().length() == 1)
                binding.inputOne.setText("");
            if (binding.inputSeven.length() > 0) {
                binding.inputSeven.setText(binding.inputSeven.getText().subSequence(0, binding.inputSeven.length() - 1));
                // The caret is moved to the end because setText resets the selection; further
                // typing then appends.
                binding.inputSeven.setSelection(binding.inputSeven.getText().length());
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Passing 0, 0 turns off the enter and exit animations for this screen.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // Passing 0, 0 turns off the transition animation when the screen starts.
        overridePendingTransition(0, 0);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Mirrors the hidden input into the six boxes on every change: character i goes into box
        // i+1 and later boxes are blanked. Lengths 0 to 5 keep focus on the hidden input. Length 6
        // hides the keyboard and sends the code to the presenter with an empty second argument.
        // Text longer than six characters updates nothing.
        if (s.length() == 0) {
            binding.inputOne.setText("");
            binding.inputTwo.setText("");
            binding.inputThree.setText("");
            binding.inputFour.setText("");
            binding.inputFive.setText("");
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 1) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText("");
            binding.inputThree.setText("");
            binding.inputFour.setText("");
            binding.inputFive.setText("");
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 2) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText(String.valueOf(s.charAt(1)));
            binding.inputThree.setText("");
            binding.inputFour.setText("");
            binding.inputFive.setText("");
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 3) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText(String.valueOf(s.charAt(1)));
            binding.inputThree.setText(String.valueOf(s.charAt(2)));
            binding.inputFour.setText("");
            binding.inputFive.setText("");
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 4) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText(String.valueOf(s.charAt(1)));
            binding.inputThree.setText(String.valueOf(s.charAt(2)));
            binding.inputFour.setText(String.valueOf(s.charAt(3)));
            binding.inputFive.setText("");
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 5) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText(String.valueOf(s.charAt(1)));
            binding.inputThree.setText(String.valueOf(s.charAt(2)));
            binding.inputFour.setText(String.valueOf(s.charAt(3)));
            binding.inputFive.setText(String.valueOf(s.charAt(4)));
            binding.inputSix.setText("");
            focusEditText(binding.inputSeven);
        } else if (s.length() == 6) {
            binding.inputOne.setText(String.valueOf(s.charAt(0)));
            binding.inputTwo.setText(String.valueOf(s.charAt(1)));
            binding.inputThree.setText(String.valueOf(s.charAt(2)));
            binding.inputFour.setText(String.valueOf(s.charAt(3)));
            binding.inputFive.setText(String.valueOf(s.charAt(4)));
            binding.inputSix.setText(String.valueOf(s.charAt(5)));
            NavigationHelper.hideKeyboard(this);
            viewModel.sendOtpBroadcast(s.toString(), "");
        }
    }

    public void showErrorDialog(String message) {
        // runOnUiThread lets presenter callbacks call this from any thread. ActivityFinishListener
        // handles the dialog's outcome.
        runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify),
                message, false, new ActivityFinishListener(this)));
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(() -> showAlertDialog(message));
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    public void showNotifyDialog(String message) {
        // Same dialog shape as showErrorDialog, but ResultFinishListener handles the outcome.
        runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify),
                message, false, new ResultFinishListener(this)));
    }

    @Override
    public void setResendEnabled(boolean enabled) {
        // Sets whether the clearable input can take focus. Enabling also focuses it and shows the
        // keyboard; disabling drops its focus.
        if (enabled) {
            binding.clearableInput.setFocusable(true);
            binding.clearableInput.setFocusableInTouchMode(true);
            binding.clearableInput.requestFocus();
            NavigationHelper.showKeyboard(this);
        } else {
            binding.clearableInput.setFocusable(false);
            binding.clearableInput.setFocusableInTouchMode(false);
            binding.clearableInput.clearFocus();
        }
    }

    @Override
    public void showPhoneNumber(String phoneNumber, boolean shouldFinish) {
        // CancelTransactionCallback passes its success and failure messages here with shouldFinish
        // set to true. The flag goes to HomeOrClearListener, which acts on the dialog result.
        runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify),
                phoneNumber, false, new HomeOrClearListener(this, shouldFinish)));
    }

    public void onOtpError(String message, String errorCode) {
        // Loading is hidden and the timer resumed before any dialog appears. An empty error code
        // gives the finishing error dialog. If NavigationHelper.handleBusinessError returns false,
        // nothing more is shown here. OTP_FAIL_INPUT offers a retry handled by
        // ClearOtpFieldListener, and any other code falls back to the error dialog.
        runOnUiThread(() -> {
            hideLoading();
            viewModel.resumeTimer();
            if (TextUtils.isEmpty(errorCode)) {
                showErrorDialog(message);
                return;
            }

            if (!NavigationHelper.handleBusinessError(errorCode, message, this)) {
                return;
            }

            if ("OTP_FAIL_INPUT".equals(errorCode)) {
                showRetryDialog(message, getString(R.string.common_retry));
                return;
            }

            showErrorDialog(message);
        });
    }

    public void showRetryDialog(String message, String actionText) {
        runOnUiThread(() -> showAlertDialog(message, actionText, new ClearOtpFieldListener(this)));
    }

    @Override
    public void setSubtitle(String hotline) {
        // Shows the hotline with call and cancel actions; DialHotlineListener handles the choice.
        showAlertDialog("", hotline, getString(R.string.common_call), getString(R.string.common_cancel), false, new DialHotlineListener(this));
    }

    /**
     * Requests the keyboard for the given view with no flags. Does nothing if the view is null or
     * the service is unavailable.
     */
    private void showKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) {
            imm.showSoftInput(editText, 0);
        }
    }

    private void hideKeyboard(EditText editText) {
        if (editText == null) return;
        InputMethodManager inputMethodManager =
                (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (inputMethodManager != null) {
            inputMethodManager.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    private void focusEditText(EditText editText) {
        if (editText == null) return;
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        // The selection is posted to the view's queue so it runs after any text set in the same
        // pass, leaving the caret at the end.
        editText.post(() -> editText.setSelection(editText.getText().length()));
    }
}
