/*
 * Handles the amount check that submit starts and, when it passes, builds the final transfer
 * request and opens the OTP confirmation screen. The response's total is compared with the source
 * balance already held by the presenter. Only when the balance covers it are the first promotion,
 * the selected source account and the response amounts written into presenter.transferRequest,
 * which already carries the credit name and number set by CreditInfoSubscriber. The request is
 * then serialized to JSON under the "item" key for ConfirmOtpFragment.
 */
package com.melsavex.lienviet24h.withdrawbank;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.otp.confirm.ConfirmOtpFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class PromocySubscriber extends ResultSubscriber<PromotionResponse> {
  final WithdrawBankPresenter presenter;

  PromocySubscriber(WithdrawBankPresenter presenter) {
    this.presenter = presenter;
  }

  /**
   * Hides the loading indicator that fetchPromocy showed before the request.
   */
  @Override
  public void onBeforeComplete() {
    super.onBeforeComplete();
    presenter.view.hideLoading();
  }

  @Override
  public void onSuccess(PromotionResponse result) {
    long totalAmount = AppUtils.parseLongSafe(result.getTotalAmount());
    long availableAmount = AppUtils.parseLongSafe(presenter.sourceBalance.get());

    // Example: a total of 105000 against an available balance of 100000 shows the not-enough
    // message and stops here, leaving transferRequest unchanged. A total of 100000 passes, because
    // an equal amount is allowed.
    if (totalAmount > availableAmount) {
      presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
    } else {
      List<Promotion> categoryPromotion = result.getPromotions();

      // Only the first promotion is used. With none, promocy value and fee type are cleared.
      if (categoryPromotion != null && categoryPromotion.size() > 0) {
        presenter.transferRequest.setPromocyValue(categoryPromotion.get(0).getPromocyValue());
        presenter.transferRequest.setAmountFeeType(categoryPromotion.get(0).getAmountFeeType());
      } else {
        presenter.transferRequest.setPromocyValue(null);
        presenter.transferRequest.setAmountFeeType(null);
      }

      presenter.transferRequest.setCategoryCode(presenter.categoryCode);
      presenter.transferRequest.setAccountDesc(presenter.selectedSource.getAccountDesc());
      presenter.transferRequest.setAccountNo(presenter.selectedSource.getSourceObjectNumber());
      presenter.transferRequest.setSourceType(presenter.selectedSource.getSourceType());
      presenter.transferRequest.setSourceId(presenter.selectedSource.getSourceId());
      presenter.transferRequest.setDebitAccountNo(presenter.selectedSource.getSourceObjectNumber());
      presenter.transferRequest.setAmount(result.getToAmount());
      presenter.transferRequest.setTotal(result.getTotalAmount());
      presenter.transferRequest.setProductCode(result.getProductCode());
      // The description is always sent empty, and the transaction time is the device clock at this
      // moment.
      presenter.transferRequest.setDescription("");
      presenter.transferRequest.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));

      Bundle bundle = new Bundle();
      bundle.putString("item", JsonUtils.toJson(presenter.transferRequest));

      presenter.view.navigateTo(new ConfirmOtpFragment(), bundle);
    }
  }

  @Override
  public void onFailure(AppException ex) {
    presenter.view.hideLoading();
    presenter.showError(ex.code(), ex.getMessage());
  }
}
