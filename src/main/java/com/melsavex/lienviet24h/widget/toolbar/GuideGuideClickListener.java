/*
 * Wraps the caller's listener for GuideToolbar's guide button in a ThrottledClickListener
 * subclass.
 */
package com.melsavex.lienviet24h.widget.toolbar;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class GuideGuideClickListener extends ThrottledClickListener {
    final GuideToolbar toolbar;
    final View.OnClickListener listener;

    GuideGuideClickListener(GuideToolbar guideToolbar, View.OnClickListener onClickListener) {
        this.toolbar = guideToolbar;
        this.listener = onClickListener;
    }

    @Override
    public void onThrottledClick(View view) {
        // The view is passed straight on. The base class decides when this method is invoked.
        this.listener.onClick(view);
    }
}
