/*
 * Declares the views and the QrInfoPresenter slot for a layout with a header, a footer, a list and
 * a toolbar. A subclass receives the views already mapped, passes them into the constructor and
 * implements setViewModel and the binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.qrinfo.view.QrInfoPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class LinearListBinding extends ViewDataBinding {
    // views
    public final LinearLayout headerLayout;
    public final LinearLayout footerLayout;
    public final RecyclerView recyclerView;
    public final CommonToolbar toolbar;
    // variables
    protected QrInfoPresenter mViewModel;

    /**
     * _localFieldCount goes to ViewDataBinding and sets how many observable registration slots the
     * subclass can use.
     */
    protected LinearListBinding(Object _bindingComponent, View _root, int _localFieldCount
            , LinearLayout headerLayout
            , LinearLayout footerLayout
            , RecyclerView recyclerView
            , CommonToolbar toolbar
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerLayout = headerLayout;
        this.footerLayout = footerLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * How a new presenter reaches the views is left to the subclass; mViewModel only holds it.
     */
    public abstract void setViewModel(QrInfoPresenter viewModel);

}
