/*
 * Declares the view references for a provider list screen: two buttons, a clearable search input,
 * content and frame containers, an expandable list and a toolbar. It also holds a
 * ProviderExpandPresenter that concrete subclasses bind through setModel. The constructor only
 * stores the views it is given and passes the local field count straight to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.favouriteservices.providerexpandlistview.ProviderExpandPresenter;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ProviderListBinding extends ViewDataBinding {
  public final Button buttonOne;

  public final Button buttonTwo;

  public final CustomEditTextClearable searchInput;

  public final LinearLayout layoutContent;

  public final FrameLayout layoutFrame;

  public final ExpandableListView listProviders;

  public final CommonToolbar toolbar;

  /**
   * Protected so the subclass that implements setModel can keep the presenter here and read it
   * during binding.
   */
  protected ProviderExpandPresenter mProviderModel;

  protected ProviderListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button buttonOne, Button buttonTwo, CustomEditTextClearable searchInput,
      LinearLayout layoutContent, FrameLayout layoutFrame, ExpandableListView listProviders,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.buttonOne = buttonOne;
    this.buttonTwo = buttonTwo;
    this.searchInput = searchInput;
    this.layoutContent = layoutContent;
    this.layoutFrame = layoutFrame;
    this.listProviders = listProviders;
    this.toolbar = toolbar;
  }

  public abstract void setModel(ProviderExpandPresenter model);
}
