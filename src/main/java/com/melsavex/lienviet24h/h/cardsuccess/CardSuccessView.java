package com.melsavex.lienviet24h.h.cardsuccess;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface CardSuccessView extends BaseView {

    /**
     * Leave all stacked fragments
     */
    void backToHome();

    /**
     * Call phone
     *
     * @param phone Phone number
     */
    void callPhone(String phone);

    /**
     * Hide keyboard
     */
    void hideKeyboard();
}
