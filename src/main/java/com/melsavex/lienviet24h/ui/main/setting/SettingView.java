/*
 * Contract the settings presenter relies on: showing the top-level items, going back, and opening
 * a sub-screen with optional arguments. It also exposes the navigator that NavigationHelper needs
 * when an item opens its service directly.
 */
package com.melsavex.lienviet24h.ui.main.setting;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.model.CategoryItem;
import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface SettingView extends BaseView {

    void showSettingItems(List<CategoryItem> settingItems);

    void navigateBack();

    void openScreen(BaseFragment fragment, Bundle bundle);

    BaseActivity getParentNavigator();
}
