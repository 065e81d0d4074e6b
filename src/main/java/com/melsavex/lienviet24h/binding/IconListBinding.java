/*
 * Holds references to an icon, three linear-layout sections and a toolbar for one layout, plus an
 * AccountViewModel field; a subclass passes each view to the constructor, and screen code reads
 * the public final fields directly.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.form.AccountViewModel;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class IconListBinding extends ViewDataBinding {
    public final ImageView ivIcon;
    public final LinearLayout layoutFirst;
    public final LinearLayout layoutSecond;
    public final LinearLayout layoutThird;
    public final CommonToolbar toolbar;

    /**
     * No setter or abstract method for it is declared here, so it stays null unless a subclass
     * assigns it.
     */
    protected AccountViewModel viewModel;

    protected IconListBinding(Object bindingComponent, View view, int localFieldCount, ImageView ivIcon, LinearLayout layoutFirst, LinearLayout layoutSecond, LinearLayout layoutThird, CommonToolbar toolbar) {
        super(bindingComponent, view, localFieldCount);
        this.ivIcon = ivIcon;
        this.layoutFirst = layoutFirst;
        this.layoutSecond = layoutSecond;
        this.layoutThird = layoutThird;
        this.toolbar = toolbar;
    }
}
