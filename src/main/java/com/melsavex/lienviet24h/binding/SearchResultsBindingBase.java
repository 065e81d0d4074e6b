package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.h.listdialog.ListDialogViewModelImpl;
import com.melsavex.lienviet24h.widget.customedittext.CustomEditTextClearable;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class SearchResultsBindingBase extends ViewDataBinding {
  public final CustomEditTextClearable searchEditText;
  public final FrameLayout contentFrame;
  public final RecyclerView recyclerView;
  public final CommonToolbar toolbar;

  protected ListDialogViewModelImpl mViewModel;

  protected SearchResultsBindingBase(Object _bindingComponent, View _root, int _localFieldCount,
      CustomEditTextClearable searchEditText,
      FrameLayout contentFrame,
      RecyclerView recyclerView,
      CommonToolbar toolbar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.searchEditText = searchEditText;
    this.contentFrame = contentFrame;
    this.recyclerView = recyclerView;
    this.toolbar = toolbar;
  }

  public abstract void setViewModel(ListDialogViewModelImpl viewModel);
}
