/*
 * Shows the movie vouchers for one ticket code. initData reads the "result" extra and hands it to
 * a presenter whose constructor immediately requests the voucher list. The presenter then calls
 * back into showTickets, showNotifyDialog or closeScreen. Dialogs are posted to the UI thread, and
 * confirming one can finish the activity through AlertCallback.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.binding.EVoucherRecyclerToolbarBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.model.TicketInfo;
import com.melsavex.lienviet24h.util.ViewUtils;

import java.util.List;

public class SeeEVoucherBHDActivity extends BindingActivity<EVoucherRecyclerToolbarBinding, SeeEVoucherPresenterImpl> implements SeeEVoucherView {
    private TicketAdapter ticketAdapter;

    @Override
    protected void initViews() {
    }

    @Override
    public void showTickets(List<TicketInfo> tickets) {
        // A new adapter is built on each call, so a repeated result replaces the list rather than
        // adding to it.
        this.ticketAdapter = new TicketAdapter(this.getBaseContext());
        this.ticketAdapter.setTickets(tickets);
        ViewUtils.setupRecyclerView(this.binding.recyclerView, this.ticketAdapter, false);
    }

    @Override
    public void showNotifyDialog(String message, String closeText, Boolean closeOnConfirm) {
        if (this.getBaseContext() != null) {
            this.runOnUiThread(() -> {
                this.showAlertDialog(this.getString(R.string.common_notify), message, closeText, false, new AlertCallback(this, closeOnConfirm));
            });
        }

    }

    @Override
    protected void initData() {
        Intent intent = this.getIntent();
        // Stays null when the extra is absent; the presenter then sends a null ticket code.
        String response = null;
        if (intent != null && intent.hasExtra("result")) {
            response = intent.getStringExtra("result");
        }

        this.viewModel = new SeeEVoucherPresenterImpl(this.getBaseContext(), this, response);
        this.binding.setViewModel(this.viewModel);
    }

    @Override
    public void closeScreen() {
        this.finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_see_evoucher_bhd;
    }
}
