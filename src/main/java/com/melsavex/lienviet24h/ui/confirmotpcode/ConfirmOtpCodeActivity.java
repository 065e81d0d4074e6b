package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.google.android.gms.auth.api.phone.SmsRetriever;
import com.google.android.gms.auth.api.phone.SmsRetrieverClient;
import com.google.android.gms.common.api.CommonStatusCodes;
import com.google.android.gms.common.api.Status;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmOtpBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * Validate OTP code activity
 */
public class ConfirmOtpCodeActivity extends BindingActivity<ConfirmOtpBinding, ConfirmOtpCodePresenter>
        implements ConfirmOtpView, View.OnKeyListener, View.OnFocusChangeListener {

    /**
     * Local broadcast receivers. They are registered in initViews and unregistered one by one in
     * onDestroy.
     */
    private FlaggedReceiver closeReceiver;
    private FlaggedReceiver pauseReceiver;
    private FlaggedReceiver resumeReceiver;
    private FlaggedReceiver messageReceiver;

    /**
     * Receives SMS Retriever broadcasts. It is created once and reused if registered again.
     */
    private SmsReceiver smsReceiver;

    /**
     * Passes AppConfig.bankCode as the sender filter for the SMS user consent request.
     */
    private void startSmsConsent() {
        SmsRetrieverClient client = SmsRetriever.getClient(this);
        client.startSmsUserConsent(AppConfig.bankCode);
    }

    private void registerSmsReceiver() {
        if (smsReceiver == null) {
            smsReceiver = new SmsReceiver();
        }
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(SmsRetriever.SMS_RETRIEVED_ACTION);
        // Requiring SmsRetriever.SEND_PERMISSION limits this broadcast to senders that hold that
        // permission.
        registerReceiver(smsReceiver, intentFilter, SmsRetriever.SEND_PERMISSION, null);
    }

    /**
     * Boxes 1 to 6 only redirect focus. All seven get key events, but onKey acts only on the
     * hidden input.
     */
    private void setupOtpInputListeners() {
        binding.codeInput1.setOnFocusChangeListener(this);
        binding.codeInput2.setOnFocusChangeListener(this);
        binding.codeInput3.setOnFocusChangeListener(this);
        binding.codeInput4.setOnFocusChangeListener(this);
        binding.codeInput5.setOnFocusChangeListener(this);
        binding.codeInput6.setOnFocusChangeListener(this);

        binding.codeInput1.setOnKeyListener(this);
        binding.codeInput2.setOnKeyListener(this);
        binding.codeInput3.setOnKeyListener(this);
        binding.codeInput4.setOnKeyListener(this);
        binding.codeInput5.setOnKeyListener(this);
        binding.codeInput6.setOnKeyListener(this);
        binding.codeInput7.setOnKeyListener(this);
    }

    /**
     * Unregistering a receiver that was never registered throws. That is swallowed so onDestroy
     * can carry on.
     */
    private void unregisterSmsReceiver() {
        try {
            if (smsReceiver != null) {
                unregisterReceiver(smsReceiver);
            }
        } catch (Exception e) {
            // no-op
        }
    }

    @Override
    public void showInitialState() {
        binding.codeInput1.requestFocus();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // SMS user consent result
        if (requestCode == 2) {
            if (resultCode == RESULT_OK) {

                // Get sms message content
                String message = data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE);
                // Extract one-time code from the message and complete verification
                if (!TextUtils.isEmpty(message)) {
                    String oneTimeCode = FormatUtils.extractSixDigitCode(message);
                    // Only a six-character code is written into codeInput7. OtpTextWatcher then
                    // fills the boxes and submits it.
                    if (!TextUtils.isEmpty(oneTimeCode) && oneTimeCode.length() == 6) {
                        binding.codeInput7.setText(oneTimeCode);
                    }
                }
            } else {
                // Consent canceled, handle failure case
                new Handler(Looper.getMainLooper()).postDelayed(() -> {
                    focusEditText(binding.codeInput7);
                    toggleKeyboard(binding.codeInput7);
                }, 100);
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_confirm_otp_code;
    }

    @Override
    public void onDestroy() {
        unregisterSmsReceiver();

        if (viewModel != null) {
            viewModel.cancelTimer();
        }
        // Each receiver is unregistered in its own try block, so one failure does not leave the
        // others registered.
        if (closeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(closeReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (pauseReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(pauseReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (resumeReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(resumeReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        if (messageReceiver != null) {
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(messageReceiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    public void onFocusChange(View view, boolean hasFocus) {
        // Focusing any visible box moves focus to codeInput7, which holds the real text. The boxes
        // only display it.
        switch (view.getId()) {
            case R.id.edt1:
            case R.id.edt2:
            case R.id.edt3:
            case R.id.edt4:
            case R.id.edt5:
            case R.id.edt6:
                if (hasFocus) {
                    focusEditText(binding.codeInput7);
                    showKeyboard(binding.codeInput7);
                }
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only key-down is handled. Key-up falls through and returns false.
        if (event.getAction() == KeyEvent.ACTION_DOWN) {
            switch (v.getId()) {
                case R.id.hidden_input: {
                    // Delete clears the box of the last digit, then drops that digit from
                    // codeInput7. Example: "1234" clears codeInput4 and leaves "123".
                    if (keyCode == KeyEvent.KEYCODE_DEL) {
                        if (binding.codeInput7.getText().length() == 6) {
                            binding.codeInput6.setText("");
                        } else if (binding.codeInput7.getText().length() == 5) {
                            binding.codeInput5.setText("");
                        } else if (binding.codeInput7.getText().length() == 4) {
                            binding.codeInput4.setText("");
                        } else if (binding.codeInput7.getText().length() == 3) {
                            binding.codeInput3.setText("");
                        } else if (binding.codeInput7.getText().length() == 2) {
                            binding.codeInput2.setText("");
                        } else if (binding.codeInput7.getText().length() == 1) {
                            binding.codeInput1.setText("");
                        }
                        if (binding.codeInput7.length() > 0) {
                            binding.codeInput7.setText(binding.codeInput7.getText()
                                    .subSequence(0, binding.codeInput7.length() - 1));
                            binding.codeInput7.setSelection(binding.codeInput7.getText().length());
                        }
                        // Consuming delete keeps the default editor deletion from removing a
                        // second character.
                        return true;
                    }
                }
                break;
            }
        }
        return false;
    }

    public void showNotifyDialog(String message) {
        // runOnUiThread lets this be called from any thread.
        runOnUiThread(() -> showAlertDialog(getString(R.string.common_notify), message, false,
                new FinishDialogListener(this)
        ));
    }

    @Override
    public void showMessage(String message) {
        runOnUiThread(() -> showAlertDialog(message));
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null) {
            if (intent.hasExtra("item")) {
                // The raw "item" string goes to the presenter. Without an intent or that extra,
                // the screen finishes at once.
                viewModel = new ConfirmOtpCodePresenter(this, this, intent.getStringExtra("item"));
                binding.setViewModel(viewModel);
            } else {
                finish();
            }
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
        // codeInput7 gets focus and the keyboard at start because all typing goes through it.
        binding.codeInput7.requestFocus();
        InputMethodManager keyboard = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(binding.codeInput7, InputMethodManager.SHOW_IMPLICIT);
        }
        setupOtpInputListeners();

        binding.codeInput7.addTextChangedListener(new OtpTextWatcher(this));

        binding.btnFirst.setOnClickListener(new CancelClickListener(this));

        closeReceiver = new CloseOtpReceiver(this);
        pauseReceiver = new PauseOtpReceiver(this);
        resumeReceiver = new ResumeOtpReceiver(this);
        messageReceiver = new OtpInputReceiver(this);

        // These action strings must match the ones the senders broadcast.
        LocalBroadcastHelper.getInstance(this).registerReceiver(closeReceiver,
                new IntentFilter("notify-close-otp-screen"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(pauseReceiver,
                new IntentFilter("notify-pause-otp-timer"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(resumeReceiver,
                new IntentFilter("notify-resume-otp-timer"));
        LocalBroadcastHelper.getInstance(this).registerReceiver(messageReceiver,
                new IntentFilter("notify-otp-show-message"));
        // The receiver is registered before consent starts, so the first broadcast has somewhere
        // to go.
        registerSmsReceiver();
        startSmsConsent();
    }

    @Override
    public void enableResend() {
        runOnUiThread(() -> showAlertDialog(getString(R.string.login_otp_time_out),
                getString(R.string.common_close_back), new FinishListener(this)));

    }

    public void showResultDialog(String message, boolean isSuccess) {
        runOnUiThread(() -> showAlertDialog(message, getString(R.string.common_close_back),
                new GoHomeListener(this, isSuccess)));

    }

    public void showRetryDialog(String title, String message) {
        runOnUiThread(() -> showAlertDialog(title, message, new ClearInputCallback(this)));
    }

    final void hideKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.hideSoftInputFromWindow(editText.getWindowToken(), 0);
        }
    }

    final void focusEditText(EditText editText) {
        if (editText == null) {
            return;
        }
        // requestFocus does nothing on a view that is not focusable, so both flags are set first.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
    }

    private void showKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            keyboard.showSoftInput(editText, 0);
        }
    }

    final void toggleKeyboard(EditText editText) {
        if (editText == null) {
            return;
        }
        InputMethodManager keyboard = (InputMethodManager) getSystemService(
                Context.INPUT_METHOD_SERVICE);
        if (keyboard != null) {
            // This toggles rather than shows: if the keyboard is already up, it is hidden.
            keyboard.toggleSoftInput(InputMethodManager.SHOW_FORCED,
                    InputMethodManager.HIDE_IMPLICIT_ONLY);
        }
    }

    private class SmsReceiver extends BroadcastReceiver {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (SmsRetriever.SMS_RETRIEVED_ACTION.equals(intent.getAction())) {
                Bundle extras = intent.getExtras();
                if (extras != null) {
                    Status status = (Status) extras.get(SmsRetriever.EXTRA_STATUS);
                    // Only SUCCESS is handled. Other status codes are ignored.
                    if (status != null) switch (status.getStatusCode()) {
                        case CommonStatusCodes.SUCCESS:
                            // Get consent intent
                            Intent consentIntent = extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT);
                            try {
                                // Start activity to show consent dialog to user
                                startActivityForResult(consentIntent, 2);
                                startSmsConsent();
                            } catch (ActivityNotFoundException e) {
                                // no-op
                            }
                            break;
                    }
                }
            }
        }
    }
}
