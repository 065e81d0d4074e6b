/*
 * Abstract holder for a card list layout's views (toolbar, header and footer layouts, a list
 * container, a search input and two text views), plus the AddEmailPresenter that a concrete
 * subclass receives through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.manageemail.addemail.AddEmailPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class CardListBinding extends ViewDataBinding {

  public final LinearLayout footerLayout;

  public final LinearLayout headerLayout;

  public final FrameLayout listContainer;

  public final EditText searchInput;

  public final TextView subtitleText;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  protected AddEmailPresenter mViewModel;

  /**
   * The third argument is passed to ViewDataBinding unchanged. The buttonLayout argument is what
   * footerLayout refers to.
   */
  protected CardListBinding(Object obj, View view, int unused, LinearLayout buttonLayout,
                            EditText searchInput, FrameLayout listContainer, LinearLayout headerLayout,
                            CommonToolbar toolbar, TextView subtitleText, TextView titleText) {
    super(obj, view, unused);
    this.footerLayout = buttonLayout;
    this.headerLayout = headerLayout;
    this.listContainer = listContainer;
    this.searchInput = searchInput;
    this.subtitleText = subtitleText;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(AddEmailPresenter viewModel);

}
