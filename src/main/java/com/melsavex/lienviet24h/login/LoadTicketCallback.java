package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Fills the fragment's ticketItem from the loaded product category and then starts the OTP
 * session. A null category and a failed load both take the goBackOrConfirmCancel path.
 */
class LoadTicketCallback extends ResultSubscriber<ProductCategoryDbItem> {
    final SoftOtpLoginFragment fragment;

    LoadTicketCallback(SoftOtpLoginFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem data) {
        if (data != null) {
            fragment.ticketItem = new ServiceMenuItem();
            fragment.ticketItem.setCode(data.getCategoryCode());
            fragment.ticketItem.setName(data.getCategoryName());
            fragment.ticketItem.setTitle(data.getCategoryShortName());
            fragment.ticketItem.setUiType(data.getUiType());
            // This must run after ticketItem is filled, because startOtpSession hands ticketItem
            // to the new presenter.
            fragment.startOtpSession();
        } else {
            fragment.goBackOrConfirmCancel();
        }
    }

    @Override
    public void onFailure(AppException e) {
        fragment.goBackOrConfirmCancel();
    }
}
