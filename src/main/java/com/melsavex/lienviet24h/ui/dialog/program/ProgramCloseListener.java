/*
 * Closes the program dialog through ProgramDialog.dismissDialog when a click reaches
 * onThrottledClick.
 */
package com.melsavex.lienviet24h.ui.dialog.program;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class ProgramCloseListener extends ThrottledClickListener {
    final ProgramDialog owner;

    ProgramCloseListener(ProgramDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View view) {
        owner.dismissDialog();
    }
}
