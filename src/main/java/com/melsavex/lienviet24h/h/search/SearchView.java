/*
 * Callbacks the search view model uses to deliver a query and ask to go back.
 */
package com.melsavex.lienviet24h.h.search;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SearchView extends BaseView {

    void onSearchQuery(String query);

    void onBack();
}
