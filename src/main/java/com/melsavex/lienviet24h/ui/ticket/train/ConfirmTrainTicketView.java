/*
 * Calls the presenter makes into the confirmation screen: OTP routing, transaction success,
 * spinner selection and the cancel prompt.
 */
package com.melsavex.lienviet24h.ui.ticket.train;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ConfirmTrainTicketView extends BaseView {

    void handleOtpStatus(Bundle bundle);

    void onTransactionSuccess(Bundle bundle);

    void selectItem(int position);

    void cancelTicket();

}
