package com.melsavex.lienviet24h.ui.paymentbill.success;

import android.content.Intent;

import com.fenrerex.nl.xservices.plugins.StorageRequestPermission;
import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.adapter.ConfirmPayBillAdapter;
import com.melsavex.lienviet24h.binding.PaymentBillSuccessBinding;
import com.melsavex.lienviet24h.model.PaymentBill;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.melsavex.lienviet24h.util.ViewUtils;

/**
 * Result screen shown after a bill payment. The paid bill arrives as JSON in the "item" extra and
 * its detail rows are listed again.
 */
public class PayBillSuccessActivity extends BindingActivity<PaymentBillSuccessBinding, PaymentSuccessPresenter>
        implements PayBillSuccessView {
    private final int requestCode = 100;
    PaymentBill bill = null;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_success_paybill;
    }

    @Override
    protected void initViews() {

    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        if (intent != null && intent.hasExtra("item")) {
            this.bill = JsonUtils.fromJson(intent.getStringExtra("item"), PaymentBill.class);
        }
        viewModel = new PaymentSuccessPresenter(this, this, bill);
        binding.setViewModel(viewModel);
        ConfirmPayBillAdapter adapter = new ConfirmPayBillAdapter(this);
        ViewUtils.setupRecyclerView(binding.recyclerView, adapter, false);
        if (viewModel.getBill().getAttrBillInfoLists() != null) {
            adapter.setItems(viewModel.getBill().getAttrBillInfoLists());
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            NavigationHelper.shareView(this, this.getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }

    @Override
    public void onBackPressed() {
        viewModel.onSecondClick();
    }

    @Override
    public void showMessage(String message) {
        showAlertDialog(message);
    }

    @Override
    public void finishFlow() {
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        finish();
    }

    @Override
    public void requestStoragePermission() {
        openActivityForResult(StorageRequestPermission.class, null, requestCode);
    }
}
