/*
 * Passes a click on the check button of CheckNumberEditText through ThrottledClickListener to the
 * caller's View.OnClickListener.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class CheckClickAdapter extends ThrottledClickListener {

    final CheckNumberEditText owner;
    final View.OnClickListener listener;

    CheckClickAdapter(CheckNumberEditText _owner, View.OnClickListener _listener) {
        this.owner = _owner;
        this.listener = _listener;
    }

    @Override
    public void onThrottledClick(View v) {
        // The caller receives the same view that the base class passed in.
        listener.onClick(v);
    }
}
