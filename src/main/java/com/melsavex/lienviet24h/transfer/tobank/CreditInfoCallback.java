/*
 * Handles the receiver lookup for a transfer. On success it fills the presenter's displayed
 * receiver fields and the pending transfer payload, then either chains into the fee quote or ends
 * the loading state. On failure it ends loading and reports the error.
 */
package com.melsavex.lienviet24h.transfer.tobank;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.data.gateway.api.response.CreditInfoResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.rx.ApiSubscriber;

class CreditInfoCallback extends ApiSubscriber<CreditInfoResponse> {

    final TransferToBankPresenter presenter;
    final boolean fetchPromocy;
    final String promocyCode;

    CreditInfoCallback(TransferToBankPresenter presenter, boolean fetchPromocy, String promocyCode) {
        this.presenter = presenter;
        this.fetchPromocy = fetchPromocy;
        this.promocyCode = promocyCode;
    }

    @Override
    public void onSuccess(CreditInfoResponse response) {
        // Once true, a later continue that wants a fee quote skips this lookup and goes straight
        // to the quote, until refreshState resets it.
        presenter.creditInfoLoaded.set(true);
        presenter.receiverName.set(response.getCreditName());
        presenter.receiverBankName.set(presenter.context.getString(R.string.transfer_money_to_bank_card_receiver_bank_lpb));

        // Bổ sung các giá trị này để có thể hiển thị màn hình xác nhận
        presenter.transferInfo.setReceiverName(response.getCreditName());
        presenter.transferInfo.setCreditAccountNo(response.getCreditAccountNo());
        presenter.transferInfo.setDebitAccountNo(response.getDebitAccountNo());
        presenter.transferInfo.setReceiverPhone(response.getCreditPhone());
        // When chaining, loading stays visible and PromocyCallback hides it.
        if (fetchPromocy) {
            presenter.loadPromocy(promocyCode);
        } else {
            presenter.view.hideLoading();
        }
    }

    @Override
    public void onError(AppException e) {
        presenter.view.hideLoading();
        presenter.showErrorMessage(e.code(), e.getMessage());
    }
}
