/*
 * Click handler that opens the UI_LuckyDrawRule dialog with owner.bannerTitle as its HTML content,
 * which the dialog loads into a JavaScript-enabled web view.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class RuleClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    RuleClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        // Skipped while the rotation runs.
        if (owner.rotationAnimator != null && owner.rotationAnimator.isRunning()) {
            return;
        }
        owner.showDialog("UI_LuckyDrawRule");
        owner.resultDialog.setHtmlContent(owner.bannerTitle);
    }
}
