/*
 * Abstract binding base that exposes a toolbar and six text views of a confirmation layout as
 * public final fields. It holds a ConfirmOtpPresenter for subclasses, which supply the views in
 * the constructor and the presenter through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.h.K.transfer.confirm.ConfirmOtpPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ToolbarDetailBinding extends ViewDataBinding {

    public final CommonToolbar toolbar;
    public final TextView titleView;
    public final TextView subtitleView;
    public final TextView valueView;
    public final TextView feeView;
    public final TextView totalView;
    public final TextView noteView;
    /**
     * Starts null; only subclasses assign it, through setViewModel.
     */
    protected ConfirmOtpPresenter viewModel;

    protected ToolbarDetailBinding(Object bindingComponent,
                                   View root,
                                   int localFieldCount,
                                   CommonToolbar toolbar,
                                   TextView titleView,
                                   TextView subtitleView,
                                   TextView valueView,
                                   TextView feeView,
                                   TextView totalView,
                                   TextView noteView) {
        // localFieldCount is the number of observables the concrete binding tracks; the view
        // arguments are stored as passed, without null checks.
        super(bindingComponent, root, localFieldCount);
        this.toolbar = toolbar;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.valueView = valueView;
        this.feeView = feeView;
        this.totalView = totalView;
        this.noteView = noteView;
    }

    public abstract void setViewModel(ConfirmOtpPresenter viewModel);
}
