/*
 * Adapts a plain View.OnClickListener to ThrottledClickListener, so the wrapped listener receives
 * only the clicks that ThrottledClickListener passes on to onThrottledClick.
 */
package com.melsavex.lienviet24h.widget.spinner;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ClickListenerWrapper extends ThrottledClickListener {
    final CardSpinner spinner;
    final View.OnClickListener listener;

    ClickListenerWrapper(CardSpinner spinner , View.OnClickListener listener) {
        this.spinner = spinner;
        this.listener = listener;
    }

    @Override
    public void onThrottledClick(View view) {
        listener.onClick(view);

    }
}
