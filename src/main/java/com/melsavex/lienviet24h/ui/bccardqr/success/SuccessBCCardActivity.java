/*
 * Shows the result screen for a completed card QR payment and lets the user share it or go back.
 * initData reads a JSON PaymentRecord from the launching intent's "item" extra, builds the view
 * model that formats it, and binds it to the layout. The view model calls back through
 * SuccessBCCardView to leave the screen or to open the storage permission screen. When that
 * permission screen returns RESULT_OK, the activity's content view is handed to
 * NavigationHelper.shareView.
 */
package com.melsavex.lienviet24h.ui.bccardqr.success;

import android.content.Intent;
import android.view.View;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.CardQrSuccessBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.PaymentRecord;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.fenrerex.nl.xservices.plugins.StorageRequestPermission;

public class SuccessBCCardActivity extends BindingActivity<CardQrSuccessBinding, SuccessBCCardViewModel> implements SuccessBCCardView {

    private PaymentRecord transaction;
    /**
     * Request code used to open the permission screen; onActivityResult shares only when this same
     * code comes back with RESULT_OK.
     */
    private final int requestCode = 100;

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // With no "item" extra, or when parsing yields null, transaction stays null and the
        // activity finishes without creating a view model.
        if (intent.hasExtra("item")) {
            String jsonTransaction = intent.getStringExtra("item");
            transaction = JsonUtils.fromJson(jsonTransaction, PaymentRecord.class);
        }
        if (transaction != null) {
            viewModel = new SuccessBCCardViewModel(this, this, transaction);
            binding.setViewModel(viewModel);
        } else {
            finish();
        }
    }

    @Override
    protected void initViews() {
    }

    @Override
    public void openPermissionScreen() {
        openActivityForResult(StorageRequestPermission.class, null, requestCode);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // android.R.id.content is the container that holds the activity's own layout, so that
            // is the view passed for sharing.
            View mainView = getWindow().getDecorView().findViewById(android.R.id.content);
            NavigationHelper.shareView(this, mainView);
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_bccard;
    }

    @Override
    public void onBackPressed() {
        // Back goes through the view model, which calls goBackToMain, so the back key ends in the
        // same place as any bound back action.
        viewModel.goBack();
    }

    @Override
    public void goBackToMain() {
        // When no MainActivity instance exists, only this activity is finished.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }
        finish();
    }
}
