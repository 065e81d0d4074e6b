/*
 * Callbacks the lock-account presenter and its callbacks use: going back and delivering suggestion
 * strings.
 */
package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import com.melsavex.lienviet24h.ui.base.BaseView;

import java.util.List;

public interface LockAccountView extends BaseView {
  void onBack();

  void showSuggestions(List<String> suggestions);
}
