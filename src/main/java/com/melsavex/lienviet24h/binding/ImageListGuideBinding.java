/*
 * Holds an image, a linear layout, a list and a guide toolbar, with an ArticleViewModel slot that
 * concrete subclasses fill.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.melsavex.lienviet24h.ui.softotp.submenu.ArticleViewModel;
import com.melsavex.lienviet24h.widget.toolbar.GuideToolbar;

public abstract class ImageListGuideBinding extends ViewDataBinding {
    public final ImageView imageView;
    public final LinearLayout linearLayout;
    public final RecyclerView recyclerView;
    public final GuideToolbar toolbar;
    protected ArticleViewModel mViewModel;

    protected ImageListGuideBinding(Object _bindingComponent, View _root, int _localFieldCount
            , ImageView imageView
            , LinearLayout linearLayout
            , RecyclerView recyclerView
            , GuideToolbar toolbar
    ) {
        // The base class is set up before any view field is assigned.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.linearLayout = linearLayout;
        this.recyclerView = recyclerView;
        this.toolbar = toolbar;
    }

    /**
     * Concrete bindings store the model in mViewModel and apply whatever rebinding they need.
     */
    public abstract void setViewModel(ArticleViewModel viewModel);
}
