/*
 * Reacts to edits of the phone field. It first notifies the presenter, then either filters contact
 * suggestions or, for a complete number, picks the network from its prefix.
 */
package com.melsavex.lienviet24h.h.mobilerecharge;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

class PhoneTextWatcher implements TextWatcher {

    final RechargeMobileFragment fragment;

    PhoneTextWatcher(RechargeMobileFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.viewModel.onPhoneChanged();

        // Non-empty text whose length is not ten is treated as a search term. An empty field or
        // exactly ten characters ends the search, and only the ten-character case, a complete
        // 10-digit number, selects a network.
        if (!TextUtils.isEmpty(s) && s.length() != 10) {
            List<Contact> contacts = fragment.searchSuggestions(s.toString());
            // searchSuggestions has already shown the list; it is hidden again here when nothing
            // matched.
            if (contacts.size() == 0) {
                fragment.binding.secondaryList.setVisibility(View.GONE);
            } else {
                fragment.binding.secondaryList.setVisibility(View.VISIBLE);
            }

            if (fragment.contactAdapter != null) {
                fragment.contactAdapter.setContacts(contacts);
            }
        } else {
            fragment.binding.secondaryList.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(s)) {
                fragment.selectNetworkByPhone(s.toString());
            }
        }
    }
}
