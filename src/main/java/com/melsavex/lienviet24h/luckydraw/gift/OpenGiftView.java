/*
 * View side of the open-gift screen: it shows a bonus response and leaves the screen.
 */
package com.melsavex.lienviet24h.luckydraw.gift;

import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface OpenGiftView extends BaseView {
    void showGift(LuckyBonusResponse gift);

    void goBack();
}
