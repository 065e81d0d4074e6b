/*
 * Alert listener for the PDF screen: confirming goes back through the fragment's parent navigator,
 * and cancelling does nothing.
 */
package com.melsavex.lienviet24h.pdf;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class BackDialogListener implements ActionListener {

    final PdfViewFragment fragment;

    BackDialogListener(PdfViewFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.getParentNavigator().onBackFragment();
    }

    @Override
    public void onCancel() {
        // NOP
    }
}
