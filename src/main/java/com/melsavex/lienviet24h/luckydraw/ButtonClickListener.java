/*
 * Click handler for the lucky draw dialog. When the base listener passes a click through
 * onThrottledClick, it calls the dialog's dismiss listener if one is set.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ButtonClickListener extends ThrottledClickListener {

    final LuckyDrawDialog page;

    ButtonClickListener(LuckyDrawDialog page) {
        this.page = page;
    }

    @Override
    public void onThrottledClick(View v) {
        if (page.dismissListener != null)
            page.dismissListener.onDismiss();
    }
}
