/*
 * Callback through which the presenter asks the link-success screen to close.
 */
package com.melsavex.lienviet24h.ui.linkaccountsuccess;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LinkAccountSuccessView extends BaseView {

    void closeScreen();
}
