/*
 * Hosts the bill payment confirm screen. Setup reads the bill from the JSON "item" argument,
 * builds the presenter around it and binds the presenter to the layout. It then registers a local
 * receiver for "notify-otp-entered", which hands the broadcast value to the presenter, and sets up
 * the bill field list. The receiver is removed in onDestroy.
 */
package com.melsavex.lienviet24h.paybill.confirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.ConfirmPayBillBinding;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.adapter.ConfirmPayBillAdapter;
import com.melsavex.lienviet24h.ui.paymentbill.success.PayBillSuccessActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmPayBillFragment extends BindingFragment<ConfirmPayBillBinding, PaymentConfirmPresenter> implements ConfirmPayBillContract {

    private PaymentBill bill;
    /**
     * Null until initData registers it, so unregistering checks it first.
     */
    private FlaggedReceiver otpReceiver = null;
    private ConfirmPayBillAdapter billListAdapter;

    private void registerOtpReceiver() {
        otpReceiver = new OtpBroadcastReceiver(this);
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(otpReceiver,
                new IntentFilter("notify-otp-entered"));
    }

    private void unregisterOtpReceiver() {
        if (otpReceiver != null) {
            // Any exception while unregistering is caught and ignored, so onDestroy still goes on
            // to call super.onDestroy().
            try {
                LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(otpReceiver);
            } catch (Exception e) {
                // Nothing to do
            }
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_paybill;
    }

    @Override
    public void showSuccessScreen(Bundle bundle) {
        getParentNavigator().runOnUiThread(() -> {
            openActivity(PayBillSuccessActivity.class, bundle);
        });
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without an "item" argument, bill stays null and the presenter is still built with null.
        if (bundle != null && bundle.containsKey("item")) {
            bill = JsonUtils.fromJson(bundle.getString("item"), PaymentBill.class);
        }
        // OtpBroadcastReceiver reads this viewModel field to call submitPayment, so it must be set
        // before a broadcast arrives.
        viewModel = new PaymentConfirmPresenter(getContext(), this, bill);
        binding.setViewModel(viewModel);
    }

    @Override
    protected void initData() {
        // Paired with unregisterOtpReceiver in onDestroy. Each broadcast that reaches the receiver
        // calls submitPayment on the presenter.
        registerOtpReceiver();

        // billListAdapter is first created here, so showBillItems needs initData to have run.
        billListAdapter = new ConfirmPayBillAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.billList, billListAdapter, false);
    }

    @Override
    public void onDestroy() {
        unregisterOtpReceiver();
        super.onDestroy();
    }

    @Override
    public void navigateBack() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showOtpScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle, false);
    }

    @Override
    public void showBillItems(List<InputField> fields) {
        billListAdapter.setItems(fields);
    }
}
