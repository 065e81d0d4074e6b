/*
 * Click handler that OcrFragment attaches to its primary button; each handled click runs the
 * fragment view model's confirm step.
 */
package com.melsavex.lienviet24h.authen.ocr;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ConfirmClickListener extends ThrottledClickListener {
    final OcrFragment fragment;

    ConfirmClickListener(OcrFragment fragment) {
        super();
        this.fragment = fragment;
    }

    @Override
    public void onThrottledClick(View v) {
        fragment.viewModel.confirm();
    }
}
