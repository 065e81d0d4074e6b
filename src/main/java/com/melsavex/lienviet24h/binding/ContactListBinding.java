/*
 * Base binding for a contact list screen that holds public, non-null references to its back
 * button, images, content container, recycler view, title and subtitle texts and divider. It
 * declares no variables or binding logic. A subclass builds the view references from the inflated
 * layout and passes them to the protected constructor.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ContactListBinding
        extends ViewDataBinding {

    @NonNull
    public final ImageButton backButton;

    @NonNull
    public final ImageView logoImage;

    @NonNull
    public final ImageView iconImage;

    @NonNull
    public final LinearLayout contentLayout;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final TextView titleText;

    @NonNull
    public final TextView subtitleText;

    @NonNull
    public final View dividerView;

    protected ContactListBinding(
            Object _bindingComponent,
            View root,
            int localFieldCount,
            ImageButton backButton,
            ImageView logoImage,
            ImageView iconImage,
            LinearLayout contentLayout,
            RecyclerView recyclerView,
            TextView titleText,
            TextView subtitleText,
            View dividerView
    ) {
        // The count of observable slots is passed straight to ViewDataBinding, so each subclass
        // decides how many it registers.
        super(_bindingComponent, root, localFieldCount);
        this.backButton = backButton;
        this.logoImage = logoImage;
        this.iconImage = iconImage;
        this.contentLayout = contentLayout;
        this.recyclerView = recyclerView;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.dividerView = dividerView;
    }
}
