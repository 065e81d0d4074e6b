/*
 * When a click reaches onThrottledClick, it closes the program dialog and then, if the program has
 * a non-empty app value, opens that service through NavigationHelper with an empty second
 * argument.
 */
package com.melsavex.lienviet24h.ui.dialog.program;

import android.text.TextUtils;
import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.util.NavigationHelper;

class ProgramDetailListener extends ThrottledClickListener {
    final ProgramDialog owner;

    ProgramDetailListener(ProgramDialog owner) {
        this.owner = owner;
    }

    @Override
    public void onThrottledClick(View view) {
        // The dialog closes first, even when there is no service code to open.
        owner.dismissDialog();
        if (!TextUtils.isEmpty(owner.program.getValueApp())) {
            NavigationHelper.openServiceByCode(owner.program.getValueApp(), "");
        }
    }
}
