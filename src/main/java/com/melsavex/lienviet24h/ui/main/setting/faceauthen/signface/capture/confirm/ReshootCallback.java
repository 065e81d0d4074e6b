/*
 * Notice-dialog handler. Confirming runs retake on the confirm screen, which closes both screens,
 * only when built with reshoot true; otherwise confirming does nothing.
 */
package com.melsavex.lienviet24h.ui.main.setting.faceauthen.signface.capture.confirm;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class ReshootCallback implements ActionListener {
    final ConfirmFragment fragment;
    final boolean reshoot;

    ReshootCallback(final ConfirmFragment fragment, final boolean reshoot) {
        this.fragment = fragment;
        this.reshoot = reshoot;
    }

    @Override
    public void onConfirm() {
        if(reshoot) {
            fragment.retake();
        }
    }

    @Override
    public void onCancel() {

    }
}
