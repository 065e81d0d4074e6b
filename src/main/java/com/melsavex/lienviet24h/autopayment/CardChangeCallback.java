/*
 * Reacts to a watched observable property changing. It clears the terms-accepted flag and, when
 * isCoMode is set, reloads the source accounts.
 */
package com.melsavex.lienviet24h.autopayment;

import androidx.databinding.Observable;

class CardChangeCallback extends Observable.OnPropertyChangedCallback {

  final AddTransListPresenter presenter;

  CardChangeCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPropertyChanged(Observable sender, int propertyId) {
    // Any change forces the user to accept the terms again.
    this.presenter.termsAccepted.set(false);
    if (this.presenter.isCoMode
            .get()) {
      this.presenter.loadSourceAccounts();
    }
  }
}
