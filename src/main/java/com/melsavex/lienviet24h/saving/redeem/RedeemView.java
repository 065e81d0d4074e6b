/*
 * Contract the redeem screen implements: receive the display rows and close itself.
 */
package com.melsavex.lienviet24h.saving.redeem;

import com.melsavex.lienviet24h.model.DisplayItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface RedeemView extends BaseView {
    void showDetails(List<DisplayItem> items);

    void close();

}
