/*
 * View contract the settings presenter drives: it exposes the parent activity for opening service
 * screens, pushes nested fragments, opens the OTP activity and updates the list.
 */
package com.melsavex.lienviet24h.ui.main.subsetting;

import android.os.Bundle;

import com.melsavex.lienviet24h.base.BaseActivity;
import com.melsavex.lienviet24h.base.BaseFragment;
import com.melsavex.lienviet24h.ui.base.BaseView;
import com.melsavex.lienviet24h.model.CategoryItem;

import java.util.List;

public interface SubSettingView extends BaseView {
  BaseActivity getParentNavigator();

  void openOtpScreen(Bundle args);
  void navigateTo(BaseFragment fragment, Bundle args);
  void showItems(List<CategoryItem> items);
  void goBack();
}
