/*
 * Handles the fee and promotion quote that comes before a bill payment is confirmed. It first
 * rejects the payment when the quoted total is larger than the number held in the presenter's
 * paymentNote. Otherwise it copies the fee, source account, provider, description, selected bills
 * and a timestamp into the presenter's shared paymentContext. That context, with display items
 * built by the presenter, is serialised to JSON under the "item" key and passed to a confirmation
 * fragment chosen by UI type. A failure only hides loading and reports the error.
 */
package com.melsavex.lienviet24h.billpay.presenter;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.paybill.confirm.ConfirmPayBillFragment;
import com.melsavex.lienviet24h.billpayconfirm.ConfirmDaiichiPayBillFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.TextNormalizer;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class ConfirmFeeCallback extends ResultSubscriber<PromotionResponse> {
    final BillPaymentPresenter presenter;

    ConfirmFeeCallback(BillPaymentPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // Both sides go through parseDoubleSafe; for example, a total of "150000" against a
        // paymentNote of "100000" shows the not-enough message and leaves the context unchanged.
        if (AppUtils.parseDoubleSafe(response.getTotalAmount()) > AppUtils.parseDoubleSafe(presenter.paymentNote.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }
        List<Promotion> promotions = response.getPromotions();

        // An empty Promotion is the default, so buildDisplayItems still gets an object when the
        // list is null or empty; in that case the context's total amount and fee are not touched.
        Promotion promotion = new Promotion();
        if (promotions != null && promotions.size() > 0) {
            presenter.paymentContext.setTotalAmount(response.getTotalAmount());
            presenter.paymentContext.setFee(promotions.get(0).getPromocyValue());

            promotion = promotions.get(0);
        }

        // Pipe characters in the source's display name become spaces, and a null name becomes an
        // empty string.
        String sourceName = presenter.paymentSource.getSourceDisplayName() != null ?
                presenter.paymentSource.getSourceDisplayName().replace("|", " ") : "";

        presenter.paymentContext.setToAmount(presenter.totalAmount);
        presenter.paymentContext.setCategoryCode(presenter.paymentCode);
        presenter.paymentContext.setSourceId(presenter.paymentSource.getSourceId());
        presenter.paymentContext.setSourceType(presenter.paymentSource.getSourceType());
        presenter.paymentContext.setSourceLabelAccount(sourceName);
        presenter.paymentContext.setSourceObjectNumber(presenter.paymentSource.getSourceObjectNumber());
        // Accents are removed from the message text before it is stored as the description.
        presenter.paymentContext.setDescription(TextNormalizer.removeAccents(presenter.messageText.get()));
        presenter.paymentContext.setProviderCode(presenter.selectedProvider.getProviderCode());
        presenter.paymentContext.setProviderName(presenter.selectedProvider.getProviderName());
        // The bill code is used only when the context has no receive account yet, so a value set
        // earlier is kept.
        if (TextUtils.isEmpty(presenter.paymentContext.getReceiveAccount())) {
            presenter.paymentContext.setReceiveAccount(presenter.billCode.get());
        }

        // These are the bills BillListCallback preselected and added to billList.
        presenter.paymentContext.setBillInfos(presenter.billList);
        presenter.paymentContext.setIcon(presenter.selectedProvider.getIcon());
        presenter.paymentContext.setBillType(presenter.selectedProvider.getBillType());
        // The transaction time comes from the device clock when the quote arrives.
        presenter.paymentContext.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // Display items are built last because they are derived from the context filled in above.
        List infos = presenter.buildDisplayItems(presenter.paymentContext, promotion);
        presenter.paymentContext.setAttrBillInfoLists(infos);
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(presenter.paymentContext));
        // DaiiChi and HaUI1 UI types get the Daiichi confirmation screen; every other type gets
        // the generic one.
        if ("UIPayDaiiChi_List".equals(presenter.paymentContext.getUiType())
                || "UIPayHaUI1_List".equals(presenter.paymentContext.getUiType())) {
            presenter.view.openFragment(new ConfirmDaiichiPayBillFragment(), bundle);
        } else {
            presenter.view.openFragment(new ConfirmPayBillFragment(), bundle);
        }
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showMessageIfInvalid(ex.code(), ex.getMessage());
    }
}
