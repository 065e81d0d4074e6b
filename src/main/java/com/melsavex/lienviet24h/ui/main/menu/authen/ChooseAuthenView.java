/*
 * Navigation callbacks that ChooseAuthenPresenterImpl uses to open a screen in fl_native or go
 * back.
 */
package com.melsavex.lienviet24h.ui.main.menu.authen;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;

public interface ChooseAuthenView extends BaseView {
	void navigateTo(BaseFragment fragment, Bundle data);

	void navigateBack();
}
