/*
 * Filters recipient suggestions as the recipient field changes. After each edit it re-checks the
 * submit state, then shows matches from the view model's recipient search in the suggestion list
 * or hides the list.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;

import com.melsavex.lienviet24h.model.Contact;

import java.util.List;

class RecipientSearchWatcher implements TextWatcher {

    final RequestTransfersFragment fragment;

    RecipientSearchWatcher(RequestTransfersFragment fragment) {

        this.fragment = fragment;

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) { }

    @Override
    public void afterTextChanged(Editable s) {

        // The view model is read from the fragment at event time. Edits therefore reach whichever
        // view model showRequest last created.
        RequestTransfersViewModel viewModel = fragment.viewModel;

        // This runs before any early exit, so clearing the field also disables submit.
        viewModel.onSenderChanged();

        if (!TextUtils.isEmpty(s)) {
            // A complete 10-digit number needs no suggestions
            if (s.length() == 10 && TextUtils.isDigitsOnly(s.toString())) {
                fragment.binding.recyclerView.setVisibility(View.GONE);
            } else {
                List<Contact> contacts = viewModel.searchRecipients(s.toString());
                // An empty match list hides the suggestions instead of showing an empty list.
                if (contacts.size() > 0) {
                    fragment.suggestionAdapter.setContacts(contacts);
                    fragment.binding.recyclerView.setVisibility(View.VISIBLE);
                } else {
                    fragment.binding.recyclerView.setVisibility(View.GONE);
                }
            }
        } else {
            fragment.binding.recyclerView.setVisibility(View.GONE);
        }

    }

}
