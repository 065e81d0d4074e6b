/*
 * Dialog callback: confirming finishes the owning fragment with a result only when the dialog
 * reported success; cancelling does nothing.
 */
package com.melsavex.lienviet24h.ui.main.changepass.form;

import com.melsavex.lienviet24h.callbacks.ActionListener;

class PasswordDialogListener implements ActionListener {
  /**
   * Closes on the fragment so that a confirmed success can end it.
   */
  final ChangePasswordFragment owner;
  final boolean confirmed;

  PasswordDialogListener(ChangePasswordFragment owner, boolean confirmed) {
    this.owner = owner;
    this.confirmed = confirmed;
  }

  @Override
  public void onConfirm() {
    if (confirmed) {
      owner.finishWithResult();
    }
  }

  @Override
  public void onCancel() {
  }
}
