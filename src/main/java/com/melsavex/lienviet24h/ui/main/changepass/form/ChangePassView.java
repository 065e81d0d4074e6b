/*
 * View operations the presenter calls: alerts, going back, and a result dialog.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChangePassView extends BaseView {
  @Override
  void showMessage(String message);

  void goBack();

  void showConfirmDialog(String message, boolean isSuccess);

}
