/*
 * Keeps the fragment's selected list in step with checkbox changes from the contact adapter,
 * adding a checked contact only if its phone is not yet selected, then refreshes the shown count;
 * reaching the adapter's limit shows an error alert.
 */
package com.melsavex.lienviet24h.transfer.contact;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.contact.adapter.ContactAdapter;

class ContactCheckListener
        implements ContactAdapter.ContactSelectionListener {
    final ContactPickerFragment fragment;

    ContactCheckListener(ContactPickerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemChecked(Contact contact) {
        if (contact.isCheck()) {
            if (fragment.isPhoneNotSelected(contact.getPhone())) {
                fragment.selectedContacts.add(contact);
            }
        } else {
            fragment.selectedContacts.remove(contact);
        }

        // Example: 5 selected entries with 2 unmatched give 3, which updateSelectionCount also
        // hands to the adapter as its max select count.
        int difference = fragment.selectedContacts.size() - fragment.selectedCount;
        fragment.updateSelectionCount(difference);
    }

    @Override
    public void onSelectLimitReached() {
        fragment.showAlert(fragment.getString(R.string.trans_list_ewallet_phone_err_3));
    }
}
