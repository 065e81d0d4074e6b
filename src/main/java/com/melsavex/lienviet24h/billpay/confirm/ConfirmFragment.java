/*
 * Hosts the bill confirmation screen. It reads the bill as JSON from the "item" argument, builds
 * the presenter on it, binds it as the layout's model and lists the filtered bill fields in a
 * recycler view. It implements the view calls the presenter makes. It also registers an
 * OtpReceiver for "notify-otp-entered" broadcasts so entered codes reach the presenter, and
 * unregisters it in onDestroy.
 */
package com.melsavex.lienviet24h.billpay.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.BillConfirmToolbarListBinding;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.adapter.ConfirmPaybillAdapter;
import com.melsavex.lienviet24h.ui.paymentbill.success.PayBillSuccessActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmFragment extends BindingFragment<BillConfirmToolbarListBinding, BillConfirmPresenter> implements ConfirmView {

  private ConfirmPaybillAdapter adapter;

  private PaymentBill billInfo;
  /**
   * Null until initData registers it. The null check in unregisterOtpReceiver skips unregistering
   * when registration never happened.
   */
  private FlaggedReceiver otpReceiver = null;

  public ConfirmFragment() {
  }

  private void registerOtpReceiver() {
    otpReceiver = new OtpReceiver(this);
    LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver, new IntentFilter("notify-otp-entered"));
  }

  private void unregisterOtpReceiver() {
    if (otpReceiver != null) {
      try {
        // Any exception from unregistering is swallowed so onDestroy still reaches
        // super.onDestroy().
        LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
      } catch (Exception ignored) {

      }
    }
  }

  @Override
  public void openSuccess(Bundle args) {
    // The activity start is posted to the parent's UI thread, and skipped when there is no parent
    // navigator.
    if (getParentNavigator() == null) {
      return;
    }

    getParentNavigator().runOnUiThread(() -> openActivity(PayBillSuccessActivity.class, args));
  }

  @Override
  public void showBillInfo(List<InputField> attrInputForm) {
    adapter.setItems(attrInputForm);
  }

  @Override
  protected int getLayoutId() {
    return R.layout.fragment_confirm_apartment;
  }

  @Override
  protected void initViews() {
    Bundle bundle = getArguments();

    if (bundle != null && bundle.containsKey("item")) {
      billInfo = JsonUtils.fromJson(bundle.getString("item"), PaymentBill.class);
    }

    viewModel = new BillConfirmPresenter(getContext(), this, billInfo);
    binding.setModel(viewModel);
  }

  @Override
  protected void initData() {
    registerOtpReceiver();
    adapter = new ConfirmPaybillAdapter(getParentNavigator());

    ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
  }

  @Override
  public void onDestroy() {
    unregisterOtpReceiver();
    super.onDestroy();
  }

  @Override
  public void goBack() {
    getParentNavigator().onBackFragment();
  }

  @Override
  public void showOtp(Bundle args) {
    NavigationHelper.openConfirmOtp(args, false);
  }
}
