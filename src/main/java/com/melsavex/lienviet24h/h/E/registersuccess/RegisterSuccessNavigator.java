/*
 * Actions the register success view model asks its screen to perform.
 */
package com.melsavex.lienviet24h.h.E.registersuccess;

import com.melsavex.lienviet24h.ui.base.BaseView;

public interface RegisterSuccessNavigator extends BaseView {

    void navigateBack();

    void openContactPicker();

    void openGuide();
}
