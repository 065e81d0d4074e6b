/*
 * Shows a bill's attributes for confirmation and hands user actions to a BillPayConfirmPresenter,
 * which calls back through the BillPayConfirmView methods. initViews parses the bill from the
 * "item" argument and builds the presenter. initData then registers an OtpReceiver for
 * "notify-otp-entered" broadcasts and wires the adapter's check and item-changed listeners to the
 * presenter. Those callbacks refresh rows, open the OTP or success screen, or go back, and
 * onDestroy unregisters the receiver.
 */
package com.melsavex.lienviet24h.billpayconfirm;

import android.content.IntentFilter;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapter.ConfirmDaiichiPaybillAdapter;
import com.melsavex.lienviet24h.binding.ServiceListBinding;
import com.melsavex.lienviet24h.model.InputField;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.ui.base.BindingFragment;
import com.melsavex.lienviet24h.ui.paymentbill.success.PayBillSuccessActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;
import com.melsavex.lienviet24h.util.receiver.FlaggedReceiver;
import com.melsavex.lienviet24h.util.receiver.LocalBroadcastHelper;

import java.util.List;

public class ConfirmDaiichiPayBillFragment extends BindingFragment<ServiceListBinding, BillPayConfirmPresenter> implements BillPayConfirmView {


    private ConfirmDaiichiPaybillAdapter attributeAdapter;
    private PaymentBill billInfo;
    /**
     * Stays null until initData registers it, so unregisterReceiver does nothing if initData never
     * ran.
     */
    private FlaggedReceiver receiver = null;

    public ConfirmDaiichiPayBillFragment() {
        // Required empty public constructor
    }


    private void registerReceiver() {
        receiver = new OtpReceiver(this);
        IntentFilter intentFilter = new IntentFilter("notify-otp-entered");
        LocalBroadcastHelper.getInstance(getContext()).registerReceiver(receiver, intentFilter);
    }

    private void unregisterReceiver() {
        if (receiver == null) return;
        // Any exception from unregistering is swallowed so onDestroy still reaches
        // super.onDestroy.
        try {
            LocalBroadcastHelper.getInstance(getContext()).unregisterReceiver(receiver);
        } catch (Exception e) {
        }
    }


    @Override
    public void showAttributes(List<InputField> fields) {
        // The presenter may call this before initData creates the adapter; such calls are dropped.
        if (attributeAdapter != null)
            attributeAdapter.setItems(fields);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_confirm_daiichi_paybill;
    }

    @Override
    protected void initViews() {
        Bundle bundle = getArguments();
        // Without an "item" argument billInfo stays null and the presenter receives null.
        if (bundle != null && bundle.containsKey("item"))
            billInfo = JsonUtils.fromJson(bundle.getString("item"), PaymentBill.class);

        // The presenter must exist before initData runs, because the receiver and both adapter
        // listeners call into viewModel.
        viewModel = new BillPayConfirmPresenter(getParentNavigator(), this, billInfo);
        binding.setServiceListModel(viewModel);
    }

    @Override
    protected void initData() {
        registerReceiver();
        attributeAdapter = new ConfirmDaiichiPaybillAdapter(getParentNavigator());
        ViewUtils.setupRecyclerView(binding.recyclerView, attributeAdapter, false);
        attributeAdapter.setCheckListener((column, value) -> viewModel.updateAmountRow(column, value));
        attributeAdapter.setItemChangedListener((position) -> viewModel.recalculateAmount(position));
    }

    @Override
    public void onDestroy() {
        unregisterReceiver();
        super.onDestroy();
    }

    @Override
    public void scrollToRow(int index) {
        if (attributeAdapter != null)
            attributeAdapter.refreshItem(index);
    }

    @Override
    public void finishScreen() {
        getParentNavigator().onBackFragment();
    }

    @Override
    public void showResultScreen(Bundle bundle) {
        // With no parent navigator there is nothing to start the activity from, so the result
        // screen is skipped.
        if (getParentNavigator() == null) {
            return;
        }
        // The start is posted through runOnUiThread so it runs on the main thread whichever thread
        // calls this method.
        getParentNavigator().runOnUiThread(
                () -> openActivity(PayBillSuccessActivity.class, bundle));
    }

    @Override
    public void openNextScreen(Bundle bundle) {
        NavigationHelper.openConfirmOtp(bundle,false);
    }
}
