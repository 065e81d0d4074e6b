/*
 * Abstract data-binding holder for a list row with a check box, two images and a title and
 * subtitle. Each view is exposed as a public final field, assigned once in the constructor, so
 * adapters and subclasses can reach the views directly. A concrete subclass supplies the binding
 * logic and receives the Contact to show through setViewModel.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.Contact;

public abstract class CheckBoxImageBinding extends ViewDataBinding {
    public final CheckBox checkBox;
    public final ImageView iconFirst;
    public final ImageView iconSecond;
    public final LinearLayout container;
    public final TextView titleText;
    public final TextView subtitleText;
    protected Contact viewModel;

    protected CheckBoxImageBinding(Object _bindingComponent, View _root, int _localFieldCount, CheckBox checkBox, ImageView iconFirst, ImageView iconSecond, LinearLayout container, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.checkBox = checkBox;
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.container = container;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    /**
     * Each concrete subclass decides how the given Contact is kept and applied to the views above.
     */
    public abstract void setViewModel(Contact viewModel);
}
