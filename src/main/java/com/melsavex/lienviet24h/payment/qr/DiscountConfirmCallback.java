/*
 * Answers the dialog shown when a promo code is rejected with certain codes; either way the code
 * is cleared, then pricing is reloaded on confirm or the input regains focus on cancel.
 */
package com.melsavex.lienviet24h.payment.qr;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class DiscountConfirmCallback implements ActionListener {

    final DiscountObserver observer;

    DiscountConfirmCallback(DiscountObserver observer) {
        this.observer = observer;
    }

    @Override
    public void onConfirm() {
        observer.presenter.promoCode.set("");
        observer.presenter.loadPromotion();
    }

    @Override
    public void onCancel() {
        observer.presenter.promoCode.set("");
        observer.presenter.view.focusInput();
    }
}
