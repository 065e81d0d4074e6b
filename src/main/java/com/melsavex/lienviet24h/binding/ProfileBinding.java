/*
 * Abstract base for a layout binding that only holds thirteen view references: a back button, an
 * avatar image, two LinearLayouts, a RecyclerView, seven TextViews and a plain View. It declares
 * no variables and no view model, so any data shown in these views must be set by a subclass or by
 * the caller.
 */
package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ProfileBinding extends ViewDataBinding {

    public final ImageButton btnBack;
    public final ImageView ivAvatar;
    public final LinearLayout layoutInfo;
    public final LinearLayout layoutActions;
    public final RecyclerView rvList;
    public final TextView tvName;
    public final TextView tvPhone;
    public final TextView tvEmail;
    public final TextView tvAddress;
    public final TextView tvDate;
    public final TextView tvStatus;
    public final TextView tvNote;
    public final View divider;

    /**
     * Views are passed by position. Because several parameters share a type (seven TextViews, two
     * LinearLayouts), a subclass that passes them in the wrong order still compiles but wires the
     * wrong views.
     */
    protected ProfileBinding(Object bindingComponent, View rootView, int localFieldCount, ImageButton btnBack, ImageView ivAvatar, LinearLayout layoutInfo, LinearLayout layoutActions, RecyclerView rvList
            , TextView tvName, TextView tvPhone, TextView tvEmail, TextView tvAddress, TextView tvDate, TextView tvStatus, TextView tvNote, View divider) {
        super(bindingComponent, rootView, localFieldCount);
        this.btnBack = btnBack;
        this.ivAvatar = ivAvatar;
        this.layoutInfo = layoutInfo;
        this.layoutActions = layoutActions;
        this.rvList = rvList;
        this.tvName = tvName;
        this.tvPhone = tvPhone;
        this.tvEmail = tvEmail;
        this.tvAddress = tvAddress;
        this.tvDate = tvDate;
        this.tvStatus = tvStatus;
        this.tvNote = tvNote;
        this.divider = divider;
    }
}
