/*
 * Routes a click on the location button to the presenter's openLocation, which passes the stored
 * location code and distance to the location screen.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class LocationClickListener extends ThrottledClickListener {
  final WithdrawBankFragment fragment;

  LocationClickListener(WithdrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(final View view) {
    fragment.viewModel.openLocation();
  }
}
