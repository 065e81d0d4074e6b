/*
 * Screen that confirms a completed ticket payment. initData reads the payment as JSON from the
 * item extra and builds the view model. The back key and the close action both go through the view
 * model to finishWithResult, which clears MainActivity's fragments and returns a fixed result
 * code. Sharing the screen waits until a storage permission screen returns OK.
 */
package com.melsavex.lienviet24h.ui.ticket.success;

import android.content.Intent;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.PaymentInfo;
import com.melsavex.lienviet24h.binding.TicketSuccessBinding;
import com.melsavex.lienviet24h.ui.base.BindingActivity;
import com.melsavex.lienviet24h.ui.main.MainActivity;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.NavigationHelper;
import com.fenrerex.nl.xservices.plugins.StorageRequestPermission;

public class SuccessTicketActivity extends BindingActivity<TicketSuccessBinding, TicketSuccessViewModel>
        implements TicketSuccessView {

    /**
     * Shared by openStoragePermission and onActivityResult, so that only this screen's permission
     * result triggers sharing.
     */
    private final int requestCode = 100;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == this.requestCode && resultCode == RESULT_OK) {
            // Shares the window's root content view, which is the visible ticket screen.
            NavigationHelper.shareView(SuccessTicketActivity.this,
                    getWindow().getDecorView().findViewById(android.R.id.content));
        }
    }

    @Override
    public void onBackPressed() {
        // Back is routed through the view model instead of the default finish, so it always
        // reaches finishWithResult.
        viewModel.closeScreen();
    }

    @Override
    public void finishWithResult() {
        // getInstance is null-checked. When it is null, fragment cleanup is skipped, but the
        // result is still set and the screen still closes.
        if (MainActivity.getInstance() != null) {
            MainActivity.getInstance().onBackAllFragments();
        }

        setResult(9893);
        this.finish();
    }

    @Override
    protected void initViews() {
        // NO-OP.
    }

    @Override
    protected void initData() {
        Intent intent = getIntent();
        // Stays null when the intent or the extra is missing. The view model reads the ticket's
        // fields during construction, so callers must supply the item extra.
        PaymentInfo ticketDetail = null;

        if (intent != null) {
            if (intent.hasExtra("item")) {
                String extraItems = intent.getStringExtra("item");
                ticketDetail = JsonUtils.fromJson(extraItems, PaymentInfo.class);
            }
        }

        viewModel = new TicketSuccessViewModel(this, this, ticketDetail);
        binding.setViewModel(viewModel);
    }

    @Override
    public void openStoragePermission() {
        openActivityForResult(StorageRequestPermission.class, null, requestCode);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_ticket_success;
    }
}
