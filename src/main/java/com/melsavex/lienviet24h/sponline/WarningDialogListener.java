/*
 * Handles the merchant warning dialog: confirming loads the merchant site the presenter already
 * stored, and cancelling hides the loader and leaves the screen.
 */
package com.melsavex.lienviet24h.sponline;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class WarningDialogListener implements ActionListener {
    final SpOnlineFragment fragment;

    WarningDialogListener(SpOnlineFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onConfirm() {
        fragment.viewModel.showMerchantSite();
    }

    @Override
    public void onCancel() {
        fragment.hideLoading();
        fragment.getParentNavigator().onBackFragment();
    }
}
