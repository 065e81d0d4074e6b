/*
 * Screen-side calls the presenter makes: show a fetched balance, and go back.
 */
package com.melsavex.lienviet24h.cardfilter;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardFilterView extends BaseView {

    void showBalance(String balance);

    void onBack();


}
