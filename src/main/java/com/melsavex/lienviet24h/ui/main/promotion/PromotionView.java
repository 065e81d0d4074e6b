package com.melsavex.lienviet24h.ui.main.promotion;

import com.melsavex.lienviet24h.model.DataParam;
import com.melsavex.lienviet24h.model.PromotionNews;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface PromotionView extends BaseView {
    void showTabs(List<DataParam> tabList);

    /**
     * When isRefresh is true, the list is replaced without touching the empty-state label.
     */
    void showPromotions(List<PromotionNews> promotionNews, boolean isRefresh);
    void goBack();
}
