/*
 * Callbacks that the provider presenter and its load callback use to drive the list screen: show a
 * list and leave the screen.
 */
package com.melsavex.lienviet24h.provider;

import com.melsavex.lienviet24h.model.BillItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ProviderListView extends BaseView {

    void showProviders(List<BillItem> providerInfoList);

    void closeScreen();
}
