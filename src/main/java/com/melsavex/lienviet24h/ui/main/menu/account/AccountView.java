/*
 * Callbacks that AccountPresenterImpl and its response handlers use to fill the
 * identification-method screen, navigate within fl_native or open the location screen.
 */
package com.melsavex.lienviet24h.ui.main.menu.account;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.MenuCategory;

import java.util.List;

public interface AccountView extends BaseView {
	void showCategories(List<MenuCategory> categories);

	void navigateTo(BaseFragment fragment, Bundle data);

	void navigateBack();

	void openLocation(Bundle data);
}
