/*
 * Declares the binding type for a layout holding a container, a searchable spinner and a guide
 * toolbar, with a DepositBankAccPresenterImpl as model. Subclasses supply the view references
 * through the constructor and decide how setModel updates the views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.deposit.bankacc.DepositBankAccPresenterImpl;
import com.melsavex.lienviet24h.widget.searchablespinner.SearchableSpinner;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class SpinnerToolbarBinding extends ViewDataBinding {

  public final LinearLayout container;

  public final SearchableSpinner spinner;

  public final GuideToolbar toolbar;

  protected DepositBankAccPresenterImpl model;

  protected SpinnerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout container, SearchableSpinner spinner, GuideToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.container = container;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  /**
   * Implementations store the model in the protected field and are responsible for scheduling the
   * rebind.
   */
  public abstract void setModel(DepositBankAccPresenterImpl model);
}
