/*
 * Screen operations the open-loan presenter and its observers call: three kinds of alert, the
 * account list state, the current account selection, and navigation to another fragment inside the
 * host container.
 */
package com.melsavex.lienviet24h.openloan;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.LoanSavingsInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface OpenLoanView extends BaseView {

  void goBack();

  void showAccounts(List<LoanSavingsInfo> accounts, int lateDays, boolean isSpendTime);

  void showError(String message);

  List<LoanSavingsInfo> getSelectedAccounts();

  void showConfirm(String message, boolean isSpendTime);

  void showMessageDialog(String message);

  void navigate(BaseFragment fragment, Bundle args);
}
