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
      this.presenter.serviceSpinnerItems.set(this.presenter.sourceAdapter);
      int i;
      int i2;
      int i3;
      if (this.presenter.isNewRecord.get()) {
        i = 0;
        while (i < sourceAccountList.size()) {
          if ("".equals(sourceAccountList.get(i).getSourceDefault())) {
            this.presenter.view.selectSource(i);
            return;
          }
          i++;
        }
      } else {
        String sourceValue = FormatUtils.emptyIfNull(this.presenter.transItem.getSourceValue());
        if (!FormatUtils.isBlankString(sourceValue)) {
          i2 = 0;
          for (i3 = 0; i3 < sourceAccountList.size(); i3++) {
            if (sourceValue.equals(sourceAccountList.get(i3).getSourceObjectNumber())) {
              this.presenter.view.selectSource(i3);
              i2 = 1;
              break;
            }
          }
          if (i2 == 0) {
            this.presenter.view.showAlert(
                presenter.context.getString(R.string.edit_trans_list_cant_find_source_money),
                false);
            return;
          }
          return;
        }
        i = 0;
        while (i < sourceAccountList.size()) {
          if ("".equals(sourceAccountList.get(i).getSourceDefault())) {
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
