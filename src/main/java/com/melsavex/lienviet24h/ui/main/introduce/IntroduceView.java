package com.melsavex.lienviet24h.ui.main.introduce;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface IntroduceView extends BaseView {
    /**
     * Leaves the introduce screen and tells listeners to return to home.
     */
    void backToHome();
}
