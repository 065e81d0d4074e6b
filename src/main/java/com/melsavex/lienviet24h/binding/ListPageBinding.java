/*
 * Abstract data-binding base for a page with a RecyclerView list, a CommonToolbar and an
 * empty-state text view, whose bound variable is a UserSoftOtpPresenterImpl; setViewModel is left
 * to a concrete subclass.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.softotp.user.UserSoftOtpPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ListPageBinding extends ViewDataBinding {
   public final RecyclerView itemsList;
   public final CommonToolbar toolbar;
   public final TextView emptyText;
   /**
    * Protected so the binding that implements setViewModel can store the presenter here.
    */
   protected UserSoftOtpPresenterImpl mViewModel;

   protected ListPageBinding(Object _bindingComponent, View _root, int _localFieldCount, RecyclerView itemsList, CommonToolbar toolbar, TextView emptyText) {
      super(_bindingComponent, _root, _localFieldCount);
      this.itemsList = itemsList;
      this.toolbar = toolbar;
      this.emptyText = emptyText;
   }

   public abstract void setViewModel(UserSoftOtpPresenterImpl viewModel);
}
