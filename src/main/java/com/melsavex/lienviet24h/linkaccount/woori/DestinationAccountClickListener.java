/*
 * Throttled click handler that WooriBankLinkFragment attaches to inputFour; each accepted click
 * opens EditPersonalInfoFragment in the fl_native container with no arguments.
 */
package com.melsavex.lienviet24h.linkaccount.woori;

import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.widgets.ThrottledClickListener;
import com.melsavex.lienviet24h.ui.main.editpersonalinfo.EditPersonalInfoFragment;

class DestinationAccountClickListener extends ThrottledClickListener {
    DestinationAccountClickListener(WooriBankLinkFragment fragment) {
        this.fragment = fragment;
    }

    final WooriBankLinkFragment fragment;

    @Override
    public void onThrottledClick(View view) {
        EditPersonalInfoFragment nextFragment = new EditPersonalInfoFragment();
        fragment.getParentNavigator().goToFragment(R.id.fl_native, nextFragment, null);
    }
}
