/*
 * Abstract data-binding base holding a checkbox, two icons, a content container and two text views
 * for one list-item layout, plus a bindable Contact model. Its constructor hands the binding
 * component, root and observed-field count to ViewDataBinding and then stores each view reference;
 * a concrete subclass fills in setModel.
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

public abstract class CheckableItemBinding extends ViewDataBinding {

    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final ImageView leftIcon;
    @NonNull
    public final ImageView rightIcon;
    @NonNull
    public final LinearLayout contentLayout;
    @NonNull
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;
    @Bindable
    protected Contact mModel;

    protected CheckableItemBinding(Object bindingComponent, View root, int localFieldCount, CheckBox checkBox, ImageView leftIcon, ImageView rightIcon, LinearLayout contentLayout, TextView titleText, TextView subtitleText) {
        super(bindingComponent, root, localFieldCount);
        this.checkBox = checkBox;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
        this.contentLayout = contentLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Concrete bindings decide how the Contact is shown; the signature requires them to accept
     * null.
     */
    public abstract void setModel(@Nullable Contact model);

}
