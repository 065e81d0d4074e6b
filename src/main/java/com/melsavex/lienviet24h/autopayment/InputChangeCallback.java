package com.melsavex.lienviet24h.autopayment;

import androidx.databinding.Observable;

class InputChangeCallback extends Observable.OnPropertyChangedCallback {

  final AddTransListPresenter presenter;

  InputChangeCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onPropertyChanged(Observable sender, int i) {
    this.presenter.termsAccepted.a(false);
    if (this.presenter.isSoMode
            .b()) {
      this.presenter.isRdMode.a(true);
      this.presenter.loadSourceAccounts();
    }
  }
}
