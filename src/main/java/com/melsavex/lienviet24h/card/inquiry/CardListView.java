/*
 * Contract CardListFragment implements; the observers call showBalance with a fetched balance.
 */
package com.melsavex.lienviet24h.card.inquiry;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardListView extends BaseView {

    void goBack();

    void showBalance(String balance);

    void openAccountPicker();

    void popAllFragments();
}
