/*
 * Reacts to edits of the phone field on the wallet transfer screen. It updates phone validity in
 * the view model, and shows the contact suggestion list only while the text is a partial entry
 * that matches saved contacts.
 */
package com.melsavex.lienviet24h.transfer.towallet;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.util.FormatUtils;

import java.util.List;

class PhoneTextWatcher implements TextWatcher {

    final WalletTransferFragment fragment;

    PhoneTextWatcher(WalletTransferFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    @Override
    public void afterTextChanged(Editable editable) {
        // Whitespace-only input is passed as an empty string, so it counts the same as no input.
        fragment.viewModel.updateValidity(
                FormatUtils.isBlankSequence(editable) ? "" : editable.toString());

        if (TextUtils.isEmpty(editable.toString())) {
            fragment.binding.resultList.setVisibility(View.GONE);

        } else if (editable.length() == 10 && TextUtils.isDigitsOnly(editable.toString())) {
            fragment.binding.resultList.setVisibility(View.GONE);

        } else {
            // Any other text is filtered against names and phones; the list is shown only when at
            // least one contact matches.
            List<Contact> results = fragment.viewModel
                    .filterContacts(editable.toString());
            if (results.size() > 0) {
                fragment.suggestionView.setContacts(results);
                fragment.binding.resultList.setVisibility(View.VISIBLE);

            } else {
                fragment.binding.resultList.setVisibility(View.GONE);
            }
        }
    }
}
