package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.openloanconfirm.OpenLoanConfirmPresenterImpl;
import com.melsavex.lienviet24h.widget.spinner.CustomSpinner;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Base binding that holds the views of a layout with a spinner, toolbar and list. Subclasses
 * implement setModel to attach an OpenLoanConfirmPresenterImpl.
 */
public abstract class OpenLoanSpinnerToolbarBinding extends ViewDataBinding {
  public final Button button;

  public final CheckBox checkBox;

  public final RelativeLayout container;

  public final LinearLayout linkLayout;

  public final RecyclerView recyclerView;

  public final CustomSpinner spinner;

  public final CommonToolbar toolbar;

  protected OpenLoanConfirmPresenterImpl model;

  protected OpenLoanSpinnerToolbarBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button button, CheckBox checkBox, RelativeLayout container, LinearLayout linkLayout,
      RecyclerView recyclerView, CustomSpinner spinner, CommonToolbar toolbar) {
    // _localFieldCount sets how many observables a subclass may register, and the ids in its
    // updateRegistration calls must stay below it.
    super(_bindingComponent, _root, _localFieldCount);
    this.button = button;
    this.checkBox = checkBox;
    this.container = container;
    this.linkLayout = linkLayout;
    this.recyclerView = recyclerView;
    this.spinner = spinner;
    this.toolbar = toolbar;
  }

  public abstract void setModel(OpenLoanConfirmPresenterImpl model);
}
