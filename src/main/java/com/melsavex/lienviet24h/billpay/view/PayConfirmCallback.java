/*
 * Confirmation step for the import presenter. It checks the quoted total against the available
 * balance that ProviderCallback placed in sourceDisplay. It then fills presenter.info with the
 * fee, source, description, credit account and timestamp, and opens the generic confirmation
 * fragment with info as JSON under "item".
 */
package com.melsavex.lienviet24h.billpay.view;

import android.os.Bundle;
import android.text.TextUtils;

import com.melsavex.lienviet24h.R;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.model.Promotion;
import com.melsavex.lienviet24h.model.response.PromotionResponse;
import com.melsavex.lienviet24h.paybill.confirm.ConfirmPayBillFragment;
import com.melsavex.lienviet24h.util.AppUtils;
import com.melsavex.lienviet24h.util.DateUtils;
import com.melsavex.lienviet24h.util.JsonUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.Date;
import java.util.List;

class PayConfirmCallback extends ResultSubscriber<PromotionResponse> {
    final PayBillImportPresenter presenter;

    PayConfirmCallback(PayBillImportPresenter presenter) {
        this.presenter = presenter;
    }

    @Override
    public void onBeforeComplete() {
        presenter.view.hideLoading();
    }

    @Override
    public void onSuccess(PromotionResponse response) {
        // For example, a total of 200000 against a balance of 180000 stops here with the
        // not-enough message, before info is changed.
        if (AppUtils.parseDoubleSafe(response.getTotalAmount()) > AppUtils.parseDoubleSafe(presenter.sourceDisplay.get())) {
            presenter.view.showMessage(presenter.context.getString(R.string.common_available_not_enough));
            return;
        }
        List<Promotion> promotions = response.getPromotions();
        // The empty default keeps buildDisplayFields supplied when no promotion comes back, and
        // the fee and total are then left as they were.
        Promotion promotion = new Promotion();
        if (promotions != null && promotions.size() > 0) {
            presenter.info.setTotalAmount(response.getTotalAmount());
            presenter.info.setFee(promotions.get(0).getPromocyValue());
            promotion = promotions.get(0);
        }
        // Pipes in the display name become spaces, and a null name becomes an empty string.
        String sourceName = presenter.source.getSourceDisplayName() != null ? presenter.source.getSourceDisplayName().replace("|", " ") : "";
        presenter.info.setToAmount(presenter.amount);
        presenter.info.setCategoryCode(presenter.code);
        presenter.info.setSourceId(presenter.source.getSourceId());
        presenter.info.setSourceType(presenter.source.getSourceType());
        presenter.info.setSourceLabelAccount(sourceName);
        presenter.info.setSourceObjectNumber(presenter.source.getSourceObjectNumber());
        // The description is the message text stored by PresenterSettingsCallback, used unchanged.
        presenter.info.setDescription(presenter.description);
        // selectedAccount is dereferenced here; SourceListCallback sets it only when an account
        // number equals providerCode.
        presenter.info.setCreditAccountNo(presenter.selectedAccount.getAccountNo());
        // The subtitle is used as the receive account only when none is set yet.
        if (TextUtils.isEmpty(presenter.info.getReceiveAccount())) {
            presenter.info.setReceiveAccount(presenter.subtitle.get());
        }
        presenter.info.setTransTime(DateUtils.formatDate(new Date().getTime(), "dd/MM/yyyy - HH:mm:ss"));
        // Display fields are built after every field above is set, since they are derived from
        // info.
        List infos = presenter.buildDisplayFields(presenter.info, promotion);
        presenter.info.setAttrBillInfoLists(infos);
        Bundle bundle = new Bundle();
        bundle.putString("item", JsonUtils.toJson(presenter.info));
        presenter.view.openFragment(new ConfirmPayBillFragment(), bundle);
    }

    @Override
    public void onFailure(AppException ex) {
        presenter.view.hideLoading();
        presenter.showValidationError(ex.code(), ex.getMessage());
    }
}
