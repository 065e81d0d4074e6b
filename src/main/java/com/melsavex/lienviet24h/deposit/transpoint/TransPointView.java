/*
 * The single callback the transaction-point presenter uses to close the screen.
 */
package com.melsavex.lienviet24h.deposit.transpoint;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface TransPointView extends BaseView {
    void closeTransPoint();
}
