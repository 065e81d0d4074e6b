/*
 * Lists the operations the buy-ticket view model calls on its screen: selecting a spinner row,
 * closing, and navigating to another fragment.
 */
package com.melsavex.lienviet24h.h.w.buyticket;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

public interface BuyTicketView extends BaseView {
    void selectItem(int pos);

    void finishScreen();

    void navigateTo(BaseFragment fragment, Bundle bundle);
}
