package com.melsavex.lienviet24h.ui.main.fragment.setting.unlock;

import android.app.Activity;
import android.text.Editable;
import android.text.TextWatcher;

import com.melsavex.lienviet24h.util.NavigationHelper;

/**
 * Mirrors the PIN field's length onto the four indicators and submits the PIN once four characters
 * are present.
 */
class PinTextWatcher implements TextWatcher {
    final UnlockSettingFragment fragment;

    PinTextWatcher(UnlockSettingFragment fragment) {
        this.fragment = fragment;
    }
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    /**
     * When the text is changed, this will be callback to update the number of PIN code typed.
     */
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Each length turns on that many indicators, left to right; for example, length 2 gives 1,
        // 1, 0, 0.
        if (s.length() == 0) {
            fragment.updateIndicators(0, 0, 0, 0);
        }

        if (s.length() == 1) {
            fragment.updateIndicators(1, 0, 0, 0);
        }

        if (s.length() == 2) {
            fragment.updateIndicators(1, 1, 0, 0);
        }

        if (s.length() == 3) {
            fragment.updateIndicators(1, 1, 1, 0);
        }

        // If the pin code is typed, then we will check it via an API.
        if (s.length() == 4) {
            fragment.updateIndicators(1, 1, 1, 1);
            // The navigator must be an Activity, or this cast throws.
            NavigationHelper.hideKeyboard(fragment.getParentNavigator());
            fragment.viewModel.updatePassword(s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {

    }

}
