/*
 * Abstract data-binding base holding a recycler list, a swipe-refresh layout, a toolbar and a
 * title view, all supplied by a concrete subclass. The constructor first hands the binding
 * component, root view and observed-field count to ViewDataBinding.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.melsavex.lienviet24h.ui.cardstatement.CardStatementPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class RefreshListBinding extends ViewDataBinding {

  @NonNull
  public final RecyclerView list;

  @NonNull
  public final SwipeRefreshLayout refreshLayout;

  @NonNull
  public final CommonToolbar toolbar;

  @NonNull
  public final TextView title;

  /**
   * Stored by the subclass's setViewModel; this class only declares it.
   */
  protected CardStatementPresenterImpl mViewModel;

  protected RefreshListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView list, SwipeRefreshLayout refreshLayout, CommonToolbar toolbar, TextView title) {
    super(_bindingComponent, _root, _localFieldCount);
    this.list = list;
    this.refreshLayout = refreshLayout;
    this.toolbar = toolbar;
    this.title = title;
  }

  public abstract void setViewModel(@Nullable CardStatementPresenterImpl viewModel);
}
