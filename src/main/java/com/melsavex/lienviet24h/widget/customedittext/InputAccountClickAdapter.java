/*
 * Adapts a plain View.OnClickListener to ThrottledClickListener: each click that reaches
 * onThrottledClick is forwarded to listener with the same view.
 */
package com.melsavex.lienviet24h.widget.customedittext;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class InputAccountClickAdapter extends ThrottledClickListener {
    final InputAccountEditText editText;
    final View.OnClickListener listener;

    InputAccountClickAdapter(InputAccountEditText inputAccountView, View.OnClickListener listener) {
        this.editText = inputAccountView;
        this.listener = listener;
    }

    @Override
    public void onThrottledClick(View v) {
        listener.onClick(v);
    }
}
