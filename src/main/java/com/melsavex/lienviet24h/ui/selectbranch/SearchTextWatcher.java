package com.melsavex.lienviet24h.ui.selectbranch;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Reapplies the branch filter after every edit of the search field.
 */
class SearchTextWatcher implements TextWatcher {

    final SelectBranchFragment fragment;

    SearchTextWatcher(SelectBranchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        fragment.refreshBranchList();
    }
}
