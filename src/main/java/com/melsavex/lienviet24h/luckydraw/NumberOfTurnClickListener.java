/*
 * Click handler that, outside a running rotation, opens one of two turn dialogs. It hands the
 * dialog HTML content, the turn count as detail, and the owner as action listener.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class NumberOfTurnClickListener extends ThrottledClickListener {

    final LuckyDrawFragment owner;

    NumberOfTurnClickListener(LuckyDrawFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View v) {
        if (owner.rotationAnimator != null && owner.rotationAnimator.isRunning()) {
            return;
        }
        // Only a negative count picks the no-turn dialog with noTurnCode. A count of zero or more
        // shows UI_NumberOfTurn with footerText; for example, 0 gives detail "0".
        if (owner.turnCount < 0) {
            owner.showDialog("UI_NoNumberOfTurn");
            owner.resultDialog.setHtmlContent(owner.noTurnCode);
        } else {
            owner.showDialog("UI_NumberOfTurn");
            owner.resultDialog.setHtmlContent(owner.footerText);
        }
        owner.resultDialog.setDetail(String.valueOf(owner.turnCount));
        owner.resultDialog.setActionListener(owner);
    }
}
