package com.melsavex.lienviet24h.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.melsavex.lienviet24h.ui.main.setting.faceauthen.FaceAuthenPresenterImpl;
import com.melsavex.lienviet24h.widget.toolbar.CommonToolbar;

/**
 * Holds the views of a toolbar screen bound to a FaceAuthenPresenterImpl. The concrete subclass
 * implements setViewModel and decides which fields are observed.
 */
public abstract class FaceAuthenListToolbarBinding extends ViewDataBinding {

    @NonNull
    public final ImageView imageView;
    @NonNull
    public final LinearLayout topLayout;
    @NonNull
    public final LinearLayout bottomLayout;
    @NonNull
    public final CommonToolbar toolbar;
    @NonNull
    public final TextView titleText;
    @Bindable
    protected FaceAuthenPresenterImpl viewModel;

    /**
     * localFieldCount goes straight to ViewDataBinding and must equal the number of observable
     * slots the subclass registers.
     */
    protected FaceAuthenListToolbarBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView imageView, LinearLayout topLayout, LinearLayout bottomLayout, CommonToolbar toolbar,
            TextView titleText) {
        super(bindingComponent, root, localFieldCount);

        this.imageView = imageView;
        this.topLayout = topLayout;
        this.bottomLayout = bottomLayout;
        this.toolbar = toolbar;
        this.titleText = titleText;
    }

    public abstract void setViewModel(@Nullable FaceAuthenPresenterImpl viewModel);
}
