/*
 * Runs a step-by-step PIN entry screen that shows one of three fields, newPass, confirmPass or
 * oldPass, at a time. The stage key held in pendingContent chooses which. setMode switches stages,
 * and the per-field text watchers and Done handlers advance once a field holds four characters.
 * The oldPass field comes last and triggers the view model's updateSettingPassword. The session
 * token picks the path: "Y" starts at CONTENT_OLD_PASS and walks three fields, any other value
 * starts at CONTENT_NEW_PASS and walks two. Server errors come back through showError as dialogs
 * that clear one field and return to its stage, and an OTP-entered broadcast reaches the view
 * model through a receiver registered in initData and removed in onDestroy.
 */
package com.melsavex.lienviet24h.ui.main.setting.password;

import android.content.Context;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.FragmentSettingPasswordBinding;
import com.melsavex.lienviet24h.config.SessionStore;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.generalconfirmotp.GeneralConfirmOtpActivity;
import com.melsavex.lienviet24h.ui.main.setting.password.notify.NotifyFragment;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

public class PasswordFragment extends BindingFragment<FragmentSettingPasswordBinding, SettingPasswordPresenter> implements PasswordView {

    /**
     * Current stage key. setMode writes it first and handleBack reads it. It stays null until the
     * delayed first setMode runs.
     */
    private String pendingContent;
    /**
     * Remains null unless initData ran, so onDestroy only unregisters a receiver that was actually
     * registered.
     */
    private FlaggedReceiver otpReceiver = null;

