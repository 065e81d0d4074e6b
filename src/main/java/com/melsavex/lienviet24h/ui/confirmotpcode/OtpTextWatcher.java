package com.melsavex.lienviet24h.ui.confirmotpcode;

import android.annotation.SuppressLint;
import android.text.Editable;
import android.text.TextWatcher;

/**
 * Mirrors codeInput7 into six one-digit boxes and submits the code once it is six characters long.
 */
class OtpTextWatcher implements TextWatcher {
    final ConfirmOtpCodeActivity activity;

    OtpTextWatcher(ConfirmOtpCodeActivity activity) {
        this.activity = activity;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // For lengths 1 to 5, only the newest position is set and every later box is cleared, so
        // typing and deleting both stay in step. Example: "123" sets box 3 to '3' and clears boxes
        // 4 to 6.
        if (s.length() == 0) {
            activity.binding.codeInput1.setText("");
            activity.binding.codeInput2.setText("");
            activity.binding.codeInput3.setText("");
            activity.binding.codeInput4.setText("");
            activity.binding.codeInput5.setText("");
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 1) {
            activity.binding.codeInput1.setText("" + s.charAt(0));
            activity.binding.codeInput2.setText("");
            activity.binding.codeInput3.setText("");
            activity.binding.codeInput4.setText("");
            activity.binding.codeInput5.setText("");
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 2) {
            activity.binding.codeInput2.setText("" + s.charAt(1));
            activity.binding.codeInput3.setText("");
            activity.binding.codeInput4.setText("");
            activity.binding.codeInput5.setText("");
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 3) {
            activity.binding.codeInput3.setText("" + s.charAt(2));
            activity.binding.codeInput4.setText("");
            activity.binding.codeInput5.setText("");
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 4) {
            activity.binding.codeInput4.setText("" + s.charAt(3));
            activity.binding.codeInput5.setText("");
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 5) {
            activity.binding.codeInput5.setText("" + s.charAt(4));
            activity.binding.codeInput6.setText("");
        } else if (s.length() == 6) {
            activity.binding.codeInput1.setText("" + s.charAt(0));
            activity.binding.codeInput2.setText("" + s.charAt(1));
            activity.binding.codeInput3.setText("" + s.charAt(2));
            activity.binding.codeInput4.setText("" + s.charAt(3));
            activity.binding.codeInput5.setText("" + s.charAt(4));
            activity.binding.codeInput6.setText("" + s.charAt(5));
            activity.hideKeyboard(activity.binding.codeInput6);
            activity.viewModel.sendOtpEntered(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }
}
