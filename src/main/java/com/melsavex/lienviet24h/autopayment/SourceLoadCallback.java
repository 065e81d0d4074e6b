/*
 * Fills the source account spinner from the response and makes its first selection. A new record
 * selects the first account flagged Y as default. An existing record selects the account whose
 * object number matches the item's stored source value and alerts if none matches. It falls back
 * to the default only when that stored value is blank. A null list leaves the spinner unchanged.
 */
package com.melsavex.lienviet24h.autopayment;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.TransferAccount;
import com.melsavex.lienviet24h.model.response.SourceAccountResponse;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class SourceLoadCallback extends ResultSubscriber<SourceAccountResponse> {

  final AddTransListPresenter presenter;

  SourceLoadCallback(AddTransListPresenter presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
    if (this.presenter.needsCardLoad) {
      this.presenter.view.hideLoading();
    }
  }

  @Override
  public void onSuccess(SourceAccountResponse sourceAccountResponse) {
    List<TransferAccount> sourceAccountList = sourceAccountResponse.getSourceAccountList();
    if (sourceAccountList != null) {
      this.presenter.sourceAdapter.setItems(sourceAccountList);
      // The adapter gets its items before selectSource is called, and selectSource posts its work,
      // so the indexes i and j below refer to this same list.
      this.presenter.serviceSpinnerItems.set(this.presenter.sourceAdapter);
      int i;
      int matched;
      int j;
      if (this.presenter.isNewRecord.get()) {
        i = 0;
        // If no account is flagged Y, no selection is made.
        while (i < sourceAccountList.size()) {
          if ("Y".equals(sourceAccountList.get(i).getSourceDefault())) {
            this.presenter.view.selectSource(i);
            return;
          }
          i++;
        }
      } else {
        String sourceValue = FormatUtils.emptyIfNull(this.presenter.transItem.getSourceValue());
        if (!FormatUtils.isBlankString(sourceValue)) {
          matched = 0;
          for (j = 0; j < sourceAccountList.size(); j++) {
            if (sourceValue.equals(sourceAccountList.get(j).getSourceObjectNumber())) {
              this.presenter.view.selectSource(j);
              matched = 1;
              break;
            }
          }
          // Stops with an alert rather than falling back to the default account.
          if (matched == 0) {
            this.presenter.view.showAlert(
                presenter.context.getString(R.string.edit_trans_list_cant_find_source_money),
                false);
            return;
          }
          return;
        }
        // Reached only for an existing record whose stored source value is blank.
        i = 0;
        while (i < sourceAccountList.size()) {
          if ("Y".equals(sourceAccountList.get(i).getSourceDefault())) {
            this.presenter.view.selectSource(i);
            return;
          }
          i++;
        }
      }
    }
  }

  @Override
  public void onFailure(AppException appException) {
    this.presenter.view.hideLoading();
    this.presenter.showErrorIfInvalid(appException.code(), appException.getMessage());
  }
}
