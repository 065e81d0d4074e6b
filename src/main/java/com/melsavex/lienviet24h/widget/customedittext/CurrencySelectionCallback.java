package com.melsavex.lienviet24h.widget.customedittext;

import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;

/**
 * Keeps the cut/copy/paste menu off the amount field, so only typed digits reach its formatting.
 */
final class CurrencySelectionCallback implements ActionMode.Callback {

    final CurrencyEditText editText;

    CurrencySelectionCallback(CurrencyEditText editText) {
        this.editText = editText;
    }

    /**
     * Returning false cancels the action mode before the menu shows.
     */
    @Override
    public boolean onCreateActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onPrepareActionMode(ActionMode mode, Menu menu) {
        return false;
    }

    @Override
    public boolean onActionItemClicked(ActionMode mode, MenuItem item) {
        return false;
    }

    @Override
    public void onDestroyActionMode(ActionMode mode) {
    }
}
