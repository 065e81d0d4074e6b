/*
 * Builds the payment bill for confirmation from the promotion response. It refuses when the
 * returned total exceeds the shown balance, then fills the presenter's paymentBill from the chosen
 * source, merchant, message and bills. Finally it opens a confirm screen with the bill as JSON
 * under "item": HL apartment bills go to ConfirmFragment, all others to ConfirmPayBillFragment.
 */
package com.melsavex.lienviet24h.payment.apartment;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.paybill.confirm.ConfirmPayBillFragment;
import com.melsavex.lienviet24h.billpay.confirm.ConfirmFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class PaymentConfirmCallback extends ResultSubscriber<PromotionResponse> {
    final ApartmentBillPresenter presenter;

    PaymentConfirmCallback(ApartmentBillPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        this.presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse data) {
        // sourceDisplay holds the available balance set by PaymentStatusCallback. For example, a
        // total of 500000 against a balance of 300000 shows the not-enough message and stops.
        if (AppUtils.parseDoubleSafe(data.getTotalAmount()) > AppUtils.parseDoubleSafe(this.presenter.sourceDisplay.get())) {
            this.presenter.view.showMessage(this.presenter.context.getString(R.string.common_available_not_enough));
            return;
        }
        List<Promotion> promotions = data.getPromotions();
        // With no promotions an empty Promotion is used and paymentBill keeps its earlier total
        // and fee; otherwise only the first promotion counts.
        Promotion promotion = new Promotion();
        if (promotions != null && promotions.size() > 0) {
            this.presenter.paymentBill.setTotalAmount(data.getTotalAmount());
            this.presenter.paymentBill.setFee(promotions.get(0).getPromocyValue());
            promotion = promotions.get(0);
        }
        // A display name like "A|B" becomes "A B"; a null name gives an empty label.
        String sourceLabel = this.presenter.source.getSourceDisplayName() != null
                ? this.presenter.source.getSourceDisplayName().replace("|", " ") : "";
        this.presenter.paymentBill.setOtpStatus(data.getOtpStatus());
        this.presenter.paymentBill.setToAmount(this.presenter.totalAmountText);
        this.presenter.paymentBill.setCategoryCode(this.presenter.serviceCode);
        this.presenter.paymentBill.setSourceId(this.presenter.source.getSourceId());
        this.presenter.paymentBill.setSourceType(this.presenter.source.getSourceType());
        this.presenter.paymentBill.setSourceLabelAccount(sourceLabel);
        this.presenter.paymentBill.setSourceObjectNumber(this.presenter.source.getSourceObjectNumber());
        // The user's message is sent with accents removed.
        this.presenter.paymentBill.setDescription(TextNormalizer.removeAccents(this.presenter.messageInput.get()));
        this.presenter.paymentBill.setProviderCode(this.presenter.selectedMerchant.getProductCode());
        // A receive account already on the bill is kept; only an empty one is filled from the
        // entered bill code.
        if (TextUtils.isEmpty(this.presenter.paymentBill.getReceiveAccount())) {
            this.presenter.paymentBill.setReceiveAccount(this.presenter.billCode.get());
        }
        this.presenter.paymentBill.setBillInfoOffline(this.presenter.selectedBills);
        this.presenter.paymentBill.setIcon(this.presenter.selectedMerchant.getIcon());
        this.presenter.paymentBill.setMerchantSiteId(this.presenter.selectedMerchant.getMerchantSiteId());
        // Transaction time is the device clock at this moment, in day/month/year -
        // hour:minute:second form.
        this.presenter.paymentBill.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // Called after all fields above are set, so buildDisplayList sees the finished bill and
        // the first promotion.
        List transBills = this.presenter.buildDisplayList(this.presenter.paymentBill, promotion);
        this.presenter.paymentBill.setAttrBillInfoLists(transBills);
        Bundle bundle = new Bundle();
        // Both routes pass the same JSON; only the target fragment differs.
        if ("UIPayHLApt_List".equals(this.presenter.paymentBill.getUiType())) {
            bundle.putString("item", JsonUtils.toJson(this.presenter.paymentBill));
            this.presenter.view.navigateTo(new ConfirmFragment(), bundle);
            return;
        }
        bundle.putString("item", JsonUtils.toJson(this.presenter.paymentBill));
        this.presenter.view.navigateTo(new ConfirmPayBillFragment(), bundle);
    }

    @Override
    public void onFailure(AppException e) {
        this.presenter.view.hideLoading();
        this.presenter.showValidationError(e.code(), e.getMessage());
    }
}
