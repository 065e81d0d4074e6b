/*
 * Abstract data-binding base that only holds one account row's views: a back button, three images,
 * a container, and label, value and total text views. Each is final and set once in the
 * constructor; the class adds no binding logic.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ItemAccountBaseBinding extends ViewDataBinding {

    public final ImageButton btnBack;
    public final ImageView imageLeft;
    public final ImageView imageMiddle;
    public final ImageView imageRight;
    public final LinearLayout containerLayout;
    public final TextView textLabel;
    public final TextView textValue;
    public final TextView textTotal;

    /**
     * Subclasses must pass views in this exact parameter order; textLabel, textValue and textTotal
     * are all TextView, so swapping two still compiles but puts text in the wrong view.
     */
    protected ItemAccountBaseBinding(Object bindingComponent, View root, int localFieldCount,
                                     ImageButton btnBack, ImageView imageLeft, ImageView imageMiddle, ImageView imageRight,
                                     LinearLayout containerLayout, TextView textLabel, TextView textValue, TextView textTotal) {
        super(bindingComponent, root, localFieldCount);
        this.btnBack = btnBack;
        this.imageLeft = imageLeft;
        this.imageMiddle = imageMiddle;
        this.imageRight = imageRight;
        this.containerLayout = containerLayout;
        this.textLabel = textLabel;
        this.textValue = textValue;
        this.textTotal = textTotal;
    }

}
