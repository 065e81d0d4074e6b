/*
 * Abstract data-binding base holding final references to a list screen's container, RecyclerView,
 * toolbar and title text. A TransferConfirmPresenter is kept in mViewModel for the subclass that
 * implements setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.transfer.confirm.TransferConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RecyclerBinding extends ViewDataBinding {
  public final LinearLayout listContainer;

  public final RecyclerView recyclerView;

  public final CommonToolbar toolbar;

  public final TextView titleText;

  protected TransferConfirmPresenter mViewModel;

  /**
   * The local field count goes straight to ViewDataBinding, and the four views are stored in the
   * order the subclass supplies them.
   */
  protected RecyclerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      LinearLayout listContainer, RecyclerView recyclerView, CommonToolbar toolbar,
      TextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.listContainer = listContainer;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
    this.titleText = titleText;
  }

  public abstract void setViewModel(TransferConfirmPresenter viewModel);
}
