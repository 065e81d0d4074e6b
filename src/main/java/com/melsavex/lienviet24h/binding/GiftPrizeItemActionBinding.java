package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Abstract holder for a back button and three icon and label pairs inside a container. It declares
 * no presenter field and no setViewModel.
 */
public abstract class GiftPrizeItemActionBinding extends ViewDataBinding {

    @NonNull
    public final ImageButton btnBack;
    @NonNull
    public final ImageView ivIconFirst;
    @NonNull
    public final ImageView ivIconSecond;
    @NonNull
    public final ImageView ivIconThird;
    @NonNull
    public final LinearLayout llContainer;
    @NonNull
    public final TextView tvLabelFirst;
    @NonNull
    public final TextView tvLabelSecond;
    @NonNull
    public final TextView tvLabelThird;

    protected GiftPrizeItemActionBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton btnBack
        , ImageView ivIconFirst
        , ImageView ivIconSecond
        , ImageView ivIconThird
        , LinearLayout llContainer
        , TextView tvLabelFirst
        , TextView tvLabelSecond
        , TextView tvLabelThird
    ) {
        // The local field count is passed through unchanged, so the subclass decides how many
        // observables it can register.
        super(_bindingComponent, _root, _localFieldCount);
        this.btnBack = btnBack;
        this.ivIconFirst = ivIconFirst;
        this.ivIconSecond = ivIconSecond;
        this.ivIconThird = ivIconThird;
        this.llContainer = llContainer;
        this.tvLabelFirst = tvLabelFirst;
        this.tvLabelSecond = tvLabelSecond;
        this.tvLabelThird = tvLabelThird;
    }

}
