/*
 * Base binding for a notification list made of a root layout holding a recycler view, with a
 * ListPresenterImpl as its variable. Subclasses supply both views through the constructor and
 * implement setNotifyItemModel to store the presenter in the protected field and trigger a rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.appnotify.fragment.ListPresenterImpl;

public abstract class NotifyItemBinding
        extends ViewDataBinding {

    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final RecyclerView recyclerView;


    protected ListPresenterImpl presenter;


    protected NotifyItemBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            RelativeLayout rootLayout,
            RecyclerView recyclerView
    ) {
        super(_bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.recyclerView = recyclerView;
    }

    public abstract void setNotifyItemModel(@Nullable ListPresenterImpl presenter);

}
