/*
 * Callbacks the presenter calls on its fragment: showItems hands over the filtered, sorted rows,
 * and goBack leaves the screen.
 */
package com.melsavex.lienviet24h.ui.qrinfo.view;

import com.melsavex.lienviet24h.model.DetailRow;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface QrInfoView extends BaseView {
    void goBack();

    void showItems(List<DetailRow> items);
}
