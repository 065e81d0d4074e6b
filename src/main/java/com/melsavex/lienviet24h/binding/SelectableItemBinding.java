/*
 * Abstract base for a list-item binding. The constructor passes the binding component, root and
 * local field count to ViewDataBinding, then keeps the check box, start and end images, container,
 * title and subtitle text views and the top and bottom dividers in public final fields. The
 * Contact shown by the item lives in the protected @Bindable viewModel field, which a concrete
 * subclass fills through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

public abstract class SelectableItemBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;

    @NonNull
    public final ImageView imageStart;

    @NonNull
    public final ImageView imageEnd;

    @NonNull
    public final LinearLayout container;

    @NonNull
    public final TextView titleView;

    @NonNull
    public final TextView subtitleView;

    @NonNull
    public final View dividerTop;

    @NonNull
    public final View dividerBottom;

    @Bindable
    protected Contact viewModel;

    protected SelectableItemBinding(Object bindingComponent,
                                    View root,
                                    int localFieldCount,
                                    CheckBox checkBox,
                                    ImageView imageStart,
                                    ImageView imageEnd,
                                    LinearLayout container,
                                    TextView titleView,
                                    TextView subtitleView,
                                    View dividerTop,
                                    View dividerBottom) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.imageStart = imageStart;
        this.imageEnd = imageEnd;
        this.container = container;
        this.titleView = titleView;
        this.subtitleView = subtitleView;
        this.dividerTop = dividerTop;
        this.dividerBottom = dividerBottom;
    }

    public abstract void setViewModel(@Nullable Contact viewModel);
}
