/*
 * Confirmation screen shown after a ticket purchase. initData parses the bought item from the
 * "item" JSON extra, keeps the raw "result" extra, and builds the presenter that fills the bound
 * fields. The presenter then calls openSeeEVoucher to open the voucher screen with that result, or
 * backToMain to return to the main screen.
 */
package com.melsavex.lienviet24h.ui.movie.success;

import android.content.Intent;
import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.MovieSuccessViewBinding;
import com.melsavex.lienviet24h.config.AppConfig;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.PhoneCard;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.ui.movie.seevoucherbhd.SeeEVoucherBHDActivity;
import com.melsavex.lienviet24h.util.JsonUtils;

public class SuccessBuyTicketActivity extends BindingActivity<MovieSuccessViewBinding
        , SuccessPresenterImpl> implements SuccessView {

    @Override
    public void openSeeEVoucher(Bundle bundle) {
        if (this.getBaseContext() != null) {
            this.runOnUiThread(() -> {
                // Runs on the UI thread so the presenter may call it from any thread; it is
                // skipped if no base context is attached.
                this.openActivity(SeeEVoucherBHDActivity.class, bundle);
            });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void backToMain() {
        if (MainActivity.getInstance() != null) {
            // The main activity instance may be absent, in which case only this screen is
            // finished.
            MainActivity.getInstance().onBackAllFragments();
        }
        this.finish();
    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        PhoneCard item = null;
        String response = null;
        if (intent != null) {
            if (intent.hasExtra("item")) {
                item = JsonUtils.fromJson(intent.getStringExtra("item"), PhoneCard.class);
            }

            if (intent.hasExtra("result")) {
                response = intent.getStringExtra("result");
            }
        }

        // The presenter gets the application context and keeps it for its whole lifetime.
        this.viewModel = new SuccessPresenterImpl(this.getApplicationContext(), this, item, response);
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    protected void initViews() {
        AppConfig.enabled = false;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_success_buy_ticket;
    }
}
