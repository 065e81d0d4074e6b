/*
 * On any watched input change, clears the terms-accepted flag. While isSoMode is set, it also sets
 * isRdMode and reloads the source accounts.
 */
package com.melsavex.lienviet24h.autopayment;

import androidx.databinding.Observable;

class InputChangeCallback extends Observable.OnPropertyChangedCallback {

  final AddTransListPresenter presenter;

  InputChangeCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    this.presenter.termsAccepted.set(false);
    if (this.presenter.isSoMode
            .get()) {
      // isRdMode is set before the reload. If SourceChangeCallback then fires, it sees isRdMode
      // set and leaves isSoMode alone.
      this.presenter.isRdMode.set(true);
      this.presenter.loadSourceAccounts();
    }
  }
}
