package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class CardFooterImageTextBinding extends ViewDataBinding {

    @NonNull
    public final LinearLayout root;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    /**
     * The field root takes root2. The parameter named root goes only to the superclass, which
     * keeps it as the binding root.
     */
    protected CardFooterImageTextBinding(Object _bindingComponent, View root, int localFieldCount, LinearLayout root2, ImageView icon, TextView title) {
        super(_bindingComponent, root, localFieldCount);
        this.root = root2;
        this.icon = icon;
        this.title = title;
    }

}
