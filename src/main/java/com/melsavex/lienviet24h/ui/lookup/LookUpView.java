/*
 * Screen calls for the lookup view model: only goBack beyond BaseView.
 */
package com.melsavex.lienviet24h.ui.lookup;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface LookUpView extends BaseView {
    void goBack();
}
