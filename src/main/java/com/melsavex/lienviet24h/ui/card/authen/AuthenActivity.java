/*
 * Card authentication screen that asks for a password or a fingerprint and returns the outcome to
 * its caller through setResult. initData parses the optional "item" card JSON and the "form-type"
 * extra into an AuthenViewModel, then tries fingerprint login first and focuses the password field
 * only when that reports false. Text changes and the keyboard Done action feed the view model,
 * whose callbacks end in returnBalance, returnData, finishWithSuccess or finishWithConfirmation,
 * each setting RESULT_OK and finishing. A local "notify-close-otp-screen" broadcast also closes
 * the screen; its receiver is registered in initViews and unregistered in onDestroy.
 */
package com.melsavex.lienviet24h.ui.card.authen;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.IntentFilter;
import android.view.inputmethod.EditorInfo;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardAuthenBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.CardAccount;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class AuthenActivity extends BindingActivity<CardAuthenBinding, AuthenViewModel> implements AuthenView {

    /**
     * Kept so onDestroy can unregister the same instance that initViews registered.
     */
    private FlaggedReceiver otpCloseReceiver;

    @Override
    public void returnBalance(String balance) {
        // The caller reads the balance from the "available_balance" extra; BalanceCallback sends
        // "" when the server gave none.
        Intent result = new Intent();
        result.putExtra("available_balance", balance);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void finishWithSuccess() {
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void finishWithConfirmation() {
        // Sets the same empty RESULT_OK intent as finishWithSuccess, so the caller cannot tell the
        // two apart by the result alone.
        Intent result = new Intent();
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void returnData(String encryptedData) {
        Intent result = new Intent();
        result.putExtra("data", encryptedData);
        setResult(RESULT_OK, result);
        finish();
    }

    @Override
    public void focusInputAndShowKeyboard() {
        binding.cardNumberInput.requestFocus();
        NavigationHelper.showKeyboard(AuthenActivity.this);
    }

    @Override
    public void showAlert(String message) {
        // Clear input code
        showAlertDialog(message, new ClearInputCallback(this));
    }

    @Override
    public void onDestroy() {
        // The keyboard is hidden before teardown so it is not left open after this screen closes.
        NavigationHelper.hideKeyboard(this);
        if (otpCloseReceiver != null) {
            // Any exception while unregistering is printed and swallowed, so super.onDestroy
            // always runs.
            try {
                LocalBroadcastHelper.getInstance(this).unregisterReceiver(otpCloseReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        super.onDestroy();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // overridePendingTransition(0, 0) here and in onStart turns off the window animations when
        // the screen is shown or left.
        overridePendingTransition(0, 0);
    }

    @Override
    protected void onStart() {
        super.onStart();
        overridePendingTransition(0, 0);
    }

    @Override
    public void showCallDialog(String hotline) {
        // The title is empty; confirming opens the dialer through CallHotlineCallback and
        // cancelling does nothing.
        showAlertDialog("", hotline, getString(R.string.common_call), getString(R.string.common_cancel), false, new CallHotlineCallback(this));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_card_authen;
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Both stay null when the intent or its extras are missing, and the view model is still
        // built with those nulls.
        CardAccount cardItem = null;
        String formType = null;
        if (intent != null) {
            if (intent.hasExtra("item")) {
                String cardJsonString = intent.getStringExtra("item");
                cardItem = JsonUtils.fromJson(cardJsonString, CardAccount.class);
            }
            if (intent.hasExtra("form-type")) {
                formType = intent.getStringExtra("form-type");
            }
        }
        viewModel = new AuthenViewModel(this, this, cardItem, formType);
        binding.setModel(viewModel);

        // When tryFingerprintLogin returns true the password field loses focus while the
        // fingerprint path runs; otherwise the field is focused for typing.
        if (viewModel.tryFingerprintLogin(this)) {
            binding.cardNumberInput.clearFocus();
        } else {
            binding.cardNumberInput.requestFocus();
        }
    }

    @Override
    @SuppressLint("ClickableViewAccessibility")
    protected void initViews() {
        binding.cardNumberInput.addTextChangedListener(new AuthenTextWatcher(this));
        binding.cardNumberInput.setOnEditorActionListener((v, actionId, event) -> {
            // The password is validated only on the IME Done action; returning false lets the
            // default editor action handling run as well.
            if (actionId == EditorInfo.IME_ACTION_DONE && binding.cardNumberInput.getText() != null) {
                viewModel.validatePassword(binding.cardNumberInput.getText().toString());
            }
            return false;
        });
        binding.buttonLayout.setOnClickListener(v -> {
            // Same fingerprint-or-focus choice as in initData, made on demand when the button area
            // is tapped.
            if (viewModel.requestFingerprint(AuthenActivity.this)) {
                binding.cardNumberInput.clearFocus();
            } else {
                binding.cardNumberInput.requestFocus();
            }
        });
        // Any touch event on the card image, not only a completed click, finishes the screen;
        // returning true consumes the event.
        binding.cardImage.setOnTouchListener((v, event) -> {
            finish();
            return true;
        });
        binding.iconImage.setOnClickListener(v -> viewModel.onForgotPassword());

        // Register receivers
        otpCloseReceiver = new OtpCloseReceiver(this);
        // This is the only registration; the receiver field stays null unless initViews ran, and
        // onDestroy then skips unregistering.
        LocalBroadcastHelper.getInstance(this).registerReceiver(otpCloseReceiver, new IntentFilter("notify-close-otp-screen"));
    }
}
