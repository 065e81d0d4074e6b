/*
 * Abstract base for a header layout binding that holds nine views: a close button, three icons, a
 * container and four labels. It binds no view model. Subclasses locate the views and pass them to
 * the constructor, which stores them in final public fields.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class HeaderIconsBinding extends ViewDataBinding {

    public final ImageButton btnClose;

    public final ImageView ivIcon1;

    public final ImageView ivIcon2;

    public final ImageView ivIcon3;

    public final LinearLayout llContainer;

    public final TextView tvLabel1;

    public final TextView tvLabel2;

    public final TextView tvLabel3;

    public final TextView tvLabel4;

    protected HeaderIconsBinding(Object bindingComponent,
                                 View root,
                                 int localFieldCount,
                                 ImageButton btnClose,
                                 ImageView ivIcon1,
                                 ImageView ivIcon2,
                                 ImageView ivIcon3,
                                 LinearLayout llContainer,
                                 TextView tvLabel1,
                                 TextView tvLabel2,
                                 TextView tvLabel3,
                                 TextView tvLabel4) {
        // Views are matched by position, so a subclass must pass the three ImageViews and four
        // TextViews in the declared order; swapping two of the same type still compiles.
        super(bindingComponent, root, localFieldCount);
        this.btnClose = btnClose;
        this.ivIcon1 = ivIcon1;
        this.ivIcon2 = ivIcon2;
        this.ivIcon3 = ivIcon3;
        this.llContainer = llContainer;
        this.tvLabel1 = tvLabel1;
        this.tvLabel2 = tvLabel2;
        this.tvLabel3 = tvLabel3;
        this.tvLabel4 = tvLabel4;
    }

}