    /**
     * Registered through the parent navigator's LocalBroadcastHelper, and onDestroy unregisters
     * through the same getParentNavigator() lookup.
     */
    private void registerOtpReceiver() {
        otpReceiver = new OtpEnteredReceiver(this);
        LocalBroadcastHelper.getInstance(getParentNavigator()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_setting_password;
    }

    @Override
    protected void initViews() {
        // The presenter is bound to the layout right away so the layout's binding expressions can
        // reach it.
        viewModel = new SettingPasswordPresenter(activity, this);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // The first setMode runs 100 ms later on the main thread. By then every watcher below is
        // attached and the receiver registered, so the texts setMode clears also pass through the
        // watchers.
        Handler handler = new Handler(Looper.getMainLooper());
        // start with the old-password step when a password is already set
        handler.postDelayed(() -> {
            if (SessionStore.getToken().equals("Y")) {
                setMode("CONTENT_OLD_PASS", true, null);
            } else {
                setMode("CONTENT_NEW_PASS", true, null);
            }
        }, 100);

        binding.newPass.addTextChangedListener(new NewPassTextWatcher(this));
        // Done on newPass repeats what the watcher does at four characters. Shorter or blank input
        // opens a dialog whose callback returns to CONTENT_OLD_PASS, the stage that shows newPass.
        // Returning true consumes Done, and other actions fall through to default handling.
        binding.newPass.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!FormatUtils.isBlankSequence(v.getText())) {
                    if (v.getText().toString().length() == 4) {
                        setMode("CONTENT_NEW_PASS", true, binding.newPass);
                    } else {
                        showNotifyDialog(null, activity.getString(R.string.setting_password_less_than_four_words), binding.newPass, "CONTENT_OLD_PASS");
                    }
                } else {
                    showNotifyDialog(null, activity.getString(R.string.setting_password_empty_old_pass), binding.newPass, "CONTENT_OLD_PASS");
                }
                return true;
            }
            return false;
        });

        binding.confirmPass.addTextChangedListener(new ConfirmPassTextWatcher(this));
        // Same pattern for confirmPass: four characters advance to CONTENT_CONFIRM_PASS, and
        // anything else reopens CONTENT_NEW_PASS, the stage that shows this field.
        binding.confirmPass.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!FormatUtils.isBlankSequence(v.getText())) {
                    if (v.getText().toString().length() == 4) {
                        setMode("CONTENT_CONFIRM_PASS", true, binding.confirmPass);
                    } else {
                        showNotifyDialog(null, activity.getString(R.string.setting_password_less_than_four_words), binding.confirmPass, "CONTENT_NEW_PASS");
                    }
                } else {
                    showNotifyDialog(null, activity.getString(R.string.setting_password_empty_new_pass), binding.confirmPass, "CONTENT_NEW_PASS");
                }
                return true;
            }
            return false;
        });

        binding.oldPass.addTextChangedListener(new OldPassTextWatcher(this));
        // On the last field Done submits instead of advancing: it hides the keyboard and calls
        // updateSettingPassword. Short or blank input reopens CONTENT_CONFIRM_PASS.
        binding.oldPass.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                if (!FormatUtils.isBlankSequence(v.getText())) {
                    if (v.getText().toString().length() == 4) {
                        clearFocusAndHideKeyboard(binding.oldPass);
                        viewModel.updateSettingPassword();
                    } else {
                        showNotifyDialog(null, activity.getString(R.string.setting_password_less_than_four_words), binding.oldPass, "CONTENT_CONFIRM_PASS");
                    }
                } else {
                    showNotifyDialog(null, activity.getString(R.string.setting_password_empty_confirm_pass), binding.oldPass, "CONTENT_CONFIRM_PASS");
                }
                return true;
            }
            return false;
        });

        // Tapping the container refocuses whichever field is visible and raises the keyboard. Each
        // setMode case leaves exactly one of the three fields visible, so once a stage is set only
        // one branch can match.
        binding.passwordContainer.setOnClickListener(v -> {
            if (binding.confirmPass.getVisibility() == View.VISIBLE) {
                binding.confirmPass.requestFocus();
                binding.confirmPass.setFocusable(true);
            } else if (binding.oldPass.getVisibility() == View.VISIBLE) {
                binding.oldPass.requestFocus();
                binding.oldPass.setFocusable(true);
            } else if (binding.newPass.getVisibility() == View.VISIBLE) {
                binding.newPass.requestFocus();
                binding.newPass.setFocusable(true);
            }
            NavigationHelper.showKeyboard(getParentNavigator());
        });

        //xoa mat khau
        binding.confirmOffButton.setOnClickListener(new ConfirmOffClickListener(this));
        registerOtpReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (otpReceiver != null) {
            try {
                // Failures while unregistering are printed and swallowed, so onDestroy itself does
                // not throw from here.
                LocalBroadcastHelper.getInstance(getParentNavigator()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Back steps one stage backwards without raising the keyboard. From the first stage it hides
     * the keyboard and leaves the screen. The first stage is CONTENT_OLD_PASS when the token is
     * "Y", otherwise CONTENT_NEW_PASS. Keys missing from a switch do nothing, as does back before
     * the first step is set.
     */
    @Override
    public void handleBack() {
        if (SessionStore.getToken().equals("Y")) {
            // Mapping null to "" avoids the NullPointerException that a switch on a null String
            // throws.
            switch (pendingContent == null ? "" : pendingContent) {
                case "CONTENT_OLD_PASS":
                    clearFocusAndHideKeyboard(binding.newPass);
                    getParentNavigator().onBackFragment();
                    break;
                case "CONTENT_NEW_PASS":
                    // The keyboard is hidden from confirmPass, the field of the stage being left,
                    // before the earlier field is shown.
                    setMode("CONTENT_OLD_PASS", false, binding.confirmPass);
                    break;
                case "CONTENT_CONFIRM_PASS":
                    setMode("CONTENT_NEW_PASS", false, binding.oldPass);
                    break;
            }
        } else {
            switch (pendingContent == null ? "" : pendingContent) {
                case "CONTENT_NEW_PASS":
                    // Leaving from CONTENT_NEW_PASS hides the keyboard from confirmPass, the field
                    // that stage shows, before navigating away.
                    clearFocusAndHideKeyboard(binding.confirmPass);
                    getParentNavigator().onBackFragment();
                    break;
                case "CONTENT_CONFIRM_PASS":
                    setMode("CONTENT_NEW_PASS", false, binding.oldPass);
                    break;
            }
        }
    }

    @Override
    public void showError(String errorCode, String message) {
        // The dialogs below open only when the code is empty or
        // NavigationHelper.handleBusinessError returns true; otherwise nothing more is shown here.
        if (TextUtils.isEmpty(errorCode) || NavigationHelper.handleBusinessError(errorCode, message, activity)) {
            // Each known code pairs a stage with the field NotifyDialogCallback clears, always the
            // field that stage shows. WRONG_INPUT returns to CONTENT_CONFIRM_PASS and clears
            // oldPass. ESM-1234 returns to CONTENT_OLD_PASS and clears newPass. DUPLICATE returns
            // to CONTENT_NEW_PASS and clears confirmPass. An empty code falls to default and only
            // shows the message.
            switch (errorCode == null ? "" : errorCode) {
                case "WRONG_INPUT":
                    showNotifyDialog(errorCode, message, binding.oldPass, "CONTENT_CONFIRM_PASS");
                    break;
                case "ESM-1234":
                    showNotifyDialog(errorCode, message, binding.oldPass, "CONTENT_OLD_PASS");
                    break;
                case "DUPLICATE":
                    showNotifyDialog(errorCode, message, binding.oldPass, "CONTENT_NEW_PASS");
                    break;
                default:
                    showMessage(message);
                    break;
            }
        }
    }

    /**
     * Lights one indicator per character: "12" gives (1, 1, 0, 0) and "1234" gives all four.
     * Lengths above four match no branch and leave the indicators as they were.
     */
    final void updateStrength(String pin) {
        if (TextUtils.isEmpty(pin)) {
            setStrengthIndicators(0, 0, 0, 0);
        } else if (pin.length() == 1) {
            setStrengthIndicators(1, 0, 0, 0);
        } else if (pin.length() == 2) {
            setStrengthIndicators(1, 1, 0, 0);
        } else if (pin.length() == 3) {
            setStrengthIndicators(1, 1, 1, 0);
        } else if (pin.length() == 4) {
            setStrengthIndicators(1, 1, 1, 1);
        }
    }

    @Override
    public void openOtpScreen(Bundle bundle) {
        openActivity(GeneralConfirmOtpActivity.class, bundle);
    }

    /**
     * Accepts null and does nothing then. Otherwise it drops focus and hides the keyboard using
     * the given field's window token.
     */
    void clearFocusAndHideKeyboard(EditText editText) {
        if (editText != null) {
            editText.clearFocus();
            InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
            if (imm != null) {
                imm.hideSoftInputFromWindow(editText.getWindowToken(), 0);
            }
        }
    }

    /**
     * Does nothing when focus is false, which is how handleBack changes stage without raising the
     * keyboard. Otherwise it focuses the field, forces the soft input on, then asks to show it for
     * this field.
     */
    private void showKeyboard(EditText editText, boolean focus) {
        if (!focus) return;
        editText.requestFocus();
        InputMethodManager imm = (InputMethodManager) getParentNavigator().getSystemService(
                Context.INPUT_METHOD_SERVICE);
        imm.toggleSoftInput(InputMethodManager.SHOW_FORCED, InputMethodManager.HIDE_IMPLICIT_ONLY);
        imm.showSoftInput(editText, 0);
    }

    @Override
    public void showSuccessScreen(Bundle bundle) {
        // With no parent navigator the success screen is skipped. Otherwise a NotifyFragment
        // carrying the bundle goes into R.id.fl_native.
        if (getParentNavigator() != null) {
            getParentNavigator().goToFragment(R.id.fl_native, new NotifyFragment(), bundle);
        }
    }

    void setMode(String contentKey, boolean focus, EditText editText) {
        // Recorded before any view change, so handleBack sees the stage just requested even when
        // the key matches no case below.
        pendingContent = contentKey;
        if (editText != null) {
            // Hides the keyboard from the field being left before another field is shown.
            clearFocusAndHideKeyboard(editText);
        }
        // Each case shows one field with its hint and hides the other two. A key that matches no
        // case changes only pendingContent.
        switch (contentKey) {
            // CONTENT_CONFIRM_PASS shows oldPass, the field whose four characters submit through
            // updateSettingPassword.
            case "CONTENT_CONFIRM_PASS":
                setStrengthIndicators(0, 0, 0, 0);
                binding.confirmPass.setVisibility(View.GONE);
                binding.confirmPassHint.setVisibility(View.GONE);

                binding.oldPass.setVisibility(View.VISIBLE);
                binding.oldPassHint.setVisibility(View.VISIBLE);
                binding.newPass.setVisibility(View.GONE);
                binding.newPassHint.setVisibility(View.GONE);

                showKeyboard(binding.oldPass, focus);
                break;
            // CONTENT_NEW_PASS shows confirmPass and empties oldPass, so a later
            // CONTENT_CONFIRM_PASS starts blank.
            case "CONTENT_NEW_PASS":
                setStrengthIndicators(0, 0, 0, 0);
                binding.confirmPass.setVisibility(View.VISIBLE);
                binding.confirmPassHint.setVisibility(View.VISIBLE);
                binding.oldPass.setVisibility(View.GONE);
                binding.oldPassHint.setVisibility(View.GONE);
                binding.newPass.setVisibility(View.GONE);
                binding.newPassHint.setVisibility(View.GONE);

                showKeyboard(binding.confirmPass, focus);
                // setText fires OldPassTextWatcher; the empty text resets the indicators and
                // cannot trigger a submit.
                binding.oldPass.setText("");
                break;
            // CONTENT_OLD_PASS shows newPass together with its title, note and the turn-off
            // button. No other case changes those three views.
            case "CONTENT_OLD_PASS":
                setStrengthIndicators(0, 0, 0, 0);
                binding.confirmPass.setVisibility(View.GONE);
                binding.confirmPassHint.setVisibility(View.GONE);
                binding.oldPass.setVisibility(View.GONE);
                binding.oldPassHint.setVisibility(View.GONE);

                binding.newPass.setVisibility(View.VISIBLE);
                binding.newPassHint.setVisibility(View.VISIBLE);
                binding.newPassTitle.setVisibility(View.VISIBLE);
                binding.newPassNote.setVisibility(View.VISIBLE);
                binding.confirmOffButton.setVisibility(View.VISIBLE);

                showKeyboard(binding.newPass, focus);
                // Both later fields are emptied, so walking forward again starts from blank input.
                binding.confirmPass.setText("");
                binding.oldPass.setText("");
                break;
        }
    }

    /**
     * A zero draws line_grey and any other value draws circle_grey. updateStrength passes 1 for
     * each entered character.
     */
    private void setStrengthIndicators(int b1, int b2, int b3, int b4) {
        binding.strengthBar1.setBackgroundResource(b1 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.strengthBar2.setBackgroundResource(b2 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.strengthBar3.setBackgroundResource(b3 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
        binding.strengthBar4.setBackgroundResource(b4 == 0 ? R.drawable.line_grey : R.drawable.circle_grey);
    }

    /**
     * The dialog's callback returns to contentKey with the keyboard raised, first clearing a field
     * when errorCode names one. The Done handlers pass null as the code.
     */
    private void showNotifyDialog(String errorCode, String message, EditText editText, String contentKey) {
        clearFocusAndHideKeyboard(editText);
        showAlertDialog(activity.getString(R.string.common_notify), message, false, new NotifyDialogCallback(this, errorCode, contentKey));
    }
}
