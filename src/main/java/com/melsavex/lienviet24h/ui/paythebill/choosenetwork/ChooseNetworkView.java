/*
 * View contract for the picker, adding a screen-closing call to BaseView.
 */
package com.melsavex.lienviet24h.ui.paythebill.choosenetwork;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChooseNetworkView extends BaseView {
    void closeScreen();
}
