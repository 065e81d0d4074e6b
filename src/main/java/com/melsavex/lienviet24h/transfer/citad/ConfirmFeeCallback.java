/*
 * Handles the fee and promotion response for a CITAD transfer. It checks the total to pay against
 * the presenter's searchText value and appends fee and total rows to the presenter's infoItems. It
 * then builds a TransferRequest from the presenter's selected source, receiver fields, bank,
 * province and branch, and opens ConfirmTransferFragment with it serialized to JSON. All state is
 * read from the presenter's fields, so the selections and observable fields must be filled before
 * this result arrives.
 */
package com.melsavex.lienviet24h.transfer.citad;

import android.os.Bundle;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.confirmtransfer.otp.ConfirmTransferFragment;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.TransferRequest;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class ConfirmFeeCallback extends ResultSubscriber<PromotionResponse> {
    final CitadTransferPresenterImpl presenter;

    ConfirmFeeCallback(CitadTransferPresenterImpl presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // Both values go through AppUtils.parseLongSafe, and searchText holds the available
        // balance set by TransferInfoCallback. For example, a total of 1,050,000 against a balance
        // of 1,000,000 shows the not-enough message and returns before anything is built.
        Long totalAmount = AppUtils.parseLongSafe(response.getTotalAmount());
        Long amount = AppUtils.parseLongSafe(presenter.searchText.get());
        if (totalAmount > amount) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }
        List<Promotion> promotions = response.getPromotions();
        // Only the first promotion's value is shown as the fee row, while the full list is still
        // passed on through setPromocy.
        if (promotions != null && promotions.size() > 0) {
            DisplayItem displayItem = new DisplayItem(this.presenter.context.getString(R.string.common_fee_title), FormatUtils.formatNumberString(promotions.get(0).getPromocyValue()));
            // infoItems is appended to and not cleared here, so any rows already in it stay ahead
            // of the fee and total rows.
            this.presenter.infoItems.add(displayItem);
        }
        DisplayItem displayItem = new DisplayItem(this.presenter.context.getString(R.string.common_total_pay_title), FormatUtils.formatNumberString(response.getTotalAmount()));
        displayItem.setBold(true);
        this.presenter.infoItems.add(displayItem);

        presenter.transferOptions = new TransferRequest();
        // isAccountMethod chooses "ACCOUNT" or "CMND" here and is also stored as bankMethod at the
        // end.
        presenter.transferOptions.setCitadMethod(presenter.isAccountMethod.get() ? "ACCOUNT" : "CMND");
        presenter.transferOptions.setCategoryCode(presenter.transactionCode);
        presenter.transferOptions.setProductCode("CT_CITAD");
        presenter.transferOptions.setSourceDisplayName(presenter.selectedSource.getAccountDesc());
        presenter.transferOptions.setSourceObjectNumber(presenter.selectedSource.getSourceObjectNumber());
        presenter.transferOptions.setSourceId(presenter.selectedSource.getSourceId());
        presenter.transferOptions.setSourceType(presenter.selectedSource.getSourceType());
        presenter.transferOptions.setReceiverAccount(presenter.accountNumber.get());
        presenter.transferOptions.setReceiverName(presenter.receiverName.get());
        presenter.transferOptions.setReceiverIdentify(presenter.cmndNumber.get());
        // The same issuePlaceOrAddress value is sent as both the receiver address and the issue
        // place.
        presenter.transferOptions.setReceiverAddress(presenter.issuePlaceOrAddress.get());
        presenter.transferOptions.setIssueDate(presenter.issueDate.get());
        presenter.transferOptions.setIssuePlace(presenter.issuePlaceOrAddress.get());

        // Bank, province and branch fields are set only for non-null selections; otherwise they
        // stay unset in the request.
        if (presenter.selectedBank != null) {
            presenter.transferOptions.setBankCode(presenter.selectedBank.getBankCode());
            presenter.transferOptions.setBankName(presenter.selectedBank.getBankName());
        }
        if (presenter.selectedProvince != null) {
            presenter.transferOptions.setProvinceCode(presenter.selectedProvince.getProvinceCode());
            presenter.transferOptions.setProvinceName(presenter.selectedProvince.getProvinceName());
        }
        if (presenter.selectedBranch != null) {
            presenter.transferOptions.setBranchCode("TODO");
            presenter.transferOptions.setBranchName(presenter.selectedBranch.getDisplayBranchName());
            presenter.transferOptions.setCitadCode(presenter.selectedBranch.getCitadCode());
        }
        // The amount sent on is the response's toAmount, not a value read from the form.
        presenter.transferOptions.setAmount(response.getToAmount());
        presenter.transferOptions.setNote(presenter.note.get());
        presenter.transferOptions.setTransactionDate(presenter.transactionDate.get());
        // transTime is the device clock at this moment, formatted as day/month/year -
        // hours:minutes:seconds.
        presenter.transferOptions.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        presenter.transferOptions.setPromocy(promotions);
        presenter.transferOptions.setConfirmModels(this.presenter.infoItems);
        presenter.transferOptions.setBankMethod(presenter.isAccountMethod.get());

        // The request travels to the confirm screen as a JSON string under the "item" key.
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(presenter.transferOptions));
        presenter.view.openFragment(new ConfirmTransferFragment(), bundle);//Open Confirm
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showMessageIfEmpty(e.code(), e.getMessage());
    }
}
