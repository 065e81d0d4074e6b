/*
 * Finishes the request flow from the request-info reply. It copies sender and receiver details
 * into requestInfo and completes the transfer with the form's current values. It then opens the
 * confirm screen with the transfer serialized as JSON. Loading is hidden before completion and on
 * failure.
 */
package com.melsavex.lienviet24h.ui.requesttransfers;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.response.TransferDetailResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.ui.requestconfirm.ConfirmFragment;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;

class TransferRequestCallback extends ResultSubscriber<TransferDetailResponse> {

    final RequestTransfersViewModel viewModel;

    TransferRequestCallback(RequestTransfersViewModel viewModel) {

        this.viewModel = viewModel;

    }

    @Override
    public void onBeforeComplete() {

        viewModel.navigator.hideLoading();

    }

    @Override
    public void onSuccess(TransferDetailResponse response) {

        // The reply's fields are copied one by one into requestInfo.
        viewModel.requestInfo.setInputType(response.getInputType());
        viewModel.requestInfo.setInputValue(response.getInputValue());
        viewModel.requestInfo.setReceiverMobile(response.getReceiverMobile());
        viewModel.requestInfo.setReceiverName(response.getReceiverName());
        viewModel.requestInfo.setReceiverUserName(response.getReceiverUserName());
        viewModel.requestInfo.setSenderAccountNo(response.getSenderAccountNo());
        viewModel.requestInfo.setSenderAddress(response.getSenderAddress());
        viewModel.requestInfo.setSenderMobile(response.getSenderMobile());
        viewModel.requestInfo.setSenderName(response.getSenderName());
        viewModel.requestInfo.setSenderUserName(response.getSenderUserName());

        // Form fields are read when the reply arrives, so edits made after the fee click are
        // included.
        viewModel.transfer.setCategoryCode(viewModel.categoryCode);
        viewModel.transfer.setPhonenum(viewModel.phone.get());
        viewModel.transfer.setRequestTime(viewModel.date.get());
        viewModel.transfer.setDesc(viewModel.description.get());
        // The transaction time is stamped with the current moment in the pattern shown.
        viewModel.transfer.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // requestInfo is converted to the reply's type before being nested into the transfer.
        viewModel.transfer.setRequestInfo(JsonUtils.convert(viewModel.requestInfo, TransferDetailResponse.class));

        Bundle bundle = new Bundle();
        // The confirm screen receives the whole transfer as JSON under the "item" key that this
        // package's fragments read.
        bundle.putString("item", JsonUtils.toJson(viewModel.transfer));

        viewModel.navigator.openFragment(new ConfirmFragment(), bundle);

    }

    @Override
    public void onFailure(AppException t) {

        // Loading is hidden here as well as in onBeforeComplete.
        viewModel.navigator.hideLoading();
        viewModel.showError(t.code(), t.getMessage());

    }

}
