package com.melsavex.lienviet24h.h.savings;

import androidx.databinding.Observable;

/**
 * Reloads the deposit periods of a partial savings opening once an interest is selected.
 */
class UiTypeChangeCallback extends Observable.OnPropertyChangedCallback {

    final SavingsOpenPresenter presenter;

    UiTypeChangeCallback(SavingsOpenPresenter presenter) {
        this.presenter = presenter;
    }


    @Override
    public void onPropertyChanged(Observable sender, int propertyId) {
        // The property id is ignored, so any change triggers this check. A reload happens only for
        // the partial UI type, and only once an interest is selected.
        if ("UIBank_SavingsOpenPartial".equals(presenter.params.getUiType())
            && presenter.selectedInterest != null) {
            presenter.loadDepositPeriods();
        }
    }
}
