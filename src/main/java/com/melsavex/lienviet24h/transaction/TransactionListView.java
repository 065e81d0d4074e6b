/*
 * Operations that TransactionPresenter and its callbacks need from the screen: show, clear and
 * remove list rows, open another fragment with arguments, and close.
 */
package com.melsavex.lienviet24h.transaction;

import android.os.Bundle;

import com.melsavex.lienviet24h.model.AutoPaymentInfo;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

import java.util.List;

public interface TransactionListView extends BaseView {
    void showTransactions(List<AutoPaymentInfo> items);

    void navigateTo(BaseFragment fragment, Bundle bundle);

    void removeItem(int position);

    void exitScreen();

    void refresh();
}
