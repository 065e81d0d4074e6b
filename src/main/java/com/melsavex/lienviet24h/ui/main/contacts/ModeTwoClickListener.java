/*
 * Switches the contacts screen to mode 1 on a subtitle tap. A tap while already in mode 1 does
 * nothing; otherwise check marks are cleared and the invite list fragment is rebuilt.
 */
package com.melsavex.lienviet24h.ui.main.contacts;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ModeTwoClickListener extends ThrottledClickListener {
    final ContactsFragment fragment;

    ModeTwoClickListener(ContactsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        if (fragment.mode != 1) {
            fragment.mode = 1;
            fragment.deselectAll();
            fragment.showGroupView();
        }
    }
}
