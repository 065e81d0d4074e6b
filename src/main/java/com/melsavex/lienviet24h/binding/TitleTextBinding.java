/*
 * Abstract data-binding base for a layout with a single title TextView and a bindable Contact
 * model; the constructor forwards the binding component, root and field count to ViewDataBinding,
 * and a subclass implements setModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

public abstract class TitleTextBinding extends ViewDataBinding {

    @NonNull
    public final TextView titleText;
    @Bindable
    protected Contact mModel;

    protected TitleTextBinding(Object bindingComponent, View root, int localFieldCount, TextView titleText) {
        super(bindingComponent, root, localFieldCount);
        this.titleText = titleText;
    }

    public abstract void setModel(@Nullable Contact model);

}
