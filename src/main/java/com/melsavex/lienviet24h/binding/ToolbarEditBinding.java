/*
 * Abstract data-binding holder for an editable toolbar layout: it exposes the edit field, back,
 * clear, search and close icons, the content layout, the toolbar and its title as final fields. It
 * also holds an UnlockSettingPresenter variable that a concrete subclass sets and binds.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.fragment.setting.unlock.UnlockSettingPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

@SuppressWarnings("unchecked")
public abstract class ToolbarEditBinding extends ViewDataBinding {
  public final EditText editText;

  public final ImageView backButton;

  public final ImageView clearButton;

  public final ImageView searchButton;

  public final ImageView closeButton;

  public final LinearLayout contentLayout;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  /**
   * Filled through setPresenter, which each concrete subclass implements.
   */
  protected UnlockSettingPresenter mPresenter;

  /**
   * Receives the views already looked up from the inflated layout and stores each in a final
   * field, so callers reach them directly without findViewById.
   */
  protected ToolbarEditBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditText editText, ImageView backButton, ImageView clearButton, ImageView searchButton,
      ImageView closeButton, LinearLayout contentLayout, CommonToolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.editText = editText;
    this.backButton = backButton;
    this.clearButton = clearButton;
    this.searchButton = searchButton;
    this.closeButton = closeButton;
    this.contentLayout = contentLayout;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setPresenter(UnlockSettingPresenter presenter);
}
