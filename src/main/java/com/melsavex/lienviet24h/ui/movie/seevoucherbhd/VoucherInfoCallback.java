/*
 * Receives the voucher-list reply for SeeEVoucherPresenterImpl and reports it to the presenter's
 * view. On success it passes on the voucher list. On failure it shows the error message in a
 * dialog whose confirm closes the screen.
 */
package com.melsavex.lienviet24h.ui.movie.seevoucherbhd;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.TicketInfo;
import com.melsavex.lienviet24h.model.response.VoucherListResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.List;

class VoucherInfoCallback extends ResultSubscriber<VoucherListResponse> {
    final SeeEVoucherPresenterImpl presenter;

    VoucherInfoCallback(SeeEVoucherPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(VoucherListResponse response) {
        List<TicketInfo> responseList = response.getVoucher();
        // The list is passed on as returned; a null list shows as an empty screen because the
        // adapter counts it as zero rows.
        this.presenter.view.showTickets(responseList);
    }

    @Override
    public void onFailure(AppException exception) {
        this.presenter.view.hideLoading();
        this.presenter.view.showNotifyDialog(exception.getMessage(), this.presenter.context.getString(R.string.common_close), true);
    }
}
