/*
 * Screen operations that the other-card presenter and its observers call beyond BaseView.
 */
package com.melsavex.lienviet24h.ui.main.linkcard.other;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LinkOtherCardView extends BaseView {
    void goBack();

    void navigateToSuccess();
}
