/*
 * Lists the screen operations the presenter and its subscribers call: toolbar setup, spinner
 * preselection by index, messages, back and fragment navigation, and opening the location screen.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface WithdrawBankView extends BaseView {
  void setupToolbar();

  void selectSourceItem(int index);

  void selectTargetItem(int index);

  @Override
  void showMessage(String message);

  void goBack();

  void navigateTo(BaseFragment fragment, Bundle bundle);

  void openLocation(Bundle bundle);
}
