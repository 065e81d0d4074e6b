/*
 * Base binding for a list screen made of two buttons, a container, a recycler view, a toolbar and
 * a text view, with a BillPayConfirmPresenter as its variable. Subclasses pass the inflated views
 * to the constructor and implement setServiceListModel to store the presenter and schedule a
 * rebind.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.billpayconfirm.BillPayConfirmPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ServiceListBinding
        extends ViewDataBinding {

    @NonNull
    public final Button button1;

    @NonNull
    public final Button button2;

    @NonNull
    public final LinearLayout linearLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final CommonToolbar toolbar;

    @NonNull
    public final TextView textView;


    /**
     * Set through setServiceListModel and read by the subclass when it binds.
     */
    protected BillPayConfirmPresenter presenter;


    protected ServiceListBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            Button button1,
            Button button2,
            LinearLayout linearLayout,
            RecyclerView recyclerView,
            CommonToolbar toolbar,
            TextView textView
    ) {
        // The count of observable slots is passed straight to ViewDataBinding.
        super(_bindingComponent, root, localFieldCount);
        this.button1 = button1;
        this.button2 = button2;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
        this.textView = textView;
    }

    public abstract void setServiceListModel(@Nullable BillPayConfirmPresenter presenter);
}
