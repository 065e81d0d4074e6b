package com.melsavex.lienviet24h.card.detail;

import com.melsavex.lienviet24h.callbacks.ActionListener;

/**
 * Confirm closes the screen; cancel only dismisses the prompt.
 */
class ConfirmCancelListener implements ActionListener {
    final CardDetailFragment presenter;

    ConfirmCancelListener(CardDetailFragment presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onConfirm() {
        this.presenter.closeScreen();
    }

    @Override
    public void onCancel() {
    }
}
