/*
 * Drives the bill-payment confirmation screen. It filters the bill's fields for display, starts
 * the payment, handles the one-time-password (OTP) step and, once payment is confirmed, checks for
 * an existing standing order before opening the success screen. Each network call is subscribed
 * with a callback class that reads and writes this presenter's package-private fields (bill,
 * transId, view). The calls therefore run in order: initPayment, then submitOtp once transId is
 * set, then checkStandingOrder. Loading and OTP-timer state belong to other screens and are driven
 * only through local broadcasts, and stop() clears every pending subscription.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import com.melsavex.lienviet24h.request.BillPaymentInitRequest;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.databinding.ObservableField;

import com.ibm.MFPApplication;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.BillSummary;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.gateway.ApiGateway;
import com.melsavex.lienviet24h.request.BillPaymentRequest;
import com.melsavex.lienviet24h.request.ProductInputRequest;
import com.melsavex.lienviet24h.request.RequestEnvelope;
import com.melsavex.lienviet24h.util.CacheKeyBuilder;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import rx.Subscription;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BillConfirmPresenter implements ConfirmPresenter {

  private Context context;
  /**
   * Holds every in-flight request so that stop() can drop them together.
   */
  private rx.subscriptions.CompositeSubscription subscriptions;
  private ApiGateway repository;

  ConfirmView view;

  public ObservableField<String> title;
  public ObservableField<String> accountLabel;

  /**
   * Transaction id from the init response. InitPaymentCallback sets it, and confirmPayment sends
   * it in the header, so a confirm sent before init succeeds carries a null id.
   */
  String transId;

  /**
   * Shared with the callbacks, which write the payment status and option flags into it before it
   * is serialised for the success screen.
   */
  PaymentBill bill;
  /**
   * Category codes whose option box stays hidden when the standing-order lookup fails for a
   * payment with status R.
   */
  List<String> transportCategories = Arrays.asList("D_PAYBILL_TRAIN_TICKET", "D_PAYBILL_CAR_TICKET");

  BillConfirmPresenter(Context context, ConfirmView view, PaymentBill bill) {
    this.context = context;
    this.view = view;
    this.bill = bill;
    this.repository = ApiGateway.getInstance();
    this.subscriptions = new rx.subscriptions.CompositeSubscription();

    this.prepareBillInfo();
  }

  private void prepareBillInfo() {
    title = new ObservableField<>(context.getString(R.string.my_card_pay_confirm_title));
    accountLabel = new ObservableField<>(bill.getSourceLabelAccount());

    List<InputField> inputFields = bill.getAttrBillInfoLists();

    List<InputField> filtered = new ArrayList<>();
    // Fields of type DA or TA are always kept. Any other field needs a display name and a display
    // value that are both non-empty and not the literal text "null". For example, name "Amount"
    // with value "null" is dropped, while a TA field with an empty name is kept.
    for (InputField field : inputFields) {
      if ("DA".equals(field.getAttributeType())
          || "TA".equals(field.getAttributeType())
          || (!TextUtils.isEmpty(field.getDisplayName())
          && !TextUtils.isEmpty(field.getDisplayValue())
          && !"null".equals(field.getDisplayName())
          && !"null".equals(field.getDisplayValue())
      )
          ) {
        filtered.add(field);
      }
    }

    view.showBillInfo(filtered);
  }

  private void pauseOtpTimer() {
    Intent intent = new Intent("notify-pause-otp-timer");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
  }

  private void resumeOtpTimer() {
    Intent intent = new Intent("notify-resume-otp-timer");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);
  }

  private void showLoading() {
    Intent intent = new Intent("notify-show-loading");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    // Pause timer after show loading
    this.pauseOtpTimer();
  }

  private void goToSuccess() {
    Bundle bundle = new Bundle();
    // The success screen gets the whole bill as JSON, including the payment status and option
    // flags set by the callbacks.
    bundle.putString("item", JsonUtils.toJson(bill));
    view.openSuccess(bundle);
  }

  /**
   * Asks the product-input endpoint whether a standing order exists for this customer code and
   * provider, sending the provider code as the product code as well. StandingOrderCallback handles
   * the answer: it sets the option flags and then closes the OTP screen.
   */
  final void checkStandingOrder() {
    ProductInputRequest request = new ProductInputRequest();
    request.setInputValue(bill.getReceiveAccount());
    request.setProductCode(bill.getProviderCode());

    request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());
    request.getHeader().setCategoryCode(bill.getCategoryCode());
    request.getHeader().setSourceType(bill.getSourceType());
    request.getHeader().setSourceId(bill.getSourceId());
    request.getHeader().setProviderCode(bill.getProviderCode());
    request.getHeader().setProductCode(bill.getProviderCode());
    request.getHeader().setSourceValue(bill.getSourceObjectNumber());

    RequestEnvelope<ProductInputRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("checkExistStandingOrder");

    Subscription subscription = repository.fetchProductInput(envelope)
        .subscribe(new StandingOrderCallback(this));

    subscriptions.add(subscription);
  }

  /**
   * Both StandingOrderCallback outcomes call this, so the success screen opens whether or not the
   * lookup succeeded.
   */
  final void closeOtpScreen() {
    Intent intent = new Intent("notify-close-otp-screen");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    // Go to success screen
    this.goToSuccess();
  }

  /**
   * Package-visible so the callbacks can undo showLoading. It also resumes the OTP timer that
   * showLoading paused.
   */
  final void hideLoading() {
    Intent intent = new Intent("notify-hide-loading");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    // Resume timer after hiding loading
    this.resumeOtpTimer();
  }

  public void goBack() {
    view.goBack();
  }

  @Override
  public void start() {
  }

  @Override
  public void stop() {
    // Unsubscribes pending calls so their callbacks no longer reach the view. clear() leaves the
    // CompositeSubscription usable for later requests.
    subscriptions.clear();
  }

  /**
   * Shows loading and sends the bill list with the debit account and merchant site.
   * InitPaymentCallback then either skips the OTP step or opens it.
   */
  public void initPayment() {
    showLoading();

    BillPaymentInitRequest request = new BillPaymentInitRequest();
    request.getHeader().setCategoryCode(bill.getCategoryCode());
    request.getHeader().setProviderCode(bill.getProviderCode());
    request.getHeader().setSourceType(bill.getSourceType());
    request.getHeader().setSourceId(bill.getSourceId());
    request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

    request.setBillInfos(bill.getBillInfoOffline());
    request.setCustomerCode(bill.getReceiveAccount());
    request.setDebitAccountNo(bill.getSourceObjectNumber());
    request.setMerchantSiteId(bill.getMerchantSiteId());

    // The signature input is the debit account, the merchant site, then the code and amount of
    // each bill, joined by "|". With account 123, site S1 and bills (B1, 100) and (B2, 50) it
    // becomes "123|S1|B1|100|B2|50". Changing the fields or their order changes the signature.
    List<Object> holder = new ArrayList<>();
    holder.add(bill.getSourceObjectNumber());
    holder.add(bill.getMerchantSiteId());
    for (BillSummary billInfo : bill.getBillInfoOffline()) {
      holder.add(billInfo.getBillCode());
      holder.add(billInfo.getBillAmount());
    }

    String countInput = TextUtils.join("|", holder);

    request.getHeader().setSignature(CacheKeyBuilder.getLoanCacheKeyWithSuffix(context, request, countInput));

    RequestEnvelope<BillPaymentInitRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("initPaymentMerchantSelfCare");

    Subscription subscription = repository.initPaymentMerchantSelfCare(envelope).subscribe(new InitPaymentCallback(this));

    subscriptions.add(subscription);
  }

  /**
   * Sends the OTP together with the transId from the init step. otp is null when the init response
   * reported OTP status "0". ConfirmPaymentCallback handles the result.
   */
  private void confirmPayment(String otp) {
    showLoading();

    BillPaymentRequest request = new BillPaymentRequest();
    request.getHeader().setCategoryCode(bill.getCategoryCode());
    request.getHeader().setProviderCode(bill.getProviderCode());
    request.getHeader().setSourceType(bill.getSourceType());
    request.getHeader().setSourceId(bill.getSourceId());
    request.getHeader().setTransId(transId);
    request.getHeader().setDeviceId(MFPApplication.getUniqueDeviceId());

    request.setCustomerCode(bill.getReceiveAccount());
    request.setDebitAccountNo(bill.getSourceObjectNumber());
    request.setMerchantSiteId(bill.getMerchantSiteId());
    request.setOtp(otp);

    RequestEnvelope<BillPaymentRequest> envelope = new RequestEnvelope<>();
    envelope.setBody(request);
    envelope.setClientHeaderField("confirmPaymentMerchantSelfCare");

    Subscription subscription = repository.confirmPaymentMerchantSelfCare(envelope)
        .subscribe(new ConfirmPaymentCallback(this));

    subscriptions.add(subscription);
  }

  public void submitOtp(String otp) {
    confirmPayment(otp);
  }

  /**
   * Shows the error on the OTP screen, then broadcasts a request to clear the entered code.
   */
  final void showOtpMessage(String code, String message) {
    Intent intent = new Intent("notify-otp-show-message");
    intent.putExtra("form-type", code);
    intent.putExtra("item", message);
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intent);

    Intent intentClearOtp = new Intent("notify-clear-otp");
    LocalBroadcastHelper.getInstance(context).sendBroadcast(intentClearOtp);
  }

  /**
   * With no error code the message is shown directly. Otherwise
   * NavigationHelper.handleBusinessError gets the code first, and the message is shown here only
   * when it returns true.
   */
  final void showErrorMessage(String code, String message) {
    if (TextUtils.isEmpty(code)) {
      view.showMessage(message);
      return;
    }

    if (!NavigationHelper.handleBusinessError(code, message, context)) {
      return;
    }

    view.showMessage(message);
  }
}
