/*
 * Runs after each edit of a CurrencyEditText. Empty input resets formattedText and the font. Input
 * longer than maxLength is rolled back to formattedText. Any other new trimmed text goes to
 * parseInput and then to refreshText.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.core.content.res.ResourcesCompat;

import com.melsavex.lienviet24h.R;

class CurrencyTextWatcher implements TextWatcher {
    final CurrencyEditText editText;

    CurrencyTextWatcher(CurrencyEditText cust) {
        editText = cust;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count,
                                  int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before,
                              int count) {

    }

    @Override
    public void afterTextChanged(Editable msg) {
        String temp = msg.toString();

        if (TextUtils.isEmpty(temp)) {
            editText.formattedText = "";
            editText.setTypeface(ResourcesCompat.getFont(editText.getContext(), R.font.robotomedium));
            return;
        }

        temp = temp.trim();

        // A maxLength of zero or less turns the limit off. Example: with maxLength 5 and
        // formattedText "1,000", typing "1,0005" (6 chars) puts "1,000" back.
        if (editText.maxLength > 0 && temp.length() > editText.maxLength && !temp.equals(editText.formattedText)) {
            // reject an edit that exceeds the maximum length and show the last formatted value again
            msg.replace(0, msg.length(), editText.formattedText);
            return;
        }

        if (temp.length() > 0 && temp.equals(editText.formattedText)) {
            return; // nothing to do
        }

        // Reached when the text was only spaces: trimming empties it, and formattedText is left as
        // it was.
        if (temp.length() == 0) {
            return;
        }

        // we finally have something to parse
        editText.parseInput(temp);
        editText.refreshText();
    }
}
