/*
 * Turns the configuration items loaded for the lock-account screen into a list of non-blank
 * parameter values and passes it to the view. A null list, values that are all blank, or a failed
 * request leave the view unchanged.
 */
package com.melsavex.lienviet24h.ui.main.setting.lockaccount;

import com.melsavex.lienviet24h.data.db.model.MobileConfigDbItem;
import com.melsavex.lienviet24h.error.AppException;
import com.melsavex.lienviet24h.util.FormatUtils;
import com.melsavex.lienviet24h.util.api.ResultSubscriber;

import java.util.ArrayList;
import java.util.List;

class SuggestionsCallback extends ResultSubscriber<List<MobileConfigDbItem>> {
  final LockAccountPresenterImpl presenter;

  SuggestionsCallback(LockAccountPresenterImpl presenter) {
    this.presenter = presenter;
  }

  @Override
  public void onSuccess(List<MobileConfigDbItem> items) {
    List<String> suggestions = new ArrayList<>();
    if (items != null) {
      for (MobileConfigDbItem item : items) {
        if (!FormatUtils.isBlankString(item.getParValue())) {
          suggestions.add(item.getParValue());
        }
      }
    }
    // For example, values "A", a blank value and "B" give ["A","B"]. If every value is blank by
    // FormatUtils.isBlankString, showSuggestions is not called.
    if (suggestions.size() > 0) {
      presenter.view.showSuggestions(suggestions);
    }
  }

  @Override
  public void onFailure(AppException exception) {

  }
}
