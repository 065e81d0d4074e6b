/*
 * Reacts to the OCR guide's notification dialog. Confirming leaves the guide screen only when
 * backOnDismiss was set, and cancelling does nothing.
 */
package com.melsavex.lienviet24h.ekyc.guide;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class OcrGuideDialogCallback implements ActionListener {
    final OcrGuideFragment fragment;
    final boolean backOnDismiss;

    OcrGuideDialogCallback(OcrGuideFragment fragment, boolean backOnDismiss) {
        this.fragment = fragment;
        this.backOnDismiss = backOnDismiss;
    }

    @Override
    public void onConfirm() {
        if (backOnDismiss) {
            fragment.getParentNavigator().onBackFragment();
        }
    }

    @Override
    public void onCancel() {

    }
}
