package com.melsavex.lienviet24h.h.link.success;

import android.os.Bundle;

import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.base.BaseFragment;

/**
 * Screen shown after linking succeeds. It lets the presenter move on to deposit or withdraw, or
 * leave the flow.
 */
public interface LinkSuccessView extends BaseView {
    /**
     * Navigate to next screen
     *
     * @param target BaseFragment
     * @param args   Bundle
     */
    void navigateTo(BaseFragment target, Bundle args);

    /**
     * Close all fragments of the current flow
     */
    void closeFlow();
}
