/*
 * OTP entry screen for email verification and changes. Six single-character boxes display the code
 * while a seventh field holds the full string. Typing in the seventh field fans the characters out
 * to the boxes through onTextChanged, the delete key is handled by hand in onKey, and focus on any
 * box is sent on to the seventh field. Once six characters are present, the keyboard is hidden and
 * the presenter confirms the code automatically. The presenter reports back through the
 * ConfirmEmailView methods, which open dialogs whose callbacks finish the screen, go back or clear
 * the input. The presenter is built in initViews from this fragment's fields, so values set after
 * that point never reach it.
 */
package com.melsavex.lienviet24h.ui.main.email.confirm;

import android.content.Intent;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.binding.FormScreenBinding;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

/**
 * Confirm-email screen: OTP entry for add/change/delete email verification.
 */
public class ConfirmEmailFragment extends BindingFragment<FormScreenBinding,
        ConfirmEmailPresenterImpl> implements ConfirmEmailView, View.OnKeyListener,
        View.OnFocusChangeListener, TextWatcher {

    /**
     * Values captured by newInstance and setExtraInfo and handed to the presenter in initViews.
     * email is package-visible because ConfirmDialogCallback reads it.
     */
    private String newEmail;
    String email;
    private String extra;
    private String type;
    private String transactionId;
    private String maskedEmail;

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_email;
    }

    @Override
    protected void initViews() {
        // Arguments map by position onto the parameters type, email, oldEmail, transactionId,
        // extra and maskedEmail. So this fragment's email becomes the presenter's type, newEmail
        // its email, transactionId its oldEmail and type its transactionId.
        viewModel = new ConfirmEmailPresenterImpl(getContext(), this,
                email, newEmail, transactionId, type, extra, maskedEmail);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        setFocusListeners();
        // The fragment itself watches the seventh field, and a separate OtpTextWatcher on the
        // first box copies text back into the seventh field.
        binding.inputSeventh.addTextChangedListener(this);
        binding.inputFirst.addTextChangedListener(new OtpTextWatcher(this));
        binding.saveButton.setOnClickListener(new ConfirmClickListener(this));
    }

    /**
     * Stores type in email, newEmail in newEmail and oldEmail in type. Through the positional
     * mapping in initViews, the first argument reaches the presenter as its type and newEmail as
     * its email.
     */
    public static ConfirmEmailFragment newInstance(String type, String newEmail, String oldEmail) {
        ConfirmEmailFragment instance = new ConfirmEmailFragment();
        instance.email = type;
        instance.newEmail = newEmail;
        instance.type = oldEmail;
        return instance;
    }

    public void goBack() {
        getParentNavigator().onBackFragment();
    }

    /**
     * transactionId is kept in extra, which the presenter receives as extra; this must run before
     * initViews to take effect.
     */
    public void setExtraInfo(String transactionId, String maskedEmail) {
        this.extra = transactionId;
        this.maskedEmail = maskedEmail;
    }

    /**
     * The six boxes get both focus and key listeners, while the seventh field gets only a key
     * listener, since it is where focus is redirected to.
     */
    private void setFocusListeners() {
        binding.inputFirst.setOnFocusChangeListener(this);
        binding.inputSecond.setOnFocusChangeListener(this);
        binding.inputThird.setOnFocusChangeListener(this);
        binding.inputFourth.setOnFocusChangeListener(this);
        binding.inputFifth.setOnFocusChangeListener(this);
        binding.inputSixth.setOnFocusChangeListener(this);
        binding.inputFirst.setOnKeyListener(this);
        binding.inputSecond.setOnKeyListener(this);
        binding.inputThird.setOnKeyListener(this);
        binding.inputFourth.setOnKeyListener(this);
        binding.inputFifth.setOnKeyListener(this);
        binding.inputSixth.setOnKeyListener(this);
        binding.inputSeventh.setOnKeyListener(this);
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        // When any of the six boxes gains focus, focus moves to the seventh field, so typing lands
        // there instead of in the tapped box.
        switch (v.getId()) {
            case R.id.edt1:
            case R.id.edt2:
            case R.id.edt3:
            case R.id.edt4:
            case R.id.edt5:
            case R.id.edt6:
                if (hasFocus) {
                    focusEditText(binding.inputSeventh);
                    NavigationHelper.broadcastOpenNotification(getParentNavigator());
                }
                break;
        }
    }

    @Override
    public boolean onKey(View v, int keyCode, KeyEvent event) {
        // Only the delete key's ACTION_DOWN on the hidden_input view is handled; every other key
        // or view returns false so default handling runs.
        if (event.getAction() == KeyEvent.ACTION_DOWN
                && v.getId() == R.id.hidden_input
                && keyCode == KeyEvent.KEYCODE_DEL) {
            // Blanks the box holding the last character before the field is shortened. For
            // example, length 4 clears box four, and the text then drops to three characters.
            if (binding.inputSeventh.getText().length() == 6) {
                binding.inputSixth.setText("");
            } else if (binding.inputSeventh.getText().length() == 5) {
                binding.inputFifth.setText("");
            } else if (binding.inputSeventh.getText().length() == 4) {
                binding.inputFourth.setText("");
            } else if (binding.inputSeventh.getText().length() == 3) {
                binding.inputThird.setText("");
            } else if (binding.inputSeventh.getText().length() == 2) {
                binding.inputSecond.setText("");
            } else if (binding.inputSeventh.getText().length() == 1) {
                binding.inputFirst.setText("");
            }
            // Because the key is consumed, the trailing character is removed by hand and the
            // cursor is moved to the end. The setText here also re-runs onTextChanged, and an
            // empty field is left as it is.
            if (binding.inputSeventh.length() > 0) {
                binding.inputSeventh.setText(binding.inputSeventh.getText()
                        .subSequence(0, binding.inputSeventh.length() - 1));
                binding.inputSeventh.setSelection(binding.inputSeventh.getText().length());
            }
            return true;
        }
        return false;
    }

    @Override
    public void onPause() {
        super.onPause();
        // The keyboard is hidden whenever the screen pauses.
        NavigationHelper.hideKeyboard(getParentNavigator());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus returns to the seventh field every time the screen resumes.
        binding.inputSeventh.setFocusable(true);
        binding.inputSeventh.requestFocus();
        NavigationHelper.broadcastOpenNotification(getParentNavigator());
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        // no-op
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Rebuilds all six boxes from the current text: the first n boxes get its characters and
        // the rest are cleared. For "123", boxes one to three show 1, 2 and 3, and four to six are
        // blank. Lengths above six match no branch and leave the boxes untouched.
        if (s.length() == 0) {
            binding.inputFirst.setText("");
            binding.inputSecond.setText("");
            binding.inputThird.setText("");
            binding.inputFourth.setText("");
            binding.inputFifth.setText("");
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 1) {
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText("");
            binding.inputThird.setText("");
            binding.inputFourth.setText("");
            binding.inputFifth.setText("");
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 2) {
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText(String.valueOf(s.charAt(1)));
            binding.inputThird.setText("");
            binding.inputFourth.setText("");
            binding.inputFifth.setText("");
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 3) {
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText(String.valueOf(s.charAt(1)));
            binding.inputThird.setText(String.valueOf(s.charAt(2)));
            binding.inputFourth.setText("");
            binding.inputFifth.setText("");
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 4) {
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText(String.valueOf(s.charAt(1)));
            binding.inputThird.setText(String.valueOf(s.charAt(2)));
            binding.inputFourth.setText(String.valueOf(s.charAt(3)));
            binding.inputFifth.setText("");
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 5) {
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText(String.valueOf(s.charAt(1)));
            binding.inputThird.setText(String.valueOf(s.charAt(2)));
            binding.inputFourth.setText(String.valueOf(s.charAt(3)));
            binding.inputFifth.setText(String.valueOf(s.charAt(4)));
            binding.inputSixth.setText("");
            focusEditText(binding.inputSeventh);
        } else if (s.length() == 6) {
            // At six characters the code counts as complete. The keyboard is hidden and confirmOtp
            // sends the text with isViaButton false, which means verify status Y. Reaching length
            // six again, for example after a delete and retype, sends another request.
            binding.inputFirst.setText(String.valueOf(s.charAt(0)));
            binding.inputSecond.setText(String.valueOf(s.charAt(1)));
            binding.inputThird.setText(String.valueOf(s.charAt(2)));
            binding.inputFourth.setText(String.valueOf(s.charAt(3)));
            binding.inputFifth.setText(String.valueOf(s.charAt(4)));
            binding.inputSixth.setText(String.valueOf(s.charAt(5)));
            NavigationHelper.hideKeyboard(getParentNavigator());
            viewModel.confirmOtp(s.toString(), false);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
        // no-op
    }

    @Override
    public void showError(String message, final boolean isCloseScreen) {
        // isCloseScreen picks between a Back dialog that finishes the screen and reloads the list,
        // and a Retry dialog that clears the code for another try.
        if (isCloseScreen) {
            getParentNavigator().showAlertDialog(message, getString(R.string.common_back),
                    new CloseAndReloadCallback(this));
        } else {
            getParentNavigator().showAlertDialog(message, getString(R.string.common_retry),
                    new ClearOtpCallback(this));
        }
    }

    @Override
    public void showSuccessDialog(String message) {
        // The success dialog's Back button is handled by SuccessDialogCallback.
        getParentNavigator().showAlertSuccessDialog(message, getString(R.string.common_back),
                new SuccessDialogCallback(this));
    }

    /**
     * Returns quietly for null, and the focusable flags are set before requestFocus. The caret
     * move is posted to the view's queue, so it runs after the current callback and places the
     * cursor after the last character.
     */
    void focusEditText(final EditText editText) {
        if (editText == null) {
            return;
        }
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        editText.post(() -> editText.setSelection(editText.getText().length()));
    }

    @Override
    public void showCancelDialog() {
        // The dialog has an empty title, and its Yes/No outcome is handled by
        // ConfirmDialogCallback.
        showConfirmDialog("",
                getString(R.string.manage_email_confirm_cancel_input_otp),
                getString(R.string.common_accept),
                getString(R.string.common_cancel),
                false,
                new ConfirmDialogCallback(this));
    }

    @Override
    public void onVerifySuccess() {
        // The list-reload broadcast is sent first, then the screen pops back without setting a
        // result.
        Intent intent = new Intent("reload_list_email");
        LocalBroadcastHelper.getInstance(getParentNavigator()).sendBroadcast(intent);
        goBack();
    }
}
