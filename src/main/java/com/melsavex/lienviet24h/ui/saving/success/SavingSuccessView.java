/*
 * Calls the savings success presenter makes on its screen: leave through backToHome and show the
 * summary rows.
 */
package com.melsavex.lienviet24h.ui.saving.success;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.DisplayItem;

import java.util.List;

public interface SavingSuccessView extends BaseView {

    void backToHome();

    void showItems(List<DisplayItem> items);

}
