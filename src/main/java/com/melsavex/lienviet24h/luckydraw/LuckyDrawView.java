/*
 * Display operations that the lucky draw presenter and its callbacks call on the screen; the
 * loading and message calls come from BaseView. ResultCallback uses showUserGifts, GiftCallback
 * uses showGifts and CategoryCallback uses openForm, while the presenter calls goHome and
 * closeScreen.
 */
package com.melsavex.lienviet24h.luckydraw;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.GiftInfo;
import com.melsavex.lienviet24h.model.LuckyDrawResult;
import com.melsavex.lienviet24h.model.PolicyItem;
import com.melsavex.lienviet24h.model.response.LuckyBonusResponse;
import com.melsavex.lienviet24h.model.response.LuckyDrawConfigResponse;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LuckyDrawView extends BaseView {

    void showUserGifts(List<LuckyDrawResult> items);

    void showRemain(LuckyBonusResponse resp);

    void showLuckyDrawResult(LuckyDrawConfigResponse response);

    void openForm(BaseFragment form, Bundle args);

    void showEmpty();

    void goHome();

    void showHistory(List<PolicyItem> list);

    void closeScreen();

    void showGifts(List<GiftInfo> gifts);
}
