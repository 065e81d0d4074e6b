/*
 * View contract that lets the view model close the screen.
 */
package com.melsavex.lienviet24h.savinginfo;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface SavingInfoView extends BaseView {

    void closeScreen();
}
