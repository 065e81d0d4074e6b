/*
 * Holds the views of a list-item layout, namely an icon, a title, a subtitle, a label and two
 * separator views, along with the InputField that the item shows. Subclasses pass the views they
 * looked up into the constructor and implement setViewModel to bind the field to them.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.model.InputField;

public abstract class ItemLayoutBinding extends ViewDataBinding {
    public final LinearLayout llContent;
    public final RelativeLayout rlRoot;
    public final ImageView ivIcon;
    public final TextView tvTitle;
    public final TextView tvSubtitle;
    public final TextView tvLabel;
    public final View viewLine;
    public final View viewDivider;

    /**
     * Protected access lets subclasses and other classes in this package read the bound field.
     */
    protected InputField viewModel;

    protected ItemLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView ivIcon, LinearLayout llContent, RelativeLayout rlRoot, TextView tvTitle,
            TextView tvSubtitle, TextView tvLabel, View viewLine, View viewDivider) {
        // _localFieldCount tells the base class how many observable fields a subclass will
        // register.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivIcon = ivIcon;
        this.llContent = llContent;
        this.rlRoot = rlRoot;
        this.tvTitle = tvTitle;
        this.tvSubtitle = tvSubtitle;
        this.tvLabel = tvLabel;
        this.viewLine = viewLine;
        this.viewDivider = viewDivider;
    }

    public abstract void setViewModel(InputField viewModel);

}
