/*
 * Prepares the benefit bank choice whenever an observed property changes, but only while benefit
 * bank entry is enabled on the presenter.
 */
package com.melsavex.lienviet24h.autopayment.add;

import androidx.databinding.Observable;

import com.melsavex.lienviet24h.model.BenefitBank;

class BalanceChangeCallback extends Observable.OnPropertyChangedCallback {

    final AddTransactionPresenter presenter;

    BalanceChangeCallback(AddTransactionPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        if (presenter.benefitBankEnabled.get()) {
            // An empty list starts a load of recent banks; otherwise row 0 is selected in the
            // spinner and also handed straight to the presenter, so the choice applies without
            // waiting for the posted selection.
            if (presenter.benefitBankList.isEmpty()) {
                presenter.loadRecentBanks();
            } else {
                presenter.view.selectOptionPosition(0);
                presenter.onBenefitBankSelected((BenefitBank) presenter.benefitBankList.getItem(0));
            }
        }
    }
}
