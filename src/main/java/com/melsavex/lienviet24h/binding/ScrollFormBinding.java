/*
 * Abstract base for a scrolling form binding. It exposes a submit button, an image, a container, a
 * title, a ScrollView, a CommonToolbar and a footer container, and keeps a QrPresenter as its
 * bound variable.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.qr.QrPresenter;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

public abstract class ScrollFormBinding extends ViewDataBinding {

    public final Button submitButton;
    public final ImageView image;
    public final LinearLayout layout;
    public final TextView title;
    public final ScrollView scrollView;
    public final CommonToolbar toolbar;
    public final LinearLayout footer;

    /**
     * Protected so that subclass binding code can read it; callers change it only through
     * setViewModel.
     */
    protected QrPresenter viewModel;

    protected ScrollFormBinding(Object bindingComponent, View root, int localFieldCount,
            Button submitButton,
            ImageView image,
            LinearLayout layout,
            TextView title,
            ScrollView scrollView,
            CommonToolbar toolbar,
            LinearLayout footer) {
        // The superclass receives the root and the number of observable slots; the view references
        // are stored after it, in the order the subclass passes them.
        super(bindingComponent, root, localFieldCount);
        this.submitButton = submitButton;
        this.image = image;
        this.layout = layout;
        this.title = title;
        this.scrollView = scrollView;
        this.toolbar = toolbar;
        this.footer = footer;
    }

    /**
     * Abstract, so each concrete binding decides what to invalidate when the presenter changes.
     */
    public abstract void setViewModel(
            QrPresenter viewModel);
}
