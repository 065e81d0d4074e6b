/*
 * Throttled row click that ignores the primary address, marked "Y", and passes any other record to
 * the adapter's click listener.
 */
package com.melsavex.lienviet24h.ui.main.manageemail.changeemail;

import android.view.View;

import com.melsavex.lienviet24h.model.EmailRecord;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class EmailClickListener extends ThrottledClickListener {
    final EmailListAdapter.EmailViewHolder viewHolder;
    final EmailRecord record;

    EmailClickListener(EmailListAdapter.EmailViewHolder viewHolder, EmailRecord record) {
        this.viewHolder = viewHolder;
        this.record = record;
    }

    @Override
    public void onThrottledClick(View v) {
        if (!"Y".equals(record.getPrimaryUserEmail())) {

            // The listener comes from setOnEmailClickListener, so one must be set on the adapter
            // before rows are clicked.
            viewHolder.getListAdapter().listener.onEmailClick(record);
        }
    }
}
