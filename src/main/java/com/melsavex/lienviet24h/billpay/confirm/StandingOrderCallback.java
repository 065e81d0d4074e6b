/*
 * Interprets the standing-order lookup that follows a confirmed payment. It sets three flags on
 * the shared bill (option, remind box, auto-payment box), which travel to the success screen as
 * JSON. Whatever the outcome, it hides loading and then closes the OTP screen, which opens the
 * success screen.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import android.util.Log;

import com.melsavex.lienviet24h.model.response.SaveStatusResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

class StandingOrderCallback extends ResultSubscriber<SaveStatusResponse> {

  final BillConfirmPresenter presenter;

  StandingOrderCallback(BillConfirmPresenter billConfirmPresenter) {
    super();

    this.presenter = billConfirmPresenter;
  }

  @Override
  public void onBeforeComplete() {
    presenter.hideLoading();
  }

  @Override
  public void onSuccess(SaveStatusResponse response) {
    String saveStatus = response.getSaveStatus();

    // Payment status R ignores the lookup and turns all three flags on. Otherwise the save status
    // picks the flags: P_SO keeps the remind and auto-payment boxes, C_RD keeps only auto-payment,
    // and C_SO keeps neither. Option is false in each of these, and any other status is only
    // logged, leaving the flags unchanged.
    if (!"R".equals(presenter.bill.getPaymentStatus())) {
      switch (saveStatus) {
        case "P_SO":
          presenter.bill.setOption(false);
          presenter.bill.setUncBoxRemid(true);
          presenter.bill.setUncBoxAutoPayment(true);
          break;
        case "C_RD":
          presenter.bill.setOption(false);
          presenter.bill.setUncBoxRemid(false);
          presenter.bill.setUncBoxAutoPayment(true);
          break;
        case "C_SO":
          presenter.bill.setOption(false);
          presenter.bill.setUncBoxRemid(false);
          presenter.bill.setUncBoxAutoPayment(false);
          break;
        default:
          Log.d("saveStatus: ", saveStatus);
          break;
      }
    } else {
      presenter.bill.setOption(true);
      presenter.bill.setUncBoxRemid(true);
      presenter.bill.setUncBoxAutoPayment(true);
    }

    presenter.closeOtpScreen();
  }

  @Override
  public void onFailure(AppException e) {
    presenter.hideLoading();

    // if status = R then check transportCategories then showOption
    if (!"R".equals(presenter.bill.getPaymentStatus())) {
      // Without R every flag is turned off. With R only the option flag is set, and the two box
      // flags keep whatever values the bill already had.
      presenter.bill.setOption(false);
      presenter.bill.setUncBoxRemid(false);
      presenter.bill.setUncBoxAutoPayment(false);
    } else {
      // specific category which does not need to show Option boxes
      if (presenter.transportCategories.indexOf(presenter.bill.getCategoryCode()) >= 0) {
        presenter.bill.setOption(false);
      } else {
        presenter.bill.setOption(true);
      }
    }

    presenter.closeOtpScreen();
  }
}
