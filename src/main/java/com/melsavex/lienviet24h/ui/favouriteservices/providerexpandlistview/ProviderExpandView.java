/*
 * Callbacks the provider presenter uses to close the screen and show a filtered provider list.
 */
package com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview;

import com.melsavex.lienviet24h.model.ProviderItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface ProviderExpandView extends BaseView {

    void close();
    void showProviders(List<ProviderItem> providers);
}
