/*
 * When a watched source property changes outside isRdMode, clears isSoMode. While isRdMode is set,
 * the change leaves isSoMode as it is.
 */
package com.melsavex.lienviet24h.autopayment;

import androidx.databinding.Observable;

class SourceChangeCallback extends Observable.OnPropertyChangedCallback {

  final AddTransListPresenter presenter;

  SourceChangeCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    if (!this.presenter.isRdMode.get()) {
      this.presenter.isSoMode.set(false);
    }
  }
}
