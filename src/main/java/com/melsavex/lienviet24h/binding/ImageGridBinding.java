/*
 * Abstract holder for a grid layout's views: a height-wrapping grid, an icon image and an
 * empty-state layout, each set once by the constructor and exposed as a public final field.
 * Subclasses keep the CategoryGroup view model in viewModel and decide in setViewModel how it
 * reaches the views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.CategoryGroup;
import com.melsavex.lienviet24h.widget.WrapHeightGridView;

public abstract class ImageGridBinding extends ViewDataBinding {

    public final WrapHeightGridView gridView;
    // variables
    protected CategoryGroup viewModel;
    public final ImageView imgIcon;
    public final LinearLayout layoutEmpty;

    protected ImageGridBinding(Object bindingComponent, View root, int localFieldCount
    , WrapHeightGridView gridView, ImageView imgIcon, LinearLayout layoutEmpty) {
        super(bindingComponent, root, localFieldCount);
        this.gridView = gridView;
        this.imgIcon = imgIcon;
        this.layoutEmpty = layoutEmpty;
    }


    public abstract void setViewModel(CategoryGroup viewModel);
}
