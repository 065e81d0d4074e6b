/*
 * Switches the contacts screen to mode 0 on a title tap. A tap while already in mode 0 does
 * nothing; otherwise check marks are cleared and the contact list fragment is rebuilt.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ModeOneClickListener extends ThrottledClickListener {
    final ContactsFragment fragment;

    ModeOneClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (fragment.mode != 0) {
            fragment.mode = 0;
            fragment.deselectAll();
            fragment.showContactList();
        }
    }
}
