package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.requestconfirm.ConfirmPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the root, toolbar and six labels of this layout. The fields are final and set only in the
 * constructor.
 */
public abstract class RequestConfirmListBinding extends ViewDataBinding {
    public final LinearLayout llRoot;
    public final CommonToolbar toolbar;
    public final TextView tvLabel1;
    public final TextView tvLabel2;
    public final TextView tvLabel3;
    public final TextView tvLabel4;
    public final TextView tvLabel5;
    public final TextView tvLabel6;

    protected ConfirmPresenterImpl viewModel;

    /**
     * Labels are assigned in parameter order, tvLabel1 to tvLabel6. Since all six are TextViews, a
     * misordered call still compiles.
     */
    protected RequestConfirmListBinding(Object bindingComponent, View view, int localFieldCount, LinearLayout llRoot, CommonToolbar toolbar, TextView tvLabel1, TextView tvLabel2, TextView tvLabel3, TextView tvLabel4, TextView tvLabel5, TextView tvLabel6) {
        super(bindingComponent, view, localFieldCount);
        this.llRoot = llRoot;
        this.toolbar = toolbar;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
        this.tvLabel5 = tvLabel5;
        this.tvLabel6 = tvLabel6;
    }

    /**
     * Subclasses implement this to keep the presenter and rebind.
     */
    public abstract void setViewModel(ConfirmPresenterImpl data);
}
