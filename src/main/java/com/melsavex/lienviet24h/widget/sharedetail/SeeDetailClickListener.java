/*
 * Forwards the clicks that its ThrottledClickListener base hands to onThrottledClick on to the
 * see-detail listener given by ShareAndSeeDetail.
 */
package com.melsavex.lienviet24h.widget.sharedetail;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class SeeDetailClickListener extends ThrottledClickListener {

    final ShareAndSeeDetail shareAndSeeDetail;
    final View.OnClickListener listener;

    SeeDetailClickListener(ShareAndSeeDetail shareAndSeeDetail, View.OnClickListener listener) {
        this.shareAndSeeDetail = shareAndSeeDetail;
        this.listener = listener;
    }

    @Override
    public void onThrottledClick(View v) {
        // The listener must be non-null, since it is called here without a check.
        this.listener.onClick(v);
    }
}
