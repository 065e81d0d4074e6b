/*
 * Splits the account list into target and source entries and fills the two spinners, or switches
 * the screen to its no-target state. Items with payment type "C" become targets and items with "D"
 * become sources; blank or other types are dropped. With no target at all, the presenter loads
 * location settings, sets up the toolbar and shows the no-target view. Otherwise both adapters are
 * bound, the entries flagged "Y" are preselected and the target view is shown.
 */
package com.melsavex.lienviet24h.withdrawbank;

import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SourceAccountsSubscriber extends ResultSubscriber<SourceAccountResponse> {
  final WithdrawBankPresenter presenter;

  SourceAccountsSubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(SourceAccountResponse result) {
    List<TransferAccount> items = result.getSourceAccountList();
    List<TransferAccount> sourceAccounts = new ArrayList<>();
    List<TransferAccount> targetAccounts = new ArrayList<>();

    // A null list leaves both targetVisible and noTargetVisible false, so neither view appears.
    if (items != null) {
      for (TransferAccount item : items) {
        if (!FormatUtils.isBlankString(item.getPaymentType())) {
          if ("C".equals(item.getPaymentType())) {
            targetAccounts.add(item);
          }
          if ("D".equals(item.getPaymentType())) {
            sourceAccounts.add(item);
          }
        }
      }

      if (targetAccounts.size() == 0) {
        // no data
        presenter.loadLocations();
        presenter.view.setupToolbar();
        presenter.noTargetVisible.set(true);
      } else {
        // source data
        presenter.sourceAdapter.setItems(sourceAccounts);
        presenter.sourceAdapterBinding.set(presenter.sourceAdapter);

        // Every entry whose default flag is "Y" gets its own selection request, so a list with
        // several defaults asks the spinner for each of them in turn.
        for (int i = 0; i < sourceAccounts.size(); i++) {
          if ("Y".equals(sourceAccounts.get(i).getSourceDefault())) {
            presenter.view.selectSourceItem(i);
          }
        }

        // target data
        presenter.targetAdapter.setItems(targetAccounts);
        presenter.targetAdapterBinding.set(presenter.targetAdapter);

        for (int i = 0; i < targetAccounts.size(); i++) {
          if ("Y".equals(targetAccounts.get(i).getSourceDefault())) {
            presenter.view.selectTargetItem(i);
          }
        }

        presenter.targetVisible.set(true);
      }
    }
  }

  @Override
  public void onFailure(AppException ex) {
    presenter.view.hideLoading();
    presenter.showError(ex.code(), ex.getMessage());
  }
}
