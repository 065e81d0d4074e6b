/*
 * Handles a tap anywhere on a row's container by passing the row's record to onVerify, which
 * decides by permission and status whether anything happens.
 */
package com.melsavex.lienviet24h.ui.main.manageemail;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.model.EmailRecord;

class VerifyClickListener extends ThrottledClickListener {
    final EmailListAdapter.EmailViewHolder viewHolder;

    final EmailRecord email;

    VerifyClickListener(EmailListAdapter.EmailViewHolder viewHolder, EmailRecord email) {
        this.viewHolder = viewHolder;
        this.email = email;
    }

    @Override
    public void onThrottledClick(View v) {
        this.viewHolder.adapter.listener.onVerify(this.email);
    }
}
