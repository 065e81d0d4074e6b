/*
 * Click handler that OcrFragment attaches to its secondary button; each handled click runs the
 * view model's next step, opening a capture screen.
 */
package com.melsavex.lienviet24h.authen.ocr;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class NextClickListener extends ThrottledClickListener {

    final OcrFragment fragment;

    NextClickListener(OcrFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.next();
    }
}
