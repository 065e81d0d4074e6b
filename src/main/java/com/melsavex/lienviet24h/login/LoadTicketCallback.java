package com.melsavex.lienviet24h.login;

import com.melsavex.lienviet24h.data.db.model.ProductCategoryDbItem;
import com.melsavex.lienviet24h.model.ServiceMenuItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

/**
 * Fills the fragment's ticketItem from the loaded product category and then starts the OTP
 * session. A null category and a failed load both take the goBack32 path.
 */
class LoadTicketCallback extends ResultSubscriber<ProductCategoryDbItem> {
    final SoftOtpLoginFragment f;

    LoadTicketCallback(SoftOtpLoginFragment f) {
        this.f = f;
    }

    @Override
    public void onSuccess(ProductCategoryDbItem data) {
        if (data != null) {
            f.ticketItem = new ServiceMenuItem();
            f.ticketItem.setCode(data.getCategoryCode());
            f.ticketItem.setName(data.getCategoryName());
            f.ticketItem.setTitle(data.getCategoryShortName());
            f.ticketItem.setUiType(data.getUiType());
            // This must run after ticketItem is filled, because startOtpSession hands ticketItem
            // to the new presenter.
            f.startOtpSession();
        } else {
            f.goBack32();
        }
    }

    @Override
    public void onFailure(AppException e) {
        f.goBack32();
    }
}
