/*
 * Keeps the activity's selectedContacts in step with the ticks in multi-select mode and refreshes
 * the displayed count. It also warns the user when the adapter reports the selection limit.
 */
package com.melsavex.lienviet24h.ui.contactpickerplugin;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Contact;
import com.melsavex.lienviet24h.ui.contactpickerplugin.adapter.ContactAdapter;

class ContactSelectionListener implements ContactAdapter.ContactSelectListener {

    final ContactPickerActivity activity;

    ContactSelectionListener(ContactPickerActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSelectionChanged(Contact item) {
        if (item.isCheck()) { //is selected
            // A contact is added only if no selected contact has the same phone, so selections
            // stay unique.
            if (activity.isNotSelected(item.getPhone())) {
                activity.selectedContacts.add(item);
            }
        } else {
            // Removal uses Contact's equals, so it removes the matching entry from the list.
            activity.selectedContacts.remove(item);
        }
        // The offset from markSelectedContacts is subtracted. For example, 6 selected with an
        // offset of 2 shows 4.
        int count = activity.selectedContacts.size() - activity.preselectedCount;
        activity.updateSelectedCount(count);
    }

    @Override
    public void onLimitReached() {
        activity.showAlertDialog(activity.getString(R.string.trans_list_ewallet_phone_err_3));
    }
}
