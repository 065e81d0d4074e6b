/*
 * Dialog listener that, when confirmed, unselects every account in the fragment's adapter and
 * refreshes the list; cancelling leaves the selection untouched.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.otp;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ClearSelectionListener implements ActionListener {
    final LinkCardOtpFragment fragment;

    ClearSelectionListener(LinkCardOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        for (int i = 0; i < fragment.accountAdapter.getItems().size(); i++) {
            if (fragment.accountAdapter.getItems().get(i).isSelect()) {
                fragment.accountAdapter.getItems().get(i).setSelect(false);
            }
        }
        // One full refresh after the loop covers every row that changed.
        fragment.accountAdapter.notifyDataSetChanged();
    }

    @Override
    public void onCancel() {
    }
}
