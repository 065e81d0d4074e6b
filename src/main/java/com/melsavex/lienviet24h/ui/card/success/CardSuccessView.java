package com.melsavex.lienviet24h.ui.card.success;

import com.melsavex.lienviet24h.ui.base.BaseView;

/**
 * Callbacks the success view model uses to leave the flow or to ask for storage permission.
 */
public interface CardSuccessView extends BaseView {

    void finishFlow();

    void requestStoragePermission();
}
