/*
 * Holds references to the views of a contact detail layout, with rows, dividers, an icon, an arrow
 * and two value labels, plus a bindable Contact. The concrete binding supplies setViewModel and
 * the logic that moves Contact data into these views.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

public abstract class DetailInfoBinding extends ViewDataBinding {

    @NonNull
    public final TextView title;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ImageView arrow;
    @NonNull
    public final View divider1;
    @NonNull
    public final View divider2;
    @NonNull
    public final LinearLayout row1;
    @NonNull
    public final LinearLayout row2;
    @NonNull
    public final LinearLayout row3;
    @NonNull
    public final LinearLayout row4;
    @NonNull
    public final LinearLayout row5;
    @NonNull
    public final TextView value1;
    @NonNull
    public final TextView value2;
    @Bindable
    protected Contact viewModel;

    protected DetailInfoBinding(Object bindingComponent, View root, int localFieldCount,
            TextView title, ImageView icon, ImageView arrow, View divider1, View divider2, LinearLayout row1,
            LinearLayout row2, LinearLayout row3, LinearLayout row4, LinearLayout row5, TextView value1,
            TextView value2) {
        // localFieldCount tells the base class how many observables the subclass may register.
        super(bindingComponent, root, localFieldCount);

        this.title = title;
        this.icon = icon;
        this.arrow = arrow;
        this.divider1 = divider1;
        this.divider2 = divider2;
        this.row1 = row1;
        this.row2 = row2;
        this.row3 = row3;
        this.row4 = row4;
        this.row5 = row5;
        this.value1 = value1;
        this.value2 = value2;
    }

    /**
     * A subclass stores the contact and schedules a rebind; null is allowed.
     */
    public abstract void setViewModel(@Nullable Contact viewModel);
}
