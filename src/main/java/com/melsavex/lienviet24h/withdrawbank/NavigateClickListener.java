/*
 * Routes a click on the secondary button to the presenter's openAccountSelect, which navigates to
 * LinkCardBankFragment with no arguments.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.view.View;

import com.melsavex.lienviet24h.widgets.ThrottledClickListener;

class NavigateClickListener extends ThrottledClickListener {
  final WithdrawBankFragment fragment;

  NavigateClickListener(WithdrawBankFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onThrottledClick(final View view) {
    fragment.viewModel.openAccountSelect();
  }
}
