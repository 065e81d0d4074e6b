/*
 * Handles taps on a row's icon and picks the action that matches the icon bind chose: edit for a
 * primary, verified address, remove for everything else.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.EmailRecord;

class EmailActionClickListener extends ThrottledClickListener {
    final EmailListAdapter.EmailViewHolder viewHolder;
    final EmailRecord email;

    EmailActionClickListener(EmailListAdapter.EmailViewHolder viewHolder, EmailRecord email) {
        this.viewHolder = viewHolder;
        this.email = email;
    }

    @Override
    public void onThrottledClick(View v) {
        // Example: a primary "Y" record with status "P" goes to onRemove, as does any non-primary
        // record whatever its status.
        if ("Y".equals(email.getPrimaryUserEmail())) {
            if ("Y".equals(email.getVerifyStatus())) {
                this.viewHolder.adapter.listener.onEdit(email, this.viewHolder.adapter.emails);
            } else {
                this.viewHolder.adapter.listener.onRemove(email);
            }
        } else {
            this.viewHolder.adapter.listener.onRemove(email);
        }
    }
}
