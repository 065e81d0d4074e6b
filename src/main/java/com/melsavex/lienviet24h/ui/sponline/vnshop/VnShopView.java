/*
 * Shop screen actions that the presenter and its load callback drive.
 */
package com.melsavex.lienviet24h.ui.sponline.vnshop;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface VnShopView extends BaseView {
    void closeFragment();

    void loadPage(String url);

    void navigateBack();
}
