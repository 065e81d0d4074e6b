/*
 * View side of the card info screen; closeScreen ends it with a result.
 */
package com.melsavex.lienviet24h.card.info;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardInfoView extends BaseView {

    void closeScreen();
}
