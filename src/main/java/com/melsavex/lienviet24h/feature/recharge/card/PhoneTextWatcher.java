/*
 * Reacts to edits of the phone field. It refreshes phoneFilled, then either picks a product from
 * the number's prefix or shows matching contact suggestions.
 */
package com.melsavex.lienviet24h.feature.recharge.card;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

class PhoneTextWatcher implements TextWatcher {

    final MobileCardFragment fragment;

    PhoneTextWatcher(MobileCardFragment fragment) {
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
        MobileCardPresenter presenter = fragment.viewModel;

        presenter.updatePhoneState();

        // An empty field or one of exactly ten characters hides the suggestions. Only a
        // ten-character number such as "0912345678" selects a product, by its first three digits.
        // Any other length filters contacts, so "091" lists contacts whose phone contains it.
        if(TextUtils.isEmpty(s) || s.length() == 10) {
            fragment.binding.rvSecond.setVisibility(View.GONE);

            if(!TextUtils.isEmpty(s)) {
                fragment.selectProductForPrefix(s.toString());
            }
            return;
        }

        List<Contact> contacts = fragment.findContacts(s.toString());

        // The suggestion list stays hidden when no contact matches.
        if(contacts.size() == 0) {
            fragment.binding.rvSecond.setVisibility(View.GONE);
        } else {
            fragment.binding.rvSecond.setVisibility(View.VISIBLE);
        }

        if (fragment.suggestAdapter != null) {
            fragment.suggestAdapter.setContacts(contacts);
        }
    }
}
